/*
 * Builds the older-mode trip-end and payment card from travelOrderResp. It fills in the driver
 * photo, name and car, the price, certification and coupon rows, then chooses which panels to show
 * from the order status: PAY, EVALUATE or anything else. Most taps go to
 * mITravelViewEventCallBack. The coupon row instead opens a web coupon list for result code 10002.
 * refreshFinalPayPrice works out the amounts on the pay buttons from the order and the state of
 * olderBalancePayButtonView, and runs again whenever that view is clicked. isTravelEndVoicePlayed
 * makes the trip-end voice play once each time self-pay PAY is entered.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.databinding.LayoutOlderPayViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class TravelOlderPayView extends BaseTravelView<LayoutOlderPayViewBinding> {

    /**
     * Copied from the order on each refresh. When true, tapping the coupon row only shows a toast.
     */
    private Boolean exclusive=false;
    /**
     * Set when the end voice plays in self-pay PAY. It is reset in the pay-for-other branch and in
     * EVALUATE, so returning to self-pay PAY plays the voice again.
     */
    private boolean isTravelEndVoicePlayed = false;

    public TravelOlderPayView(Context context) {
        super(context);
    }

    public TravelOlderPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOlderPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // Without an order there is nothing to show. Listeners are not set either, because the
        // guard runs before initViewEvent.
        if (travelOrderResp == null) {
            return;
        }
        // Listeners are set again on every refresh, replacing the earlier ones.
        initViewEvent();

        exclusive = travelOrderResp.isExclusive();

        // Both disk and memory caching are skipped, so the driver photo is fetched again on each
        // refresh. The older driver placeholder shows while it loads.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.adapter_ic_older_driver_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(travelOrderResp.getDriverHeadUrl()).apply(requestOptions).into(viewBinding.olderTravelHeadHeadportrait);
        viewBinding.olderDriverName.setText(travelOrderResp.getDriverSurname() + "师傅");
        viewBinding.olderCarNum.setText(travelOrderResp.getCarNum());
        viewBinding.olderCarType.setText(travelOrderResp.getCarColor() + "·" + travelOrderResp.getCarModel());
        viewBinding.olderPrice.setText(StandardDataUtils.standardPrice(1, travelOrderResp.getConcessionarAmount()));
        // Defaults for this refresh: share is hidden and the discount row is shown. Later branches
        // may change both.
        viewBinding.olderShare.setVisibility(View.GONE);
        viewBinding.llOlderDiscount.setVisibility(View.VISIBLE);
        //如果是验证状态，就展示跳转按钮
        if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
            // The certificate number wins over the certification state text. The state text also
            // gets an icon on its right. When both are empty, the row's visibility is left as it
            // was.
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
            viewBinding.tvDriverNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
        } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
            viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
            viewBinding.tvDriverNum.setText(travelOrderResp.getCertStateDesc());
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_auth_realname_normal);
            viewBinding.tvDriverNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        // With a coupon, a positive activity amount or a usable coupon shows "已优惠X元", and an
        // unusable coupon shows the not-selected text. The bounds 3 and s.length() - 1 skip the
        // three-character prefix and the trailing 元. For example, with an amount string of
        // "12.50", the highlighted span is exactly "12.50".
        if (travelOrderResp.isHaveCoupon()) {
            viewBinding.llOlderDiscount.setEnabled(true);
            viewBinding.olderDiscount.setTextColor(ContextCompat.getColor(getContext(),R.color.wsres_color_333333));
            if (travelOrderResp.getActivityMoney() > 0) {
                String s = "已优惠" + StandardDataUtils.standardPrice(1, travelOrderResp.getDiscountMoney()) + "元";
                SpannableString ss = StringUtils.setTextColorSize(s, ContextCompat.getColor(getContext(), R.color.wsres_color_F55E1A), 3, s.length() - 1, 0, 0, 0);
                viewBinding.olderDiscount.setText(ss);
            } else if (!travelOrderResp.isCanUseCoupon()) {
                viewBinding.olderDiscount.setText("未选择优惠券");
            } else {
                String s = "已优惠" + StandardDataUtils.standardPrice(1, travelOrderResp.getDiscountMoney()) + "元";
                SpannableString ss = StringUtils.setTextColorSize(s, ContextCompat.getColor(getContext(), R.color.wsres_color_F55E1A), 3, s.length() - 1, 0, 0, 0);
                viewBinding.olderDiscount.setText(ss);
            }
        } else {
            viewBinding.olderDiscount.setEnabled(false);
            viewBinding.olderDiscount.setTextColor(ContextCompat.getColor(getContext(),R.color.wsres_color_333333));
            // With no coupon and zero discount, the whole discount row is hidden, so the "无券可用"
            // text is never seen.
            if (travelOrderResp.getDiscountMoney() == 0) {
                viewBinding.olderDiscount.setText("无券可用");
                viewBinding.llOlderDiscount.setVisibility(View.GONE);
            } else {
                String s = "已优惠" + StandardDataUtils.standardPrice(1, travelOrderResp.getDiscountMoney()) + "元";
                SpannableString ss = StringUtils.setTextColorSize(s, ContextCompat.getColor(getContext(), R.color.wsres_color_F55E1A), 3, s.length() - 1, 0, 0, 0);
                viewBinding.olderDiscount.setText(ss);
            }
        }

        // The pay block is hidden by default. Only the self-pay branch of PAY shows it.
        viewBinding.llLayoutPay.setVisibility(View.GONE);
        // The balance button gets the order before refreshFinalPayPrice reads its state.
        viewBinding.olderBalancePayButtonView.setTravelOrderResp(travelOrderResp);

        // In PAY status, pay-for-other shows the other-pay panel in place of the driver phone and
        // the pay block. Otherwise the pay block is shown and the end voice plays once on entering
        // this state.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.PAY) {
            if (travelOrderResp.getIsPayForOther() == 1){
                viewBinding.olderDriverPhone.setVisibility(View.GONE);
                viewBinding.llLayoutPay.setVisibility(View.GONE);
                viewBinding.olderClOtherPay.setVisibility(View.VISIBLE);
                viewBinding.ivPayRight.setVisibility(View.GONE);
                isTravelEndVoicePlayed = false;
                viewBinding.olderDiscount.setEnabled(false);
                viewBinding.olderTvOtherPayTip.setText(travelOrderResp.getOtherPayInfo());
            } else {
                viewBinding.olderDriverPhone.setVisibility(View.VISIBLE);
                viewBinding.llLayoutPay.setVisibility(View.VISIBLE);
                viewBinding.olderClOtherPay.setVisibility(View.GONE);
                viewBinding.ivPayRight.setVisibility(View.VISIBLE);
                viewBinding.olderDiscount.setEnabled(true);
                if (!isTravelEndVoicePlayed) {
                    isTravelEndVoicePlayed = true;
                    VoicePlayer.getInstance().start(R.raw.older_travel_end);
                }
            }
            // The button amounts are recomputed in both PAY branches.
            refreshFinalPayPrice();
            viewBinding.llLayoutPayCalledName.setVisibility(View.GONE);
        } else if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.EVALUATE) {
            // Leaving PAY for EVALUATE re-arms the end voice and hides the discount, called-name
            // and other-pay rows.
            isTravelEndVoicePlayed = false;
            viewBinding.llOlderDiscount.setVisibility(View.GONE);
            viewBinding.llLayoutPayCalledName.setVisibility(View.GONE);
            viewBinding.olderClOtherPay.setVisibility(View.GONE);
            // When someone else paid, the driver phone is hidden from the payer and shown to
            // everyone else. The payer-info row appears only when that text is present.
            if (travelOrderResp.getIsOtherPaid() == 1) {
                if (travelOrderResp.getPayPassengerId().equals(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
                    viewBinding.olderDriverPhone.setVisibility(View.GONE);
                } else {
                    viewBinding.olderDriverPhone.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(travelOrderResp.getOtherPayInfo())) {
                    //代付信息为空
                } else {
                    viewBinding.llLayoutPayCalledName.setVisibility(View.VISIBLE);
                    viewBinding.tvPayCalledName.setText(travelOrderResp.getOtherPayInfo());
                }
            } else {
                // When nobody else paid, only the ordering passenger sees the driver phone.
                if (travelOrderResp.getPassengerId().equals(DeviceManager.getInstance().getUserBaseInfo().getUserId())){
                    viewBinding.olderDriverPhone.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.olderDriverPhone.setVisibility(View.GONE);
                }
            }
        } else {
            // In any other status, share is shown only when the current user is the ordering
            // passenger, or when the order has no passenger id.
            viewBinding.olderShare.setVisibility(isPayForOther() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True only when the order has a passenger id and it differs from the logged-in user. For
     * example, order passenger "A" seen by user "B" gives true, while an empty order id gives
     * false.
     */
    private boolean isPayForOther(){

        String currentUserId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        String orderUserId = travelOrderResp.getPassengerId();

        return !TextUtils.isEmpty(orderUserId) && !currentUserId.equals(orderUserId);
    }

    /**
     * Share sends TravelOptionsViewType(1) and driver phone sends TravelOptionsViewType(3). The
     * other buttons send null, so the callback identifies them by view.
     */
    private void initViewEvent() {
        // Toggling balance or deduction on the button view rebuilds the pay amounts.
        viewBinding.olderBalancePayButtonView.setOlderBalancePayOnClickListener(v -> refreshFinalPayPrice());
        viewBinding.olderShare.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, new TravelOptionsViewType(1));
            }
        });
        viewBinding.olderPay.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.olderPrepare.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.olderPayInvide.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.olderTvOtherPayDesc.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.olderDriverPhone.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, new TravelOptionsViewType(3));
            }
        });
        viewBinding.olderDetailed.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.llOlderDiscount.setOnClickListener(v -> {
            // Exclusive orders cannot use coupons, so the web page is never opened for them.
            if (exclusive){
                ToastUtils.showToast("优惠券不可用");
                return;
            }
            WebConfigInfo webConfigInfo = new WebConfigInfo().setWebUrl(getCouponsWebUrl()).setTitle("可用优惠券");
            // mContext is cast to Activity, so this view must be created with an Activity context.
            // The chosen coupon comes back to that Activity's result handler under code 10002.
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/main/activity/web", "WebConfigInfo", webConfigInfo, 10002);
        });
    }

    /**
     * Sets the text of the relative-pay, pay-now and pay-for-TA buttons. The relative-pay amount
     * is the price before any deduction. The other two show what is left after either the full
     * deduction or the balance, never both.
     */
    private void refreshFinalPayPrice(){

        boolean balancePayStatus = viewBinding.olderBalancePayButtonView.getBalancePayStatus();
        boolean isShowBalancePay = viewBinding.olderBalancePayButtonView.getIsShowBalancePay();
        boolean isAllDiKouJinPay = viewBinding.olderBalancePayButtonView.isAllDiKouJinPay();

        String inviePayStr = "代TA付款";
        String prepareStr = "亲友代付";
        String immediatelyPayStr = "立即付款";

        if (travelOrderResp != null) {

            // The start price is the concessionary amount. It is replaced by the still-needed
            // price whenever that price's int value is non-zero.
            long finalPayPrice = travelOrderResp.getConcessionarAmount();

            if (travelOrderResp.getStillNeedPrice().intValue()!=0){
                finalPayPrice = travelOrderResp.getStillNeedPrice().intValue();
            }

            //代付
            String fc = StandardDataUtils.standardPrice(1, finalPayPrice);
            // The amount is added only when formatting gives a non-empty string. Otherwise the
            // label stays "亲友代付".
            if (!TextUtils.isEmpty(fc)) {
                prepareStr += fc + "元";
            }
            viewBinding.olderPrepare.setText(prepareStr);

            //付款
            long balanceUsableMoney = travelOrderResp.getBalanceUsableMoney();
            long deductionFee = travelOrderResp.getDeductionFee();
            // Deduction is checked before balance. For example, with a price of 3000 and a
            // deduction of 1000, the amount becomes 2000. A deduction of 3000 or more leaves the
            // amount at 3000.
            if (isAllDiKouJinPay && deductionFee > 0) {
                if (deductionFee >= finalPayPrice) {
                    //全部抵扣
                } else {
                    finalPayPrice -= deductionFee;
                }
            } else {
                // Balance applies only when it is both switched on and shown. With a price of 3000
                // and a balance of 1200, the amount becomes 1800. A balance of 3000 or more leaves
                // it at 3000.
                if (balancePayStatus && isShowBalancePay) {
                    if (balanceUsableMoney >= finalPayPrice) {
                        //余额可全部支付
                    } else {
                        finalPayPrice -= balanceUsableMoney;
                    }
                }
            }
            String fc2 = StandardDataUtils.standardPrice(1, finalPayPrice);
            immediatelyPayStr += fc2 + "元";
            inviePayStr += fc2 + "元";

            viewBinding.olderPay.setText(immediatelyPayStr);
            viewBinding.olderPayInvide.setText(inviePayStr);
        }
    }

    /**
     * Exposes the button view's full-deduction mode so callers can pick the payment path.
     */
    public boolean isAllDiKouJinPay() {
        return viewBinding.olderBalancePayButtonView.isAllDiKouJinPay();
    }

    /**
     * Uses the same switched-on-and-shown condition that refreshFinalPayPrice uses to subtract
     * balance.
     */
    public boolean isCountBalancePay() {
        boolean balancePayStatus = viewBinding.olderBalancePayButtonView.getBalancePayStatus();
        boolean isShowBalancePay = viewBinding.olderBalancePayButtonView.getIsShowBalancePay();
        return balancePayStatus && isShowBalancePay;
    }

    /**
     * Builds the coupon page address: the web base, then "/benefit?", then edit mode, order id,
     * current user id and the area code of the current location.
     */
    private String getCouponsWebUrl() {

        H5ParamsReq builder = H5ParamsReq.create(true);
        builder.append("isEdit", "true");
        builder.append("oId", travelOrderResp.getOrderId());
        builder.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        builder.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + builder.build();
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {

    }
}
