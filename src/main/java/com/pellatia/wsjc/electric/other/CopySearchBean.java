/*
 * Serializable search-result place holding a POI's name, address, coordinates, district and city
 * codes, flags for history and recommended pickup spots, and sub-POIs. Two mapping methods fill it
 * from a MapGeocoderEntity and differ only in how the address is composed. setSubPoiItemsList
 * converts sub-POI items, and getMapSearchEntity copies the core location fields into a
 * MapSearchEntity. The poiId, city and address getters return "" instead of null, so converted
 * objects get non-null values for those fields.
 */
package com.pellatia.wsjc.electric.other;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.entity.MapSearchEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果实体
 */
public class CopySearchBean implements Serializable {
    private String name;//名称
    private String district;//区名
    private String address;//地址
    private String adCode;//区code
    private double lat;//纬度
    private double lon;//经度
    private String city;//城市名
    private String poiId;//poi的id
    private int distance;//距离
    private boolean is_change_city;//是否切换了城市
    private boolean is_choice_record;//是否是历史记录
    private String input_content;//输入内容
    private String select_destination_way;//选择目的地的代号，用于埋点

    public String getSelect_destination_way() {
        return select_destination_way;
    }

    public void setSelect_destination_way(String select_destination_way) {
        this.select_destination_way = select_destination_way;
    }


    private String id;
    private boolean isHistory;
    private boolean isRecommendSpot;//是否是推荐上车点
    private boolean isWsRecommendSpot;//是否是推荐上车点
    private int poiIndex;//在扎车展示的数据列表中的位置

    /**
     * Defaults to true, so the flag is set unless a caller clears it.
     */
    private boolean isFence=true;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public boolean isFence() {
        return isFence;
    }

    public void setFence(boolean fence) {
        isFence = fence;
    }

    public boolean isRecommendSpot() {
        return isRecommendSpot;
    }

    public boolean isWsRecommendSpot() {
        return isWsRecommendSpot;
    }

    public void setWsRecommendSpot(boolean wsRecommendSpot) {
        isWsRecommendSpot = wsRecommendSpot;
    }

