/*
 * Reports the result of a face verification attempt with a message and an action button chosen by
 * limitAuth. onCreate sizes the window to 90% of the screen width and blocks outside-touch
 * closing. It then attaches button handlers only when a ResultListener was supplied, and sets the
 * texts last.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;

/**
 * 人脸核身结果通知弹窗
 */
public class RealNameResultDialog extends Dialog {

    private Context mContext;
    private int height;
    private int width;
    private TextView nextTV,tvAuthMessage,tvClose;
    /**
     * 1 selects the mismatch message with a retry button, 2 the daily-limit message with a
     * contact-support button; other values keep the layout's texts.
     */
    private int limitAuth;
    private ResultListener resultListener;

    public RealNameResultDialog(Context context, int limitAuth,ResultListener resultListener) {
        super(context, R.style.dialog_style);
        mContext = context;
        this.limitAuth = limitAuth;
        this.resultListener = resultListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.hitch_dialog_face_result, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        getDisplay();
        initView(view);
        initData();
    }

    private void getDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        Window win = getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // For example a 1080px-wide screen gives a width of 972px.
        layoutParams.width = (int) (width*0.9);

    }

    private void initView(View view) {
        tvAuthMessage = (TextView)view.findViewById(R.id.tv_auth_message);
        nextTV = (TextView)view.findViewById(R.id.tv_start_to);
        tvClose = (TextView)view.findViewById(R.id.tv_close);
        // With no listener, neither button responds, and since outside touch is disabled only the
        // back key closes the dialog.
        if (resultListener != null){

            nextTV.setOnClickListener(v->{
                dismiss();
                resultListener.onNext();
            });

            tvClose.setOnClickListener(v->{
                dismiss();
                resultListener.onClose();
            });
        }


    }

    /**
     * limitAuth 1 asks the user to make ID card details match the face check and offers
     * re-verification; 2 says today's attempt limit is exceeded and offers customer service.
     */
    private void initData() {
        if (limitAuth == 1){
            tvAuthMessage.setText("请确保身份证信息与人脸验证信息一致");
            nextTV.setText("重新验证");
        }else if (limitAuth == 2){
            tvAuthMessage.setText("您今天已超过验证次数上限，请明天再尝试验证，如有疑问请联系客服");
            nextTV.setText("联系客服");
        }

    }

    /**
     * onNext follows the action button and onClose the close text, each after dismiss().
     */
    public interface ResultListener{
        void onClose();

        void onNext();
    }
}
