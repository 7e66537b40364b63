// Stand-in for Tencent TUICallKit's calling screen (com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity): shows
// whom the user calls, rings him through the IM cloud stand-in (imstandin.IMCloud) and, when he does not answer,
// says so (对方无应答) and closes after a moment; 挂断 hangs up at once.
package com.tencent.qcloud.tuikit.tuicallkit.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import imstandin.IMCloud;

import org.json.JSONObject;

public class CallKitActivity extends Activity {

    public static final String NO_ANSWER = "对方无应答";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView status;

    public static void start(String callee, TUICallDefine.CallParams params) {
        Application app = currentApplication();
        Intent intent = new Intent(app, CallKitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("callee", callee);
        if (params != null) {
            intent.putExtra("timeout", params.timeout);
            intent.putExtra("roomId", params.roomId == null ? 0 : params.roomId.intRoomId);
            intent.putExtra("userData", params.userData);
        }
        app.startActivity(intent);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String callee = getIntent().getStringExtra("callee");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFF22252B);
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setTextSize(20);
        status.setGravity(Gravity.CENTER);
        status.setText("正在呼叫…");
        root.addView(status);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);

        JSONObject call = new JSONObject();
        try {
            call.put("to", callee);
            call.put("timeout", getIntent().getIntExtra("timeout", 30));
            call.put("roomId", getIntent().getIntExtra("roomId", 0));
            call.put("userData", getIntent().getStringExtra("userData"));
        } catch (Exception ignored) {
        }
        IMCloud.call(call, new IMCloud.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data == null || !data.optBoolean("answered")) {
                    ended(NO_ANSWER);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ended("呼叫失败");
            }
        });
    }

    private void ended(String text) {
        if (isFinishing()) return;
        status.setText(text);
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        handler.postDelayed(this::finish, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
