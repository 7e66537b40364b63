package com.pellatia.passenger_adapter.widget.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.TravelMoreAdapter;
import com.pellatia.passenger_adapter.bean.TravelMoreBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程中的操作栏：分享、消息、联系司机、联系客服、感谢费、修改起终点、选择路线、备注、关注司机、
 * 反馈、取消原因，以及"更多"里的取消行程。各入口默认按订单状态显示，调用方可再逐个调整。
 */
public class TravelCallView extends LinearLayout {

    private Context mContext;
    private int orderType;
    private int travelStatus;

    LinearLayout llCallDriver, llCallService, llCallShape, llThanksFee;
    LinearLayout llChangeAddress, llChangeStartAddress, llCallSelectRoute, llRemark;
    LinearLayout llFocusService, llFeedBack, llCancelReason;
    ImageView imgFocus;
    TextView txtFocus;
    TextView txtImMessageUnread, txtThanksFee;
    RelativeLayout rlImMessage;
    RelativeLayout imgTravelMore;

    private AlertDialog travelMoreAlertDialog;
    private View.OnClickListener imMessageOnClickListener;
    private View.OnClickListener cancelOnClickListener;

    public TravelCallView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public TravelCallView(Context context, int orderType, int travelStatus) {
        super(context);
        this.mContext = context;
        init();
        setStateType(orderType, travelStatus);
    }

    /**
     * Inflates the layout into this view and binds every field. All setters and getters depend on
     * these references.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.adapter_view_travel_call, this);
        llCallShape = view.findViewById(R.id.adapter_travel_call_txt_call_shape);
        llThanksFee = view.findViewById(R.id.adapter_travel_call_ll_thanks_fee);
        txtThanksFee = view.findViewById(R.id.adapter_travel_call_txt_thanks_fee);
        rlImMessage = view.findViewById(R.id.adapter_travel_call_ll_im_message);
        txtImMessageUnread = view.findViewById(R.id.adapter_travel_call_txt_im_message_unread);
        llCallDriver = view.findViewById(R.id.adapter_travel_call_txt_call_driver);
        llCallService = view.findViewById(R.id.adapter_travel_call_txt_call_service);
        llChangeAddress = view.findViewById(R.id.adapter_travel_call_ll_change_address);
        llChangeStartAddress = view.findViewById(R.id.adapter_travel_call_ll_change_start_address);
        llCallSelectRoute = view.findViewById(R.id.adapter_travel_call_ll_select_route);
        llRemark = view.findViewById(R.id.adapter_travel_call_img_travel_remark);
        llFocusService = view.findViewById(R.id.adapter_travel_call_txt_focus_driver);
        imgFocus = view.findViewById(R.id.adapter_travel_call_img_focus);
        txtFocus = view.findViewById(R.id.adapter_travel_call_txt_focus);
        llFeedBack = view.findViewById(R.id.adapter_travel_feedback);
        llCancelReason = view.findViewById(R.id.adapter_travel_call_txt_cancel_reason);
        imgTravelMore = view.findViewById(R.id.adapter_travel_call_img_travel_more);

        rlImMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imMessageOnClickListener != null) {
                    imMessageOnClickListener.onClick(v);
                    setReadMessage();
                }
            }
        });

        // "更多"里只有一项：取消行程
        TravelMoreBean travelMoreBean = new TravelMoreBean();
        travelMoreBean.setContent("取消行程");
        travelMoreBean.setImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.adapter_ic_travel_more_cancel));
        List<TravelMoreBean> mData = new ArrayList<>();
        mData.add(travelMoreBean);
        final TravelMoreAdapter travelMoreAdapter = new TravelMoreAdapter(R.layout.adapter_item_travel_more, mData);
        travelMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (cancelOnClickListener != null && position == 0) {
                    cancelOnClickListener.onClick(view);
                }
                if (travelMoreAlertDialog != null) {
                    travelMoreAlertDialog.dismiss();
                }
            }
        });

        imgTravelMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on the first tap and reused after that; the context must be an Activity.
                if (travelMoreAlertDialog == null) {
                    travelMoreAlertDialog = DialogUtil.showTravelMoreView((Activity) mContext, travelMoreAdapter);
                } else {
                    travelMoreAlertDialog.show();
                }
            }
        });
    }

    /**
     * 按订单类型和状态显示默认入口：上车前可取消（更多）、可修改起点；上车后可修改终点、选择路线
     */
    public void setStateType(int orderType, int travelStatus) {
        this.orderType = orderType;
        this.travelStatus = travelStatus;
        boolean beforeTravel = travelStatus < UserStateEnum.TRAVELING.getValue();
        boolean traveling = travelStatus == UserStateEnum.TRAVELING.getValue()
                || travelStatus == UserStateEnum.TRAVEL_WAIT.getValue();
        imgTravelMore.setVisibility(beforeTravel ? VISIBLE : GONE);
        llCallSelectRoute.setVisibility(traveling ? VISIBLE : GONE);
    }