    public void setRecommendSpot(boolean recommendSpot) {
        isRecommendSpot = recommendSpot;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Returns "" for both null and empty values.
     */
    public String getPoiId() {
        if(TextUtils.isEmpty(poiId)){
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCity() {
        // Only null becomes "", so an empty city is returned unchanged.
        if(city==null){
            return "";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        if(address==null){
            return "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Capitalised field name. The getter returns the stored list itself, and setSubPoiItemsList
     * refills it in place.
     */
    private List<SeaSubPoiBean> SubPoiList;

    public List<SeaSubPoiBean> getSubPoiList() {
        return SubPoiList;
    }

    public void setSubPoiList(List<SeaSubPoiBean> subPoiList) {
        SubPoiList = subPoiList;
    }

    public int getPoiIndex() {
        return poiIndex;
    }

    public void setPoiIndex(int poiIndex) {
        this.poiIndex = poiIndex;
    }

    /**
     * Both name and address are taken from the entity's start address, so they hold the same text
     * after this call.
     */
    public void setMapGeocoderEntityToSearchBean(MapGeocoderEntity mapGeocoderEntity){
        setLat(mapGeocoderEntity.getStartLat());
        setLon(mapGeocoderEntity.getStartLon());
        setAdCode(mapGeocoderEntity.getStartAdCode());
        setCity(mapGeocoderEntity.getStartCity());
        setName(mapGeocoderEntity.getStartAddress());
        setPoiId(mapGeocoderEntity.getPoiId());
        setAddress(mapGeocoderEntity.getStartAddress());
        setRecommendSpot(mapGeocoderEntity.isRecommendSpot());

    }

    public void setMapGeocoderEntityToSearchBean2(MapGeocoderEntity mapGeocoderEntity){
        setLat(mapGeocoderEntity.getStartLat());
        setLon(mapGeocoderEntity.getStartLon());
        setAdCode(mapGeocoderEntity.getStartAdCode());
        setCity(mapGeocoderEntity.getStartCity());
        setName(mapGeocoderEntity.getStartAddress());
        setPoiId(mapGeocoderEntity.getPoiId());
        // The address is built as city, then snippet (only if non-empty), then start address. For
        // example, city "A", snippet "B" and address "C" give "ABC", while an empty snippet gives
        // "AC". The name stays the bare start address.
        setAddress(mapGeocoderEntity.getStartCity()+(TextUtils.isEmpty(mapGeocoderEntity.getSnippet())?"":mapGeocoderEntity.getSnippet())+mapGeocoderEntity.getStartAddress());
        setRecommendSpot(mapGeocoderEntity.isRecommendSpot());

    }

    /**
     * Every sub-POI gets the given city. Its title comes from the item's address and its sub-POI
     * name from the item's name. A null list makes the loop throw, and an empty list leaves
     * SubPoiList empty.
     */
    public void setSubPoiItemsList(List<MapPoiMsgEntity.SubPoiItems> subPoiItemsList,String city){
        List<SeaSubPoiBean> seaSubPoiBeanList=new ArrayList<>();
        for (MapPoiMsgEntity.SubPoiItems subPoiItems:subPoiItemsList){
            SeaSubPoiBean seaSubPoiBean=new SeaSubPoiBean();
            seaSubPoiBean.setCity(city);
            seaSubPoiBean.setLat(subPoiItems.getLocation().getLatitude());
            seaSubPoiBean.setLon(subPoiItems.getLocation().getLongitude());
            seaSubPoiBean.setPoiId(subPoiItems.getPoiId());
            seaSubPoiBean.setTitle(subPoiItems.getAddress());
            seaSubPoiBean.setSubPoiName(subPoiItems.getName());
            seaSubPoiBean.setSubPoiProb(subPoiItems.getSubPoiProb());
            seaSubPoiBeanList.add(seaSubPoiBean);
        }
        // The new entries are built first, then the existing list is cleared and refilled, so any
        // holder of the old list reference sees the new contents.
        if(SubPoiList==null){
            SubPoiList=new ArrayList<>();
        }
        SubPoiList.clear();
        SubPoiList.addAll(seaSubPoiBeanList);

    }

    public boolean isIs_change_city() {
        return is_change_city;
    }

    public void setIs_change_city(boolean is_change_city) {
        this.is_change_city = is_change_city;
    }

    public boolean isIs_choice_record() {
        return is_choice_record;
    }

    public void setIs_choice_record(boolean is_choice_record) {
        this.is_choice_record = is_choice_record;
    }

    public String getInput_content() {
        return input_content;
    }

    public void setInput_content(String input_content) {
        this.input_content = input_content;
    }

    public void setSearchBean(int poiIndex){
        MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
        mapGeocoderEntity.setStartLat(getLat());
        mapGeocoderEntity.setStartLon(getLon());
        mapGeocoderEntity.setStartAdCode(getAdCode());
        mapGeocoderEntity.setStartCity(getCity());
        mapGeocoderEntity.setStartAddress(getName());
        mapGeocoderEntity.setPoiId(getPoiId());
    }
    /**
     * Reads through the getters, so city, address and poiId are never null in the result. The id,
     * flags, index and sub-POIs are not copied.
     */
    public MapSearchEntity getMapSearchEntity(){
        MapSearchEntity searchBean = new MapSearchEntity();
        searchBean.setLat(getLat());
        searchBean.setLon(getLon());
        searchBean.setAdCode(getAdCode());
        searchBean.setCity(getCity());
        searchBean.setAddress(getAddress());
        searchBean.setPoiId(getPoiId());
        searchBean.setName(getName());
        searchBean.setDistance(getDistance());
        searchBean.setDistrict(getDistrict());
        return  searchBean;
    }

    @Override
    public String toString() {
        return "SearchBean{" +
                "name='" + name + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", adCode='" + adCode + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", city='" + city + '\'' +
                ", poiId='" + poiId + '\'' +
                ", distance=" + distance +
                ", is_change_city=" + is_change_city +
                ", is_choice_record=" + is_choice_record +
                ", input_content='" + input_content + '\'' +
                ", select_destination_way='" + select_destination_way + '\'' +
                ", isHistory=" + isHistory +
                ", isRecommendSpot=" + isRecommendSpot +
                ", isWsRecommendSpot=" + isWsRecommendSpot +
                ", poiIndex=" + poiIndex +
                ", isFence=" + isFence +
                ", SubPoiList=" + SubPoiList +
                '}';
    }
}
