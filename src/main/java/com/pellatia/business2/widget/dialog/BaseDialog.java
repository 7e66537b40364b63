/*
 * Builds a dialog from one shared layout, and chained setters fill in and reveal its title row,
 * icon, message, content area and two buttons. The constructor inflates the layout, and initView
 * caches the views and sizes the window to 80% of the screen width. Callers set the parts they
 * need and then call show, which skips showing if the owning Activity is finishing.
 */
package com.pellatia.business2.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.business2.R;

public class BaseDialog extends Dialog {
    private Context context;
    private TextView title;
    private ImageView img;
    private TextView message;
    private TextView ok;
    private TextView cancel;
    private View line;
    private LinearLayout layoutContent;
    private LinearLayout layoutTitle;

    /**
     * The context must be an Activity, because show casts it to one.
     */
    public BaseDialog(Context context) {
        super(context, R.style.businessDialogTheme);
        setContentView(R.layout.business_dialog_base);
        this.context = context;
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_title);
        img = (ImageView) findViewById(R.id.iv_warning);
        message = (TextView) findViewById(R.id.tv_msg);
        ok = (TextView) findViewById(R.id.tv_ok);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        line = findViewById(R.id.line);
        layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        layoutTitle = (LinearLayout) findViewById(R.id.layout_title);

        // Tapping outside dismisses by default; setTouchOutsideCancel can change this after
        // construction.
        setCanceledOnTouchOutside(true);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        Point size = new Point();
        d.getSize(size);
        // The width is 80% of the screen width, truncated: a 1080 px wide display gives 864 px.
        p.width = (int) (size.x * 0.8);
        getWindow().setAttributes(p);
    }

    public BaseDialog setTouchOutsideCancel(boolean b) {
        setCanceledOnTouchOutside(b);
        return this;
    }

    /**
     * Custom content replaces the text message: the message view is hidden and the view is
     * appended after any earlier ones in the content area.
     */
    public void addView(View view) {
        message.setVisibility(View.GONE);
        layoutContent.addView(view);
    }

    public BaseDialog setMessageGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public void addView(Context context, int layoutId) {
        message.setVisibility(View.GONE);
        View view = View.inflate(context, layoutId, null);
        layoutContent.addView(view);
    }

    public BaseDialog setTitle(String msg) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        // An empty or null title still shows the title row and hides the icon, but leaves the
        // title text's visibility and content unchanged.
        if (!TextUtils.isEmpty(msg)) {
            title.setVisibility(View.VISIBLE);
            title.setText(msg);
        }
        return this;
    }

    public BaseDialog setImg(int resId) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        // The icon and the title text exclude each other: showing the icon hides the title text,
        // and a later setTitle hides the icon again.
        title.setVisibility(View.GONE);
        img.setImageResource(resId);
        return this;
    }

    public BaseDialog setMessage(String msg) {
        message.setVisibility(View.VISIBLE);
        message.setText(msg);
        return this;
    }

    public BaseDialog setPositiveButton(View.OnClickListener listener) {
        ok.setVisibility(View.VISIBLE);
        // With no listener the button only dismisses the dialog; a given listener replaces that
        // behaviour, so it must dismiss the dialog itself if needed.
        if (listener == null) {
            ok.setOnClickListener(dismiss);
        } else {
            ok.setOnClickListener(listener);
        }
        return this;
    }

    public BaseDialog setPositiveButton(String msg, View.OnClickListener listener) {
        ok.setText(msg);
        return setPositiveButton(listener);
    }

    public BaseDialog setCancelButton(View.OnClickListener listener) {
        cancel.setVisibility(View.VISIBLE);
        // The divider line is shown only together with the cancel button.
        line.setVisibility(View.VISIBLE);
        if (listener == null) {
            cancel.setOnClickListener(dismiss);
        } else {
            cancel.setOnClickListener(listener);
        }
        return this;
    }

    public BaseDialog setCancelButton(String msg, View.OnClickListener listener) {
        cancel.setText(msg);
        return setCancelButton(listener);
    }

    @Override
    public void show() {
        // When the Activity is finishing, the dialog is not shown and no error is raised.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Both buttons share this listener when no listener is supplied; it dismisses this dialog.
     */
    private View.OnClickListener dismiss = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
