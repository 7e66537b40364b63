/*
 * Builds the settings screen for a group chat. initData takes the group id from the "chatId"
 * argument and creates a WSChatGroupManegePresenter with this fragment as its
 * WSChatGroupInfoInterface. It then asks the presenter to load the group info; the presenter hands
 * the result to refreshView, which sets the pin and notice switches. Switch changes, history,
 * clearing and reporting all act on mGroupId, and the outgoing intents carry chat type 2.
 */
package com.pellatia.wschat.chat.ui.page.chatmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wschat.R;
import com.pellatia.wschat.chat.ui.page.complaint.WSComplaintActivity;
import com.pellatia.wschat.group.bean.GroupInfo;
import com.pellatia.wschat.search.ui.page.chathistory.WSChatHistoryActivity;
import com.pellatia.wschat.ui.dialog.ClearMessageDialog;

import java.util.Objects;

public class WSChatGroupBaseManageFragment extends WSChatBaseUIManageFragment implements WSChatGroupInfoInterface {
    protected WSChatGroupManegePresenter mPresenter;
    protected String mGroupId;
    private int mChatType;
    private boolean mRevertingTop;

    @Override
    protected void initData() {
        mChatType = 2;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, mGroupId stays null and is still passed to loadGroupInfo.
            mGroupId = arguments.getString("chatId");
        }

        mPresenter = new WSChatGroupManegePresenter(this);
        mPresenter.loadGroupInfo(mGroupId);
    }

    @Override
    public void refreshView(GroupInfo info) {
        lcvToTopSwitch.setChecked(info.isTopChat());
        // Groups of type "Meeting" hide the notice switch completely and get no listener. Any
        // other type shows the stored option and sends changes to the presenter.
        if ("Meeting".equals(info.getGroupType())) {
            lcvNoticeSwith.setVisibility(View.GONE);
        } else {
            lcvNoticeSwith.setChecked(info.getMessageReceiveOption());
            lcvNoticeSwith.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    WsDataAutoTrackHelper.trackViewOnClick(compoundButton, isChecked); 
                    setReceiveMessageOpt(compoundButton, isChecked);
                }
            });
        }
    }

    @Override
    protected void setReceiveMessageOpt(CompoundButton compoundButton, boolean isChecked) {
        // Unlike the one-to-one screen, there is no null check on the presenter, so this relies on
        // initData having run.
        mPresenter.setGroupReceiveMessageOpt(mGroupId, isChecked);
    }

    @Override
    protected void lookChatHistory() {

        Intent intent = new Intent(getActivity(), WSChatHistoryActivity.class);
        intent.putExtra("chatId", mGroupId);
        intent.putExtra("WS_CHAT_TYPE",mChatType);
        startActivity(intent);

    }

    @Override
    protected void toTopSwitch(CompoundButton compoundButton, boolean isChecked) {
        // Success leaves the switch as the user set it. On failure a toast shows the module, code
        // and description, and the switch is set back to its previous state.
        if (mRevertingTop) {
            return;
        }
        mPresenter.setTopConversation(mGroupId, isChecked, true,new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onError(String module, int errCode, String desc) {
                ToastUtil.toastShortMessage(module + ", Error code = " + errCode + ", desc = " + desc);
                mRevertingTop = true;
                compoundButton.setChecked(!isChecked);
                mRevertingTop = false;
            }
        });
    }

    @Override
    protected void clearMsg() {
        // true marks the conversation as a group for the dialog.
        new ClearMessageDialog(Objects.requireNonNull(getActivity()), R.style.BottomSheetDialog).showDialog(mGroupId, true);
    }

    @Override
    protected void report() {
        Intent intent = new Intent(getActivity(), WSComplaintActivity.class);
        intent.putExtra("chatId",  mGroupId);
        intent.putExtra("WS_CHAT_TYPE",mChatType);
        startActivity(intent);
    }
}
