package com.pellatia.wschat.group.ui.page.groupmember;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wschat.R;
import com.pellatia.wschat.group.bean.GroupInfo;
import com.pellatia.wschat.ui.adapter.MemberAdapter;

/**
 * 全部群成员. extra "WS_GROUP_INFO": 群资料(含成员)
 */
public class WSChatGroupMemberActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("WS_GROUP_INFO");
        if (groupInfo != null) {
            setTitle(groupInfo.getGroupName());
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        MemberAdapter adapter = new MemberAdapter(this, R.layout.wschat_item_group_info_member);
        adapter.setData(groupInfo == null ? null : groupInfo.getMemberDetails());
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }
}
