// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.listener.InitListener): the result of initialising the SDK (1022 is success).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