    public int getOrderType() {
        return orderType;
    }

    public int getTravelStatus() {
        return travelStatus;
    }

    /**
     * 按实时订单刷新：上车后隐藏"更多"，行程中隐藏消息入口，刷新未读数和感谢费，关闭已打开的"更多"弹窗
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        if (travleOrderResp == null) {
            return;
        }
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.TRAVELING.getValue()) {
            imgTravelMore.setVisibility(GONE);
        } else {
            imgTravelMore.setVisibility(VISIBLE);//还未上车
        }

        int number = travleOrderResp.getUnReadCount();
        if (number > 0) {
            txtImMessageUnread.setText(number > 99 ? "99+" : String.valueOf(number));
            txtImMessageUnread.setVisibility(VISIBLE);
        } else {
            txtImMessageUnread.setVisibility(GONE);
        }

        //司机已上车
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            rlImMessage.setVisibility(GONE);
        } else {
            rlImMessage.setVisibility(VISIBLE);
        }

        // 有备注时显示备注入口
        llRemark.setVisibility(travleOrderResp.getRemarks() != null && !travleOrderResp.getRemarks().isEmpty() ? VISIBLE : GONE);

        if (travelMoreAlertDialog != null && travelMoreAlertDialog.isShowing()) {
            travelMoreAlertDialog.dismiss();
        }
    }

    /**
     * 设置新消息未读条数
     */
    public void setUnReadCount(int count) {
        if (count <= 0) {
            txtImMessageUnread.setVisibility(View.GONE);
        } else {
            txtImMessageUnread.setVisibility(View.VISIBLE);
            if (count > 99) {
                txtImMessageUnread.setText("99+");
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            } else {
                txtImMessageUnread.setText(String.valueOf(count));
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        }
    }

    /**
     * 已读消息
     */
    public void setReadMessage() {
        txtImMessageUnread.setVisibility(View.GONE);
    }

    /**
     * 关注状态：1 已关注，其余为未关注
     */
    public void setImageHaveFocus(int focusStatus) {
        boolean focused = focusStatus == 1;
        imgFocus.setImageResource(focused ? R.mipmap.adapter_travel_ic_focused : R.mipmap.adapter_travel_ic_focus);
        txtFocus.setText(focused ? "已关注" : "关注司机");
        llFocusService.setSelected(focused);
    }

    /**
     * 隐藏所有按钮
     */
    public void setBtnGone() {
        llCallShape.setVisibility(View.GONE);
        llThanksFee.setVisibility(View.GONE);
        rlImMessage.setVisibility(View.GONE);
        llCallDriver.setVisibility(View.GONE);
        llCallService.setVisibility(View.GONE);
        llChangeAddress.setVisibility(View.GONE);
        llChangeStartAddress.setVisibility(View.GONE);
        llCallSelectRoute.setVisibility(View.GONE);
        llRemark.setVisibility(View.GONE);
        llFocusService.setVisibility(View.GONE);
        llFeedBack.setVisibility(View.GONE);
        llCancelReason.setVisibility(View.GONE);
        imgTravelMore.setVisibility(View.GONE);
    }

    public RelativeLayout getMoreView() {
        return imgTravelMore;
    }

    public RelativeLayout getImMessage() {
        return rlImMessage;
    }

    public LinearLayout getCallService() {
        return llCallService;
    }

    public LinearLayout getCallShape() {
        return llCallShape;
    }

    public LinearLayout getThanksFee() {
        return llThanksFee;
    }

    public TextView getTxtThanksFeeText() {
        return txtThanksFee;
    }

    public LinearLayout getCallDriver() {
        return llCallDriver;
    }

    public LinearLayout getChangeAddress() {
        return llChangeAddress;
    }

    public LinearLayout getChangeStartAddress() {
        return llChangeStartAddress;
    }

    public LinearLayout getLlCallSelectRoute() {
        return llCallSelectRoute;
    }

    public LinearLayout getLlRemark() {
        return llRemark;
    }

    public LinearLayout getLlFocusService() {
        return llFocusService;
    }

    public LinearLayout getFeedBack() {
        return llFeedBack;
    }

    /**
     * 所有入口（含消息、更多里的取消）都交给同一个 listener，按 view id 区分
     */
    public void setAllOnClickListener(View.OnClickListener onClickListener) {
        setImMessageOnClickListener(onClickListener);
        setCancelOnClickListener(onClickListener);
        setCallServiceOnClickListener(onClickListener);
        setCallShapeOnClickListener(onClickListener);
        setCallDriverOnClickListener(onClickListener);
        setThanksFeeOnClickListener(onClickListener);
        setChangeAddressOnClickListener(onClickListener);
        setChangeStartAddressOnClickListener(onClickListener);
        setRouteSelectOnClickListener(onClickListener);
        setCarRemarkOnClickListener(onClickListener);
        setFocusOnClickListener(onClickListener);
        setCancelReasonOnClickListener(onClickListener);
        if (onClickListener != null) {
            llFeedBack.setOnClickListener(onClickListener);
        }
    }

    public void setImMessageOnClickListener(View.OnClickListener imMessageOnClickListener) {
        this.imMessageOnClickListener = imMessageOnClickListener;
    }

    public void setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        // null is ignored, so a cancel listener that was set stays.
        if (cancelOnClickListener != null) {
            this.cancelOnClickListener = cancelOnClickListener;
        }
    }

