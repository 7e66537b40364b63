/*
 * Shows a grid of order actions for one side of a trip and passes the tapped action's icon
 * resource id to the base class's sendCallback. The base class drives the hooks: getLayoutId names
 * the layout, and initView finds the close button and sets up a three-column vertical grid.
 * setData stores identity, order status and blacklist status, then showView builds the action list
 * for that combination and installs a fresh adapter, so setData relies on initView having already
 * run. Order statuses not listed in either switch yield an empty grid.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.hitch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreOperatesPopup extends BusinessImplPopupWindow {
    private ImageView ivColse;
    private RecyclerView rlvMoreOperates;
    /**
     * These three are static, so every instance shares them; setData on one popup changes what the
     * next showView of any other instance reads.
     */
    private static int mIdentityType;
    private static int mOrederStatus;
    private static int mBlackStatus;
    private List<Operate> operateList;
    /**
     * Reused for every item click, so it only ever holds the one key, overwritten with the latest
     * icon id.
     */
    private Map map = new HashMap();

    public MoreOperatesPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_popup_more_operates;
    }

    @Override
    protected void initView(View contentView) {
        ivColse = contentView.findViewById(R.id.iv_close);
        rlvMoreOperates = contentView.findViewById(R.id.rlv_more_operates);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvMoreOperates.setLayoutManager(layoutManager);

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

    /**
     * One grid cell: label text and drawable resource id. The id also serves as the value reported
     * on click.
     */
    private class Operate {
        private String operateName;
        private int operateIcon;

        private Operate(String operateName, int operateIcon) {
            this.operateName = operateName;
            this.operateIcon = operateIcon;
        }
    }

    /**
     * 保存数据
     *
     * @param identityType 身份类型
     * @param orderStatus  订单状态
     * @param blackStatus  黑名单状态
     * @return 当前弹窗
     */
    public MoreOperatesPopup setData(int identityType, int orderStatus, int blackStatus) {
        mIdentityType = identityType;
        mOrederStatus = orderStatus;
        mBlackStatus = blackStatus;
        showView();
        return this;
    }

    /**
     * 展示更多操作
     */
    private void showView() {
        // A new list and adapter on each call, so repeated setData calls replace the grid rather
        // than append to it.
        operateList = new ArrayList<>();
        // Identity type 1 takes the passenger actions; every other value, including 0, takes the
        // car owner actions.
        if (mIdentityType == 1) {
            initPassengerMoreOperates();
        } else {
            initCarOwnerMoreOperates();
        }

        BaseQuickAdapter adapter = new BaseQuickAdapter<Operate, BaseViewHolder>(R.layout.hitch_item_operate, operateList) {
            @Override
            protected void convert(BaseViewHolder helper, Operate item) {
                helper.setText(R.id.tv_operate_name, item.operateName);
                helper.setImageResource(R.id.iv_operate_icon, item.operateIcon);
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the icon id is sent, not the label or position.
                map.put("OPERATE_ICON_ID", operateList.get(position).operateIcon);
                sendCallback(map);
            }
        });

        rlvMoreOperates.setAdapter(adapter);
    }

    /**
     * 乘客状态
     */
    private void initPassengerMoreOperates() {
        // For example, status 230 gives the customer service and share entries, while 240 with
        // blackStatus 1 gives the complaint and customer service entries only.
        switch (mOrederStatus) {
            case 120:
            case 200:
            case 210:
            case 220:
            case 221:
                operateList.add(new Operate("取消订单", R.mipmap.hitch_ic_cancel_order));
                operateList.add(new Operate("联系客服", R.mipmap.hitch_ic_relation_customer_service));
                operateList.add(new Operate("行程分享", R.mipmap.hitch_ic_share_route));
                break;
            case 230:
                operateList.add(new Operate("联系客服", R.mipmap.hitch_ic_relation_customer_service));
                operateList.add(new Operate("行程分享", R.mipmap.hitch_ic_share_route));
                break;
            case 240:
            case 241:
                operateList.add(new Operate("订单投诉", R.mipmap.hitch_ic_order_complaint));
                // blackStatus 1 leaves out the add-to-blacklist entry; any other value, including
                // 0, shows it.
                if (mBlackStatus != 1) {
                    operateList.add(new Operate("加入黑名单", R.mipmap.hitch_ic_add_blacklist));
                }
                operateList.add(new Operate("联系客服", R.mipmap.hitch_ic_relation_customer_service));
                break;
            default:
                break;
        }
    }

    /**
     * 车主状态
     */
    private void initCarOwnerMoreOperates() {
        // Statuses 120/200 and 210/220/221 each get one entry with different labels but the same
        // icon, so a click on either sends the same icon id.
        switch (mOrederStatus) {
            case 120:
            case 200:
                operateList.add(new Operate("解除匹配", R.mipmap.hitch_ic_carowner_more_remove_order));
                break;
            case 210:
            case 220:
            case 221:
                operateList.add(new Operate("取消订单", R.mipmap.hitch_ic_carowner_more_remove_order));
                break;
            case 230:
                // Unlike the passenger case, 230 pairs customer service with a chat entry and has
                // no share entry.
                operateList.add(new Operate("联系客服", R.mipmap.hitch_ic_relation_customer_service));
                operateList.add(new Operate("沟通", R.mipmap.hitch_ic_head_view_chat));
                break;
            case 240:
            case 241:
                operateList.add(new Operate("订单投诉", R.mipmap.hitch_ic_order_complaint));
                if (mBlackStatus != 1) {
                    operateList.add(new Operate("加入黑名单", R.mipmap.hitch_ic_add_blacklist));
                }
                operateList.add(new Operate("联系客服", R.mipmap.hitch_ic_relation_customer_service));
                break;
            default:
                break;
        }
    }
}
