/*
 * Delivers a numeric status type and a phone string in one callback.
 */
package com.pellatia.wsjc.loginn.export.service;

/**
 * @ClassName: IGetDevicePhoneCallBack
 * @Description: 获取设备本机号码监听接口
 */
public interface IGetDevicePhoneCallBack {

    void getPhoneInfoStatus(int type, String phone);
}
