/*
 * Lists order actions in a three-column grid inside a bottom, full-screen DialogFragment with a
 * transparent background. setData must be called before the view is created, because onCreateView
 * builds the action list from the order status and end-point flag right then. Tapping an action
 * passes that action's icon resource id to the CallBack, which is how callers tell actions apart.
 * setAdapterNotify stores the unread count and red-dot flag and redraws rows, and only the "发消息"
 * row shows them.
 */
package com.pellatia.wsjc.subdrive.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 更多功能列表弹框
 */
public class MoreFunctionDialog extends DialogFragment {

    private ImageView ivColse;
    private RecyclerView rlvMoreOperates;

    private List<Operate> operateList;
    private BaseQuickAdapter baseQuickAdapter;
    private int mOrderStatus;
    private boolean isShowRedPoint;
    private String mCount;
    private int isShowEndPoint;

    /**
     * Read only once in onCreateView; calling this after the view exists does not rebuild the
     * list.
     */
    public MoreFunctionDialog setData(int orderStatus ,int isShowEndPoint) {
        this.mOrderStatus = orderStatus;
        this.isShowEndPoint = isShowEndPoint;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Throws NullPointerException here if the fragment has no dialog, for example when it is
        // shown as a plain fragment.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A color value of 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_drive_popup_more_operates, container,false);
        // initData must come first because the adapter in initView is constructed with
        // operateList.
        initData();
        initView(view);
        return view;
    }

    private void initData() {
        operateList = new ArrayList<>();
        initPassengerMoreOperates();
    }

    private void initView(View itemView) {
        ivColse = itemView.findViewById(R.id.iv_close);
        rlvMoreOperates = itemView.findViewById(R.id.rlv_more_operates);

        ivColse.setOnClickListener(v -> dismiss());

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rlvMoreOperates.setLayoutManager(manager);
        baseQuickAdapter = new BaseQuickAdapter<Operate, BaseViewHolder>(R.layout.item_sub_drive_operate, operateList) {
            @Override
            protected void convert(BaseViewHolder helper, Operate item) {
                helper.setText(R.id.tv_operate_name, item.operateName);
                helper.setImageResource(R.id.iv_operate_icon, item.operateIcon);
                // Only the "发消息" row shows the badge; every other row hides it explicitly because
                // rows are recycled.
                if (TextUtils.equals(item.operateName, "发消息")) {
                    helper.setVisible(R.id.tv_read_message, isShowRedPoint);
                    helper.setText(R.id.tv_read_message, mCount);
                } else {
                    helper.setVisible(R.id.tv_read_message, false);
                }
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The icon id is what identifies the tapped action, so each list must not contain two
            // actions with the same icon.
            if (callBack != null)
                callBack.returnId(operateList.get(position).operateIcon);
        });
        rlvMoreOperates.setAdapter(baseQuickAdapter);
    }

    /**
     * 接送乘客页更多功能列表
     */
    private void initPassengerMoreOperates() {
        // A status outside these groups leaves the list empty. Example: TRAVELING with
        // isShowEndPoint 1 yields complaint, share and send-message, three items.
        if (mOrderStatus == OrderStateEnum.APPOINTMENT_SUCCESS.getValue() ||
                mOrderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue() ||
                mOrderStatus == OrderStateEnum.DRIVE_TAKE_ORDER.getValue() ||
                mOrderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            operateList.add(new Operate("取消订单", R.drawable.sd_svg_order_cancel));
            operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
            // In the pre-trip statuses the flag adds change destination; in TRAVELING the same
            // flag adds send message instead.
            if (isShowEndPoint == 1){
                //支持修改终点
                operateList.add(new Operate("修改终点", R.mipmap.sd_ic_chang_end_point));
            }
        } else if (mOrderStatus == OrderStateEnum.TRAVELING.getValue()) {
            operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
            operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
            if (isShowEndPoint == 1){
                operateList.add(new Operate("发消息", R.drawable.sd_svg_sendmessage));
            }
        } else if (mOrderStatus == OrderStateEnum.TRAVEL_END.getValue() ||
                mOrderStatus == OrderStateEnum.WAITING_PAYMENT.getValue()) {
            //散客行程结束和到达目的地等待结束行程
            operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
            operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
        } else if (mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
            operateList.add(new Operate("我的客服", R.drawable.sd_svg_route_customer));
            operateList.add(new Operate("订单投诉", R.drawable.sd_svg_order_complain));
            operateList.add(new Operate("行程分享", R.drawable.sd_svg_order_share));
        }
    }

    public interface CallBack {
        // 返回所点功能的图标资源id
        void returnId(int selectId);
    }

    /**
     * Null means taps do nothing.
     */
    private CallBack callBack;

    public MoreFunctionDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Immutable pair of label and icon resource; the icon doubles as the id sent to CallBack.
     */
    private static class Operate {
        private final String operateName;
        private final int operateIcon;

        private Operate(String operateName, int operateIcon) {
            this.operateName = operateName;
            this.operateIcon = operateIcon;
        }
    }

    /**
     * Safe to call before the view exists: values are stored and used when rows are first bound,
     * and the redraw is skipped while the adapter is null.
     */
    public void setAdapterNotify(boolean isShowRedPoint, String mCount) {
        this.isShowRedPoint = isShowRedPoint;
        this.mCount = mCount;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