    private static void setListener(View view, View.OnClickListener onClickListener) {
        // null listeners are ignored, and any earlier listener stays in place.
        if (onClickListener != null && view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public void setCallServiceOnClickListener(View.OnClickListener onClickListener) {
        setListener(llCallService, onClickListener);
    }

    public void setCallShapeOnClickListener(View.OnClickListener onClickListener) {
        setListener(llCallShape, onClickListener);
    }

    public void setCallDriverOnClickListener(View.OnClickListener onClickListener) {
        setListener(llCallDriver, onClickListener);
    }

    public void setThanksFeeOnClickListener(View.OnClickListener onClickListener) {
        setListener(llThanksFee, onClickListener);
    }

    public void setChangeAddressOnClickListener(View.OnClickListener onClickListener) {
        setListener(llChangeAddress, onClickListener);
    }

    public void setChangeStartAddressOnClickListener(View.OnClickListener onClickListener) {
        setListener(llChangeStartAddress, onClickListener);
    }

    public void setRouteSelectOnClickListener(View.OnClickListener onClickListener) {
        setListener(llCallSelectRoute, onClickListener);
    }

    public void setCarRemarkOnClickListener(View.OnClickListener onClickListener) {
        setListener(llRemark, onClickListener);
    }

    public void setFocusOnClickListener(View.OnClickListener onClickListener) {
        setListener(llFocusService, onClickListener);
    }

    public void setCancelReasonOnClickListener(View.OnClickListener onClickListener) {
        setListener(llCancelReason, onClickListener);
    }
}
