package com.pellatia.middleware.security.inter;

import com.pellatia.middleware.security.bean.EmergencyContactsInfo;

import java.util.List;

/**
 * 紧急联系人列表回调
 */
public interface SosContactsListener {
    void onSosContactsListSuccess(List<EmergencyContactsInfo> emergencyContactsInfoList);

    void onSosContactsListFailure(int code, String msg);
}
