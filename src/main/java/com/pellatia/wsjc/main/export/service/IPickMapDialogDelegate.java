/*
 * ARouter provider contract that shows a map-choice dialog for a drop-off point, given a
 * navigation status, latitude, longitude and place name.
 */
package com.pellatia.wsjc.main.export.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 类描述：选择地图的dialog
 */
public interface IPickMapDialogDelegate extends IProvider {
    void showDialog(Context context, String naviStatus, double dropLat, double dropLng, String dropLocationName);
}
