package com.sytenix.oskit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.timclientlib.utils.TLogUtils;

/**
 * 留言页：填写留言内容后提交给客服系统。客服云在这里连不上，提交时提示留言失败，
 * 填写的内容保留在输入框里。
 */
public class ChatLeaveMessageFragment extends Fragment {

    private EditText etContent;
    private TextView tvResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        etContent = new EditText(inflater.getContext());
        etContent.setHint("请输入留言内容");
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(4);
        root.addView(etContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button btnSubmit = new Button(inflater.getContext());
        btnSubmit.setText("提交留言");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvResult = new TextView(inflater.getContext());
        root.addView(tvResult, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            tvResult.setText("留言内容不能为空");
            return;
        }
        if (!OnlineServiceClient.isInit()) {
            tvResult.setText("留言失败：在线客服未初始化");
            return;
        }
        TLogUtils.i("leave message failed: service unavailable");
        tvResult.setText("留言失败：在线客服不可用");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        etContent = null;
        tvResult = null;
    }
}
