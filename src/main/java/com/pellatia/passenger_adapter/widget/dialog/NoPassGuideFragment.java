/*
 * Shows a bottom-sheet dialog that offers to turn on password-free payment through channel 2 (the
 * WeChat option) and/or channel 3 (the wallet-balance option), depending on flags in a
 * GuideNoPassResult passed as an argument. A click posts an open request; the response either
 * settles the outcome at once (success or failure reported to the listener, then dismiss) or
 * carries a query that is handed to WeChat via sendReq. In that hand-off case the dialog stays
 * open and closes later, either when a BaseWXEntryActivity subclass is destroyed (seen through the
 * activity lifecycle callbacks registered in onCreateView and removed in onDestroy) or when a
 * channel-2 success message arrives on the event bus. Every view and click is also reported to
 * TrackDataUtils with the same base fields.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.GuideNoPassResult;
import com.pellatia.passenger_adapter.bean.req.PayNopassOpenReq;
import com.pellatia.passenger_adapter.databinding.AdapterNoPassGuideFragmentBinding;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wssharesdk.base.BaseWXEntryActivity;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements ActivityLifecycleCallbacks only so it can notice when a WeChat entry activity
 * finishes after the hand-off; all callbacks except onActivityDestroyed are empty.
 */
public class NoPassGuideFragment extends DialogFragment implements Application.ActivityLifecycleCallbacks {

    private AdapterNoPassGuideFragmentBinding viewBinding;
    /**
     * Read from the arguments in initData; its isGuideAll, isGuideWx and isGuideRemain flags pick
     * which option groups are shown.
     */
    private GuideNoPassResult guideNoPassResult;
    /**
     * Not stored in the arguments bundle, so it is set only through newInstance or the setter;
     * every use below is null-checked.
     */
    private NoPassGuideListener noPassGuideListener;

    public NoPassGuideFragment() {
    }

    /**
     * Made non-cancelable, so back presses and outside taps do not close it; only the skip button,
     * a result from the open request, or the WeChat return paths dismiss it.
     */
    public static NoPassGuideFragment newInstance(GuideNoPassResult guideNoPassResult, NoPassGuideListener noPassGuideListener) {
        NoPassGuideFragment fragment = new NoPassGuideFragment();
        Bundle args = new Bundle();
        args.putSerializable("guideNoPassResult", guideNoPassResult);
        fragment.setArguments(args);
        fragment.setNoPassGuideListener(noPassGuideListener);
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * The window attributes are applied here because the dialog window exists by onStart; the
     * transparent background lets the layout's own background show at full width along the bottom
     * edge.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.anim.dialog_sheet_enter;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData runs before the root is returned and may already call dismissAllowingStateLoss
        // when no data was passed.
        viewBinding = AdapterNoPassGuideFragmentBinding.inflate(inflater, container, false);
        initData();
        // Registered on the application context so callbacks arrive for every activity, including
        // the WeChat entry activity; onDestroy removes the registration.
        PassengerApplication.mContext.registerActivityLifecycleCallbacks(this);
        return viewBinding.getRoot();
    }

