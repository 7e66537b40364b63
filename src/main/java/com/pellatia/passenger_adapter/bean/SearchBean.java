/*
 * Describes one place picked from search, either filled from map geocoder results or order
 * locations, or turned back into a MapSearchEntity. Besides place data, it carries UI flags for
 * how the place was chosen, a list of sub-locations and a map of passing points keyed by string.
 * The getters for poiId, city, district and address return "" in place of null (poiId, district
 * and address also for ""), and getMapSearchEntity passes these normalized values on. Name and
 * adCode are passed on as stored.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.entity.MapSearchEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索命中地点
 */
public class SearchBean implements Serializable {
    private String name;      //城市内名字
    private String district;   //区域
    private String address; //详细地址
    private String adCode;    //区域编码
    private double lat;           // 纬度
    private double lon;           // 经度
    private String city;
    private String poiId;
    /**
     * Copied into MapSearchEntity by getMapSearchEntity.
     */
    private int distance;   // km 距离当前点距离
    private boolean is_change_city;   // 是否是标题换城操作
    private boolean is_choice_record;   // 是否是选择联想记录
    private String input_content;//输入框内容
    private String select_destination_way;// 起终点选择方式
    private boolean isHistory;// 是否显示历史按钮
    private boolean isRecommendSpot;  //4区默认点位
    private boolean isWsRecommendSpot; //四区+后台推荐点位
    private int poiIndex;// 候车点位下标
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    private boolean isFence = true;
    /**
     * Null until setSubPoiList or setSubPoiItemsList runs.
     */
    private List<SeaSubPoiBean> SubPoiList;
    private String id;
    /**
     * Starts as an empty HashMap, so it is non-null unless setPassingPointMap is given null.
     */
    private Map<String, SearchBean> passingPointMap = new HashMap<>();
    private String isLoseEfficacy;//当前地点是否失效  0不失效  1失效

    /**
     * Starts as "0" for every new instance.
     */
    private String isUpdateInfo = "0";// 全部清除 走 申请操作

    public Map<String, SearchBean> getPassingPointMap() {
        return passingPointMap;
    }

