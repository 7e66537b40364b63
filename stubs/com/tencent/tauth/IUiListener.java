// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.IUiListener): the result of a QQ sign-in or share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
