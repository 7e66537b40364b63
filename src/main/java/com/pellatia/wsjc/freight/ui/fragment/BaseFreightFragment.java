/*
 * Shared base for freight trip fragments. It inflates the trip layout, finds the info panel, map
 * button, scroll view and top tip, and attaches a bottom sheet whose drag and collapse states
 * toggle the panel's transparent bottom view. Trip data arrives through setTravleOrderResp and is
 * read later by click handlers, so they act on whichever order was last set. Subclasses supply the
 * driver-view click listener and may override setPeekHeight. IM events refresh the unread count
 * after a delay, and goToSendMessage can request audio permission before it opens a chat with the
 * driver.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.demo.common_rx.RxJavaUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.FreightTravelStatus;
import com.pellatia.wsjc.freight.enums.IntentFromEnum;
import com.pellatia.wsjc.freight.ui.activity.ChargeDetailsActivity;
import com.pellatia.wsjc.freight.ui.widget.FreightTravelInfoView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

public abstract class BaseFreightFragment<M extends BaseModel, P extends BasePresenter>
        extends AbsBasePassengerFragment<M, P> {

    /**
     * Last order passed to setTravleOrderResp and null until then; the map button and the IM event
     * handler check for that.
     */
    public FreightTravelResp travleOrderResp;

    private static final String TAG = "BaseFreightFragment";

    public BottomSheetBehavior<View> bottomSheetBehavior;

    public ImageButton mImageLocationButton;

    public FreightTravelInfoView mFreightTravelInfoView;

    private NestedScrollView mNestedScrollView;

    LinearLayout llInformTip;
    TextView txtStartMsg, unloadTxtMsg;
    /**
     * Created in initView only when mContext is set; it is dismissed and cleared in onDestroyView.
     */
    public BaseDialog dialogMessage = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_freight_travel;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Views are looked up on the base class's rootView, not on the view parameter.
        mFreightTravelInfoView = rootView.findViewById(R.id.freight_travelInfo);
        mImageLocationButton = rootView.findViewById(R.id.imgBtn_location);
        mNestedScrollView = rootView.findViewById(R.id.nsv_scroll);
        llInformTip = rootView.findViewById(R.id.travel_top_ll_tip);
        txtStartMsg = rootView.findViewById(R.id.travel_top_txt_start_msg);
        unloadTxtMsg = rootView.findViewById(R.id.unload_txt_freight_msg);

        LinearLayout llBottomSheet = rootView.findViewById(R.id.ll_bottom_sheet_behavior);
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // The callback only toggles the panel's transparent bottom view: dragging hides it and
        // collapsing shows it, while other states only log.
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback());

        // The base version is empty, so the peek height is whatever a subclass sets here; it runs
        // before the listeners are attached.
        setPeekHeight();

        setListener();

        // Without a context no dialog is created, so dialogMessage may stay null.
        if (mContext != null) {
            dialogMessage = new BaseDialog(mContext);
        }

    }

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback(){
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                LogUtil.d("setBottomSheetCallback：状态："+newState);
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mFreightTravelInfoView.isShowBottomTransparentView(false);
                } else if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mFreightTravelInfoView.isShowBottomTransparentView(true);
                }else if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    LogUtil.d("");
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        };
    }
    protected void setPeekHeight(){

    }
    /**
     * The order is stored even before the views exist; the panel is updated only if initView has
     * already found it.
     */
    public void setTravleOrderResp(FreightTravelResp resp) {
        this.travleOrderResp = resp;
        if (mFreightTravelInfoView != null) {
            mFreightTravelInfoView.setTravleOrderResp(resp);
        }
    }

    /**
     * Finds the info panel again when called before initView, as showGuideTip may do. If the panel
     * is still absent, it returns without attaching any listener.
     */
    public void setListener() {
        if (mFreightTravelInfoView == null){
            if (rootView != null){
                mFreightTravelInfoView = rootView.findViewById(R.id.freight_travelInfo);
            }
        }
        if (mFreightTravelInfoView == null) {
            return;
        }
        mFreightTravelInfoView.setmPaymentDetailOnClickListener(setAdvancePaymentOnClickListener());

        mFreightTravelInfoView.setDriverViewOnClickListener(setFreightTravelDriverViewOnClickListener());

        // The fare-detail-and-pay view gets the listener from a second, separate call to the same
        // subclass method used for the driver view.
        mFreightTravelInfoView.setFareDetailAndPayViewOnClickListener(setFreightTravelDriverViewOnClickListener());

        mFreightTravelInfoView.setBottomSheetBehaviorOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Toggles on the current state. A collapsed sheet expands and scrolls the content
                // to the bottom. Any other state, including dragging or settling, collapses and
                // scrolls to the top.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                    mFreightTravelInfoView.isShowBottomTransparentView(false);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                }else {
                    mFreightTravelInfoView.isShowBottomTransparentView(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    mNestedScrollView.fullScroll(View.FOCUS_UP);
                }

            }
        });

        mImageLocationButton.setOnClickListener(view -> {

            // Needs a map delegate and both trip points; otherwise the tap does nothing.
            if (baseMapDelegate == null || travleOrderResp == null || travleOrderResp.getStartPoint() == null
                    || travleOrderResp.getEndPoint() == null) {
                return;
            }
            int waybillStatus = travleOrderResp.getWaybillStatus();
            MapLocation.Location startPoint = travleOrderResp.getStartPoint();
            MapLocation.Location endPoint = travleOrderResp.getEndPoint();
            MapBean mapBean = new MapBean();
            if (startPoint == null || endPoint == null) {
                return;
            }
            MapPositionEntity start = new MapPositionEntity();
            start.setLat(startPoint.getLat());
            start.setLon(startPoint.getLon());
            start.setPoiId(startPoint.getPoiId());
            mapBean.setStartPoint(start);
            mapBean.setStartAddr(startPoint.getName());

            MapPositionEntity end = new MapPositionEntity();
            end.setLat(endPoint.getLat());
            end.setLon(endPoint.getLon());
            end.setPoiId(endPoint.getPoiId());
            mapBean.setEndPoint(end);
            mapBean.setEndAddr(endPoint.getName());

            // The status decides which point stays. Under RECEPTION or ARRIVE_SHIPMENT the end
            // point and end address are cleared, so only the start is sent. From CONFIRM_LOADING
            // through CONFIRM_UNLOAD only the end is sent. Any other status keeps both points.
            if (waybillStatus == FreightTravelStatus.RECEPTION.getValue() ||
                    waybillStatus == FreightTravelStatus.ARRIVE_SHIPMENT.getValue()) {
                mapBean.setEndAddr("");
                mapBean.setEndPoint(null);
            } else if (waybillStatus == FreightTravelStatus.CONFIRM_LOADING.getValue() ||
                    waybillStatus == FreightTravelStatus.ARRIVE_UNLOAD.getValue() ||
                    waybillStatus == FreightTravelStatus.CONFIRM_UNLOAD.getValue()) {
                mapBean.setStartAddr("");
                mapBean.setStartPoint(null);
            }
            baseMapDelegate.showMapInScreen(mapBean);
        });
    }

    /**
     * 公有方法
     *
     * @param showTip
     */
    public void showGuideTip(boolean showTip, FreightTravelResp bean) {
        // 初始化View
        setListener();
        // A null order hides the tip. An order with no booking time returns early and leaves the
        // tip's visibility as it was.
        if (bean == null) {
            llInformTip.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(bean.getBookingTime())) {
            return;
        }

        if (showTip && !TextUtils.isEmpty(bean.getBookingTime())) {
            llInformTip.setVisibility(View.VISIBLE);
            StringBuilder str = new StringBuilder();
            str.append("司机会在" + TimeUtils.getMDHm(bean.getBookingTime()) + "准时到达，司机开始行程后可查看司机位置");
            // Passes index 4, just after the four-character lead-in, and the index of the first 准,
            // which starts the text after the time; together these two indices bound the formatted
            // booking time for coloring.
            int start = str.indexOf("准");
            txtStartMsg.setText(StringUtils.getSpannableString(mContext, str.toString(), 4, start, R.color.wsres_user_theme));
        } else {
            llInformTip.setVisibility(View.GONE);
        }
    }

    /**
     * 点击司机view响应
     *
     * @return
     */
    public abstract View.OnClickListener setFreightTravelDriverViewOnClickListener();


    /**
     * 点击垫付金额view响应
     *
     * @return
     */
    public View.OnClickListener setAdvancePaymentOnClickListener() {
        // Opens the charge details screen marked as coming from order info, with the current order
        // as an extra. The order is read at click time, so it is null if none has been set.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ChargeDetailsActivity.class);
                intent.putExtra("FROM_WHERE", IntentFromEnum.FROM_ORDER_INFO.getValue());
                intent.putExtra("FreightTravleInfo",travleOrderResp);
                startActivity(intent);
            }
        };
    }

    /**
     * Only the two IM tags are handled. After RxJavaUtils.delay with 1L, the unread count for the
     * driver's id is queried and applied only if the host activity is not finishing.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.w(TAG, isHidden() + "==========FastHomeFragment============>" + eventBusMsg.getTag());
        switch (eventBusMsg.getTag()) {
            case "IM_NEW_MESSAGE":
            case "IM_RED_MESSAGE":
                // Without an order or driver info there is no chat to count, so the event is
                // ignored.
                if(travleOrderResp==null || travleOrderResp.getDriverInfo()==null) {
                    return;
                }
                RxJavaUtils.delay(1L, aLong -> {
                    int unReadCount = IMManage.getInstance().queryUnReadMessageByChatId(travleOrderResp.getDriverInfo().getDriverId());
                    if(mContext!=null && !((Activity)mContext).isFinishing()) {
                        setUnReadCount(unReadCount);
                    }
                });
                break;
        }
    }

    /**
     * 设置未读消息数
     */
    public void setUnReadCount(int unReadCount) {
        if(mFreightTravelInfoView!=null) {
            mFreightTravelInfoView.setUnReadCount(unReadCount);
        }
    }

    public void setReadMessage() {
        if(mFreightTravelInfoView!=null) {

            mFreightTravelInfoView.setReadMessage();
        }

    }

    /**
     * 前往发送消息
     */
    public void goToSendMessage(boolean needRecordPermission, FreightTravelResp travleOrderResp){
        // The chat opens whenever the permission result arrives, whether granted or not. mContext
        // must be a FragmentActivity that is also the lifecycle owner.
        if (needRecordPermission) {
            if (mContext == null) {
                return;
            }
            WSPermissionUtil
                    .get(((FragmentActivity) mContext))
                    .request("android.permission.RECORD_AUDIO")
                    .observe((LifecycleOwner) mContext, new Observer<PermissionResults>() {

                        @Override
                        public void onChanged(PermissionResults permissionResults) {
                            goToSendMessage(travleOrderResp);
                        }
                    });
        } else {
            goToSendMessage(travleOrderResp);
        }
    }

    /**
     * Builds the chat target from the order's driver info and the signed-in user; the order and
     * its driver info must be non-null because neither is checked.
     */
    private void goToSendMessage(FreightTravelResp travelResp) {
        String passengerPhone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        IMBean imBean = new IMBean();
        imBean.setId(travelResp.getDriverInfo().getDriverId());
        imBean.setName(travelResp.getDriverInfo().getName());
        imBean.setDriverId(travelResp.getDriverInfo().getDriverId());
        imBean.setChatName(travelResp.getDriverInfo().getName());
        imBean.setOrderId(travelResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerPhone(passengerPhone);
        imBean.setOrderType(ServiceType.FREIGHT.getValue());
        imBean.setDriverPhone(travelResp.getDriverInfo().getPhone());

        // For a phone number longer than ten characters, the displayed name becomes 尾号 plus its
        // last four digits and replaces the driver name set above; for example, an 11-digit number
        // ending 6789 gives 尾号6789.
        if (passengerPhone != null && passengerPhone.length() > 10) {
            String userName = "尾号" + passengerPhone.substring(passengerPhone.length()-4);
            imBean.setName(userName);
            imBean.setChatName(userName);
        }

        IMManage.getInstance().startTIM(imBean);
        // After the chat is started, the panel's messages are marked as read.
        setReadMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only a dialog that is showing is dismissed and cleared; a hidden one keeps its
        // reference.
        if (dialogMessage != null && dialogMessage.isShowing()) {
            dialogMessage.dismiss();
            dialogMessage = null;
        }
    }
}
