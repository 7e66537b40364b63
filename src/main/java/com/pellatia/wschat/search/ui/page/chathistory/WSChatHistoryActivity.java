package com.pellatia.wschat.search.ui.page.chathistory;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.utils.WSChatLog;

/**
 * 查找聊天记录. extras: "chatId" 会话 id, "WS_CHAT_TYPE" 1 单聊 2 群聊.
 * 聊天记录保存在 IM 中; IM 未登录时没有记录可查, 页面给出说明
 */
public class WSChatHistoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        int chatType = getIntent().getIntExtra("WS_CHAT_TYPE", 1);
        WSChatLog.i("WSChatHistoryActivity", "chatId=" + chatId + " chatType=" + chatType);
        TextView tvEmpty = new TextView(this);
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setText(WsIMSdk.isLogin() ? "暂无聊天记录" : WsIMSdk.MSG_IM_NOT_AVAILABLE);
        setContentView(tvEmpty);
    }
}
