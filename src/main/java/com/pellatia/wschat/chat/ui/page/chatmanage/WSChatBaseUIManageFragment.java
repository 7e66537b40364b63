/*
 * Builds the shared chat-settings screen. It inflates one common layout, binds the rows that every
 * conversation type shares, and forwards taps on them to abstract hooks that each subclass
 * implements. onCreateView calls initData before initView, so a subclass can read its arguments
 * and build its presenter before any view code uses them. Every listener records the tap with
 * WsDataAutoTrackHelper before it calls its hook. The notice switch is only bound here; the
 * subclasses attach its listener and route it to setReceiveMessageOpt.
 */
package com.pellatia.wschat.chat.ui.page.chatmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wschat.R;

public abstract class WSChatBaseUIManageFragment extends BaseFragment {
    protected ConstraintLayout layoutGroupDescribe;
    protected LinearLayout layoutMembers;
    protected RecyclerView recyclerViewMembers;
    protected TextView tvQuitGroupChat;
    protected TextView tvViewAll;
    protected LineControllerView lcvNoticeSwith;
    protected LineControllerView lcvToTopSwitch;
    protected LineControllerView lcvChatHis;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wschat_fragment_chat_info_manage, container, false);
        // initData must run first, because subclass initView code reads what it sets; the
        // one-to-one screen calls mPresenter.isTopConversation(mChatId) there.
        initData();
        initView(view);
        return view;
    }

    /**
     * Subclasses override this and call super first, so all of these fields are bound before the
     * subclass hides rows or attaches adapters to them.
     */
    protected void initView(View root) {
        layoutGroupDescribe = root.findViewById(R.id.layout_group_describe);
        layoutMembers = root.findViewById(R.id.layout_members);
        recyclerViewMembers = root.findViewById(R.id.rv_members);
        tvQuitGroupChat = root.findViewById(R.id.tv_quit_group_chat);
        tvViewAll = root.findViewById(R.id.tv_view_all);
        lcvToTopSwitch = root.findViewById(R.id.lcv_to_top_switch);
        lcvNoticeSwith = root.findViewById(R.id.lcv_to_no_notice_switch);
        lcvChatHis = root.findViewById(R.id.lcv_to_chat_his);
        // Any change to the pin switch, whether from the user or from setChecked, passes its new
        // state straight to toTopSwitch.
        lcvToTopSwitch.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                WsDataAutoTrackHelper.trackViewOnClick(compoundButton, isChecked); 
                toTopSwitch(compoundButton, isChecked);
            }
        });
        // The clear, report and history rows are looked up by id only to attach their click
        // listeners; none is kept in a field except the history row.
        root.findViewById(R.id.tv_clear_msg_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view); 
                clearMsg();
            }
        });

        root.findViewById(R.id.lcv_to_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view); 
                report();
            }
        });

        // This looks up the same view that lcvChatHis already holds.
        root.findViewById(R.id.lcv_to_chat_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view); 
                lookChatHistory();
            }
        });
    }

    protected abstract void initData();

    protected abstract void lookChatHistory();

    protected abstract void setReceiveMessageOpt(CompoundButton compoundButton, boolean isChecked);

    protected abstract void toTopSwitch(CompoundButton compoundButton, boolean isChecked);

    protected abstract void clearMsg();

    protected abstract void report();
}
