package com.sytenix.oskit.listener.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.timclientlib.utils.TLogUtils;

import java.util.Arrays;

/**
 * 会话页点击的默认处理：链接、视频和文件交给系统里能打开它们的应用
 */
public class SessionClickListenerImpl implements SessionClickListener {

    private final Fragment fragment;

    public SessionClickListenerImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, OnlineMessage message) {
        TLogUtils.i("onClick message:" + message);
    }

    @Override
    public void onLinkClick(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startView(Uri.parse(url), null);
    }

    @Override
    public void videoPlay(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        startView(Uri.parse(filePath), "video/*");
    }

    @Override
    public void downloadFile(String content, String msgId) {
        TLogUtils.i("downloadFile msgId:" + msgId);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        startView(Uri.parse(content), null);
    }

    @Override
    public void onStartRequestPermissionsCallback(String[] permissions, int requestCode) {
        TLogUtils.i("onStartRequestPermissions:" + Arrays.toString(permissions) + " requestCode:" + requestCode);
    }

    private void startView(Uri uri, String type) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (type != null) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TLogUtils.e("no app to open " + uri);
        }
    }
}
