package com.pellatia.wschat.provider.callBack;

import com.pellatia.wschat.chat.ui.viewholder.bean.WsAnnouncementListBean;

import java.util.List;

/**
 * 群公告列表
 */
public interface WsAnnouncementLoadedCallBack {
    void onSuccess(List<WsAnnouncementListBean> announcementList);

    void onError(String msg);
}
