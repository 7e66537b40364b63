// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback): result of a TUIKit operation; callers override what they need.
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {

    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onProgress(Object data) {
    }
}
