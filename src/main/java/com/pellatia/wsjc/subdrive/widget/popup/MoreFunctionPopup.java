/*
 * Shows a popup grid of order actions, three to a row, whose entries depend on the order status
 * and end-point flag passed to setData. setData stores both, then rebuilds the action list and a
 * new adapter on the grid that initView created, so initView must have run first. A tap sends the
 * tapped action's icon resource id to sendCallback. setAdapterNotify stores the unread-message
 * badge state and redraws, and the adapter applies it only to the "发消息" entry.
 */
package com.pellatia.wsjc.subdrive.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreFunctionPopup extends BusinessImplPopupWindow {
    private ImageView ivColse;
    private RecyclerView rlvMoreOperates;

    private int mOrderStatus;
    /**
     * Only the value 1 adds the extra entry in the ongoing-order groups; any other value leaves it
     * out.
     */
    private int isShowEndPoint;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Badge text shown on the "发消息" entry, read each time a row is bound.
     */
    private String mCount;
    private boolean isShowRedPoint;
    private List<Operate> operateList;

    /**
     * One map reused for every tap; its single key is overwritten, so the receiver sees only the
     * latest icon id.
     */
    private Map map = new HashMap();

    /**
     * Pairs a label with an icon resource. The icon id is also what a tap reports, so it doubles
     * as the action's identifier.
     */
    private class Operate{
        private String operateName;
        private int operateIcon;

        private Operate(String operateName, int operateIcon) {
            this.operateName = operateName;
            this.operateIcon = operateIcon;
        }
    }

        public MoreFunctionPopup(Context mContext) {
            super(mContext);
        }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_drive_popup_more_operates;
    }

    @Override
    protected void initView(View rootView) {
        ivColse = rootView.findViewById(R.id.iv_close);
        rlvMoreOperates = rootView.findViewById(R.id.rlv_more_operates);
        // Three columns: two entries fill part of one row, and four wrap to a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rlvMoreOperates.setLayoutManager(gridLayoutManager);

        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }
    public MoreFunctionPopup setData(int orderStatus, int isShowEndPoint){
        this.mOrderStatus = orderStatus;
        this.isShowEndPoint = isShowEndPoint;
        showView();
        return this;
    }

    private void showView(){
        // A new list on each call, so calling setData again replaces the entries instead of
        // appending to them.
        operateList = new ArrayList<>();
        initPassengerMoreOperates();
      (baseQuickAdapter = new BaseQuickAdapter<Operate, BaseViewHolder>(R.layout.item_sub_drive_operate,operateList) {
          @Override
          protected void convert(BaseViewHolder helper, Operate item) {
                helper.setText(R.id.tv_operate_name,item.operateName);
                helper.setImageResource(R.id.iv_operate_icon,item.operateIcon);
                // Only the entry labelled "发消息" shows the badge. Every other row hides it
                // explicitly, because recycled row views may still carry a badge from an earlier
                // binding.
                if(TextUtils.equals(item.operateName,"发消息")){
                    helper.setVisible(R.id.tv_read_message,isShowRedPoint);
                    helper.setText(R.id.tv_read_message,mCount);
                }else{
                    helper.setVisible(R.id.tv_read_message,false);
                }
            }
      }).setOnItemClickListener((adapter, view, position) -> {
              // The position indexes operateList, the same list the adapter displays, so it maps
              // straight to the tapped entry.
              map.put("OPERATE_ICON_ID", operateList.get(position).operateIcon);
              sendCallback(map);
      });
      rlvMoreOperates.setAdapter(baseQuickAdapter);
    }
    private void initPassengerMoreOperates(){
        // The status picks one of four groups. For example, TRAVELING with isShowEndPoint 1 gives
        // complaint, share and send-message (three cells). With 0 it gives only the first two. A
        // status in none of the groups leaves the grid empty.
        if(mOrderStatus == OrderStateEnum.APPOINTMENT_SUCCESS.getValue() ||
                mOrderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue() ||
                mOrderStatus == OrderStateEnum.DRIVE_TAKE_ORDER.getValue() ||
                mOrderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()){
                operateList.add(new Operate("取消订单", R.drawable.sd_svg_order_cancel));
                operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
             if(isShowEndPoint == 1){
                 operateList.add(new Operate("修改终点", R.mipmap.sd_ic_chang_end_point));
             }

        } else if(mOrderStatus == OrderStateEnum.TRAVELING.getValue()){
                operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
                operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
            if(isShowEndPoint == 1){
                operateList.add(new Operate("发消息", R.drawable.sd_svg_sendmessage));
            }
        } else if(mOrderStatus == OrderStateEnum.TRAVEL_END.getValue() ||
                mOrderStatus == OrderStateEnum.WAITING_PAYMENT.getValue() ){
                operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
                operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));

        } else if(mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()){
                operateList.add(new Operate("我的客服", R.drawable.sd_svg_route_customer));
                operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
                operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));

        }
    }

    /**更新适配器新消息红点*/
    public void setAdapterNotify(boolean isShowRedPoint,String mCount){
        this.isShowRedPoint = isShowRedPoint;
        this.mCount = mCount;
        // Before the first setData there is no adapter, but the stored values are still used,
        // because convert reads these fields when the adapter is later created.
        if(baseQuickAdapter != null){
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
