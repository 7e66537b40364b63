/*
 * Shows a full-screen dialog that asks the user to confirm a destination while a countdown runs.
 * When the countdown ends, the dialog closes itself and tells the callback. newInstance serialises
 * the EndAddrSubmitBean into the arguments but sets the callback only as a field, so a fragment
 * recreated by the system has no callback; every use checks for null. onCreateView fills the tip,
 * the distance and duration line and the POI name, stores the order id and seconds, and then
 * starts the timer. The confirm and unconfirm buttons only report the order id. The timer is
 * disposed when the view is destroyed.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.EndAddrSubmitBean;
import com.pellatia.wsjc.subdrive.callback.ConfirmDestinationCallBack;
import com.pellatia.wsutils.StandardDataUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ConfirmDestinationFragment extends DialogFragment {

    private ConfirmDestinationCallBack callBack;
    private static final String END_ADDRESS_SUBMIT_BEAN = "EndAddrSubmitBean";
    private EndAddrSubmitBean addrSubmitBean;
    private String mOrderId;
    private TextView tvConfirm;

    public void setDestinationCallBack(ConfirmDestinationCallBack callBack) {
        this.callBack = callBack;
    }

    public static ConfirmDestinationFragment newInstance(EndAddrSubmitBean endAddrSubmitBean, ConfirmDestinationCallBack callBack) {
        ConfirmDestinationFragment fragment = new ConfirmDestinationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(END_ADDRESS_SUBMIT_BEAN, endAddrSubmitBean);
        fragment.setArguments(bundle);
        fragment.setDestinationCallBack(callBack);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialogFragment布局充满全屏
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sd_dialogfragment_confirm_destination, container, false);
        TextView tvEndMileageInfo = view.findViewById(R.id.tv_end_mileage_info);
        TextView tvEndAddress = view.findViewById(R.id.tv_end_address);
        TextView tvTip2 = view.findViewById(R.id.tv_tip2);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvUnconfirm = view.findViewById(R.id.tv_unconfirm);
        Bundle args = getArguments();
        if (args != null) {
            addrSubmitBean = (EndAddrSubmitBean) args.getSerializable(END_ADDRESS_SUBMIT_BEAN);
            if (addrSubmitBean != null) {
                tvTip2.setText("2.倒计时" + addrSubmitBean.getSeconds() + "秒内无操作则默认车主使用该目的地");
                // Builds "全程约 <distance>公里，预计 <time> 到达", with the distance and time parts in
                // green.
                tvEndMileageInfo.setText(SpannableUtils.getInstance().addTextSpannable("全程约")
                        .addTextSpannable(StandardDataUtils.standardDistance(1, addrSubmitBean.getEstDistance()) + "公里", "#35BD87")
                        .addTextSpannable("，预计").addTextSpannable(StandardDataUtils.standardTime(1, addrSubmitBean.getEstDuration(), true)
                                , "#35BD87")
                        .addTextSpannable(" 到达")
                        .text2SpannableString());
                // The POI name is set only when the bean has an end address. Otherwise the layout
                // text stays.
                if (addrSubmitBean.getEndAddr() != null) {
                    tvEndAddress.setText(addrSubmitBean.getEndAddr().getPoiName());
                }
                mOrderId = addrSubmitBean.getOrderId();
                // This must be set before initDisposable runs. With no arguments or no bean it
                // stays 0.
                expireTime = addrSubmitBean.getSeconds();
            }
        }
        tvUnconfirm.setOnClickListener(v -> {
            if (callBack != null){
                callBack.onEndAddrUnConfirm(mOrderId);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (callBack != null){
                callBack.onEndAddrConfirm(mOrderId);
            }
        });
        initDisposable();
        return view;
    }

    private Disposable mdDisposable;
    private int expireTime = 0;

    /**
     * Any earlier timer is disposed first, so calling this again restarts the countdown instead of
     * running two. intervalRange emits 0 up to expireTime-1, the first value at once and then one
     * each second. It completes right after the last value. For example, with 10 the label goes
     * from 10s down to 1s over nine seconds and then completes. With 0 nothing is emitted and the
     * dialog closes almost at once.
     */
    public void initDisposable() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        //每秒刷新一次倒计时，结束后关闭弹窗并回调
        mdDisposable = Flowable.intervalRange(0, expireTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        // Shows the seconds left. The first tick shows the full expireTime.
                        tvConfirm.setText("目的地正确(" + (expireTime - aLong) + "s)");
                        Log.e("dispose", "onWindowFocusChanged  dispose: " + (expireTime - aLong));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clearing the field lets initDisposable and onDestoryDisposable see that
                        // no timer is running.
                        mdDisposable.dispose();
                        mdDisposable = null;
                        Log.e("dispose", "onWindowFocusChanged  dispose");
                        // This allows the dialog to close even after the host's state has been
                        // saved, which could happen while the timer runs.
                        dismissAllowingStateLoss();
                        if (callBack != null){
                            // The callback is told after dismissing, and only for the timeout
                            // path, not for button taps.
                            callBack.onEndAddrDisposableEnd(mOrderId);
                        }
                    }
                }).subscribe();
    }

    /**
     * Stops the countdown so that no label updates or automatic dismiss happen after the view is
     * gone.
     */
    public void onDestoryDisposable() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
            mdDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestoryDisposable();
    }
}
