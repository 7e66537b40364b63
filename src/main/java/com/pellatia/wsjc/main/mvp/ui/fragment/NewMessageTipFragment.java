/*
 * Shows push-message tips in pages of 10, using the id of the last loaded tip as the cursor for
 * the next page. A refresh sends an empty id and saves the first tip's id as the latest one.
 * Tapping a tip opens its extra value as an in-app link.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.base.BaseListFragment;
import com.pellatia.passenger_adapter.bean.MessageTip;
import com.pellatia.passenger_adapter.bean.req.TipMessageReq;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.MessageTipAdapter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class NewMessageTipFragment extends BaseListFragment<MessageTip> {

    /**
     * Paging cursor: the id of the last tip in the most recent non-empty page.
     */
    private String mLastId;

    @Override
    public BaseQuickAdapter<MessageTip, BaseViewHolder> onCreateAdapter() {
        return new MessageTipAdapter();
    }

    @Override
    public EcarRequestApi onCreateRequest(boolean pullToRefresh) {
        TipMessageReq messageReq = new TipMessageReq();
        // An empty id asks for the newest page; a load-more continues after the last id seen.
        messageReq.setId(pullToRefresh ? "" : mLastId);
        messageReq.setPageSize(String.valueOf(10));
        messageReq.setUrl("/passenger/v2/pushmessage/list");
        messageReq.setShowToast(false);
        return messageReq;
    }

    @Override
    protected void bindMVP() {
    }

    @Override
    protected void unbindMVP() {
    }

    @Override
    public NetWorkLayoutOption onCreateNetWorkViewOption() {
        return new NetWorkLayoutOption()
                .setEmptyViewContent("暂无消息")
                .setEmptyViewIcon(R.drawable.wschat_img_conversation_default_passenger)
                .setShowRetryView(true);
    }

    @Override
    protected void onItemClick(MessageTip messageTip) {
        // The tip's extra field is passed as the link to open.
        AppJumpLinkUtils.getInstance().jumpLink(getContext(), messageTip.getExtra());
    }

    @Override
    protected void onLoadDataSuccess(boolean pullToRefresh, List<MessageTip> contents) {
        super.onLoadDataSuccess(pullToRefresh, contents);
        if (pullToRefresh) {
            //存储最新消息ID
            if (null != contents && contents.size() > 0) {
                // Saved only on a non-empty refresh, so it holds the first tip of the newest page.
                SharedPreferencesUtils.save("message_tip_latest_id", contents.get(0).getId());
            }
        } else {
            if (contents == null || contents.size() == 0) {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
        }
        if (contents != null && contents.size() > 0) {
            // Example: when a page ends with a tip whose id is "21", the next load-more sends id
            // "21". An empty page leaves the cursor unchanged.
            mLastId = contents.get(contents.size() - 1).getId();
        }
    }
}
