package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 逆地理编码结果下级 POI（只展示名称）
 */
public class MapSubGeocoderEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
