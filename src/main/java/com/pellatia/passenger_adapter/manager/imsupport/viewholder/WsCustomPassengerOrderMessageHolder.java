/*
 * Renders a passenger trip card in chat and answers its buttons with network requests. bindData
 * shows or hides sections by the bean's card type. The follow button, present only for card type
 * 9, posts a station-detail request. Its shared listener then opens the station page, marks the
 * store followed, or calls focusStation to follow it. The view-details button calls
 * requestDetailOrder, which fetches the order and opens one of three screens by order type and
 * status. clickedBean, set at click time, is the state the listener and focusStation share.
 */
package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.WsMessageHolder;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.api.IMPostStationReq;
import com.pellatia.passenger_adapter.manager.bean.WsCustomOrderMessageBean;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsutils.ToastUtils;

public class WsCustomPassengerOrderMessageHolder extends WsMessageHolder<WsCustomOrderMessageBean> {

    protected WsCustomOrderMessageBean wsCustomOrderMessageBean;
    protected TextView tvHint;
    protected LinearLayout layoutOrderCard;
    protected TextView tvOrderTitle;
    protected TextView tvUseCarTime;
    protected LinearLayout layoutCarNum;
    protected TextView tvCarNum;
    protected LinearLayout layoutCarInfo;
    protected TextView tvCarInfo;
    protected TextView tvStartAddress;
    protected TextView tvEndAddress;
    protected LinearLayout layoutSelectedCarType;
    protected TextView tvCarType;
    protected LinearLayout layoutOrderMoney;
    protected TextView tvOrderMoney;
    protected LinearLayout layoutFollowCard;
    /**
     * Text of the follow button; both success paths switch it to 已关注.
     */
    protected TextView layoutFollowText;
    protected LinearLayout layoutGoFollow;
    protected TextView tvViewDetails;

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_message_passenger_order;
    }

    public WsCustomPassengerOrderMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        tvHint = itemView.findViewById(R.id.tv_hint);
        layoutOrderCard = itemView.findViewById(R.id.layout_Order_card);
        // The title field is bound to the tv_order_state view.
        tvOrderTitle = itemView.findViewById(R.id.tv_order_state);
        tvUseCarTime = itemView.findViewById(R.id.tv_use_car_time);
        layoutCarNum = itemView.findViewById(R.id.layout_car_num);
        tvCarNum = itemView.findViewById(R.id.tv_car_num);
        layoutCarInfo = itemView.findViewById(R.id.layout_car_info);
        tvCarInfo = itemView.findViewById(R.id.tv_car_info);
        tvStartAddress = itemView.findViewById(R.id.tv_start_address);
        tvEndAddress = itemView.findViewById(R.id.tv_end_address);
        layoutSelectedCarType = itemView.findViewById(R.id.layout_selected_car_type);
        tvCarType = itemView.findViewById(R.id.tv_car_type);
        layoutOrderMoney = itemView.findViewById(R.id.layout_order_money);
        tvOrderMoney = itemView.findViewById(R.id.tv_order_money);
        layoutFollowCard = itemView.findViewById(R.id.layout_follow_card);
        layoutFollowText = itemView.findViewById(R.id.layout_follow_text);
        layoutGoFollow = itemView.findViewById(R.id.layout_follow);
        tvViewDetails = itemView.findViewById(R.id.tv_view_details);
    }

    @Override
    public void bindData(WsCustomOrderMessageBean data) {
        // Stored before the null check so this holder always keeps the bean bound last.
        wsCustomOrderMessageBean = data;
        if (data != null) {
            tvOrderTitle.setText(data.getPasserTitle());
            tvUseCarTime.setText(data.getStartTime());
            tvStartAddress.setText(data.getStartAddr());
            tvEndAddress.setText(data.getEndAddr());
            // Every bind first resets all optional sections to a base state: card shown, hint and
            // follow card hidden, car and money rows hidden. This keeps a recycled holder from
            // showing rows left over from a previous card type.
            layoutOrderCard.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            layoutFollowCard.setVisibility(View.GONE);
            layoutCarNum.setVisibility(View.GONE);
            layoutCarInfo.setVisibility(View.GONE);
            layoutSelectedCarType.setVisibility(View.GONE);
            layoutOrderMoney.setVisibility(View.GONE);
            // Card types not listed here, such as 6 or 7, keep the base state and show only time
            // and addresses.
            switch (data.getCardType()) {
                case 1:
                case 4:
                    layoutSelectedCarType.setVisibility(View.VISIBLE);
                    tvCarType.setText(data.getRequestRideType());
                    break;
                case 2:
                case 3:
                case 10:
                    // Types 2, 3 and 10 replace the whole card with a single hint line that
                    // carries the same title text.
                    layoutOrderCard.setVisibility(View.GONE);
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText(data.getPasserTitle());
                    break;
                case 5:
                    layoutCarNum.setVisibility(View.VISIBLE);
                    layoutCarInfo.setVisibility(View.VISIBLE);
                    tvCarNum.setText(data.getCarNum());
                    // Colour and brand/model are joined with two spaces, e.g. "白色  大众朗逸".
                    tvCarInfo.setText(data.getCarColor() + "  " + data.getCarBrandAndModel());
                    break;
                case 8:
                    layoutOrderMoney.setVisibility(View.VISIBLE);
                    // The amount is divided by 100.0 and appended as a double, so 1250 shows as
                    // "12.5元" and 1200 as "12.0元".
                    tvOrderMoney.setText(data.getToPayAmount() / 100.0 + "元");
                    break;
                case 9:
                    layoutOrderCard.setVisibility(View.GONE);
                    layoutFollowCard.setVisibility(View.VISIBLE);
                    // Type 9 replaces the order card with the follow card; the request is built
                    // only when the button is tapped.
                    layoutGoFollow.setOnClickListener(view -> {
                        IMPostStationReq httpReq = new IMPostStationReq();
                        // The location is read at click time, not at bind time, so the request
                        // carries the device's current area and coordinates.
                        MapLocation.Location curLocation = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
                        httpReq.setAreaCode(curLocation.getAreaCode());
                        httpReq.setLatitude(curLocation.getLat());
                        httpReq.setLongitude(curLocation.getLon());
                        // Recorded before posting, so the shared listener knows which bean the
                        // response belongs to; a later click on another card overwrites it.
                        clickedBean = data;
                        httpReq.setIdNumber(data.getStoreId());
                        httpReq.setUrl("/passenger/station/stationDetail");
                        httpReq.setShowProgress(true);
                        // The same listener instance serves every click on this holder, and it
                        // reads clickedBean rather than capturing data.
                        httpReq.setHttpOnNextListener(listener);
                        HttpManager.getInstance().post(layoutGoFollow.getContext(), httpReq);
                    });
                    break;
            }
            // Set for every card type, after the switch.
            tvViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDetailOrder(data.getOrderId());
                }
            });
        }
    }

    /**
     * Written by each station-detail response and read only right after being set.
     */
    private boolean isFocus;
    /**
     * Null until the first follow click; read by the listener's fallback and by focusStation.
     */
    private WsCustomOrderMessageBean clickedBean;
    /**
     * Shared by every click of this holder. It reads clickedBean, the bean recorded at click time.
     */
    private HttpOnNextListener listener = new HttpOnNextListener<HttpResponse>() {
        @Override
        public void onNext(HttpResponse response) {
            // With no StationInfoVo in the response, the station detail page opens directly, with
            // the store id passed under both extras; with no clicked bean, nothing happens.
            StationInfoVo stationInfoVo = response.getDataBean(StationInfoVo.class);
            if (stationInfoVo == null) {
                if (clickedBean != null) {
                    ARouter.getInstance().build("/fast/station/detail")
                            .withString("SHOP_DETAIL_ID_NUMBER", clickedBean.getStoreId())
                            .withString("STATION_AGENCY_NUMBER", clickedBean.getStoreId())
                            .navigation();
                }
                return;
            }
            // 关注状态: 1-已关注
            isFocus = stationInfoVo.getFocusStates() == 1;
            // Only focus state 1 counts as already followed; any other value sends a follow
            // request.
            if (isFocus) {
                if (layoutFollowText != null) {
                    layoutFollowText.setText("已关注");
                }
                ToastUtils.showToast("已关注线下店");
                //刷新关注状态
                IMManage.getInstance().updateFocusStatus();
            } else {
                // Reached only from the listener after a click, so clickedBean has already been
                // set.
                focusStation();
            }
        }

        // Failures are dropped: no toast and no state change.
        @Override
        public void onFailure(int code, String message) {

        }
    };

    /**
     * Needs a clicked bean, since the store id is read from clickedBean.
     */
    private void focusStation() {
        IMPostStationReq httpReq = new IMPostStationReq();
        // The store id comes from the last clicked bean, not from a value passed in.
        httpReq.setIdNumber(clickedBean.getStoreId());
        httpReq.setUrl("/passenger/station/focus");
        httpReq.setShowProgress(false);
        httpReq.setShowToast(true);
        httpReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse orderResponse) {
                if (layoutFollowText != null) {
                    layoutFollowText.setText("已关注");
                }
                //刷新关注状态
                IMManage.getInstance().updateFocusStatus();
                ToastUtils.showToast("已关注线下店");
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        // Posted with itemView's context, without a progress indicator.
        HttpManager.getInstance().post(itemView.getContext(), httpReq);
    }

    /**
     * 加载订单信息
     */
    public void requestDetailOrder(String orderId) {
        OrderIdReq orderBody = new OrderIdReq();
        orderBody.setOrderId(orderId);
        orderBody.setShowProgress(true);
        orderBody.setUrl("/carOrder/passenger/orderDetail");
        orderBody.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse orderResponse) {
                TravleOrderResp orderBean = orderResponse.getDataBean(TravleOrderResp.class);
                if (orderBean == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                } else {
                    // JUDGE_ORDER orders in PAY, EVALUATE or USER_CANCEL open the expenses page.
                    // Otherwise, statuses from CALLING up to but not including EVALUATE open the
                    // trip page for result with request code 1000, which casts itemView's context
                    // to Activity. Every remaining status opens the travel detail page. The range
                    // check compares the enum values numerically.
                    int orderStatus = orderBean.getOrderStatus();
                    if (orderBean.getOrderType() == OrderTypeEnum.JUDGE_ORDER.getValue()
                            && (orderStatus == UserStateEnum.PAY.getValue() || orderStatus == UserStateEnum.EVALUATE.getValue() || orderStatus == UserStateEnum.USER_CANCEL.getValue())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TravleOrderResp", orderBean);
                        // Only the expenses branch adds BUSINESS_TYPE 1; the travel detail branch
                        // passes ORDER_DETAILS_TYPE 1 alone.
                        bundle.putInt("BUSINESS_TYPE", 1);
                        bundle.putInt("ORDER_DETAILS_TYPE", 1);
                        ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp", bundle);
                    } else if (orderBean.getOrderStatus() >= UserStateEnum.CALLING.getValue() && orderBean.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                        //进入行程订单
                        ARouter.getInstance()
                                .build("/travel/order/details")
                                .withSerializable("TravleOrderResp", orderBean)
                                .navigation((Activity) itemView.getContext(), 1000);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TravleOrderResp", orderBean);
                        bundle.putInt("ORDER_DETAILS_TYPE", 1);
                        ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
        // Shows a progress indicator while loading; the empty onFailure means a failed request
        // opens nothing and shows no message.
        HttpManager.getInstance().post(itemView.getContext(), orderBody);
    }
}
