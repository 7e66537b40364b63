/*
 * Lists invited friends, showing each one's phone number masked by StringUtils.hidePhoneNumber
 * next to the reward text, with a divider under every row except the last.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.RecommendInfoListBean;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class InviteFriendsListAdpter extends BaseQuickAdapter<RecommendInfoListBean, BaseViewHolder> {
    public InviteFriendsListAdpter(Context mContext, List<RecommendInfoListBean> data) {
        super(R.layout.main_item_invite_friends, data);
        // Sets the inherited mContext directly from the caller's context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendInfoListBean item) {
        helper.setText(R.id.main_item_invite_friends_txt_phone, StringUtils.hidePhoneNumber(item.getPhone()));
        helper.setText(R.id.main_item_invite_friends_txt_hint, item.getReword());
        // setGone(id, visible) shows the divider unless this is the final row of mData.
        helper.setGone(R.id.main_item_invite_friends_view, helper.getLayoutPosition() != mData.size() - 1);
    }
}
