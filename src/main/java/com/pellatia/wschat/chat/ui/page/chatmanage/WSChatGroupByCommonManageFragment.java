/*
 * Builds the settings screen for ordinary groups on top of the base group screen, adding a group
 * header, a member preview grid and a quit action. initView binds the extra views and installs a
 * MemberAdapter in a four-column grid. refreshView receives the loaded group info, fills the
 * header and the preview, and points the view-all link at the full member list. Quitting goes
 * through a confirmation dialog and then the IM SDK's quitGroup, and the hosting activity closes
 * on success.
 */
package com.pellatia.wschat.chat.ui.page.chatmanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.bean.GroupMemberInfo;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wschat.R;
import com.pellatia.wschat.group.bean.GroupInfo;
import com.pellatia.wschat.group.ui.page.groupmember.WSChatGroupMemberActivity;
import com.pellatia.wschat.ui.adapter.MemberAdapter;
import com.pellatia.wschat.ui.dialog.CommonDialogFragment;
import com.pellatia.wschat.utils.WSChatCallBackUtils;
import com.pellatia.wschat.utils.WSChatLog;

import java.util.List;

public class WSChatGroupByCommonManageFragment extends WSChatGroupBaseManageFragment {
    private final String TAG = "WSChatGroupByCommonManageFragment";

    private CommonDialogFragment quitGroupTipDialog;
    private MemberAdapter memberAdapter;
    private ImageView ivGroupAvatar;
    private TextView tvGroupName;
    private TextView tvGroupIntroduce;

    private List<GroupMemberInfo> groupMemberInfoList;

    @Override
    protected void initView(View root) {
        super.initView(root);
        ivGroupAvatar = root.findViewById(R.id.iv_group_avatar);
        tvGroupName = root.findViewById(R.id.tv_group_name);
        tvGroupIntroduce = root.findViewById(R.id.tv_group_introduce);

        memberAdapter = new MemberAdapter(getActivity(), R.layout.wschat_item_group_info_member);
        // With four columns and the eight-member cap, the preview shows at most two rows.
        recyclerViewMembers.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewMembers.setAdapter(memberAdapter);
        root.findViewById(R.id.tv_quit_group_chat).setOnClickListener(view -> {
            WsDataAutoTrackHelper.trackViewOnClick(view); 
            // The dialog is built on the first tap and reused after that. The isShowing check
            // keeps a second tap from showing it twice.
            if (quitGroupTipDialog == null) {
                quitGroupTipDialog = CommonDialogFragment.newInstance()
                        .setTitle("退出群聊")
                        .setContent("退群后将不会再接收此群消息")
                        .setLeft("取消", null)
                        .setRight("确认", confirmView -> {
                            WsDataAutoTrackHelper.trackViewOnClick(confirmView); 
                            // On success the activity finishes and the dialog is dismissed. On
                            // failure the dialog is dismissed and the error is shown in a toast.
                            quitGroup(mGroupId, new IUIKitCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    getActivity().finish();
                                    quitGroupTipDialog.dismiss();
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                    quitGroupTipDialog.dismiss();
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "退出群聊失败：" + ErrorMessageConverter.convertIMError(errCode, errMsg), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        });
            }
            if (!quitGroupTipDialog.isShowing()) {
                quitGroupTipDialog.show(getChildFragmentManager(), "quit_group");
            }
        });
    }

    /**
     * Wraps the SDK call. Success passes null data to callBack. Failure logs the converted error
     * message and then passes the raw code and desc to callBack, with TAG as the module.
     */
    private void quitGroup(String groupId, final IUIKitCallback<Void> callBack) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                WSChatCallBackUtils.callbackOnSuccess(callBack, null);
            }

            @Override
            public void onError(int code, String desc) {
                WSChatLog.e(TAG, "quitGroup failed, code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code, desc));
                WSChatCallBackUtils.callbackOnError(callBack, TAG, code, desc);
            }
        });
    }

    @Override
    public void refreshView(GroupInfo info) {
        // Null info stops here before super, because the base refreshView reads fields from it.
        if (info == null) {
            return;
        }
        super.refreshView(info);
        GlideEngine.loadUserIcon(ivGroupAvatar, info.getFaceUrl(), R.mipmap.wschat_ic_chat_head, ScreenUtil.dip2px(20));
        tvGroupName.setText(info.getGroupName());
        // TextUtils.isEmpty covers both null and "", so either case shows the "暂无简介" placeholder.
        tvGroupIntroduce.setText(TextUtils.isEmpty(info.getIntroduction()) ? "暂无简介" : info.getIntroduction());
        if (memberAdapter != null) {
            // The preview grid shows at most eight members
            if (info.getMemberDetails().size() > 8) {
                memberAdapter.setData(info.getMemberDetails().subList(0, 8));
            } else {
                memberAdapter.setData(info.getMemberDetails());
            }
            memberAdapter.notifyDataSetChanged();
        }

        // The listener is replaced on every refresh, so it always holds the latest info, which is
        // sent whole as the "WS_GROUP_INFO" extra.
        tvViewAll.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v); 
            Intent intent = new Intent(getActivity(), WSChatGroupMemberActivity.class);
            intent.putExtra("WS_GROUP_INFO", info);
            startActivity(intent);
        });
    }
}
