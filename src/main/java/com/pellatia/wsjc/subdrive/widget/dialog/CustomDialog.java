/*
 * A full-screen-width dialog built on one fixed layout, where each builder-style setter shows or
 * hides parts of the layout (title or image, message, custom content, two buttons) and returns
 * this so calls can be chained. The constructor inflates the layout, looks up all views and sizes
 * the window, so every setter can run right after construction. When a button is given no listener
 * it falls back to the shared dismiss listener. show() reads the stored context as an Activity, so
 * this dialog must be built with an Activity context.
 */
package com.pellatia.wsjc.subdrive.widget.dialog;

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

import com.pellatia.wsjc.subdrive.R;

public class CustomDialog extends Dialog {
    /**
     * Kept only for show(), which casts it to Activity; passing any other Context makes show()
     * throw ClassCastException.
     */
    private Context context;
    private TextView title;
    private ImageView img;
    private TextView message;
    private TextView ok;
    private TextView cancel;
    private LinearLayout layoutContent;
    private LinearLayout layoutTitle;

    public CustomDialog(Context context) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        setContentView(R.layout.sd_dialog_base);
        initView();
    }

    /**
     * Must run after setContentView in the constructor, otherwise every findViewById here returns
     * null.
     */
    private void initView() {
        title = findViewById(R.id.tv_title);
        img = findViewById(R.id.iv_warning);
        message = findViewById(R.id.tv_msg);
        ok = findViewById(R.id.tv_ok);
        cancel = findViewById(R.id.tv_cancel);
        layoutContent = findViewById(R.id.layout_content);
        layoutTitle = findViewById(R.id.layout_title);
        // Default is dismiss on outside touch; setTouchOutsideCancel can change it later.
        setCanceledOnTouchOutside(true);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        // Width is 80% of the display width in pixels, e.g. a 1080 px wide display gives 864 px;
        // height keeps the theme's value.
        params.width = (int) (point.x * 0.8);
        getWindow().setAttributes(params);
    }

    /**
     * 是否点击外部可以dismiss
     *
     * @param cancel
     * @return
     */
    public CustomDialog setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加一个自定义View，会将Message隐藏掉
     *
     * @param view
     */
    public void addView(View view) {
        // Once hidden, the message stays gone until setMessage is called again, which makes it
        // visible next to the custom view.
        message.setVisibility(View.GONE);
        layoutContent.addView(view);
    }

    /**
     * 添加一个自定义View，会将Message隐藏掉
     *
     * @param layoutResID
     */
    public void addView(Context context, int layoutResID) {
        message.setVisibility(View.GONE);
        // Inflated with a null parent, so the layout_ attributes on the resource's root are not
        // applied; layoutContent decides its size.
        View view = View.inflate(context, layoutResID, null);
        layoutContent.addView(view);
    }

    /**
     * 设置弹框内容的对齐方式
     *
     * @param gravity
     * @return
     */
    public CustomDialog setGravityType(int gravity) {
        // Affects only the message text, not views added through addView.
        message.setGravity(gravity);
        return this;
    }

    /**
     * 设置弹框标题
     *
     * @param tip
     * @return
     */
    public CustomDialog setTitle(String tip) {
        // Title and image share layoutTitle and exclude each other: this hides the image and
        // setImg hides the title, so the last call wins. A null or empty tip leaves the title's
        // earlier visibility and text as they were.
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tip)) {
            title.setVisibility(View.VISIBLE);
            title.setText(tip);
        }
        return this;
    }

    /**
     * 设置弹框中显示的图片
     *
     * @param img
     * @return
     */
    public CustomDialog setImg(int img) {
        // Hides the title text so only the image shows in the title row.
        layoutTitle.setVisibility(View.VISIBLE);
        this.img.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        this.img.setImageResource(img);
        return this;
    }

    /**
     * 设置弹框显示内容
     *
     * @param message
     * @return
     */
    public CustomDialog setMessage(String message) {
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
        return this;
    }

    /**
     * 设置确定按钮点击监听
     *
     * @param listener
     * @return
     */
    public CustomDialog setPositiveButton(View.OnClickListener listener) {
        ok.setVisibility(View.VISIBLE);
        if (listener == null) {
            // A null listener means a plain dismiss on click rather than no action.
            ok.setOnClickListener(dismiss);
        } else {
            ok.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * @param tip
     * @param listener 为空时默认点击dismiss
     * @return
     */
    public CustomDialog setPositiveButton(String tip, View.OnClickListener listener) {
        // Text is set first, then the click handling and visibility are delegated to the
        // one-argument overload.
        ok.setText(tip);
        setPositiveButton(listener);
        return this;
    }

    /**
     * 设置取消按钮的点击事件
     *
     * @param listener
     * @return
     */
    public CustomDialog setCancelButton(View.OnClickListener listener) {
        cancel.setVisibility(View.VISIBLE);
        if (listener == null) {
            // Same null fallback as the positive button: clicking only dismisses.
            cancel.setOnClickListener(dismiss);
        } else {
            cancel.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * @param tip
     * @param listener 为空时默认点击dismiss
     * @return
     */
    public CustomDialog setCancelButton(String tip, View.OnClickListener listener) {
        cancel.setText(tip);
        setCancelButton(listener);
        return this;
    }

    /**
     * Shared by both buttons; field initializers run during construction, so it is set before any
     * setter can use it.
     */
    private View.OnClickListener dismiss = view -> dismiss();

    @Override
    public void show() {
        // Showing a dialog over a finishing Activity can fail with a window token error, so the
        // call is dropped instead.
        if (!((Activity) context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Gives callers the message view for changes the setters don't cover, such as text style.
     */
    public TextView getMessage() {
        return message;
    }
}
