package com.pellatia.ws_citypicker.db;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.CityPicker;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 随应用打包的城市数据（assets/wscp_cities.json，与城市列表接口 data 同格式：按首字母分组的城市）
 */
public class DBManager {

    public static final String CITY_ASSET = "wscp_cities.json";

    private final Context mContext;

    public DBManager(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 全部城市，按文件中的分组顺序；读不到文件时为空列表
     */
    public List<CityListBean> getAllCities() {
        List<CityListBean> result = new ArrayList<>();
        try (InputStream in = mContext.getAssets().open(CITY_ASSET);
             InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<CityPicker> groups = new Gson().fromJson(reader, new TypeToken<List<CityPicker>>() {
            }.getType());
            if (groups != null) {
                for (CityPicker group : groups) {
                    if (group != null && group.getCityList() != null) {
                        result.addAll(group.getCityList());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
