/*
 * Shows the message list in pages, where each MessageBean is a group that holds inner messages.
 * The request sends the device's area code and a start-time cursor, and a refresh sends an empty
 * cursor. onLoadDataSuccess moves the cursor forward and, on refresh, saves the newest message id.
 * An item with jump type 1 opens a web detail page; other items follow their jump URL.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.base.BaseListFragment;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.req.MessageReq;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.MessageEventAdpter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class NewMessageEventFragment extends BaseListFragment<MessageBean> {
    /**
     * Paging cursor: the start time of the first inner message in the last non-empty group of the
     * latest page.
     */
    private String currentStartTime;

    @Override
    public EcarRequestApi onCreateRequest(boolean pullToRefresh) {
        MessageReq messageReq = new MessageReq();
        // An empty start time asks for the first page; a load-more reuses the cursor from the
        // previous page.
        messageReq.setStartTime(pullToRefresh ? "" : currentStartTime);
        messageReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        messageReq.setUrl("/passenger/v2/message/list");
        messageReq.setShowToast(false);
        return messageReq;
    }

    @Override
    public boolean shouldLazyFetchData() {
        return true;
    }

    @Override
    public NetWorkLayoutOption onCreateNetWorkViewOption() {
        return new NetWorkLayoutOption()
                .setEmptyViewContent("暂无消息")
                .setEmptyViewIcon(R.drawable.wschat_img_conversation_default_passenger)
                .setShowRetryView(true);
    }

    @Override
    public BaseQuickAdapter<MessageBean, BaseViewHolder> onCreateAdapter() {
        MessageEventAdpter messageEventAdpter = new MessageEventAdpter();
        // Null items are ignored; every other click is reported to analytics after its navigation
        // branch.
        messageEventAdpter.setOnMessageItemClickListener(tModel -> {
            if (tModel == null) {
                return;
            }
            if (tModel.getJumpType() == 1) {
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
                h5ParamsReq.append("id", tModel.getId());
                // The detail URL is the load-balanced web base plus "/passengerMessageDetail?"
                // plus the built parameters, which include the message id.
                String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/passengerMessageDetail" + "?";
                url = url + h5ParamsReq.build();
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(url).setTitle("消息详情"));
            } else {
                // With an empty jump URL nothing opens, but the click is still tracked.
                if (!TextUtils.isEmpty(tModel.getJumpUrl()) && tModel.getJumpType() != 1) {
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, tModel.getJumpUrl());
                }
            }
            SensorsDataPutMange.getMsgCenterClickDataTrack(tModel);
        });
        return messageEventAdpter;
    }

    @Override
    protected void bindMVP() {

    }

    @Override
    protected void unbindMVP() {
    }

    @Override
    protected void onItemClick(MessageBean messageBean) {
    }

    @Override
    protected void onLoadDataSuccess(boolean pullToRefresh, List<MessageBean> contents) {
        super.onLoadDataSuccess(pullToRefresh, contents);
        // The "no more data" toast is shown only for an empty load-more. In that case the cursor
        // stays the same, so the next load-more sends the same start time.
        if (!pullToRefresh && (contents == null || contents.size() == 0)) {
            ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
        }
        // Groups with an empty or missing inner list are skipped when picking the cursor.
        try {
            if (contents != null && contents.size() > 0) {
                // Next cursor is the start time of the first message in the last non-empty group.
                for (int i = contents.size() - 1; i >= 0; i--) {
                    // Example: for groups [A with 2 messages, B empty, C with a null list], i=2
                    // and i=1 are skipped and the cursor becomes the start time of A's first
                    // message.
                    MessageBean group = contents.get(i);
                    if (group != null && group.getMessageBeans() != null && group.getMessageBeans().size() > 0) {
                        currentStartTime = group.getMessageBeans().get(0).getStartTime();
                        break;
                    }
                }
                //存储最新消息ID
                MessageBean messageBean = contents.get(0);
                if (pullToRefresh && messageBean != null && messageBean.getMessageBeans() != null && messageBean.getMessageBeans().size() > 0) {
                    // Saved on a non-empty refresh page only.
                    SharedPreferencesUtils.save("message_event_latest_id", String.valueOf(messageBean.getMessageBeans().get(0).getId()));
                }
            }
        } catch (Exception e) {
            // Any failure while picking the cursor or saving the id is printed and swallowed,
            // which leaves the earlier cursor in place.
            e.printStackTrace();
        }
    }
}
