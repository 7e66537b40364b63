package com.pellatia.wschat.provider.inte;

import android.content.Context;

import com.pellatia.wschat.provider.bean.WsComplaintReq;
import com.pellatia.wschat.provider.bean.WsImgUpLoadBean;
import com.pellatia.wschat.provider.callBack.QuickWordsCallBack;
import com.pellatia.wschat.provider.callBack.WSChatFindGroupMemberListCallBack;
import com.pellatia.wschat.provider.callBack.WsAnnouncementLoadedCallBack;
import com.pellatia.wschat.provider.callBack.WsChatOptionCallBack;
import com.pellatia.wschat.provider.callBack.WsChatPermissionCallBack;
import com.pellatia.wschat.provider.callBack.WsDataCallBack;
import com.pellatia.wschat.provider.callBack.WsImgUpLoadListCallBack;
import com.pellatia.wschat.provider.callBack.WsServiceChatStateCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * IM 的业务数据由业务方加载(业务服务端), 这里的默认实现用于未接入业务数据时:
 * 没有可用的数据, 权限查询按失败返回, 列表按空返回; 上传和举报的默认实现只做参数检查, 由业务方在其后发起请求
 */
public interface WsIDataLoader {

    String NO_DATA_LOADER = "未配置IM数据加载";

    default void checkEnableChat(Context context, HashMap<String, String> hashMap, WsChatPermissionCallBack wsChatPermissionCallBack) {
        if (wsChatPermissionCallBack != null) {
            wsChatPermissionCallBack.onGetPermissionFailed(NO_DATA_LOADER);
        }
    }

    default void loadQuickWord(Context context, HashMap<String, String> hashMap, QuickWordsCallBack quickWordsCallBack) {
        if (quickWordsCallBack != null) {
            quickWordsCallBack.onGetQuickWordsSuccess(new ArrayList<>());
        }
    }

    default void loadOptionsData(Context context, HashMap<String, String> hashMap, WsChatOptionCallBack wsChatOptionCallBack) {
        if (wsChatOptionCallBack != null) {
            wsChatOptionCallBack.onGetOptionSuccess(new ArrayList<>());
        }
    }

    /**
     * 同步会话(如自动加群), 无结果回调
     */
    default void syncConversationData(Context context, HashMap<String, String> hashMap) {
    }

    /**
     * 丢弃没有本地文件的项, 其余由业务方逐个上传
     */
    default void imgUpLoad(Context context, List<WsImgUpLoadBean> wsImgUpLoadBeans, WsImgUpLoadListCallBack wsImgUpLoadListCallBack) {
        if (wsImgUpLoadBeans != null) {
            for (int i = wsImgUpLoadBeans.size() - 1; i >= 0; i--) {
                WsImgUpLoadBean bean = wsImgUpLoadBeans.get(i);
                if (bean == null || bean.getImgFile() == null || bean.getImgFile().isEmpty()) {
                    wsImgUpLoadBeans.remove(i);
                }
            }
        }
    }

    /**
     * 举报: 默认只检查举报原因, 请求由业务方发起
     */
    default void addComplaint(Context context, WsComplaintReq wsComplaintReq, WsDataCallBack wsDataCallBack) {
        if (wsComplaintReq != null && wsComplaintReq.getComplaintRole() == null) {
            wsComplaintReq.setComplaintRole(1);
        }
    }

    default void loadAnnouncementListData(Context context, HashMap<String, Object> hashMap, WsAnnouncementLoadedCallBack wsAnnouncementLoadedCallBack) {
        if (wsAnnouncementLoadedCallBack != null) {
            wsAnnouncementLoadedCallBack.onSuccess(new ArrayList<>());
        }
    }

    default void findGroupMemberList(Context context, HashMap<String, Object> hashMap, WSChatFindGroupMemberListCallBack wsChatFindGroupMemberListCallBack) {
        if (wsChatFindGroupMemberListCallBack != null) {
            wsChatFindGroupMemberListCallBack.onSuccess(new ArrayList<>());
        }
    }

    /**
     * 默认不能开启在线客服会话, 不回调 continueChat
     */
    default void startOnlineServiceChat(Context context, HashMap<String, Object> hashMap, WsServiceChatStateCallBack wsServiceChatStateCallBack) {
    }
}
