/*
 * Dialog with a fixed layout whose title, icon, message, content area and two buttons are shown
 * through chainable setters. When built with a LifecycleOwner context, it observes that lifecycle
 * and dismisses itself on ON_DESTROY. At construction its width is set to 80% of the display and
 * outside touches cancel it. show() does nothing while the owning Activity is finishing.
 */
package com.pellatia.wsjc.electric.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pellatia.wsjc.electric.R;

//继承dialog并实现生命周期LifecycleObserver
public class BaseDialog extends Dialog implements LifecycleObserver {
    /**
     * The lifecycle calls this on ON_DESTROY, so the dialog window closes with its owner instead
     * of outliving it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        dismiss();
    }

    /**
     * Kept for show(), which casts it to Activity, so showing a dialog built from a non-Activity
     * context throws ClassCastException.
     */
    private Context context;

    private TextView title;
    private TextView message;
    private TextView ok;
    private TextView cancel;
    private ImageView img;
    private View line;

    private LinearLayout layoutContent;
    private LinearLayout layoutTitle;

    public BaseDialog(final Context context) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        setContentView(R.layout.adapter_dialog_base);
        initView();
        // Only LifecycleOwner contexts, such as AndroidX activities, get the automatic dismiss;
        // with other contexts the dialog must be dismissed by the caller.
        if(context instanceof LifecycleOwner){
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }
    //initView 将按钮控件组合进来
    private void initView() {
        // These ids must exist in adapter_dialog_base; otherwise the fields are null and the
        // setters that use them throw NullPointerException.
        title = findViewById(R.id.tv_title);
        img = findViewById(R.id.iv_warning);
        message = findViewById(R.id.tv_msg);
        ok = findViewById(R.id.tv_ok);
        cancel = findViewById(R.id.tv_cancel);
        line = findViewById(R.id.line);
        layoutContent = findViewById(R.id.layout_content);
        layoutTitle = findViewById(R.id.layout_title);

        //点击dialog外部区域时关闭dialog
        setCanceledOnTouchOutside(true);

        //设置Dialog的整个的大小 通过window去获得宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        //Point相当于一个容器 装载我们的点也就是x和y
        Point size = new Point();
        d.getSize(size);
        // For example, a display 1080 pixels wide gives a dialog width of 864; the height is left
        // as the window already had it.
        p.width = (int) (size.x * 0.8);//设置dialog的宽为屏幕的0.8

        getWindow().setAttributes(p);//设置生效

    }


    public BaseDialog setTouchOutsideCancel(boolean b) {
        setCanceledOnTouchOutside(b);
        return this;
    }

    public void addView(View view) {
        // Hides the text message and appends the view to the content area; a later setMessage
        // shows the message again beside it.
        message.setVisibility(View.GONE);
        layoutContent.addView(view);
    }
    //设置content 对齐方式
    public BaseDialog setMessageGravity(int gravity) {
        this.message.setGravity(gravity);
        return this;
    }

    //添加view
    public void addView(Context context, int layoutResId) {
        message.setVisibility(View.GONE);
        // Inflated with a null parent, so the root's layout_ attributes are dropped and the
        // container's defaults apply.
        View view1 = View.inflate(context, layoutResId, null);
        layoutContent.addView(view1);
    }

    //具体设置title布局方法 并且构建一个新的方法
    public BaseDialog setTitle(String text) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        // An empty text keeps the title's current visibility and text, but the icon is hidden
        // either way.
        if (!TextUtils.isEmpty(text)) {
            title.setVisibility(View.VISIBLE);
            title.setText(text);
        }
        return this;
    }

    //具体设置带图title布局方法 并且构建一个新的方法
    public BaseDialog setImg(int textImg) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        // The icon and the title text exclude each other: this hides the title, setTitle hides the
        // icon, and the later call wins.
        title.setVisibility(View.GONE);
        img.setImageResource(textImg);
        return this;
    }

    //设置content
    public BaseDialog setMessage(String text) {
        message.setVisibility(android.view.View.VISIBLE);
        message.setText(text);
        return this;
    }

    //设置确定按钮onclick
    public BaseDialog setPositiveButton(android.view.View.OnClickListener onClickListener) {
        ok.setVisibility(android.view.View.VISIBLE);
        // A null listener makes the button just dismiss the dialog; a listener that is given must
        // dismiss it itself if needed.
        if (onClickListener == null) {
            ok.setOnClickListener(dismiss);//未设置监听时点击关闭dialog
        } else {
            ok.setOnClickListener(onClickListener);
        }
        return this;
    }
    //具体设置确认按钮onclick 并且构建一个新的方法
    public BaseDialog setPositiveButton(String text, android.view.View.OnClickListener onClickListener) {
        ok.setText(text);
        // The text is set first; the listener overload then makes the button visible and attaches
        // the click handler.
        setPositiveButton(onClickListener);
        return this;
    }
    //具体设置取消按钮onclick
    public BaseDialog setCancelButton(android.view.View.OnClickListener onClickListener) {
        cancel.setVisibility(android.view.View.VISIBLE);
        // The divider line is shown only together with the cancel button.
        line.setVisibility(android.view.View.VISIBLE);
        if (onClickListener == null) {
            cancel.setOnClickListener(dismiss);
        } else {
            cancel.setOnClickListener(onClickListener);
        }
        return this;
    }
    //具体设置取消按钮onclick 并且构建一个新的方法
    public BaseDialog setCancelButton(String text, android.view.View.OnClickListener onClickListener) {
        cancel.setText(text);
        setCancelButton(onClickListener);
        return this;
    }

    //设置是否拦截返回键
    public BaseDialog setOnKeyBackListener(boolean b) {
        // true consumes back presses; false clears the dialog's key listener, including one set
        // directly through setOnKeyListener.
        if (b) {
            setOnKeyListener(keylistener);
        } else {
            setOnKeyListener(null);
        }
        return this;
    }

    //具体设置设置取消
    private android.view.View.OnClickListener dismiss = new android.view.View.OnClickListener() {

        @Override
        public void onClick(android.view.View arg0) {
            dismiss();
        }
    };
    //拦截返回键，按返回键不关闭dialog
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Only the first back event is consumed. Repeated events from a held key return false
            // and go to the dialog's own handling, and other keys are never consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    //最后显示我们自己的dialog
    public void show() {
        // Skips showing while the Activity is finishing, because the dialog window could not be
        // attached to it then.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }
}
