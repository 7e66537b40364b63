package com.sytenix.oskit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.impl.SessionClickListenerImpl;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.manager.OnlineQuickManager;

import java.util.List;

/**
 * 在线客服会话页。客服云在这里连不上，页面只显示连接状态和快捷入口；
 * 接入方重写 getListener 处理点击和权限请求。
 */
public class SessionFragment extends Fragment {

    protected SessionClickListener sessionClickListener;
    private TextView tvStatus;
    private TextView tvQuick;

    /**
     * 子类重写以替换默认处理
     */
    protected SessionClickListener getListener() {
        return new SessionClickListenerImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionClickListener = getListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        tvStatus = new TextView(inflater.getContext());
        tvStatus.setGravity(Gravity.CENTER);
        root.addView(tvStatus, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvQuick = new TextView(inflater.getContext());
        tvQuick.setGravity(Gravity.CENTER);
        root.addView(tvQuick, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (OnlineServiceClient.isConnected()) {
            tvStatus.setText("已连接在线客服");
        } else {
            tvStatus.setText("在线客服暂不可用，请稍后再试");
        }
        showQuickEntries(OnlineQuickManager.getInstance().getQuickEntries());
        OnlineQuickManager.getInstance().setOnlineQuickChangeListener(new OnlineQuickManager.OnlineQuickChangeListener() {
            @Override
            public void onQuickChange(final List<String> quickEntries) {
                if (getView() != null) {
                    getView().post(new Runnable() {
                        @Override
                        public void run() {
                            showQuickEntries(quickEntries);
                        }
                    });
                }
            }
        });
    }

    private void showQuickEntries(List<String> quickEntries) {
        if (tvQuick == null) {
            return;
        }
        if (quickEntries == null || quickEntries.isEmpty()) {
            tvQuick.setVisibility(View.GONE);
        } else {
            tvQuick.setVisibility(View.VISIBLE);
            tvQuick.setText(TextUtils.join("  ", quickEntries));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tvStatus = null;
        tvQuick = null;
    }
}
