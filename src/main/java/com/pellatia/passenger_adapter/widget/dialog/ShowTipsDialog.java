/*
 * Shows a fixed tip layout as a full-width, bottom-anchored dialog with an animation, and a close
 * control that dismisses it. All window setup happens in the constructor, before show(). When the
 * context is a LifecycleOwner, the dialog dismisses itself as that owner is destroyed.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pellatia.passenger_adapter.R;

public class ShowTipsDialog extends Dialog {

    public ShowTipsDialog(Context context) {
        this(context, 0);
    }

    public ShowTipsDialog(Context context, int theme) {
        super(context, R.style.adapter_dialog_address_style);
        setContentView(R.layout.adapter_dialog_show_tips);
        // Only LifecycleOwner contexts, such as androidx activities, get the automatic dismiss on
        // ON_DESTROY; other contexts must dismiss the dialog themselves.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        ShowTipsDialog.this.dismiss();
                    }
                }
            });
        }
        findViewById(R.id.dialog_data_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // These attributes are applied in the constructor, so every show() of this instance reuses
        // the same animation, bottom gravity, full width and non-focusable flag.
        Window window = getWindow();
        window.setWindowAnimations(R.style.wswidget_DialogAnimation);   //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置dialog的宽度 true代表占满屏幕
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 可以有交互，也可以对着边框以外操作，不可以输入
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        window.setAttributes(wl);
    }


    @Override
    public void show() {
        // Delegates unchanged to Dialog.show(), with no finishing-activity check.
        super.show();
    }

}
