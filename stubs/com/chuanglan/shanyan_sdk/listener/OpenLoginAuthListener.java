// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener): the result of opening the authorisation page (1000 is success).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
