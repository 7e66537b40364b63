package com.sytenix.oskit.listener;

import android.view.View;

import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * 会话页里的点击和权限请求，由接入方处理
 */
public interface SessionClickListener {

    /**
     * 点击一条消息
     */
    void onClick(View v, OnlineMessage message);

    /**
     * 点击消息里的链接
     */
    void onLinkClick(String url);

    /**
     * 播放视频消息
     */
    void videoPlay(String filePath);

    /**
     * 下载文件消息
     *
     * @param content 文件地址
     * @param msgId   消息id
     */
    void downloadFile(String content, String msgId);

    /**
     * 会话页开始申请权限
     * 1661：语音，1662：相机，1663：语音和相机，1664：存储
     */
    void onStartRequestPermissionsCallback(String[] permissions, int requestCode);
}
