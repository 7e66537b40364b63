/*
 * Stores and reads back a logged-in passenger's recent destination searches, grouped by area code
 * in a JSON map kept under one of two SharedPreferences keys chosen by map type. setHistoryData
 * turns SearchBean results into entities, parses the stored map, replaces the list for the city's
 * area and writes the whole map back. getSearchList does the reverse on a JSON string of the same
 * shape: it takes the area key from cityToArea and turns that area's entities back into
 * SearchBeans flagged as history.
 */
package com.pellatia.wsjc.main.bean.req;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryEntity extends EcarRequestApi {
    /**
     * getSearchList copies id and isLoseEfficacy into each SearchBean, but setHistoryData never
     * sets them, so entries written by that method carry null for both.
     */
    private String id;
    private String isLoseEfficacy;
    private String isUpdateInfo;
    private String passengerId;
    private String areaCode;
    private String cityName;
    private String destination;
    private String address;
    private double lat;
    private double lon;
    private String poiId;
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
     * Null or empty input is stored as "0", so after setAreaCode(null) getAreaCode returns "0",
     * not null.
     */
    public void setAreaCode(String areaCode) {
        if(TextUtils.isEmpty(areaCode)){
            this.areaCode = "0";
        }else{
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
     * Returns null only when the field is null or empty, as when the setter was never called or
     * parsed JSON left it unset; a stored "0" comes back unchanged.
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
     * Saves list as the whole history for city's area, replacing any entries already stored there;
     * other areas in the stored map are kept. It writes nothing when the user has no token, and
     * any exception is swallowed, so that call also writes nothing.
     */
    public static void setHistoryData(String city ,ArrayList<SearchBean> list ,int mapType){

        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        Gson gson = new Gson();
        try{
            String historyJson = null;
            // Tencent maps have their own key and every other mapType shares the second key; the
            // save step below must choose the same key.
            if(mapType == MapEnum.TENCENT.getValue()){
                historyJson = SharedPreferencesUtils.getPersistenceString("SEARCH_TCMAP_HISTORY");
            }else{
                historyJson = SharedPreferencesUtils.getPersistenceString("SEARCH_AMAP_HISTORY");
            }
            // getSearchList looks entries up through its own cityToArea, so both must give the
            // same key for a city, or its saved history is not found.
            String area = StringUtils.cityToArea(city);

            List<SearchHistoryEntity> cityList = new ArrayList<>();

            for(SearchBean _tmp : list){
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setCityName(_tmp.getCity());
                entity.setAreaCode(_tmp.getAdCode());
                entity.setDestination(_tmp.getName());
                entity.setLat(_tmp.getLat());
                entity.setLon(_tmp.getLon());
                entity.setPoiId(_tmp.getPoiId());
                entity.setAddress(_tmp.getAddress());
                entity.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                cityList.add(entity);
            }

            // Gson returns null for null or empty JSON, which sends the code into the branch that
            // starts a new HashMap.
            Map<String,List<SearchHistoryEntity>> areaMap = gson.fromJson(historyJson,new TypeToken<Map<String,List<SearchHistoryEntity>>>() {}.getType());
            if(areaMap != null && areaMap.size()>0){
                areaMap.put(area,cityList);
            }else{
                areaMap = new HashMap<>();
                areaMap.put(area,cityList);
            }

            if(mapType == MapEnum.TENCENT.getValue()){
                SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY",gson.toJson(areaMap));
            }else{
                SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY",gson.toJson(areaMap));
            }
            LogUtil.w("------------->" + gson.toJson(areaMap));
        }catch (Exception e){

        }
    }

    /**
     * Parses source as the area-to-entities map and converts the entries under city's area, in
     * stored order. It returns an empty list when source is empty, city yields no area, or the map
     * is empty.
     */
    public static ArrayList<SearchBean> getSearchList(String city,String source){
        ArrayList<SearchBean> list = new ArrayList<SearchBean>();

        try{
            String area = cityToArea(city);
            LogUtil.w(source + "==============================================>" + area);
            if(!TextUtils.isEmpty(source) && !TextUtils.isEmpty(area)){
                Gson gson = new Gson();
                Map<String,List<SearchHistoryEntity>> areaMap = gson.fromJson(source,new TypeToken<Map<String,List<SearchHistoryEntity>>>() {}.getType());
                if(areaMap != null && areaMap.size() != 0){
                    // If the map has no entry for area, get returns null and the loop throws; the
                    // catch then returns the list, still empty.
                    for(SearchHistoryEntity _tmp : areaMap.get(area)){
                        SearchBean bean = new SearchBean();
                        bean.setAdCode(_tmp.getAreaCode());
                        bean.setAddress(_tmp.getAddress());
                        bean.setCity(_tmp.getCityName());
                        bean.setPoiId(_tmp.getPoiId());
                        bean.setLat(_tmp.getLat());
                        bean.setLon(_tmp.getLon());
                        bean.setName(_tmp.getDestination());
                        bean.setIsLoseEfficacy(_tmp.getIsLoseEfficacy());
                        bean.setId(_tmp.getId());
                        bean.setHistory(true);
                        list.add(bean);
                    }
                }
            }
        }catch (Exception e){
            // On a failure partway through the loop, the beans added before it are returned.
            return list;
        }

        return list;
    }

    /**
     * Keeps the first four characters of a six-character code and appends "00", so "440305"
     * becomes "440300". A null or empty city, or any other length, gives null.
     */
    public static String cityToArea(String city){
        if(!TextUtils.isEmpty(city) && city.length()==6){
            return city.substring(0, 4) + "00";
        }
        return null;
    }
}
