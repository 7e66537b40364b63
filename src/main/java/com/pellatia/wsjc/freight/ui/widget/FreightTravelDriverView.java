/*
 * Shows the driver card for a freight waybill: vehicle number, vehicle type, name, order count and
 * avatar, plus a badge for unread IM messages. setTravleOrderResp sets the badge from the order's
 * unread count and chooses which action entries (IM, call, cancel, view invoice, evaluate) to show
 * from the waybill status. setUnReadCount and setReadMessage update only the badge, for counts
 * that arrive later. One caller-supplied listener receives the clicks of every action entry.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.FreightTravelStatus;
import com.pellatia.wsutils.LogUtil;

/**
 * @describe：司机信息和操作按钮界面，根据运单状态显示UI。
 */

public class FreightTravelDriverView extends LinearLayout{

    // 司机信息的view
    private TextView mAdapterTravelHeadTvOrderNum;
    private TextView mTravelHeadTvDriverName;
    private TextView mTravelHeadTvCarStyle;
    private TextView mTravelHeadTvDriverCarnum;
    private ImageView mTravelHeadHeadportrait;
    //呼叫司机和取消按钮
    private RelativeLayout mLayoutTravelImMessage;
    /**
     * Badge over the IM entry showing the unread count, or "99+" for counts above 99.
     */
    private TextView txtImMessageUnread;
    private LinearLayout mLayoutTravelCallPhone;
    private LinearLayout mLayoutTravelCancelOrder;
    private LinearLayout mLayoutTravelLookInvoice; //查看运单
    private RelativeLayout mLayoutrlEvaluate; //评论按钮（已完成订单）
    private TextView mTvevaluate;
    private Context mContext;
    private FreightTravelResp travleOrderResp;
    public FreightTravelDriverView(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }
    public FreightTravelDriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }
    /**
     * Views are looked up once from the inflated layout; all later methods rely on these
     * references.
     */
    private void initView() {
        View inflate = View.inflate(mContext, R.layout.layout_freight_driver_info, this);
        //车牌，司机名称，订单数，头像，车型
        mTravelHeadTvDriverCarnum = inflate.findViewById(R.id.tv_driver_carnum);
        mTravelHeadTvDriverName = inflate.findViewById(R.id.tv_driver_name);
        mAdapterTravelHeadTvOrderNum = inflate.findViewById(R.id.head_tv_order_num);
        mTravelHeadHeadportrait = inflate.findViewById(R.id.travel_head_headportrait);
        mTravelHeadTvCarStyle = inflate.findViewById(R.id.tv_car_vehicle_type);

        // 私信信息
        mLayoutTravelImMessage = inflate.findViewById(R.id.layout_travel_im_message);
        txtImMessageUnread = inflate.findViewById(R.id.txt_im_message_unread);
        //呼叫司机和取消按钮
        mLayoutTravelCallPhone = inflate.findViewById(R.id.layout_travel_call_phone);
        mLayoutTravelCancelOrder = inflate.findViewById(R.id.layout_travel_cancel_order);
        mLayoutTravelLookInvoice = inflate.findViewById(R.id.layout_travel_look_invoice);
        mLayoutrlEvaluate=inflate.findViewById(R.id.rl_evaluate_service);
        mTvevaluate=inflate.findViewById(R.id.tv_evaluate);

    }
    /**
     * 司机界面，和call按钮的页面点击事件
     */
    public void setFreightTravelDriverViewOnClickListener(OnClickListener onClickListener){
        // A null listener is ignored. All entries share one listener, so the handler must dispatch
        // by view id. The evaluate click goes on the surrounding mLayoutrlEvaluate layout.
        if (null!=onClickListener){
            if (null!= mLayoutTravelImMessage){
                mLayoutTravelImMessage.setOnClickListener(onClickListener);
            }
            if (null!= mLayoutTravelCallPhone){
                mLayoutTravelCallPhone.setOnClickListener(onClickListener);
            }
            if (null!= mLayoutTravelCancelOrder){
                mLayoutTravelCancelOrder.setOnClickListener(onClickListener);
            }
            if (null!= mLayoutTravelLookInvoice){
                mLayoutTravelLookInvoice.setOnClickListener(onClickListener);
            }
            if (null!=mTvevaluate){ //评论按钮点击事件
                mLayoutrlEvaluate.setOnClickListener(onClickListener);
            }
        }
    }
    /**
     * 设置未读消息提示
     * @param count 未读消息条数
     */
    public void setUnReadCount(int count){
        // Zero hides the badge. For example, 150 shows "99+" at the wsrestext_size_7 dimension,
        // and 5 shows "5" at wsrestext_size_10.
        if (txtImMessageUnread ==null)return;

        if (count==0){
            txtImMessageUnread.setVisibility(GONE);
        }else {
            txtImMessageUnread.setVisibility(VISIBLE);
            if (count > 99) {
                txtImMessageUnread.setText("99+");
                txtImMessageUnread.setTextSize(7);
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wsrestext_size_7));
            } else {
                LogUtil.d("未读消息条数："+count);
                txtImMessageUnread.setText(String.valueOf(count));
                txtImMessageUnread.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wsrestext_size_10));
            }

        }

    }
    /**
     * 设置全部已读
     */
    public void setReadMessage(){
        // Only hides the badge; the count text is left as it was.
        if (txtImMessageUnread!=null){
            if (txtImMessageUnread.getVisibility() == VISIBLE){
                txtImMessageUnread.setVisibility(GONE);
            }
        }
    }
    public void setTravleOrderResp(FreightTravelResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        if (null==travleOrderResp)return;
        // Without the badge view the method returns here, so buttons and driver info are not
        // updated either.
        if (txtImMessageUnread==null)return;
        int unReadCount=travleOrderResp.getUnReadCount();
        // As in setUnReadCount, 99 shows "99" and only larger counts show "99+". Text size is
        // not touched on this path.
        if (unReadCount>0){
            txtImMessageUnread.setText(""+unReadCount);
            txtImMessageUnread.setVisibility(VISIBLE);
            if (unReadCount>99){
                txtImMessageUnread.setText("99+");
            }
        }else {
            txtImMessageUnread.setVisibility(GONE);
        }
        //根据状态更新操作按钮
        int orderState = travleOrderResp.getWaybillStatus();
        // Before loading is confirmed (ROB, RECEPTION, ARRIVE_SHIPMENT), the order can still be
        // cancelled. From CONFIRM_LOADING through CONFIRM_UNLOAD it cannot. CONFIRM_FEE and
        // COMPLETE show the invoice entry instead. Any other status shows only IM and call. IM and
        // call are visible in every branch.
        if (orderState == FreightTravelStatus.ROB.getValue() ||
                orderState == FreightTravelStatus.RECEPTION.getValue() ||
                orderState == FreightTravelStatus.ARRIVE_SHIPMENT.getValue()) {
            mLayoutTravelImMessage.setVisibility(VISIBLE);
            mLayoutTravelCallPhone.setVisibility(VISIBLE);
            mLayoutTravelCancelOrder.setVisibility(VISIBLE);  //允许取消订单
            mLayoutTravelLookInvoice.setVisibility(GONE);
        }
        else if (orderState == FreightTravelStatus.CONFIRM_LOADING.getValue() || //已装货
                orderState == FreightTravelStatus.ARRIVE_UNLOAD.getValue() || //已到达卸货地点
                orderState == FreightTravelStatus.CONFIRM_UNLOAD.getValue()) { //已卸货
            mLayoutTravelImMessage.setVisibility(VISIBLE);
            mLayoutTravelCallPhone.setVisibility(VISIBLE);
            mLayoutTravelCancelOrder.setVisibility(GONE);  //不允许取消订单
            mLayoutTravelLookInvoice.setVisibility(GONE);

        } else if (orderState == FreightTravelStatus.CONFIRM_FEE.getValue() || //待缴费
                orderState == FreightTravelStatus.COMPLETE.getValue()) {  //已完成
            mLayoutTravelImMessage.setVisibility(VISIBLE);
            mLayoutTravelCallPhone.setVisibility(VISIBLE);
            mLayoutTravelCancelOrder.setVisibility(GONE);
            mLayoutTravelLookInvoice.setVisibility(VISIBLE);

        }else {
            mLayoutTravelImMessage.setVisibility(VISIBLE);
            mLayoutTravelCallPhone.setVisibility(VISIBLE);
            mLayoutTravelCancelOrder.setVisibility(GONE);  //不允许取消订单
            mLayoutTravelLookInvoice.setVisibility(GONE);


        }

        //设置司机信息
        if (travleOrderResp.getDriverInfo()!=null){
            //车牌
            mTravelHeadTvDriverCarnum.setText(travleOrderResp.getDriverInfo().getVehicleNumber());
            //车型
            mTravelHeadTvCarStyle.setText(travleOrderResp.getDriverInfo().getVehicleTypeName());

            //司机姓名,订单数,头像
            mTravelHeadTvDriverName.setText(travleOrderResp.getDriverInfo().getName());

            // Missing driver info leaves the previous driver texts and avatar untouched. The order
            // count is shown with a "单" suffix.
            mAdapterTravelHeadTvOrderNum.setText(travleOrderResp.getDriverInfo().getWayBillNum() + "单");

            // The driver icon shows while the avatar loads. Disk caching is off, so the avatar is
            // fetched again on each bind, and it is shown without a transform.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform();
            Glide.with(this).asBitmap().load(travleOrderResp.getDriverInfo().getHeadUrl()).apply(options).into(mTravelHeadHeadportrait);

        }
        //已完成显示评价按钮
        if (orderState==FreightTravelStatus.COMPLETE.getValue() && mLayoutrlEvaluate!=null){
            // The evaluate entry shows only for COMPLETE orders; every other status hides it.
            mLayoutrlEvaluate.setVisibility(VISIBLE);
        }else{
            mLayoutrlEvaluate.setVisibility(GONE);
        }
    }
}
