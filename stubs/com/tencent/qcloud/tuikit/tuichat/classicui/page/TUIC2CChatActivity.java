// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity): the one-to-one
// chat screen: the title, the conversation's messages (sent and received, kept by imstandin.IMCloud), the text input
// with its send button, and the app's extra actions of the input's "more" panel. Messages go through the IM cloud
// stand-in; what the other side sends shows as it arrives.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.LocationMessageHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;

import imstandin.IMCloud;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatActivity extends Activity implements IMCloud.MessageListener {

    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";

    private static List<InputMoreActionUnit> sMoreActions = new ArrayList<>();

    protected String chatId;
    private LinearLayout messageList;
    private ScrollView scroll;
    private EditText input;

    /** Opens the chat with the user chatId, titled chatName. */
    public static void startChat(Context context, String chatId, String chatName) {
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        intent.putExtra(CHAT_ID, chatId);
        intent.putExtra(CHAT_NAME, chatName);
        // an open chat comes back to the front (as after sending a location from the map screen)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The app's extra actions of the input's "more" panel. */
    public static void setInputMoreActions(List<InputMoreActionUnit> actions) {
        sMoreActions = actions == null ? new ArrayList<>() : new ArrayList<>(actions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra(CHAT_ID);
        int pad = dp(12);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F3F5);

        TextView title = new TextView(this);
        title.setId(R.id.chat_title);
        title.setText(getIntent().getStringExtra(CHAT_NAME));
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setId(R.id.chat_message_list);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageList.setPadding(pad, pad, pad, pad);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout actions = new LinearLayout(this);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        for (final InputMoreActionUnit unit : moreActions()) {
            Button b = new Button(this);
            b.setText(unit.getTitle());
            b.setOnClickListener(v -> {
                if (unit.getOnClickListener() != null) unit.getOnClickListener().onClick(TUIC2CChatActivity.this);
            });
            actions.addView(b);
        }
        actions.setBackgroundColor(Color.WHITE);
        root.addView(actions);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        input = new EditText(this);
        input.setId(R.id.chat_message_input);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(R.id.send_btn);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);

        setContentView(root);

        showAll();
        IMCloud.addMessageListener(this);
    }

    /** The actions of the input's "more" panel. */
    protected List<InputMoreActionUnit> moreActions() {
        return sMoreActions;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showAll();
    }

    private void showAll() {
        messageList.removeAllViews();
        for (JSONObject m : IMCloud.messages(chatId)) {
            show(m);
        }
        IMCloud.markRead(chatId);
    }

    @Override
    protected void onDestroy() {
        IMCloud.removeMessageListener(this);
        super.onDestroy();
    }

    private void sendText() {
        final String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        JSONObject m = new JSONObject();
        try {
            m.put("type", "text");
            m.put("text", text);
        } catch (Exception ignored) {
        }
        IMCloud.send(chatId, m, new IMCloud.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                input.setText("");
                show(data);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, "发送失败：" + desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNewMessage(JSONObject message) {
        if (TextUtils.equals(chatId, IMCloud.conversationOf(message))) {
            IMCloud.markRead(chatId);
            show(message);
        }
    }

    private void show(JSONObject m) {
        if (m == null) return;
        boolean mine = TextUtils.equals(IMCloud.getLoginUser(), m.optString("from"));
        TextView bubble = new TextView(this);
        if ("location".equals(m.optString("type"))) {
            bubble.setText("[位置] " + m.optString("desc"));
            // as TUIKit's LocationMessageHolder: a tap goes to the location listener registered on TUIChatService
            bubble.setOnClickListener(v -> {
                LocationMessageHolder.LocationClickListener l = TUIChatService.getInstance().getLocationClickListener();
                if (l != null) {
                    LocationMessageBean bean = new LocationMessageBean();
                    bean.setAddress(m.optString("desc"));
                    bean.setSnippet(m.optString("snippet"));
                    bean.setLatitude(m.optDouble("lat"));
                    bean.setLongitude(m.optDouble("lon"));
                    l.onLocationClick(TUIC2CChatActivity.this, bean);
                }
            });
        } else {
            bubble.setText(m.optString("text"));
        }
        bubble.setTextSize(15);
        bubble.setTextColor(mine ? Color.WHITE : Color.BLACK);
        bubble.setBackgroundColor(mine ? 0xFF3D6EFF : Color.WHITE);
        bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = mine ? Gravity.END : Gravity.START;
        lp.topMargin = dp(8);
        messageList.addView(bubble, lp);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
