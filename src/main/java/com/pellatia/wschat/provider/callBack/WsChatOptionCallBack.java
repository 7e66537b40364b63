package com.pellatia.wschat.provider.callBack;

import com.pellatia.wschat.provider.bean.WsIMOptionBean;

import java.util.List;

/**
 * 聊天页扩展选项
 */
public interface WsChatOptionCallBack {
    void onGetOptionSuccess(List<WsIMOptionBean> options);

    void onGetOptionFailed(String msg);
}
