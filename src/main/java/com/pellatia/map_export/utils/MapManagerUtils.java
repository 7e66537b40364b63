/*
 * Lazily created singleton that holds a shared Context and a ConfigInfoEntity. getContext returns
 * null until initContext is called or the public field is set.
 */
package com.pellatia.map_export.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.map_export.entity.ConfigInfoEntity;

/**
 * Map 管理类
 */
public class MapManagerUtils {
    public Context mContext;

    private static MapManagerUtils mapManagerUtils;

    public static MapManagerUtils getInstance() {
        if (mapManagerUtils == null) {
            synchronized (MapManagerUtils.class) {
                if (mapManagerUtils == null) {
                    mapManagerUtils = new MapManagerUtils();
                }
            }
        }
        return mapManagerUtils;
    }

    public void initContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * 六位区划编码转为所属城市编码（后两位置为 00）
     */
    public String cityToArea(String adCode) {
        String area="";
        // Null, empty or any length other than six yields null instead of a code.
        if (TextUtils.isEmpty(adCode) || adCode.length()!=6) {
            return null;
        }
        // Keeps the first four characters and appends 00, so 110105 becomes 110100.
        area=adCode.substring(0,4);
        area=area+"00";
        return  area;
    }

    public ConfigInfoEntity configInfoEntity;
}
