/*
 * Shows the trip-status banner of an order screen: a bold driver-status line, a middle message
 * about who serves the trip, and a top strip of flipping tips. refreshOrderDetailsData is the
 * entry point. It first rebuilds the tip strip through setTipData, then picks both texts from the
 * order status, with sub-cases for reserve versus real-time orders, upgrades, chained orders,
 * QR-code orders and waiting rules. Both it and endWait read the inherited travelOrderResp and
 * mContext, so the order response must be set before either is called. endWait later rewrites both
 * texts when the free waiting time runs out.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.LayoutTravelTipInfoBinding;
import com.pellatia.wsjc.travel.view.adapter.TipsViewFlipperAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor runs initView after super, so the flipper adapter exists before any refresh can
 * push tip data into it.
 */
public class TravelTipInfoView extends BaseTravelView<LayoutTravelTipInfoBinding> {

    /**
     * Created once in initView and kept for the life of the view; later refreshes only swap its
     * data with setNewData.
     */
    private TipsViewFlipperAdapter viewFlipperAdapter;

    public TravelTipInfoView(Context context) {
        super(context);
        initView();
    }

    public TravelTipInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelTipInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts the adapter with an empty list, so the flipper shows nothing until setTipData
     * supplies tips.
     */
    private void initView(){
        List<TipsViewFlipperAdapter.TipBean> tipList = new ArrayList<>();
        viewFlipperAdapter = new TipsViewFlipperAdapter(getContext(),tipList);
        viewBinding.avfTip.setAdapter(viewFlipperAdapter);
    }


