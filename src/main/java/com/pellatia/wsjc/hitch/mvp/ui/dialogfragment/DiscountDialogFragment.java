/*
 * Shows a dialog announcing a surprise discount on the order and closes it after two seconds.
 * showDialog passes a DiscountBean as a Serializable argument, and initView builds the message
 * from its discount rate and amount. A TimerUtils started in initDatas calls eventByTime, which
 * stops the timer and dismisses. Because the dialog is not cancelable, back presses and outside
 * taps do not close it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.DiscountBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.SpannableStringUtils;

import java.util.Objects;

/**
 * 顺风车-惊喜价
 */
public class DiscountDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> implements TimerUtils.TimeCallBack {

    /**
     * Created in initDatas; stopped both when it fires and when the view is destroyed.
     */
    private TimerUtils timeUtils;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    public static void showDialog(FragmentManager manager, DiscountBean discountBean) {
        DiscountDialogFragment thirdPartyPayDialogFragment = new DiscountDialogFragment();
        Bundle bundle = new Bundle();
        // initView reads the bean back under this same key.
        bundle.putSerializable("COUPON_BEAN", discountBean);
        thirdPartyPayDialogFragment.setArguments(bundle);
        thirdPartyPayDialogFragment.show(manager, "DiscountDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_discount;
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws if the fragment has no dialog at this point.
        Dialog mDialog = Objects.requireNonNull(getDialog());
        Window window = mDialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        window.setBackgroundDrawable(new ColorDrawable(0));//去掉背景颜色
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window style used for the dialog's enter and exit animation.
        lp.windowAnimations = R.style.discountTip;
        setCancelable(false);
    }

    @Override
    protected void initDatas() {
        timeUtils = new TimerUtils(this);
        timeUtils.startTimer(2000);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            DiscountBean couponBean = (DiscountBean) bundle.getSerializable("COUPON_BEAN");
            if (couponBean != null) {

                // Joins four parts and colours the discount rate and the money amount #F53611.
                // isMaxFee switches the reduction wording to its capped form.
                SpannableStringBuilder createUtil = SpannableStringUtils.getBuilder("本单享")
                        .append(NumberFormatUtils.replace(couponBean.getDiscount()) + "折").setForegroundColor(Color.parseColor("#F53611"))
                        .append("惊喜价，" + (couponBean.isMaxFee() ? "最高减" : "减"))
                        .append(couponBean.getDiscountMoney() + "元").setForegroundColor(Color.parseColor("#F53611"))
                        .create();
                tvContent.setText(createUtil);
            } else {
                // Without a bean, the text falls back to the plain discount line with no numbers;
                // the missing-arguments case below does the same.
                tvContent.setText("本单享惊喜价");
            }
        } else {
            tvContent.setText("本单享惊喜价");
        }
    }

    @Override
    public void eventByTime() {
        timeUtils.stopTimer();
        // Allowing state loss: the two seconds may end after the app went to the background.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so eventByTime does not run after the dialog is gone.
        timeUtils.stopTimer();
    }

}