    private void initData() {

        if (getArguments() != null) {
            guideNoPassResult = (GuideNoPassResult) getArguments().getSerializable("guideNoPassResult");
        }

        // Without data the dialog closes and returns early, so no click listeners, bus observer or
        // view tracking are set up.
        if (guideNoPassResult == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The WeChat variant uses a different title text and switches the WeChat option to a
        // second background with white description text.
        if (guideNoPassResult.isGuideWx()) {
            viewBinding.tvTitle.setText(SpannableStringUtils.getBuilder("开通微信支付分免密支付，行程结束")
                    .append("自动扣费").setForegroundColor(Color.parseColor("#DE3A38"))
                    .create());
            viewBinding.wxNoPassLinearlayout.setBackgroundResource(R.drawable.adapter_no_pass_wx_bg2);
            viewBinding.wxDespTextView.setTextColor(Color.WHITE);
            viewBinding.wxDespTextView2.setTextColor(Color.WHITE);
        } else {
            viewBinding.tvTitle.setText(SpannableStringUtils.getBuilder("开通免密支付，行程结束")
                    .append("自动扣费").setForegroundColor(Color.parseColor("#DE3A38"))
                    .create());
        }

        // Both tip views get the same text; the branches below decide which of them is visible.
        viewBinding.redBagTextView.setText(guideNoPassResult.getRedEnvelopeTips());
        viewBinding.redBagTextView2.setText(guideNoPassResult.getRedEnvelopeTips());

        //都不展示不处理
        if (guideNoPassResult.isGuideAll()) {//都展示
            viewBinding.nopassWalletPayGroup.setVisibility(View.VISIBLE);
            viewBinding.wxNopassGroup.setVisibility(View.VISIBLE);
            viewBinding.redBagTextView.setVisibility(!TextUtils.isEmpty(guideNoPassResult.getRedEnvelopeTips()) ? View.VISIBLE : View.GONE);
            viewBinding.redBagTextView2.setVisibility(!TextUtils.isEmpty(guideNoPassResult.getRedEnvelopeTips()) ? View.VISIBLE : View.GONE);
        } else if (guideNoPassResult.isGuideWx()) {//只展示微信
            viewBinding.wxNopassGroup.setVisibility(View.VISIBLE);
            viewBinding.redBagTextView.setVisibility(!TextUtils.isEmpty(guideNoPassResult.getRedEnvelopeTips()) ? View.VISIBLE : View.GONE);
        } else if (guideNoPassResult.isGuideRemain()) {//只展示余额免密支付
            viewBinding.nopassWalletPayGroup.setVisibility(View.VISIBLE);
            viewBinding.redBagTextView2.setVisibility(!TextUtils.isEmpty(guideNoPassResult.getRedEnvelopeTips()) ? View.VISIBLE : View.GONE);
        }

        // The WeChat option sends channel 2; tracking is fired right after the request is queued,
        // regardless of its outcome.
        viewBinding.wxNoPassLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoPass(2);
                //引导免密支付弹窗
                Map<String, Object> map = new HashMap<>();
                // A Boolean that may be null: null gives 0, false gives 0, true gives 1.
                map.put("have_activity", (guideNoPassResult.getHasActivity() != null && guideNoPassResult.getHasActivity()) ? 1 : 0);
                map.put("click_content", "微信免密支付");
                map.put("no_password_type", guideNoPassResult.getGuideNoSecretType());
                map.put("page_title", getPageTitle(guideNoPassResult.getCheckPosition()));
                TrackDataUtils.getInstance()
                        .track("NoPasswordGuideClick", map, 0);
            }
        });

        // The wallet-balance option sends channel 3, with the same tracking fields as the WeChat
        // click.
        viewBinding.nopassWalletPayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNoPass(3);
                //引导免密支付弹窗
                Map<String, Object> map = new HashMap<>();
                map.put("have_activity", (guideNoPassResult.getHasActivity() != null && guideNoPassResult.getHasActivity()) ? 1 : 0);
                map.put("click_content", "开通余额免密支付");
                map.put("no_password_type", guideNoPassResult.getGuideNoSecretType());
                map.put("page_title", getPageTitle(guideNoPassResult.getCheckPosition()));
                TrackDataUtils.getInstance()
                        .track("NoPasswordGuideClick", map, 0);
            }
        });

        // Skipping sends no request: it notifies onJumpClick, tracks the click, then closes the
        // dialog.
        viewBinding.tvTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noPassGuideListener != null) {
                    noPassGuideListener.onJumpClick();
                }
                //引导免密支付弹窗
                Map<String, Object> map = new HashMap<>();
                map.put("have_activity", (guideNoPassResult.getHasActivity() != null && guideNoPassResult.getHasActivity()) ? 1 : 0);
                map.put("click_content", "跳过");
                map.put("no_password_type", guideNoPassResult.getGuideNoSecretType());
                map.put("page_title", getPageTitle(guideNoPassResult.getCheckPosition()));
                TrackDataUtils.getInstance()
                        .track("NoPasswordGuideClick", map, 0);
                dismissAllowingStateLoss();
            }
        });

        // Observing with the fragment as lifecycle owner ties delivery to this fragment, so
        // messages stop once it is destroyed.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, msg -> onEvent(msg));

        //引导免密支付弹窗
        Map<String, Object> map = new HashMap<>();
        map.put("have_activity", (guideNoPassResult.getHasActivity() != null && guideNoPassResult.getHasActivity()) ? 1 : 0);
        map.put("page_title", getPageTitle(guideNoPassResult.getCheckPosition()));
        map.put("no_password_type", guideNoPassResult.getGuideNoSecretType());
        TrackDataUtils.getInstance()
                .track("NoPasswordGuideView", map, 0);
    }

    /**
     * Only the exact string "1" gives the first title; any other value, including null
     * (TextUtils.equals handles it), gives the second.
     */
    private String getPageTitle(String checkPosition) {
        if (TextUtils.equals(checkPosition, "1")) {
            return "确认呼叫";
        }
        return "待付款";
    }

    //从别的地方开通免密支付回来的
    public void onEvent(EventBusMsg msg) {
        // Only the open-success tag is handled; for it, the dialog reacts only when the entity
        // reports success and its data parses to JSON whose payChannel is 2 (optInt yields 0 when
        // the key is missing), so other channels or failures leave the dialog open.
        switch (msg.getTag()) {
            case "/passenger/feeePay/open/success":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity.isSuccess()) {
                    JSONObject jsonObject = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                    if (jsonObject != null && jsonObject.optInt("payChannel") == 2) {
                        if (noPassGuideListener != null) {
                            noPassGuideListener.onNoPassGuideSuccess(2);
                        }
                        dismissAllowingStateLoss();
                    }
                }
                break;
        }
    }


    /**
     * Builds the open request with the channel as a string and the area code from the device's
     * current location, shows a progress indicator, and routes the result to
     * handlePayOpenNoPassWordBean or onFailure.
     */
    private void openNoPass(final int payChannel) {
        PayNopassOpenReq queryDataReq = new PayNopassOpenReq();
        queryDataReq.setPayChannel(String.valueOf(payChannel));
        queryDataReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        queryDataReq.setUrl("/passenger/paytype/open");
        queryDataReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response is ignored and the dialog stays open with no listener call.
                if (httpResponse != null) {
                    PayOpenNoPasswordBean payOpenNoPasswordBean = httpResponse.getDataBean(PayOpenNoPasswordBean.class);
                    handlePayOpenNoPassWordBean(payOpenNoPasswordBean, payChannel);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The toast depends on the channel; any other channel value shows no toast, but
                // the listener is still told and the dialog closes.
                if (payChannel == 2) {
                    ToastUtils.showToast("微信先享后付开通失败");
                } else if (payChannel == 3) {
                    ToastUtils.showToast("余额免密支付开通失败");
                }
                if (noPassGuideListener != null) {
                    noPassGuideListener.onNoPassGuideFailed(payChannel);
                }
                dismissAllowingStateLoss();
            }
        });
        queryDataReq.setShowProgress(true);
        HttpManager.getInstance().post(getContext(), queryDataReq);
    }

    /**
     * Outcomes: a null bean does nothing; success toasts, reports success and closes; otherwise an
     * empty query, or WeChat not supported on the device, reports failure and closes; a non-empty
     * query with WeChat available is sent on and the dialog stays open.
     */
    private void handlePayOpenNoPassWordBean(PayOpenNoPasswordBean payOpenNoPasswordBean, final int payChannel) {
        if (payOpenNoPasswordBean == null) {
            return;
        }
        if (payOpenNoPasswordBean.isSuccess()) {
            ToastUtils.showToast("余额免密支付开通成功");
            if (noPassGuideListener != null) {
                noPassGuideListener.onNoPassGuideSuccess(payChannel);
            }
            dismissAllowingStateLoss();
        } else {
            if (TextUtils.isEmpty(payOpenNoPasswordBean.getQuery())) {
                ToastUtils.showToast("微信先享后付开通失败");
                if (noPassGuideListener != null) {
                    noPassGuideListener.onNoPassGuideFailed(payChannel);
                }
                dismissAllowingStateLoss();
                return;
            }
            boolean isInstall = WXAPIUtil.getInstance().checkSupportWeChat(getContext());
            if (!isInstall) {
                ToastUtils.showToast("请先安装微信！");
                if (noPassGuideListener != null) {
                    noPassGuideListener.onNoPassGuideFailed(payChannel);
                }
                dismissAllowingStateLoss();
                return;
            }
            // No dismiss here: the dialog waits for onActivityDestroyed or the event bus message
            // to close it.
            WXAPIUtil.getInstance().sendReq(payOpenNoPasswordBean.getQuery());
        }
    }

    public void setNoPassGuideListener(NoPassGuideListener noPassGuideListener) {
        this.noPassGuideListener = noPassGuideListener;
    }

    /**
     * onNoPassGuideComplete has an empty default so implementers may ignore it; it is called only
     * from onActivityDestroyed, not from the success or failure paths.
     */
    public interface NoPassGuideListener {
        void onNoPassGuideSuccess(int payChannel);

        void onNoPassGuideFailed(int payChannel);

        void onJumpClick();

        default void onNoPassGuideComplete() {

        }
    }

    /**
     * Required by ActivityLifecycleCallbacks; left empty because only activity destruction matters
     * here.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // isAssignableFrom matches BaseWXEntryActivity and any subclass, and fires for any such
        // activity destroyed while this dialog is registered, not only one opened by this dialog;
        // it reports completion rather than success or failure, then closes.
        if (BaseWXEntryActivity.class.isAssignableFrom(activity.getClass())) {
            if (noPassGuideListener != null) {
                noPassGuideListener.onNoPassGuideComplete();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the application stops calling back into a
        // destroyed fragment.
        PassengerApplication.mContext.unregisterActivityLifecycleCallbacks(this);
    }
}
