package com.pellatia.tool_webview.core.interf;

/**
 * 网页申请的资源权限（相机、麦克风等），与内核无关的形式
 */
public interface MidPermissionRequest {

    /**
     * 网页申请的资源，如 android.webkit.resource.VIDEO_CAPTURE
     */
    String[] getResources();

    /**
     * 授予资源
     */
    void grant(String[] resources);

    /**
     * 拒绝
     */
    void deny();
}
