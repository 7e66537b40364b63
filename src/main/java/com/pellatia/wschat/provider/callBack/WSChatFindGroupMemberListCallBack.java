package com.pellatia.wschat.provider.callBack;

import com.pellatia.wschat.core.bean.MemberResp;

import java.util.List;

/**
 * 群成员列表
 */
public interface WSChatFindGroupMemberListCallBack {
    void onSuccess(List<MemberResp> memberList);

    void onError(String msg);
}
