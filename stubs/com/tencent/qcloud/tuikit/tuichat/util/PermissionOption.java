// Stand-in for Tencent TUIChat as extended by the app's IM kit (com.tencent.qcloud.tuikit.tuichat.util.PermissionOption): the permission texts for the microphone, camera and storage of one chat kind.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.util.PermissionRequester;

import java.io.Serializable;

public class PermissionOption implements Serializable {

    private PermissionRequester.PermissionRequestContent micContent;
    private PermissionRequester.PermissionRequestContent camaraContent;
    private PermissionRequester.PermissionRequestContent storageDesc;

    public PermissionRequester.PermissionRequestContent getMicContent() {
        return micContent;
    }

    public void setMicContent(PermissionRequester.PermissionRequestContent micContent) {
        this.micContent = micContent;
    }

    public PermissionRequester.PermissionRequestContent getCamaraContent() {
        return camaraContent;
    }

    public void setCamaraContent(PermissionRequester.PermissionRequestContent camaraContent) {
        this.camaraContent = camaraContent;
    }

    public PermissionRequester.PermissionRequestContent getStorageDesc() {
        return storageDesc;
    }

    public void setStorageDesc(PermissionRequester.PermissionRequestContent storageDesc) {
        this.storageDesc = storageDesc;
    }
}
