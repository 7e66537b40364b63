/*
 * ARouter provider contract for app updates: show the update view, run the update, and return
 * update info as text.
 */
package com.pellatia.wsjc.main.export.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 类描述：更新APK接口
 */
public interface IUpdateApkDelegate extends IProvider {

    void showUpdateApkView();

    void updateApk();

    String getUpdateApkInfo();
}