    public void setPassingPointMap(Map<String, SearchBean> passingPointMap) {
        this.passingPointMap = passingPointMap;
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

    public String getSelect_destination_way() {
        return select_destination_way;
    }

    public void setSelect_destination_way(String select_destination_way) {
        this.select_destination_way = select_destination_way;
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
     * Both null and "" give "", so an id never comes back null.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) {
            return "";
        } else {
            return poiId;
        }
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCity() {
        return city == null ? "" : city;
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

        return TextUtils.isEmpty(district) ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {

        return TextUtils.isEmpty(address) ? "" : address;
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
     * Builds all new beans first, then replaces the contents of the existing list in place with
     * clear and addAll. A list reference taken earlier from getSubPoiList sees the new items. A
     * null SubPoiList is created first. An empty input leaves the list empty, and a null input
     * throws from the for-each loop.
     */
    public void setSubPoiItemsList(List<MapPoiMsgEntity.SubPoiItems> poiItemsList, String city) {
        List<SeaSubPoiBean> list = new ArrayList<>();
        for (MapPoiMsgEntity.SubPoiItems subPoiItem : poiItemsList) {
            // Each sub item gets the given city, and its address becomes the bean's title.
            SeaSubPoiBean bean = new SeaSubPoiBean();
            bean.setCity(city);
            bean.setLat(subPoiItem.getLocation().getLatitude());
            bean.setLon(subPoiItem.getLocation().getLongitude());
            bean.setPoiId(subPoiItem.getPoiId());
            bean.setTitle(subPoiItem.getAddress());
            bean.setSubPoiName(subPoiItem.getName());
            bean.setSubPoiProb(subPoiItem.getSubPoiProb());
            list.add(bean);
        }
        if (SubPoiList == null) {
            SubPoiList = new ArrayList<>();
        }
        SubPoiList.clear();
        SubPoiList.addAll(list);
    }

    /**
     * Both name and address take the entity's start address, so the two match after this call.
     */
    public void setMapGeocoderEntityToSearchBean(MapGeocoderEntity entity) {
        setLat(entity.getStartLat());
        setLon(entity.getStartLon());
        setAdCode(entity.getStartAdCode());
        setCity(entity.getStartCity());
        setName(entity.getStartAddress());
        setPoiId(entity.getPoiId());
        setAddress(entity.getStartAddress());
        setRecommendSpot(entity.isRecommendSpot());
    }

    /**
     * Same as setMapGeocoderEntityToSearchBean except for address, which is the start city, then
     * the snippet when it is non-empty, then the start address. For example, city "A", snippet ""
     * and start address "B" give "AB". With Java string concatenation, a null city or start
     * address appears as the text "null".
     */
    public void setMapGeocoderEntityToSearchBean2(MapGeocoderEntity entity) {
        setLat(entity.getStartLat());
        setLon(entity.getStartLon());
        setAdCode(entity.getStartAdCode());
        setCity(entity.getStartCity());
        setName(entity.getStartAddress());
        setPoiId(entity.getPoiId());
        setAddress(entity.getStartCity() + (TextUtils.isEmpty(entity.getSnippet()) ? "" : entity.getSnippet()) + entity.getStartAddress());
        setRecommendSpot(entity.isRecommendSpot());
    }

    /**
     * Copies the start side of an order location, taking the poi id from getStartID and the
     * recommend flag from the order location.
     */
    public void setStartSearchBean(OrderLocation orderLocation) {
        setLat(orderLocation.getStartLat());
        setLon(orderLocation.getStartLon());
        setAdCode(orderLocation.getStartAdCode());
        setCity(orderLocation.getStartCity());
        setName(orderLocation.getStartAddress());
        setPoiId(orderLocation.getStartID());
        setAddress(orderLocation.getStartAddress());
        setRecommendSpot(orderLocation.isRecommendSpot());
    }

    /**
     * Copies the end side, with the poi id from getEndID. Unlike setStartSearchBean, it leaves
     * isRecommendSpot at its previous value.
     */
    public void setEndSearchBean(OrderLocation orderLocation) {
        setLat(orderLocation.getEndLat());
        setLon(orderLocation.getEndLon());
        setAdCode(orderLocation.getEndAdCode());
        setCity(orderLocation.getEndCity());
        setName(orderLocation.getEndAddress());
        setPoiId(orderLocation.getEndID());
        setAddress(orderLocation.getEndAddress());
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

    public void setSearchBean(int recommendSpot) {
        MapGeocoderEntity geocoderEntity = new MapGeocoderEntity();
        geocoderEntity.setStartLat(getLat());
        geocoderEntity.setStartLon(getLon());
        geocoderEntity.setStartAdCode(getAdCode());
        geocoderEntity.setStartCity(getCity());
        geocoderEntity.setStartAddress(getName());
        geocoderEntity.setPoiId(getPoiId());
    }

    /**
     * Reads through the getters, so city, address, poiId and district arrive as "" instead of
     * null, while name and adCode may still be null.
     */
    public MapSearchEntity getMapSearchEntity() {
        MapSearchEntity geocoderEntity = new MapSearchEntity();
        geocoderEntity.setLat(getLat());
        geocoderEntity.setLon(getLon());
        geocoderEntity.setAdCode(getAdCode());
        geocoderEntity.setCity(getCity());
        geocoderEntity.setAddress(getAddress());
        geocoderEntity.setPoiId(getPoiId());
        geocoderEntity.setName(getName());
        geocoderEntity.setDistance(getDistance());
        geocoderEntity.setDistrict(getDistrict());
        return geocoderEntity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The output omits id, passingPointMap, isLoseEfficacy and isUpdateInfo.
     */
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
