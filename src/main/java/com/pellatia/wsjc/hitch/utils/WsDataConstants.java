/*
 * Click event names as shared string constants; the numbered comments give their order, and each
 * value is a mixed-case form of the constant's name.
 */
package com.pellatia.wsjc.hitch.utils;

public interface WsDataConstants {
    String SFCCORECLICK = "SFCCoreClick";
    // 2.服务菜单点击
    String SFCTABCLICK = "SFCTabClick";
    // 3.安全中心点击
    String SFCSECURITYCENTERCLICK = "SFCSecurityCenterClick";
    String SFCELEMENTCLICK = "SFCElementClick";
    // 5.起终点地址
    String SFCSTARTINGADDCLICK = "SFCStartingAddClick";
    // 6.起终点地址
    String SFCENDADDRESSCLICK = "SFCEndAddressClick";
    // 7.功能按钮点击事件
    String SFCFUNCTIONBCLICK = "SFCFunctionbClick";
}
