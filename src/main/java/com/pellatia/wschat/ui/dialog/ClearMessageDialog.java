package com.pellatia.wschat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.utils.WSChatLog;

/**
 * 底部弹窗: 确认清空会话的聊天记录
 */
public class ClearMessageDialog extends Dialog {
    private static final String TAG = "ClearMessageDialog";

    public ClearMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param isGroup true 群会话, false 单聊
     */
    public void showDialog(String chatId, boolean isGroup) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView tvTip = createItem(context, "确定清空聊天记录吗？", 0xFF999999);
        TextView tvConfirm = createItem(context, "清空聊天记录", 0xFFFF4D4F);
        TextView tvCancel = createItem(context, "取消", 0xFF333333);
        root.addView(tvTip);
        root.addView(tvConfirm);
        root.addView(tvCancel);

        tvConfirm.setOnClickListener(v -> {
            clearHistory(chatId, isGroup);
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    /**
     * 聊天记录保存在 IM 中; IM 未登录时没有可清空的记录
     */
    private void clearHistory(String chatId, boolean isGroup) {
        WSChatLog.i(TAG, "clear history chatId=" + chatId + " isGroup=" + isGroup);
        if (!WsIMSdk.isLogin()) {
            Toast.makeText(getContext(), WsIMSdk.MSG_IM_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        }
    }

    private static TextView createItem(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
