package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 手机上已安装的导航 App（名称、包名、版本）
 */
public class AppMapInfo implements Serializable {
    private String mapName;
    private String mapPackage;
    private String mapVersionName;

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getMapPackage() {
        return mapPackage;
    }

    public void setMapPackage(String mapPackage) {
        this.mapPackage = mapPackage;
    }

    public String getMapVersionName() {
        return mapVersionName;
    }

    public void setMapVersionName(String mapVersionName) {
        this.mapVersionName = mapVersionName;
    }
}
