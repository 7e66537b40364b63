/*
 * Shows the logged-in phone number, partly masked, with actions to switch account, continue, or
 * open the car info change screen. onCreate sizes the window to 95% of the screen width, blocks
 * outside-touch closing, wires the buttons, then formats the number. A number that is not 11
 * characters long sets mDismissOnShow, and show() then closes the dialog right after adding it.
 * The close text always dismisses. The three action buttons get handlers only when a listener was
 * passed.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange.CarInfoChangeActivity;

/**
 *切换账号弹窗
 */
public class HitchSwitchAccountDialog extends Dialog {

    private Context mContext;
    private String mPhoneNumber;
    private int height;
    private int width;
    private SwitchAccountListener mSwitchAccountListener;

    private TextView switchTV;
    private TextView nextTV;
    private TextView numberTV;
    private TextView tvChange;
    /**
     * Set by initData inside onCreate, which Android runs during the first super.show(); the check
     * after super.show() therefore sees the value on that same call.
     */
    private boolean mDismissOnShow;



    /**
     * A null listener leaves the switch, next and car-change buttons without handlers, so only the
     * close text does anything.
     */
    public HitchSwitchAccountDialog(Context context, String phoneNumber, SwitchAccountListener listener) {
        super(context, R.style.dialog_style);
        mContext = context;
        mPhoneNumber = phoneNumber;
        mSwitchAccountListener = listener;
    }


    @Override
    public void show() {
        super.show();
        // Because onCreate only runs on the first show, a dialog flagged here is dismissed on
        // every later show as well.
        if (mDismissOnShow) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.hitch_view_switch_account, null);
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
        // For example a 1080px-wide screen gives a width of 1026px.
        layoutParams.width = (int) (width*0.95);

    }

    private void initView(View view) {
        switchTV = (TextView)view.findViewById(R.id.btn_switch);
        nextTV = (TextView)view.findViewById(R.id.btn_next);
        numberTV = (TextView)view.findViewById(R.id.tv_current_number);
        tvChange = (TextView)view.findViewById(R.id.tv_car_change);
        TextView tvClose = (TextView)view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v->dismiss());
        if (mSwitchAccountListener != null){
            switchTV.setOnClickListener(v->{
                dismiss();
                mSwitchAccountListener.onSwitchAccount();
            });

            nextTV.setOnClickListener(v->{
                dismiss();
                mSwitchAccountListener.onNext();
            });

            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // mContext is cast to Activity, so a dialog built with a non-Activity context
                    // throws ClassCastException when this is tapped.
                    CarInfoChangeActivity.startCarInfoActivity((Activity) mContext,1,1);
                }
            });
        }


    }

    /**
     * mPhoneNumber must be non-null. An 11-character number is masked on characters 3 to 6, e.g.
     * "13812345678" becomes "138****5678". Any other length dismisses the dialog as soon as show()
     * adds it.
     */
    private void initData() {
        if (mPhoneNumber.length() == 11){
            mPhoneNumber = mPhoneNumber.substring(0,3) + "****" + mPhoneNumber.substring(7);
            // mPhoneNumber now holds the masked form rather than the original number.
            numberTV.setText("已登录账号 "+mPhoneNumber );
        }else {
            mDismissOnShow = true;
        }

    }

    /**
     * Both callbacks run after the dialog has been dismissed.
     */
    public interface SwitchAccountListener{
        void onSwitchAccount();//切换账号

        void onNext();
    }
}
