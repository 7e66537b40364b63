/*
 * Keeps per-area search history for two map providers in persistent preferences, as JSON maps from
 * an area code to a list of SearchHistoryEntity records. setHistoryData turns CopySearchBean items
 * into entities and replaces the list under one area, choosing the Tencent key when mapType equals
 * MapEnum.TENCENT's value and the other key otherwise. getLocalSearchHistory reads the raw JSON
 * back with the same key choice, and getSearchList turns one area's entries into CopySearchBean
 * items. Both conversion paths swallow exceptions.
 */
package com.pellatia.wsjc.electric.bean.req;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryEntity extends EcarRequestApi {

    private String id;
    private String isLoseEfficacy;
    private String isUpdateInfo;
    private String poiId; //poiId (传递当前点击的poiId)
    private String passengerId;
    private String areaCode;
    private String cityName;
    private String destination;
    private String address;
    private double lat;
    private double lon;
    private int mapType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLoseEfficacy() {
        return isLoseEfficacy;
    }

    public void setIsLoseEfficacy(String isLoseEfficacy) {
        this.isLoseEfficacy = isLoseEfficacy;
    }

    public String getIsUpdateInfo() {
        return isUpdateInfo;
    }

    public void setIsUpdateInfo(String isUpdateInfo) {
        this.isUpdateInfo = isUpdateInfo;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * An empty or null code is stored as "0", so after this setter the field is never empty.
     * getAreaCode still guards, because Gson fills fields directly and may bypass this setter.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPassengerId() {
        return passengerId;
    }

    /**
     * An empty string becomes null here; a stored "0" is returned unchanged.
     */
    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? null : areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDestination() {
        return destination;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }




    /**
     * Replaces rather than merges the stored list for the city's area. For example, saving two
     * beans for an area that already holds five entries leaves exactly those two. Lists under
     * other area codes in the same JSON map are kept.
     */
    public static void setHistoryData(String city, ArrayList<CopySearchBean> list, int mapType) {
        // Without a token nothing is read or written.
        if (TextUtils.isEmpty(ElectricDataManager.getInstance().getElectricBaseUserInfo().getToken())) {
            return;
        }
        Gson gson = new Gson();
        // Any exception, such as malformed stored JSON, is caught and ignored, and nothing is
        // saved.
        try {
            // The same TENCENT test picks the key again when saving below, so reading and writing
            // target the same preference.
            String history = mapType == MapEnum.TENCENT.getValue() ?
                    SharedPreferencesUtils.getPersistenceString("ELECTRIC_SEARCH_TCMAP_HISTORY") :
                    SharedPreferencesUtils.getPersistenceString("ELECTRIC_SEARCH_AMAP_HISTORY");

            // The map key comes from Utils.cityToArea, not from this class's own cityToArea.
            String areaCode = Utils.cityToArea(city);

            List<SearchHistoryEntity> tempList = new ArrayList<>();
            for (CopySearchBean s : list) {
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setCityName(s.getCity());
                entity.setAreaCode(s.getAdCode());
                entity.setDestination(s.getName());
                entity.setLat(s.getLat());
                entity.setLon(s.getLon());
                entity.setPoiId(s.getPoiId());
                entity.setAddress(s.getAddress());
                // Every entity gets the current user's id from DeviceManager. id and mapType are
                // not set here.
                entity.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                tempList.add(entity);
            }

            Type type = new TypeToken<Map<String, List<SearchHistoryEntity>>>() {
            }.getType();
            Map<String, List<SearchHistoryEntity>> searchHistoryEntityMap = gson.fromJson(history, type);
            // A null or empty parsed map is replaced with a new HashMap. A non-empty one keeps its
            // other area entries.
            if (searchHistoryEntityMap != null && searchHistoryEntityMap.size() > 0) {
                searchHistoryEntityMap.put(areaCode, tempList);
            } else {
                searchHistoryEntityMap = new HashMap<>();
                searchHistoryEntityMap.put(areaCode, tempList);
            }
            if (mapType == MapEnum.TENCENT.getValue()) {
                SharedPreferencesUtils.savePersistence("ELECTRIC_SEARCH_TCMAP_HISTORY", gson.toJson(searchHistoryEntityMap));
            } else {
                SharedPreferencesUtils.savePersistence("ELECTRIC_SEARCH_AMAP_HISTORY", gson.toJson(searchHistoryEntityMap));
            }
            LogUtil.w("------------->" + gson.toJson(searchHistoryEntityMap));
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same provider test as setHistoryData, so it returns the JSON string that method
     * last saved for that provider.
     */
    public static String getLocalSearchHistory(int mapType) {
        if (mapType == MapEnum.TENCENT.getValue()) {
            return (String) SharedPreferencesUtils.getPersistence("ELECTRIC_SEARCH_TCMAP_HISTORY", (Object) String.class);
        } else {
            return (String) SharedPreferencesUtils.getPersistence("ELECTRIC_SEARCH_AMAP_HISTORY", (Object) String.class);
        }
    }

    /**
     * Always returns a non-null list. It is empty when the area code cannot be derived, the
     * history is empty, the JSON parses to nothing, or the area has no entry.
     */
    public static ArrayList<CopySearchBean> getSearchList(String city, String history) {
        ArrayList<CopySearchBean> mSearchList = new ArrayList<>();
        try {
            // This uses the local cityToArea, so city must be six characters long. Any other value
            // yields null and an empty result.
            String areaCode = cityToArea(city);
            LogUtil.w(history + "==============================================>" + areaCode);
            if (!TextUtils.isEmpty(history) && !TextUtils.isEmpty(areaCode)) {
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, List<SearchHistoryEntity>>>() {
                }.getType();
                Map<String, List<SearchHistoryEntity>> cityMap = gson.fromJson(history, type);
                if (cityMap == null || cityMap.size() == 0) {
                    return mSearchList;
                }
                // If the map has no list for this area, the loop below throws on the null list,
                // and the catch returns the still empty result.
                List<SearchHistoryEntity> tempList = cityMap.get(areaCode);
                for (SearchHistoryEntity s : tempList) {
                    CopySearchBean c = new CopySearchBean();
                    // getAreaCode maps an empty stored code to null, so adCode is either null or
                    // non-empty, such as "0".
                    c.setAdCode(s.getAreaCode());
                    c.setAddress(s.getAddress());
                    c.setCity(s.getCityName());
                    c.setPoiId(s.getPoiId());
                    c.setLat(s.getLat());
                    c.setLon(s.getLon());
                    c.setName(s.getDestination());
                    c.setId(s.getId());
                    c.setHistory(true);
                    mSearchList.add(c);
                }
            }
        } catch (Exception e) {
        }
        return mSearchList;
    }

    /**
     * Keeps the first four characters of a six-character code and appends "00". For example,
     * "310115" becomes "310100". Null, empty or any other length returns null, and the characters
     * are not checked to be digits.
     */
    public static String cityToArea(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (code.length() == 6) {
                return code.substring(0, 4) + "00";
            }
        }
        return null;
    }

}
