/*
 * Builds the settings screen for a one-to-one chat on the shared base layout and hides the
 * group-only rows. The chat id comes from the "chatId" argument, and a WSChatC2CManegePresenter
 * created in initData serves every read and write. The pin state is read directly in initView, the
 * notification option arrives later through a callback, and each switch change goes back to the
 * presenter. History and report open activities that carry the id and chat type 1.
 */
package com.pellatia.wschat.chat.ui.page.chatmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wschat.R;
import com.pellatia.wschat.chat.ui.page.complaint.WSComplaintActivity;
import com.pellatia.wschat.search.ui.page.chathistory.WSChatHistoryActivity;
import com.pellatia.wschat.ui.dialog.ClearMessageDialog;

import java.util.Objects;

public class WSChatC2CManageFragment extends WSChatBaseUIManageFragment {
    private WSChatC2CManegePresenter mPresenter;
    private String mChatId;
    private int mChatType;

    @Override
    protected void initData() {
        // Type 1 is sent as the "WS_CHAT_TYPE" extra for one-to-one chats; the group screens send
        // 2.
        mChatType = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments, mChatId stays null and is passed unchanged to every
            // presenter call and intent.
            mChatId = bundle.getString("chatId");
        }

        mPresenter = new WSChatC2CManegePresenter();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        layoutGroupDescribe.setVisibility(View.GONE);
        layoutMembers.setVisibility(View.GONE);
        tvQuitGroupChat.setVisibility(View.GONE);
        // This works only because the base class ran initData, which created mPresenter, before
        // initView.
        lcvToTopSwitch.setChecked(mPresenter.isTopConversation(mChatId));

        updateMessageOptionView();
    }

    private void updateMessageOptionView() {
        lcvNoticeSwith.setVisibility(View.VISIBLE);
        // The switch takes the value the presenter reports. On any error it falls back to
        // unchecked.
        mPresenter.getC2CReceiveMessageOpt(mChatId, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean optStatus) {
                lcvNoticeSwith.setChecked(optStatus);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                lcvNoticeSwith.setChecked(false);
            }
        });
        // The listener is attached here rather than in the base class; only the concrete screens
        // route the notice switch to setReceiveMessageOpt.
        lcvNoticeSwith.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                WsDataAutoTrackHelper.trackViewOnClick(compoundButton, isChecked); 
                setReceiveMessageOpt(compoundButton, isChecked);
            }
        });
    }

    @Override
    protected void lookChatHistory() {
        Intent intent = new Intent(getActivity(), WSChatHistoryActivity.class);
        intent.putExtra("chatId", mChatId);
        intent.putExtra("WS_CHAT_TYPE",mChatType);
        startActivity(intent);
    }

    @Override
    protected void setReceiveMessageOpt(CompoundButton compoundButton, boolean isChecked) {
        // If there is no presenter, the change is dropped and only the switch state changes.
        if (mPresenter == null) {
            return;
        }
        mPresenter.setC2CReceiveMessageOpt(mChatId, isChecked);
    }

    @Override
    protected void toTopSwitch(CompoundButton compoundButton, boolean isChecked) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.setConversationTop(mChatId, isChecked);
    }

    @Override
    protected void clearMsg() {
        // false tells the dialog that this is not a group; the group screen passes true.
        // requireNonNull throws if the fragment has no activity.
        new ClearMessageDialog(Objects.requireNonNull(getActivity()), R.style.BottomSheetDialog).showDialog(mChatId, false);
    }

    @Override
    protected void report() {
        Intent intent = new Intent(getActivity(), WSComplaintActivity.class);
        intent.putExtra("chatId",  mChatId);
        intent.putExtra("WS_CHAT_TYPE",mChatType);
        startActivity(intent);
    }
}
