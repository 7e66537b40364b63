/*
 * Builds an alert dialog on a fixed layout whose title or icon, message, custom content and up to
 * two buttons are switched on by chained setters that return this. The constructor inflates the
 * layout, caches its views and sizes the window to 80 percent of the display width. When the
 * context is a LifecycleOwner, the dialog observes it and dismisses on ON_DESTROY. Buttons set
 * without a listener fall back to a shared handler that simply dismisses.
 */
package com.pellatia.passenger_adapter.widget.dialog;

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

import com.pellatia.passenger_adapter.R;

public class BaseDialog extends Dialog implements LifecycleObserver {

    private Context context;
    private TextView title;
    private TextView message;
    private TextView ok;
    private TextView cancel;
    private ImageView img;
    private View line;
    private LinearLayout layoutContent;
    private LinearLayout layoutTitle;

    /**
     * Called by the lifecycle owner registered in the constructor, so the dialog closes when its
     * host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        dismiss();
    }

    public BaseDialog(Context context) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        setContentView(R.layout.adapter_dialog_base);
        initView();

        // Contexts that are not LifecycleOwners get no automatic dismissal.
        if (context instanceof LifecycleOwner){
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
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

        // Starts out closing on an outside touch; setTouchOutsideCancel changes this.
        setCanceledOnTouchOutside(true);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // Example: a display 1080 pixels wide gives a dialog 864 pixels wide.
        lp.width = (int) (size.x * 0.8);
        this.getWindow().setAttributes(lp);

    }

    /**
     * 点击外部是否可取消弹窗
     *
     * @param cancel
     * @return
     */
    public BaseDialog setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Hides the text message and appends the view; repeated calls stack more views in
     * layoutContent.
     */
    public void addView(View convertView){
        message.setVisibility(View.GONE);
        layoutContent.addView(convertView);
    }

    public BaseDialog setMessageGravity(int gravity){
        message.setGravity(gravity);
        return this;
    }

    public void addView( Context context, int layoutId){
        message.setVisibility(View.GONE);
        View convertView = View.inflate(context, layoutId, null);
        layoutContent.addView(convertView);
    }

    /**
     * 设置弹窗标题
     *
     * @param titleFor
     * @return
     */
    public BaseDialog setTitle(String titleFor) {
        layoutTitle.setVisibility(View.VISIBLE);
        // Title and icon share one header: this hides the icon and setImg hides the title, so
        // whichever is called last wins. An empty title leaves the title view's visibility as it
        // was.
        img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(titleFor)){
            title.setVisibility(View.VISIBLE);
            title.setText(titleFor);
        }
        return this;
    }

    public BaseDialog setImg(int resIcon) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        img.setImageResource(resIcon);
        return this;
    }

    /**
     * 设置弹窗内容
     *
     * @param messageFor
     * @return
     */
    public BaseDialog setMessage(String messageFor) {
        message.setVisibility(View.VISIBLE);
        message.setText(messageFor);
        return this;
    }

    /**
     * 设置确认按钮
     *
     * @param listener
     * @return
     */
    public BaseDialog setPositiveButton(final android.view.View.OnClickListener listener) {
        ok.setVisibility(View.VISIBLE);
        // A null listener makes the button just dismiss the dialog.
        if (listener == null){
            ok.setOnClickListener(dismiss);
        }else {
            ok.setOnClickListener(listener);
        }
        return this;
    }

    public BaseDialog setPositiveButton(String positiveButtonFor, final android.view.View.OnClickListener listener) {
        ok.setText(positiveButtonFor);
        setPositiveButton(listener);
        return this;
    }

    /**
     * 设置取消按钮
     *
     * @param listener
     * @return
     */
    public BaseDialog setCancelButton(final android.view.View.OnClickListener listener) {
        cancel.setVisibility(View.VISIBLE);
        // The divider line is turned on together with the cancel button.
        line.setVisibility(View.VISIBLE);
        if (listener == null){
            cancel.setOnClickListener(dismiss);
        }else {
            cancel.setOnClickListener(listener);
        }
        return this;
    }

    public BaseDialog setCancelButton(String positiveButtonFor, final android.view.View.OnClickListener listener) {
        cancel.setText(positiveButtonFor);
        setCancelButton(listener);
        return this;
    }

    /**
     * 设置返回键是否可用
     *
     * @param cancel
     * @return
     */
    public BaseDialog setOnKeyBackListener(boolean cancel) {
        // Passing true installs keylistener, which consumes back-key events whose repeat count is
        // 0; false removes any key listener so back gets the dialog's default handling.
        if (cancel) {
            setOnKeyListener(keylistener);
        } else {
            setOnKeyListener(null);
        }
        return this;
    }

    /**
     * Shared fallback for buttons set without their own listener.
     */
    private android.view.View.OnClickListener dismiss = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }

    };

    private DialogInterface.OnKeyListener keylistener = new OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    return true;
                }
            }
            return false;
        }

    };

    @Override
    public void show() {
        // Requires the context to be an Activity, or the cast throws; nothing is shown while that
        // activity is finishing, since its window can no longer host a dialog.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

}
