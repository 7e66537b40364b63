package com.pellatia.wschat.core.extralayout;

import android.content.Context;
import android.view.View;

import com.pellatia.wschat.core.WsChatOption;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

/**
 * 聊天页标题栏右侧的业务布局
 */
public interface IChatTitleRightLayout {

    View getContent(Context context);

    /**
     * 当前会话是否展示该布局
     */
    boolean isShow(WsChatOption wsChatOption);

    void init(Context context, WsChatOption wsChatOption, GroupInfo groupInfo);
}