    /**
     * Called by the base view to redraw from travelOrderResp; every call starts from fresh
     * builders, so no text from an earlier refresh carries over.
     */
    @Override
    protected void refreshOrderDetailsData() {
        setTipData(travelOrderResp);
        // The driver-status line is always drawn bold, whatever status branch fills it below.
        viewBinding.adapterViewAddressTxtDriver.getPaint().setFakeBoldText(true);
        // Shown on every refresh so a later known status shows the banner again after the default
        // case hid it.
        viewBinding.layoutTip.setVisibility(VISIBLE);
        // tipBuilder feeds the driver-status line and locBuilder the middle message. For
        // estimateType 20 the one-price tag is added here for every status except DRIVER_COMING,
        // whose branches add it themselves so it is never added twice.
        SpannableStringUtils.Builder tipBuilder = SpannableStringUtils.getBuilder("");
        SpannableStringUtils.Builder locBuilder = SpannableStringUtils.getBuilder("");
        // 非接驾中的一口价
        if (UserStateEnum.valueof(travelOrderResp.getOrderStatus()) != UserStateEnum.DRIVER_COMING && travelOrderResp.getEstimateType() == 20) {
            tipBuilder.append("一口价").setResourceId(mContext, R.mipmap.travel_ic_yikoujia, 0);
        }
        switch (UserStateEnum.valueof(travelOrderResp.getOrderStatus())) {
            case DRIVER_COMING: //接驾中
                // 预约
                if (!CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
                    // 升舱
                    boolean isUpgrade = travelOrderResp.getDriverRideType() > travelOrderResp.getChargeRideType();
                    // 包车
                    boolean isCharterBus = travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue();
                    // The reserved start time is formatted once and shown in the driver-status
                    // line further down.
                    String startTime = TimeUtils.getMDHm(travelOrderResp.getStartTime());
                    // For a far-distance dispatch (type 1), the notice is put first into
                    // locBuilder, so the upgrade or normal message below is appended after it in
                    // the same text.
                    if (travelOrderResp.getScheduleDispatcherType() == 1) {
                        locBuilder.append("已为您调度到远距离司机,")
                                .setForegroundColor(Color.parseColor("#de3a38"));
                    }
                    // Upgrade means the driver's ride type ranks above the charged one, e.g.
                    // driver 30 against charge 20. Charter-bus orders never get the upgrade
                    // wording.
                    if (isUpgrade && !isCharterBus) {
                        tipBuilder.append("免费升舱").setResourceId(mContext, R.mipmap.travel_ic_upgrade_flag, 0);
                        // getRideTypeName turns the charged type into its label, e.g. 20 gives
                        // "专车", so the text says which class is billed.
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("已为您升舱为")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("，仍按")
                                .append(getRideTypeName(travelOrderResp.getChargeRideType()))
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("计价。司机开始接驾时可见司机位置")
                                .create());
                    } else {
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本次行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务，司机开始接驾时可见司机位置")
                                .create());
                    }
                    // In a reserve order the one-price tag follows any upgrade flag and precedes
                    // the booking message.
                    if (travelOrderResp.getEstimateType() == 20) {
                        tipBuilder.append("一口价").setResourceId(mContext, R.mipmap.travel_ic_yikoujia, 0);
                    }
                    // Reads as booking succeeded, then the formatted start time, then departure.
                    viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                            .append("预约成功，")
                            .append(startTime)
                            .setForegroundColor(Color.parseColor("#de3a38"))
                            .append("出发")
                            .create());
                } else {
                    // Real-time orders add the one-price tag before any status text.
                    if (travelOrderResp.getEstimateType() == 20) {
                        tipBuilder.append("一口价").setResourceId(mContext, R.mipmap.travel_ic_yikoujia, 0);
                    }
                    // Holds the string resource chosen for chained orders; it starts as tip1 and
                    // may switch to tip2.
                    String contactPhone = "";
                    // 是否是一单多行程
                    if (travelOrderResp.getChainOrder() == 1) {
                        // Any exception in the chained-order text is only printed, which leaves
                        // both text views as they were before this refresh.
                        try {
                            contactPhone = mContext.getString(R.string.adapter_travel_chain_order_coming_tip1);
                            // The last character of the order id picks the message. "A1007" gives
                            // "7", which is odd, so tip2 is used; "A1008" or a non-numeric last
                            // character keeps tip1.
                            String baseOrderNo = travelOrderResp.getOrderId();
                            if (!TextUtils.isEmpty(baseOrderNo)) {
                                baseOrderNo = baseOrderNo.substring(baseOrderNo.length() - 1);
                                if (StringUtils.isNumeric(baseOrderNo) && Integer.parseInt(baseOrderNo) % 2 == 1) {
                                    contactPhone = mContext.getString(R.string.adapter_travel_chain_order_coming_tip2);
                                }
                            }
                            // Chained orders show the chosen resource text in the status line
                            // instead of the driver-coming status.
                            viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                                    .append(contactPhone)
                                    .create());
                            //中间文段提示文字
                            viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                    .append("本次行程由")
                                    .append(travelOrderResp.getDriverRideName())
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("为您服务")
                                    .create());
                        } catch (Exception e) {
                            // Swallowed so a bad order id cannot break the rest of the refresh.
                            e.printStackTrace();
                        }
                    } else {
                        //司机状态提示文字
                        viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                                .append(mContext.getString(R.string.adapter_travel_driver_coming_status))
                                .create());
                        //中间文段提示文字
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本次行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务；若您行程有变，烦请提前联系司机沟通。")
                                .create());
                    }
                }
                // All DRIVER_COMING sub-cases end here, each having set both text views except
                // when the chained-order block throws.
                break;
            // During the trip, the status line comes from a string resource and the middle text is
            // the seatbelt and mask reminder.
            case TRAVELING:
                //司机状态提示文字
                viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                        .append(mContext.getString(R.string.adapter_travel_traveling_status))
                        .create());
                //中间文段提示文字
                viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                        .append("本行程由")
                        .append(travelOrderResp.getDriverRideName())
                        .setForegroundColor(Color.parseColor("#de3a38"))
                        .append("为您服务。请您系好安全带，戴好口罩安全出行。")
                        .create());
                break;
            // After the trip both texts are fixed resources; locBuilder is not used, so the ride
            // name is not shown.
            case END_TRAVELING:
                //司机状态提示文字
                viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                        .append(mContext.getString(R.string.adapter_travel_end_traveling_status))
                        .create());
                //中间文段提示文字
                viewBinding.adapterViewAddressTxtAddress.setText(mContext.getString(R.string.adapter_travel_end_traveling_address));
                break;
            // Driver arrived. The status line is the same in every sub-case, and the middle text
            // is chosen by order type, chaining and waiting rules, in that order of priority.
            case DRIVER_ARRIVE: ///司机到达
                //司机状态提示文字
                viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                        .append(mContext.getString(R.string.adapter_travel_driver_arrive_status))
                        .create());
                // QR-code fast orders whose driver and charged ride types differ name the billed
                // class, taken from chargeRideTypeStr when it is present.
                if (travelOrderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()
                        && travelOrderResp.getDriverRideType() != travelOrderResp.getChargeRideType()) {
                    /**
                     * 扫码打车 升舱文案调整
                     */
                    //中间文段提示文字
                    if (!TextUtils.isEmpty(travelOrderResp.getChargeRideTypeStr())) {
                        // Middle text names the driver's ride and says billing follows
                        // chargeRideTypeStr.
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务, 实际按")
                                .append(travelOrderResp.getChargeRideTypeStr())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("计费")
                                .create());
                    } else {
                        // With no charge label to show, it falls back to the plain service and
                        // seatbelt reminder.
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本次行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务。请您系好安全带，戴好口罩安全出行。")
                                .create());
                    }
                } else if (travelOrderResp.getChainOrder() == 1) {
                    // Same odd or even last-digit choice as in the DRIVER_COMING chained branch,
                    // with the same printed and swallowed failure.
                    try {
                        String contactPhone = mContext.getString(R.string.adapter_travel_chain_order_coming_tip1);
                        String baseOrderNo = travelOrderResp.getOrderId();
                        if (!TextUtils.isEmpty(baseOrderNo)) {
                            // Keeps only the final character of the order id for the parity test
                            // below.
                            baseOrderNo = baseOrderNo.substring(baseOrderNo.length() - 1);
                            if (StringUtils.isNumeric(baseOrderNo) && Integer.parseInt(baseOrderNo) % 2 == 1) {
                                contactPhone = mContext.getString(R.string.adapter_travel_chain_order_coming_tip2);
                            }
                        }
                        // Chained orders replace the arrive status set above with the chosen tip
                        // resource.
                        viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder
                                .append(contactPhone)
                                .create());
                        //中间文段提示文字
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本次行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务")
                                .create());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //中间文段提示文字
                    if (!TextUtils.isEmpty(travelOrderResp.getDriverArriveTime())) {
                        String passengerLevel = "";
                        // The user's extended waiting time comes from the device-wide user info.
                        // Only its sign matters here: waiting must be delayed and the time above
                        // zero.
                        int leftMinutes = DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime();
                        // The member wording wins over the free-wait wording even when free wait
                        // seconds are also set.
                        if (travelOrderResp.isDelayedWaiting() && (leftMinutes > 0)) {
                            passengerLevel = DeviceManager.getInstance().getUserBaseInfo().getUserMember();
                            viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                    .append("本行程由")
                                    .append(travelOrderResp.getDriverRideName())
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("为您服务。尊贵的")
                                    .append(passengerLevel)
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("，免费等待时间已为您延长，此时段内免收迟到费用。")
                                    .create());
                        } else if (travelOrderResp.getFreeWaitTimes() > 0) {
                            // freeWaitTimes is divided by 60 with integer division, so 300 gives
                            // "5分钟" and 90 gives "1分钟".
                            String freeWaitTime = travelOrderResp.getFreeWaitTimes() / 60 + "分钟";
                            viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                    .append("本行程由")
                                    .append(travelOrderResp.getDriverRideName())
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("为您服务。免费等待时长为")
                                    .append(freeWaitTime)
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("，若您超时，可能需支付超时等待费。")
                                    .create());
                        } else {
                            // Neither extended nor free waiting applies, so the text urges the
                            // passenger to meet the driver quickly.
                            viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                    .append("本行程由")
                                    .append(travelOrderResp.getDriverRideName())
                                    .setForegroundColor(Color.parseColor("#de3a38"))
                                    .append("为您服务。司机接驾不易，请您尽快与司机会合。")
                                    .create());
                        }
                    } else {
                        // With no driver arrive time recorded, no waiting rule is shown, only the
                        // seatbelt reminder.
                        viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                                .append("本行程由")
                                .append(travelOrderResp.getDriverRideName())
                                .setForegroundColor(Color.parseColor("#de3a38"))
                                .append("为您服务。请您系好安全带，戴好口罩安全出行。")
                                .create());
                    }
                }
                break;
            // A reserve order taken by a driver reuses the driver-coming status text and the
            // change-of-plans reminder.
            case RESERVE_ROB:
                // Appended after any one-price tag added before the switch.
                tipBuilder.append(mContext.getString(R.string.adapter_travel_driver_coming_status));
                viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder.create());
                viewBinding.adapterViewAddressTxtAddress.setText(locBuilder
                        .append("本次行程由")
                        .append(travelOrderResp.getDriverRideName())
                        .setForegroundColor(Color.parseColor("#de3a38"))
                        .append("为您服务；若您行程有变，烦请提前联系司机沟通。")
                        .create());
                break;
            // Any status not listed hides the whole tip layout; both text views keep their old
            // contents.
            default:
                // Undone by the VISIBLE call at the start of the next refresh.
                viewBinding.layoutTip.setVisibility(GONE);
                break;
        }
    }

    /**
     * 等待计时 结束时改变文案数据
     */
    public void endWait() {
        // Rebuilt from scratch, so the waiting-time texts set by refreshOrderDetailsData are fully
        // replaced.
        String endWait;
        SpannableStringUtils.Builder tipBuilder = SpannableStringUtils.getBuilder("");
        // The one-price tag stays in front of the arrive status, as in a normal refresh.
        if (travelOrderResp.getEstimateType() == 20) {
            tipBuilder.append("一口价").setResourceId(mContext, R.mipmap.travel_ic_yikoujia, 0);
        }
        //司机状态提示文字
        viewBinding.adapterViewAddressTxtDriver.setText(tipBuilder.append(mContext.getString(R.string.adapter_travel_driver_arrive_status)).create());


        //中间文段提示文字
        if (travelOrderResp.getRideChannelId() > 100 || travelOrderResp.getRideChannelId() <= 1) {
            // Channel ids above 100 or at most 1, e.g. 101 or 1, get the late-fee warning. An id
            // such as 50 gets only the short service text.
            endWait = "为您服务。免费等待时间已结束，您已迟到，可能需支付超时等待费。";
        } else {
            endWait = "为您服务。";
        }
        // Built on its own builder, so no far-dispatch or other earlier prefix is carried into
        // this text.
        viewBinding.adapterViewAddressTxtAddress.setText(SpannableStringUtils.getBuilder("本行程由")
                .append(travelOrderResp.getDriverRideName())
                .setForegroundColor(Color.parseColor("#de3a38"))
                .append(endWait)
                .create());
    }


    /**
     * No alternative price data is shown in this view, so the call does nothing.
     */
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {
    }


    /**
     * Fills the flipping strip with up to two tips: the phone-tail reminder and the book-next-trip
     * prompt.
     */
    private void setTipData(TravleOrderResp resp) {
        try {
            // Stopped first so the old flipping does not run while the list is rebuilt or cleared.
            viewBinding.avfTip.stopFlipping();
            String startPhone = "";
            // Whether the book-next-trip tip shows starts from the order's station flag and may be
            // turned off below.
            boolean isStationShow = resp.isStationOrder();
            // QR-code fast and charter-bus orders never get the phone tip and keep the station
            // flag as sent.
            if (resp.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue() && resp.getOrderType() != OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                // A real-time order on the way shows the phone tip; a reserve order on the way
                // shows neither tip from this branch.
                if (UserStateEnum.valueof(resp.getOrderStatus()) == UserStateEnum.DRIVER_COMING) {
                    if (CarTypeManage.getInstance().isRealtimeReserve(resp.getOrderType())) {
                        startPhone = resp.getContactPhone();
                    } else {
                        // Reserve orders still awaiting pickup never show the book-next-trip tip.
                        isStationShow = false;
                    }
                } else if (UserStateEnum.valueof(resp.getOrderStatus()) == UserStateEnum.RESERVE_ROB || UserStateEnum.valueof(resp.getOrderStatus()) == UserStateEnum.DRIVER_ARRIVE) {
                    // Reserve-rob and driver-arrive states show the phone tip whatever the order
                    // type, since both types excluded above never reach here.
                    startPhone = resp.getContactPhone();
                }
            }

            // With no tip at all, the top strip and its divider are hidden and the adapter is
            // emptied.
            if (TextUtils.isEmpty(startPhone) && !isStationShow) {
                viewBinding.layoutTipTop.setVisibility(GONE);
                viewBinding.viewTopLine.setVisibility(GONE);
                // Passing null empties the adapter so no stale tip stays behind when the strip is
                // shown again.
                viewFlipperAdapter.setNewData(null);
                return;
            }

            List<TipsViewFlipperAdapter.TipBean> tipList = new ArrayList<>();
            viewBinding.layoutTipTop.setVisibility(VISIBLE);
            viewBinding.viewTopLine.setVisibility(VISIBLE);
            // The phone tip, when present, is added first, so it is the first tip the flipper
            // shows.
            if (!TextUtils.isEmpty(startPhone)) {
                // Only the last four characters are shown, e.g. "5550001234" gives "1234".
                String tempPhone = getSubPhone(startPhone);
                TipsViewFlipperAdapter.TipBean tip = new TipsViewFlipperAdapter.TipBean();
                tip.setTip(SpannableStringUtils.getBuilder("请上车后主动告诉司机您的手机尾号")
                        .setForegroundColor(Color.parseColor("#000D1D"))
                        .append(tempPhone)
                        .setForegroundColor(Color.parseColor("#FF6C63"))
                        .create());
                tipList.add(tip);
            }

            // The station tip is marked as a station order so the adapter can handle it apart from
            // the phone tip.
            if (isStationShow) {
                TipsViewFlipperAdapter.TipBean tip = new TipsViewFlipperAdapter.TipBean();
                tip.setTip("预订下一程，出行更方便");
                // This flag lets the adapter tell the book-next-trip tip from the phone tip.
                tip.setStationOrder(true);
                tipList.add(tip);
            }
            // Flipping needs both tips, since at most two are added; with a single tip it stays
            // still.
            if (tipList.size() > 1) {
                viewBinding.avfTip.startFlipping();
            } else {
                viewBinding.avfTip.stopFlipping();
            }
            // The new list replaces the adapter data only after the flipping state is set.
            viewFlipperAdapter.setNewData(tipList);
        } catch (Exception e) {
            // Printed and swallowed, which leaves the strip in whatever state it reached before
            // the exception.
            e.printStackTrace();
        }
    }

    /**
     * Returns the last four characters, taken from the end of the string.
     */
    private String getSubPhone(String phone) {
        return phone.substring(phone.length() - 4);
    }

    /**
     * Maps a charged ride type id to its label: 20, 30 and 40 have their own names, and any other
     * id, e.g. 10, gives "快车".
     */
    private String getRideTypeName(int rideId) {
        switch (rideId) {
            case 20:
                return "专车";
            case 30:
                return "豪华车";
            case 40:
                return "商务车";
            default:
                return "快车";
        }
    }
}
