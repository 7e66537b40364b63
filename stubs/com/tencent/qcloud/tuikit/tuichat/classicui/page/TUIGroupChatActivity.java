// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity): the group chat
// screen: the chat screen of TUIC2CChatActivity for a group the user is a member of, titled with the group's name and
// member count from its profile (imstandin.IMCloud); what he sends goes to the group, what other members send shows.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

import imstandin.IMCloud;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TUIGroupChatActivity extends TUIC2CChatActivity {

    /** Opens the chat of the group groupId. */
    public static void startChat(Context context, String groupId) {
        Intent intent = new Intent(context, TUIGroupChatActivity.class);
        intent.putExtra(CHAT_ID, groupId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMCloud.getGroupInfo(chatId, new IMCloud.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                ((TextView) findViewById(R.id.chat_title)).setText(data.optString("name") + "(" + data.optInt("memberCount") + ")");
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIGroupChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The app gives a group chat no extra actions. */
    @Override
    protected List<InputMoreActionUnit> moreActions() {
        return new ArrayList<>();
    }
}
