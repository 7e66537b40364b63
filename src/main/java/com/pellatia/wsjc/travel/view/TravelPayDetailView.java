/*
 * Shows an order's fee breakdown, the coupon row and the payment summary inside a travel order
 * page. The inherited travelOrderResp drives two things: which layout is shown
 * (refreshOrderDetailsData) and the web links that are opened. bindData takes an
 * OrderFeeDetailResp and rebuilds feeInfoBeanList through the addItemFeeInfo overloads, then hands
 * that list to a new FeeDetailAdapter. The click handlers in initViews read the isCouponClicked
 * and exclusive flags, which the two refresh paths set, so a coupon tap acts on whatever state was
 * bound last.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.ItemFeeInfoBean;
import com.pellatia.wsjc.travel.bean.resp.OrderFeeDetailResp;
import com.pellatia.wsjc.travel.bean.resp.SurChargeData;
import com.pellatia.wsjc.travel.bean.resp.TransportPriceDetialsResp;
import com.pellatia.wsjc.travel.databinding.TravelLayoutFeeDetailsViewBinding;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.view.adapter.FeeDetailAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelPayDetailView extends BaseTravelView<TravelLayoutFeeDetailsViewBinding> implements DataBinder<OrderFeeDetailResp> {
    /**
     * Used only in bindData, where a non-empty id that UpdateInfoUtils treats as aggregate hides
     * the fee-question entry.
     */
    private String orderId;
    /**
     * Replaced with a new list on each non-null bindData; the addItemFeeInfo helpers append to it,
     * so they must run after that assignment.
     */
    List<ItemFeeInfoBean> feeInfoBeanList;
    /**
     * True only when the last refreshOrderDetailsData saw the PAY state; otherwise coupon taps are
     * ignored.
     */
    private Boolean isCouponClicked = false;
    /**
     * Copied from the response at the end of bindData; when true, a coupon tap shows a toast
     * instead of opening the coupon page.
     */
    private Boolean exclusive = false;

    public TravelPayDetailView(Context context) {
        super(context);

    }

    public TravelPayDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelPayDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lets the caller supply orderId up front instead of calling setOrderId before bindData.
     */
    public TravelPayDetailView(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Both this header and llHavePayMoney toggle the same layoutBottom, and the arrow rotation
        // tracks it: 0° means expanded and 180° means collapsed.
        viewBinding.layoutCheckDetails.setOnClickListener(view -> {
            if (viewBinding.layoutBottom.getVisibility() == View.VISIBLE) {
                viewBinding.layoutBottom.setVisibility(View.GONE);
                viewBinding.ivCheckDetails.setRotation(180f);
            } else {
                viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                viewBinding.ivCheckDetails.setRotation(0f);
            }
        });

        viewBinding.llHavePayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides toggling the detail area, this swaps the row background between the
                // fully rounded drawable (collapsed) and the top-rounded one, so it joins the
                // bottom-rounded layoutBottom when expanded.
                if (viewBinding.layoutBottom.getVisibility() == View.VISIBLE) {
                    viewBinding.layoutBottom.setVisibility(View.GONE);
                    viewBinding.viewLine.setVisibility(View.GONE);
                    viewBinding.ivHavePayMoneyArrow.setRotation(180f);
                    viewBinding.llHavePayMoney.setBackgroundResource(R.drawable.travel_bg_fafafb_r12);
                } else {
                    viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                    viewBinding.viewLine.setVisibility(View.VISIBLE);
                    viewBinding.ivHavePayMoneyArrow.setRotation(0f);
                    viewBinding.llHavePayMoney.setBackgroundResource(R.drawable.travel_bg_fafafb_r12_top);
                }
            }
        });

        viewBinding.tvCouponMoney.setOnClickListener(view -> {
            // Only a PAY-state order lets the user change coupons here.
            if (!isCouponClicked) return;
            if (exclusive) {
                ToastUtils.showToast("已参与平台优惠活动，与优惠券不可同享");
                return;
            }
            WebConfigInfo webConfigInfo = new WebConfigInfo()
                    .setWebUrl(getCouponsWebUrl())
                    .setTitle("可用优惠券");
            // mContext must be an Activity or this cast throws; the page's result comes back to
            // that Activity under request code 10002.
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/main/activity/web", "WebConfigInfo", webConfigInfo, 10002);
        });

        viewBinding.tvFeeQuestion.setOnClickListener(view -> ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo()
                .setWebUrl(getExpensesDetailWebUrl())
                .setTitle("费用明细")));
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void refreshOrderDetailsData() {
        // In the EVALUATE state the view shows a collapsed paid-amount row in place of the top
        // section, and the user can expand it to see the details.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.EVALUATE) {
            viewBinding.layoutTop.setVisibility(View.GONE);
            viewBinding.viewLine.setVisibility(View.GONE);
            viewBinding.llHavePayMoney.setVisibility(View.VISIBLE);
            viewBinding.llHavePayMoney.setBackgroundResource(R.drawable.travel_bg_fafafb_r12);
            viewBinding.layoutBottom.setVisibility(View.GONE);
            viewBinding.ivHavePayMoneyArrow.setRotation(180f);
            viewBinding.layoutBottom.setBackgroundResource(R.drawable.travel_bg_fafafb_r12_bottom);

            // The extra payment text is shown only when getIsOtherPaid() is exactly 1; any other
            // value hides it.
            if (travelOrderResp.getIsOtherPaid() == 1) {
                viewBinding.tvOtherPayDesc.setVisibility(View.VISIBLE);
                viewBinding.tvOtherPayDesc.setText(travelOrderResp.getOtherPayInfo());
            } else {
                viewBinding.tvOtherPayDesc.setVisibility(View.GONE);
            }

        } else {
            viewBinding.layoutTop.setVisibility(View.VISIBLE);
            viewBinding.viewLine.setVisibility(View.GONE);
            viewBinding.llHavePayMoney.setVisibility(View.GONE);
            viewBinding.layoutBottom.setVisibility(View.VISIBLE);
            viewBinding.layoutBottom.setBackgroundResource(R.drawable.travel_bg_fafafb_r12);
        }
        // Computed after the layout branch so that every refresh resets coupon clickability, not
        // just the PAY case.
        isCouponClicked = (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.PAY);
    }

    @Override
    public void bindData(OrderFeeDetailResp orderFeeDetailResp) {
        // This check runs before the null return, so the entry is hidden even when no fee data
        // arrives.
        if (!TextUtils.isEmpty(orderId) && UpdateInfoUtils.isAggerageOrder(orderId)) viewBinding.tvFeeQuestion.setVisibility(View.GONE);
        if (orderFeeDetailResp == null) return;
        feeInfoBeanList = new ArrayList<>();

        // intValue() drops any fraction before conversion to double, so a prepay of 30.8 is
        // treated as 30.
        double prePayMoney = (orderFeeDetailResp.getPrePayPrice() != null) ? orderFeeDetailResp.getPrePayPrice().intValue() : 0;
        double realOrderMoney = (orderFeeDetailResp.getConcessionarAmount() != null) ? orderFeeDetailResp.getConcessionarAmount().intValue() : 0;
        String prePayMoneyFomat = StandardDataUtils.standardPrice(1, prePayMoney);
        String realOrderMoneyFomat = StandardDataUtils.standardPrice(1, realOrderMoney);

        viewBinding.tvRealPayMoney.setText(realOrderMoneyFomat);
        viewBinding.tvHavePayMoney.setText(realOrderMoneyFomat);
        // With a prepay, the description reports one of three cases. Prepay below the total: the
        // order total and the amount prepaid. Prepay above the total: the refund, e.g. 30 − 25 =
        // 5. Equal: no refund.
        if (prePayMoney > 0) {
            StringBuilder moneyDesc = new StringBuilder();
            if (prePayMoney < realOrderMoney) {
                moneyDesc.append("订单共").append(realOrderMoneyFomat).append("元").append("，已预付").append(prePayMoneyFomat).append("元");
            } else if (prePayMoney > realOrderMoney) {
                double sub = prePayMoney - realOrderMoney;
                String tmpSub = StandardDataUtils.standardPrice(1, sub);
                moneyDesc.append("预付款").append(prePayMoneyFomat).append("元").append("，确认后退款").append(tmpSub).append("元");
            } else {
                moneyDesc.append("预付款").append(prePayMoneyFomat).append("元").append("，无退款金额");
            }
            viewBinding.tvMoneyDesc.setText(moneyDesc.toString());
            viewBinding.tvMoneyDesc.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvMoneyDesc.setVisibility(View.GONE);
        }

        // Aggregate orders list their lines from the server's detail list instead of the fixed
        // fields used below.
        if (orderFeeDetailResp.isAggerageOrder()) {
            List<TransportPriceDetialsResp.DetailBean> detailBeans = orderFeeDetailResp.getOrderPriceDetail().getDetail();

            for (TransportPriceDetialsResp.DetailBean detail : detailBeans) {
                // Entries described as "附加费" are left out of this list.
                if (TextUtils.equals("附加费", detail.getDescription())) {
                    continue;
                }
                int amount = detail.getAmount();
                // An op of −1 marks a deduction, so an amount of 300 becomes −300 and shows as a
                // negative row.
                if (detail.getOp() == -1) {
                    amount = -amount;
                }
                addItemFeeInfo(detail.getDescription(), amount);
            }
        } else {
            // Minimum-charge rule: if mileage + time + far-return + waiting ≤ the lowest fee (e.g.
            // 8+3+0+0 = 11 ≤ 15), those four are zeroed and only the 15 minimum row appears.
            // Otherwise the minimum is zeroed and hidden. This writes into the passed response, so
            // binding the same object again keeps the zeroed values.
            if (orderFeeDetailResp.getMileageFee() + orderFeeDetailResp.getTimeFee() + orderFeeDetailResp.getFarReturnFee() + orderFeeDetailResp.getWaitingFee() <= orderFeeDetailResp.getLowestConsumeFee()) {
                orderFeeDetailResp.setTimeFee(0);
                orderFeeDetailResp.setMileageFee(0);
                orderFeeDetailResp.setFarReturnFee(0);
                orderFeeDetailResp.setWaitingFee(0);
            } else {
                orderFeeDetailResp.setLowestConsumeFee(0);
            }
            // Call order sets row order in the list; addItemFeeInfo drops null or zero fees, so
            // only charges that apply appear.
            addItemFeeInfo("一口价", orderFeeDetailResp.getFixedPrice());
            addItemFeeInfo("起步价", orderFeeDetailResp.getStartFee());
            addItemFeeInfo("打表金额", orderFeeDetailResp.getMeterFee());
            // Package-fee rows go right after the meter amount; how many depends on the order
            // state (see that method).
            showCharteredBusOrderRecordCountByOrderStatus(orderFeeDetailResp.getCharteredbusorderRecord());
            addItemFeeInfo("最低消费", orderFeeDetailResp.getLowestConsumeFee());
            addItemFeeInfo("里程费", orderFeeDetailResp.getMileageFee());
            addItemFeeInfo("时长费", orderFeeDetailResp.getTimeFee());
            addItemFeeInfo("远途费", orderFeeDetailResp.getFarReturnFee());
            addItemFeeInfo("等待费", orderFeeDetailResp.getWaitingFee());
            addItemFeeInfo("保险费", orderFeeDetailResp.getInsuranceFee());
            addItemFeeInfo("燃油费", orderFeeDetailResp.getFuelFee());
            addItemFeeInfo("电召费", orderFeeDetailResp.getCallFee());
            addItemFeeInfo("调度费", orderFeeDetailResp.getScheduleFee());
            addItemFeeInfo("里程费", orderFeeDetailResp.getPassengerEmptyMileageFee());
            addItemFeeInfo("时长费", orderFeeDetailResp.getPassengerWaitingFee());
            // The empty-driving cap row appears only when a cap exists and the order price is
            // above it.
            if (orderFeeDetailResp.getMaxEmptyFee() != null && orderFeeDetailResp.getOrderPrice() > orderFeeDetailResp.getMaxEmptyFee()) { //计费规则有空驶
                addItemFeeInfo("空驶费收取上线", orderFeeDetailResp.getMaxEmptyFee());
            }
            addItemFeeInfo("动态加价", orderFeeDetailResp.getMarkUpMultipleFee());
            addItemFeeInfo("跨城费", orderFeeDetailResp.getCrossCityFee());
            // Only this overload attaches surcharge data; tapping the row name opens the other-fee
            // explanation dialog.
            addItemFeeInfo("附加费用", R.mipmap.travel_ic_fee_detail, orderFeeDetailResp.getOtherFee(), orderFeeDetailResp.getSurCharge(), view -> CommonDialogUtils.showOtherFeeDialogDesc(mContext));
            // Service fee needs both a positive amount and a name; it is built by hand because it
            // may carry a free portion and a member icon.
            if (orderFeeDetailResp.getServiceFee() > 0 && orderFeeDetailResp.getServiceFeeName() != null) {
                ItemFeeInfoBean itemFeeInfoBean = new ItemFeeInfoBean();
                itemFeeInfoBean.setName(orderFeeDetailResp.getServiceFeeName());
                if (orderFeeDetailResp.getFreeServiceFee() != null) {
                    // With a free portion, the row shows the charged part separately from the free
                    // part: service 10 with free 4 shows 6 charged and 4 free.
                    itemFeeInfoBean.setFee(StandardDataUtils.standardPrice(1, orderFeeDetailResp.getServiceFee() - orderFeeDetailResp.getFreeServiceFee()));
                    itemFeeInfoBean.setFreeFee(StandardDataUtils.standardPrice(1, orderFeeDetailResp.getFreeServiceFee()));
                    // Member levels 1–6 and 12 get an icon; any other level leaves no icon.
                    switch (orderFeeDetailResp.getMemberLevel()) {
                        case 1:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip1);
                            break;
                        case 2:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip2);
                            break;
                        case 3:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip3);
                            break;
                        case 4:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip4);
                            break;
                        case 5:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip5);
                            break;
                        case 6:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip6);
                            break;
                        case 12:
                            itemFeeInfoBean.setIconRes(R.mipmap.travel_ic_vip12);
                            break;
                    }
                } else {
                    itemFeeInfoBean.setFee(StandardDataUtils.standardPrice(1, orderFeeDetailResp.getServiceFee()));
                }

                feeInfoBeanList.add(itemFeeInfoBean);
            }
            // Negated so the driver's reduction shows as a deduction row.
            addItemFeeInfo("司机减免", -orderFeeDetailResp.getDerateMoney());
            // The platform promotion is the total discount minus the coupon part, which has its
            // own row: discount 12 and coupon 5 give a −7 row. A result of zero or less adds
            // nothing.
            int tmpDiscount = orderFeeDetailResp.getDiscountMoney() - orderFeeDetailResp.getCouponMoney();
            if (tmpDiscount > 0) {
                addItemFeeInfo("平台活动", R.mipmap.travel_ic_houbao, -tmpDiscount, null);
            }
        }
        // The adapter is rebuilt on each bind because feeInfoBeanList is a new list each time;
        // nested scrolling is off so the list scrolls with its parent.
        viewBinding.rvFeeDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        viewBinding.rvFeeDetail.setAdapter(new FeeDetailAdapter(feeInfoBeanList));
        viewBinding.rvFeeDetail.setNestedScrollingEnabled(false);
        // Coupon label precedence: exclusive offer, then no coupons at all, then coupons not
        // usable, then the chosen amount (or "none chosen" when it is 0).
        if (orderFeeDetailResp.getExclusive()) {
            SpannableUtils sb = SpannableUtils.getInstance()
                    .addTextSpannable("本单不可用优惠券", "#B4B7BA");
            viewBinding.tvCouponMoney.setText(sb.text2SpannableString());
        } else if (!orderFeeDetailResp.getHaveCoupon()) {
            SpannableUtils sb = SpannableUtils.getInstance()
                    .addTextSpannable("无可用优惠券", "#B4B7BA");
            viewBinding.tvCouponMoney.setText(sb.text2SpannableString());
        } else if (!orderFeeDetailResp.getCanUseCoupon()) {
            SpannableUtils sb = SpannableUtils.getInstance()
                    .addTextSpannable("未选优惠券", "#B4B7BA");
            viewBinding.tvCouponMoney.setText(sb.text2SpannableString());
        } else {
            SpannableUtils sb;
            if (orderFeeDetailResp.getCouponMoney() > 0) {
                sb = SpannableUtils.getInstance()
                        .addTextSpannable("-" + StandardDataUtils.standardPrice(1, orderFeeDetailResp.getCouponMoney()))
                        .addTextSpannable("元", "#000D1D");
            } else {
                sb = SpannableUtils.getInstance()
                        .addTextSpannable("未选优惠券", "#B4B7BA");
            }
            viewBinding.tvCouponMoney.setText(sb.text2SpannableString());
        }
        // Stored for the coupon click handler, which shows a toast instead of opening the page
        // when this is true.
        exclusive = orderFeeDetailResp.getExclusive();

        //detourStrategyFee>0时显示
        boolean hasDetourStrategyFee = orderFeeDetailResp.getDetourStrategyFee() > 0;
        // The detour-strategy row is filled and shown only for a positive fee; otherwise the whole
        // row is hidden.
        if (hasDetourStrategyFee) {
            SpannableUtils sb = SpannableUtils.getInstance()
                    .addTextSpannable("-" + StandardDataUtils.standardPrice(1, orderFeeDetailResp.getDetourStrategyFee()))
                    .addTextSpannable("元", "#000D1D");

            viewBinding.tvDetourStrategyFee.setText(sb.text2SpannableString());
        }
        viewBinding.llDetourStrategyFee.setVisibility(hasDetourStrategyFee ? View.VISIBLE : View.GONE);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }

    private void addItemFeeInfo(String name, Integer fee) {
        addItemFeeInfo(name, null, fee, null);
    }

    /**
     * Only null or zero fees are dropped; negative fees are kept, so deduction rows still appear.
     */
    private void addItemFeeInfo(String name, Integer icon, Integer fee, View.OnClickListener listener) {
        ItemFeeInfoBean itemFeeInfoBean = new ItemFeeInfoBean();
        if (fee != null && fee != 0) {
            itemFeeInfoBean.setName(name);
            itemFeeInfoBean.setIconRes(icon);
            itemFeeInfoBean.setFee(StandardDataUtils.standardPrice(1, fee));
            itemFeeInfoBean.setFeeNameOnClickListener(listener);
            feeInfoBeanList.add(itemFeeInfoBean);
        }
    }

    /**
     * Same filtering as the four-argument overload, but also keeps the surcharge data for the
     * adapter.
     */
    private void addItemFeeInfo(String name, Integer icon, Integer fee, SurChargeData surChargeData, View.OnClickListener listener) {
        ItemFeeInfoBean itemFeeInfoBean = new ItemFeeInfoBean();
        if (fee != null && fee != 0) {
            itemFeeInfoBean.setName(name);
            itemFeeInfoBean.setIconRes(icon);
            itemFeeInfoBean.setFee(StandardDataUtils.standardPrice(1, fee));
            itemFeeInfoBean.setSurChargeData(surChargeData);
            itemFeeInfoBean.setFeeNameOnClickListener(listener);
            feeInfoBeanList.add(itemFeeInfoBean);
        }
    }

    /**
     * Needs travelOrderResp to be set, since the order id comes from it; the user id and area code
     * come from DeviceManager.
     */
    private String getCouponsWebUrl() {
        String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        String uId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("isEdit", "true");
        h5ParamsReq.append("oId", travelOrderResp.getOrderId());
        h5ParamsReq.append("uId", uId);
        h5ParamsReq.append("code", areaCode);
        String requestWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        // The base host comes from the load balancer, so the link follows whichever server it
        // currently reports.
        return requestWebUrl + "/benefit?" + h5ParamsReq.build();
    }

    public String getExpensesDetailWebUrl() {
        String areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        // role is always sent as 1; the other parameters come from the bound order and the current
        // location's area code.
        h5ParamsReq.append("role", 1);
        h5ParamsReq.append("orderId", travelOrderResp.getOrderId());
        h5ParamsReq.append("createTime", travelOrderResp.getCreateTime());
        h5ParamsReq.append("orderType", travelOrderResp.getOrderType());
        h5ParamsReq.append("areaCode", areaCode);
        String requestWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        String url;
        // Chartered-bus reservations and both taxi order types use the car-fare detail page; every
        // other order type uses the estimate-price page.
        if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() ||
                travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue() ||
                travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
            url = requestWebUrl + "/static/html/CarFareDetail.html?" + h5ParamsReq.build();
        } else {
            url = requestWebUrl + "/static/html/estimatePrice.html?" + h5ParamsReq.build();
        }
        LogUtil.w("getExpensesDetailWebUrl", url);
        return url;
    }

    private void showCharteredBusOrderRecordCountByOrderStatus(Integer[] charteredbusorderRecord) {
        if (charteredbusorderRecord == null) {
            return;
        }
        // The state decides the layout. In EVALUATE each non-null entry becomes its own row (zeros
        // are still dropped by addItemFeeInfo). In PAY, all entries are summed into one row. In
        // any other state nothing is added. For example, [100, null, 50] gives rows 100 and 50 in
        // EVALUATE, and a single 150 row in PAY.
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.EVALUATE) {
            int length = charteredbusorderRecord.length;
            for (int i = 0; i < length; i++) {
                if (charteredbusorderRecord[i] != null) {
                    addItemFeeInfo("套餐费", charteredbusorderRecord[i]);
                }
            }
        } else if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) == UserStateEnum.PAY) {
            int charteredBusOrderRecordCount = 0;
            for (Integer i : charteredbusorderRecord) {
                // Null entries count as 0, so a partly filled array still sums.
                charteredBusOrderRecordCount += i == null ? 0 : i;
            }
            addItemFeeInfo("套餐费", charteredBusOrderRecordCount);
        }
    }

}
