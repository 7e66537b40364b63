/*
 * Shows one carpool order-status tip dialog with an icon, a content line, an optional hint and up
 * to two buttons. A caller sets texts and listeners through chained setters, may call switchType
 * to fill the icon and any still-empty texts with the defaults for one status code, and then shows
 * the dialog. The fields reach the views only in onCreate, through showView, so every setter and
 * switchType call must come before the first show. A text left null or empty hides its view, so a
 * type with no left text gives a single-button dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.DensityUtil;

/**
 * 拼车统一提示对话框
 */

public class HitchOrderStatusTipDialog extends Dialog {
    private ImageView imageIV;
    private TextView tvContent;
    private TextView tvHint;
    private TextView btnLeft;
    private TextView btnRight;
    /**
     * Default icon, kept when switchType is not called or gets a code that neither of its chains
     * matches.
     */
    private int resId = R.mipmap.hitch_ic_state_await;
    private String contentText;
    private String rightBtnText;
    private String leftBtnText;
    private String hintText;
    /**
     * Copied into setCanceledOnTouchOutside by showView; stays false unless a caller sets it or
     * one of the two wait-pay types turns it on.
     */
    private boolean isCanceledOnTouchOut = false;
    private Context mContext;
    private OnClickRightListener onClickRightListener;
    private OnClickLeftListener onClickLeftListener;

    /**
     * Status codes for switchType. The first four are handled by its second if-chain and the rest
     * by its first, and since all values differ, at most one branch runs per call.
     */
    public static final int TYPE_CAROWNER_PAY_OUT_TIME = 1001;      //车主收到的乘客支付超时提示
    public static final int TYPE_PASSENGER_PAY_OUT_TIME = 1002;     //乘客支付超时
    public static final int TYPE_CAROWNER_CANCEL_ORDER = 1003;      //车主取消订单确认
    public static final int TYPE_CAROWNER_PASSENGER_CANCEL = 1004;  //乘客已取消订单
    public static final int TYPE_PASSENGER_BOOK_SUCCEED = 104;      //预约成功
    public static final int TYPE_WAIT_PAY = 4;                      //待付款
    public static final int TYPE_WAIT_PAY_INTERCEPT = 5;            //待付款拦截
    public static final int TYPE_PASSENGER_ARRIVAL_BEFORE = 110;    //虚线路匹配成功前冲突提示
    public static final int TYPE_PASSENGER_ARRIVAL_AFTER = 120;     //虚线路匹配成功后冲突提示
    public static final int TYPE_PASSENGER_MATCH_TIMEOUT = 130;     //乘客收到的超时提示
    public static final int TYPE_PASSENGER_MATCH_TIMEOUT_HOME = 131;  //乘客收到的超时提示


