package com.pellatia.wschat.chat.ui.page.complaint;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellatia.wschat.core.WsIMOptions;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.provider.WsDefaultDataLoader;
import com.pellatia.wschat.provider.bean.WsComplaintReq;
import com.pellatia.wschat.provider.callBack.WsDataCallBack;
import com.pellatia.wschat.provider.inte.WsIDataLoader;

/**
 * 聊天举报: 填写举报原因后交给业务方的数据加载提交.
 * extras: "chatId" 会话 id, "WS_CHAT_TYPE" 1 单聊 2 群聊
 */
public class WSComplaintActivity extends Activity {

    private String chatId;
    private int chatType;
    private EditText etCause;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        chatType = getIntent().getIntExtra("WS_CHAT_TYPE", 1);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(this);
        tvTitle.setText("举报");
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        etCause = new EditText(this);
        etCause.setHint("请填写举报原因");
        etCause.setMinLines(4);
        etCause.setGravity(Gravity.TOP);
        root.addView(etCause);

        btnSubmit = new Button(this);
        btnSubmit.setText("提交");
        btnSubmit.setOnClickListener(v -> submit());
        root.addView(btnSubmit);

        setContentView(root);
    }

    private void submit() {
        String cause = etCause.getText().toString().trim();
        if (TextUtils.isEmpty(cause)) {
            Toast.makeText(this, "请填写举报原因", Toast.LENGTH_SHORT).show();
            return;
        }
        WsComplaintReq req = new WsComplaintReq();
        req.setChatId(chatId);
        req.setChatType(chatType);
        req.setAccusationCause(cause);
        btnSubmit.setEnabled(false);
        WsIMOptions options = WsIMSdk.getWsIMOptions();
        WsIDataLoader loader = options != null ? options.getDataLoader() : new WsDefaultDataLoader();
        loader.addComplaint(this, req, new WsDataCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(WSComplaintActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailed(String msg) {
                btnSubmit.setEnabled(true);
                Toast.makeText(WSComplaintActivity.this, TextUtils.isEmpty(msg) ? "举报失败" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
