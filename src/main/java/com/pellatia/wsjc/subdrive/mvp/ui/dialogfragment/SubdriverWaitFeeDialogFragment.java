/*
 * Shows a full-screen wait-fee notice built from a WaitFeeMqttBean passed in the arguments, and
 * lets the user confirm or refuse it. newInstance stores the bean under KEY and shows the dialog.
 * initView reads the bean back, fills the subtitle and the two fee lines, then starts a per-second
 * countdown on the confirm button. Refuse stops the countdown and sends status 3 through the
 * presenter, while confirm sends status 2. onRequestSuccess dismisses the dialog and calls the
 * activity's onSure only for status 2. If the countdown runs out, onSure is called and the dialog
 * closes without any presenter request.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.tool_weight.DensityUtil;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.ConfirmOrRefuseParkWaitReq;
import com.pellatia.wsjc.subdrive.bean.WaitFeeMqttBean;
import com.pellatia.wsjc.subdrive.mvp.contract.WaitFeeContract;
import com.pellatia.wsjc.subdrive.mvp.model.WaitFeeModel;
import com.pellatia.wsjc.subdrive.mvp.presenter.WaitFeePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SubdriverWaitFeeDialogFragment extends BaseDialogFragment<WaitFeeModel, WaitFeePresenter> implements WaitFeeContract.View {
    /**
     * Argument key shared by newInstance and initView; both must use it for the bean to
     * round-trip.
     */
    public static final String KEY = "wai_fee_mqtt";
    private WaitFeeMqttBean waitFeeMqttData;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null and every onSure call is skipped.
     */
    private SubdriverWaitFeeDialogFragment.onSureClickListener onSureClickListener;
    @BindView(R2.id.tv_sub_title)
    TextView tvSubtitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_content2)
    TextView tvContent2;
    @BindView(R2.id.bt_confirm)
    TextView tvSure;
    /**
     * Countdown subscription. It is disposed before a restart, on refuse and in onDestroyView, so
     * no tick or auto-confirm runs after the views are gone.
     */
    private Disposable mdDisposable;

    /**
     * Passing the bean through the arguments lets initView read it back even after the fragment is
     * recreated. The dialog is shown with an empty tag.
     */
    public static void newInstance(FragmentManager fm, WaitFeeMqttBean data) {
        SubdriverWaitFeeDialogFragment fragment = new SubdriverWaitFeeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, data);
        fragment.setArguments(bundle);
        fragment.show(fm, "");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SubdriverWaitFeeDialogFragment.onSureClickListener) {
            this.onSureClickListener = (SubdriverWaitFeeDialogFragment.onSureClickListener)activity;
        }
    }

    @Override
    protected void initDatas() {

    }


    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the method stops before the bean is read. No text is filled and no
        // countdown starts, and onClick ignores both buttons because waitFeeMqttData stays null.
        if (bundle == null) {
            return;
        }
        waitFeeMqttData = (WaitFeeMqttBean)bundle.getSerializable(KEY);
        // A free wait time of 0 hides the subtitle. Any other value shows it with the remaining
        // time formatted by setChangeData, e.g. 125 becomes 02:05.
        tvSubtitle.setVisibility(waitFeeMqttData.getFreeWaitTime() == 0 ? View.GONE : View.VISIBLE);
        if (waitFeeMqttData.getFreeWaitTime() != 0) {
            SpannableStringBuilder spannable = SpannableStringUtils.getBuilder("将优先消耗")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setAbsoluteSize(DensityUtil.dp2px(getActivity(), 14))
                    .append("免费等待时长,")
                    .setForegroundColor(Color.parseColor("#FA6400"))
                    .setAbsoluteSize(DensityUtil.dp2px(getActivity(), 16))
                    .append("本单还剩 ")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setAbsoluteSize(DensityUtil.dp2px(getActivity(), 14))
                    .append(setChangeData(waitFeeMqttData.getFreeWaitTime())).setForegroundColor(Color.parseColor("#FA6400"))
                    .setAbsoluteSize(DensityUtil.dp2px(getActivity(), 16))
                    .create();
            tvSubtitle.setText(spannable);
        }
        // First rule line: the parking waiting time in minutes, per car-owner fee in yuan, with
        // the price formatted by StandardDataUtils.standardPrice.
        SpannableStringBuilder spannableStringContent = SpannableStringUtils.getBuilder("1. 计时等候费用将按照时间")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("" + waitFeeMqttData.getParkingWaitingTime() + "分钟/" + StandardDataUtils.standardPrice(1, waitFeeMqttData.getCarOwnerFee()) + "元").setForegroundColor(Color.parseColor("#333333"))
                .append("收费").setForegroundColor(Color.parseColor("#999999"))
                .create();
        tvContent.setText(spannableStringContent);
        SpannableStringBuilder spannableStringContent2 = SpannableStringUtils.getBuilder("2. 每单等候费上限金额为")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("" + StandardDataUtils.standardPrice(1, waitFeeMqttData.getParkingMaximumCost()) + "元").setForegroundColor(Color.parseColor("#333333"))
                .append("收费").setForegroundColor(Color.parseColor("#999999"))
                .create();
        tvContent2.setText(spannableStringContent2);
        // Started last, once the bean is known, because both the countdown length and the button
        // label come from getSeconds.
        downCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogframent_wait_fee;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R2.id.bt_refuse, R2.id.bt_confirm})
    public void onClick(View view) {
        if (getActivity() == null || waitFeeMqttData == null) {
            return;
        }
        // Both buttons are bound to this one handler, so the branch on the view id decides which
        // status is sent.
        if (view.getId() == R.id.bt_refuse) {
            // Refusing stops the countdown first, so the auto-confirm in downCount cannot fire
            // while the refuse request is pending.
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            ConfirmOrRefuseParkWaitReq requestData = new ConfirmOrRefuseParkWaitReq();
            requestData.setOrderId(waitFeeMqttData.getOrderId());
            requestData.setStatus(3);
            mPresenter.requestConfirmOrRefuseParkWait(getActivity(), requestData);
        } else if (view.getId() == R.id.bt_confirm) {
            ConfirmOrRefuseParkWaitReq requestData = new ConfirmOrRefuseParkWaitReq();
            requestData.setOrderId(waitFeeMqttData.getOrderId());
            requestData.setStatus(2);
            mPresenter.requestConfirmOrRefuseParkWait(getActivity(), requestData);
        }
    }

    @Override
    public void onRequestSuccess(int status) {
        // Only status 2 notifies the host; any status closes the dialog.
        if (status == 2 && onSureClickListener != null) {
            onSureClickListener.onSure();
        }
        dismiss();
    }

    private void downCount() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 up to seconds-1, one second apart and starting at once. The label shows seconds
        // minus the tick, so with 10 seconds it reads 确认10s down to 确认1s. On completion the code
        // calls onSure and closes via dismissAllowingStateLoss, which tolerates already-saved
        // state. A count of 0 completes at once and auto-confirms immediately.
        mdDisposable = Flowable.intervalRange(0, waitFeeMqttData.getSeconds(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    tvSure.setText("确认" + (waitFeeMqttData.getSeconds() - l) + "s");
                })
                .doOnComplete(() -> {
                    if (onSureClickListener != null) {
                        onSureClickListener.onSure();
                    }
                    dismissAllowingStateLoss();
                })
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    /**
     * Formats a count as mm:ss by dividing by 60, zero-padding each part to two digits. For
     * example, 125 gives 02:05 and 45 gives 00:45, while 6000 gives 100:00 because minutes are not
     * capped. The result is also logged under the tag Progress.
     */
    public String setChangeData(long time) {
        String d;
        long ms = time;
        String str = "";
        int i = 0;
        int f = 0;
        d = "00";
        if (ms >= 60) {
            f = (int) (ms / 60);

            i = (int) (ms % 60);
            d = f == 0 ? "00" : f < 10 ? "0" + f + str : f + str;
            d += ":";
            d += i == 0 ? "00" : i < 10 ? "0" + i + str : i + str;
        } else {
            i = (int) ms;
            d = "00:";
            String s = i == 0 ? "00" : i < 10 ? "0" + i + str : i + str;
            d += s;

        }
        LogUtil.e("Progress",d);
        return d;
    }

    /**
     * Implemented by the host activity to learn that the wait fee was accepted, either by a
     * confirmed request or by the countdown expiring.
     */
    public interface onSureClickListener {
        void onSure();
    }

}