    /**
     * Only stores the context and the dialog style; no view exists until onCreate, so setters
     * called before show just fill fields.
     */
    public HitchOrderStatusTipDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.hitch_view_order_status_tip, null);
        setContentView(contentView);
        // Order matters: the window is sized after setContentView, initView finds the views, and
        // only then can showView write the stored values into them.
        getDisplay();
        initView(contentView);
        showView();
    }

    /**
     * Sets the window width to the screen width minus dp2px(28); if dp2px(28) returns 84, a
     * 1080-pixel-wide screen gives 1080 - 84 = 996. The change is made on the attributes object
     * returned by getWindow, before the views are bound.
     */
    private void getDisplay() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置宽度
        lp.width = width - DensityUtil.dp2px(mContext, 28);
    }


    private void initView(View contentView) {
        imageIV = (ImageView) contentView.findViewById(R.id.iv_image);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvHint = (TextView) contentView.findViewById(R.id.tv_btn_hint);
        btnLeft = (TextView) contentView.findViewById(R.id.btn_close);
        btnRight = (TextView) contentView.findViewById(R.id.btn_submit);
        // Each button dismisses first and then calls its listener if one is set; with no listener
        // a tap only closes the dialog.
        btnLeft.setOnClickListener(v -> {
            dismiss();
            if (onClickLeftListener != null) {
                onClickLeftListener.onClickLeft();
            }
        });
        btnRight.setOnClickListener(v -> {
            dismiss();
            if (onClickRightListener != null) {
                onClickRightListener.onClickRight();
            }
        });
        // Returning true for the back key consumes it, so back never closes the dialog.
        // Outside-touch closing is still possible where showView enables it, because
        // setCanceledOnTouchOutside(true) makes the dialog cancelable again.
        setOnKeyListener((dialog, keyCode, event) -> event.getKeyCode() == KeyEvent.KEYCODE_BACK);
        setCancelable(false);
    }

    /**
     * Visibility is derived from the text now in each view, so any null or empty field hides its
     * view; for example, with no leftBtnText only the right button shows. The image is set twice
     * with the same resId.
     */
    private void showView() {
        setCanceledOnTouchOutside(isCanceledOnTouchOut);
        imageIV.setImageResource(resId);
        tvContent.setText(contentText);
        tvHint.setText(hintText);
        btnRight.setText(rightBtnText);
        btnLeft.setText(leftBtnText);

        imageIV.setImageResource(resId);
        tvContent.setVisibility(TextUtils.isEmpty(tvContent.getText()) ? View.GONE : View.VISIBLE);
        tvHint.setVisibility(TextUtils.isEmpty(tvHint.getText()) ? View.GONE : View.VISIBLE);
        btnLeft.setVisibility(TextUtils.isEmpty(btnLeft.getText()) ? View.GONE : View.VISIBLE);
        btnRight.setVisibility(TextUtils.isEmpty(btnRight.getText()) ? View.GONE : View.VISIBLE);
    }


    /**
     * For a matched code this always replaces the icon but fills only text fields that are still
     * null or empty. Texts set before this call therefore win, while texts set after it overwrite
     * the defaults. A code that matches neither chain changes nothing. Returns this for chaining.
     */
    public HitchOrderStatusTipDialog switchType(int orderStatus) {
        String rightText1 = "我知道了";
        String rightText2 = "暂不取消";
        if (orderStatus == TYPE_PASSENGER_ARRIVAL_BEFORE) {
            resId = R.mipmap.hitch_ic_state_await;
            contentText = TextUtils.isEmpty(contentText) ? "车主因故改变行程，行程将继续参与匹配" : contentText;
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "我知道了" : rightBtnText;
        } else if (orderStatus == TYPE_PASSENGER_ARRIVAL_AFTER) {
            resId = R.mipmap.hitch_ic_state_await;
            contentText = TextUtils.isEmpty(contentText) ? "车主因故改变行程，系统已启动信用分判责，您可重新发布行程" : contentText;
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "重新发布" : rightBtnText;
        } else if (orderStatus == TYPE_PASSENGER_MATCH_TIMEOUT) {
            resId = R.mipmap.hitch_ic_state_await;
            contentText = !TextUtils.isEmpty(contentText) ? contentText : "行程未能匹配成功，建议适度添加感谢费，车主更易接单";
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "重新预约" : rightBtnText;
            leftBtnText = !TextUtils.isEmpty(leftBtnText) ? leftBtnText : "取消";
        } else if (orderStatus == TYPE_PASSENGER_MATCH_TIMEOUT_HOME) {
            resId = R.mipmap.hitch_ic_state_await;
            contentText = !TextUtils.isEmpty(contentText) ? contentText : "行程未能匹配成功，建议适度添加感谢费，车主更易接单";
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "我知道了" : rightBtnText;
        } else if (orderStatus == TYPE_PASSENGER_BOOK_SUCCEED) {
            resId = R.mipmap.hitch_ic_state_call;
            contentText = TextUtils.isEmpty(contentText) ? "记得使用登录账号呼叫" : contentText;
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "立即呼叫" : rightBtnText;
            leftBtnText = !TextUtils.isEmpty(leftBtnText) ? leftBtnText : "取消";
        } else if (orderStatus == TYPE_WAIT_PAY) {
            // Only the two wait-pay types allow closing by an outside touch; this sets the flag
            // that showView applies later.
            setCanceledOnTouchOut(true);
            resId = R.mipmap.hitch_ic_state_cancel;
            contentText = TextUtils.isEmpty(contentText) ? "匹配不易，建议联系乘客支付" : contentText;
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? rightText2 : rightBtnText;
            leftBtnText = TextUtils.isEmpty(leftBtnText) ? "确定解除" : leftBtnText;
        } else if (orderStatus == TYPE_WAIT_PAY_INTERCEPT) {
            setCanceledOnTouchOut(true);
            resId = R.mipmap.hitch_ic_state_call;
            contentText = TextUtils.isEmpty(contentText) ? "距行程出发尚有N小时，建议再等N分钟，您可致电乘客支付" : contentText;
            rightBtnText = TextUtils.isEmpty(rightBtnText) ? "呼叫乘客" : rightBtnText;
            // Only this type supplies a default hint, and it sets no left text, so by default the
            // dialog shows one button under the hint.
            hintText = TextUtils.isEmpty(hintText) ? "频繁解除匹配不利信任值积累" : hintText;
        }

        // A second, independent chain for the 1001 to 1004 codes; a value matched above cannot
        // also match here.
        if (orderStatus == TYPE_CAROWNER_PAY_OUT_TIME) {
            resId = R.mipmap.hitch_ic_state_cancel;
            contentText = TextUtils.isEmpty(contentText) ? "因乘客支付超时，行程已由系统取消，请及时调整出行计划" : contentText;
            rightBtnText = !TextUtils.isEmpty(rightBtnText) ? rightBtnText : "我知道了";
        } else if (orderStatus == TYPE_PASSENGER_PAY_OUT_TIME) {
            resId = R.mipmap.hitch_ic_state_cancel;
            contentText = TextUtils.isEmpty(contentText) ? "行程支付超时，已由系统取消" : contentText;
            rightBtnText = !TextUtils.isEmpty(rightBtnText) ? rightBtnText : "我知道了";
        } else if (orderStatus == TYPE_CAROWNER_CANCEL_ORDER) {
            resId = R.mipmap.hitch_ic_state_cancel;
            contentText = TextUtils.isEmpty(contentText) ? "行程已匹配成功，确定取消订单吗？" : contentText;
            // rightText2 is also the wait-pay default, so both branches use the same right-button
            // label unless the caller sets one.
            rightBtnText = !TextUtils.isEmpty(rightBtnText) ? rightBtnText : rightText2;
            leftBtnText = TextUtils.isEmpty(leftBtnText) ? "确定取消" : leftBtnText;
        } else if (orderStatus == TYPE_CAROWNER_PASSENGER_CANCEL) {
            resId = R.mipmap.hitch_ic_state_cancel;
            contentText = TextUtils.isEmpty(contentText) ? "乘客已取消您的订单，我们已对乘客的违规行为进行处罚，请您重新接单！" : contentText;
            rightBtnText = !TextUtils.isEmpty(rightBtnText) ? rightBtnText : "我知道了";
        }

        return this;
    }

    /**
     * The setters below only store a value and return this. They affect the views only before the
     * first show, and must run before switchType for a caller's text to keep a default out.
     */
    public HitchOrderStatusTipDialog setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
        return this;
    }

    public HitchOrderStatusTipDialog setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
        return this;
    }

    public HitchOrderStatusTipDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public HitchOrderStatusTipDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public HitchOrderStatusTipDialog setCanceledOnTouchOut(boolean isCanceledOnTouchOut) {
        this.isCanceledOnTouchOut = isCanceledOnTouchOut;
        return this;
    }

    public HitchOrderStatusTipDialog setOnClickRightListener(OnClickRightListener onClickRightListener) {
        this.onClickRightListener = onClickRightListener;
        return this;
    }

    public HitchOrderStatusTipDialog setOnClickLeftListener(OnClickLeftListener onClickLeftListener) {
        this.onClickLeftListener = onClickLeftListener;
        return this;
    }

    public interface OnClickRightListener {
        void onClickRight();
    }

    public interface OnClickLeftListener {
        void onClickLeft();
    }

}
