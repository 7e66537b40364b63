/*
 * Holds one place chosen by the user, filled either from a geocoder result or from a search
 * result. The straight-line distance from the current map location is computed when the place is
 * filled. Both fill methods copy the same fields and leave type and cityName untouched. String
 * getters return "" for unset values.
 */
package com.pellatia.wsjc.hitch.bean;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;

import java.io.Serializable;

public class AddressBean implements Serializable {
  private String address;
  private String poiName;
  private double lat;
  private double lon;
  private int distance;
  private int type;
  private int areaCode;
  private String poiId;
  private String cityName;

  /**
   * Does nothing for null. When the snippet is empty, address takes the start address, so it holds
   * the same text as poiName.
   */
  public void setAddressMapGeocoderEntity(MapGeocoderEntity entity){
    if(entity==null)
      return;
    if (TextUtils.isEmpty(entity.getSnippet())) {
      setAddress(entity.getStartAddress());
    } else {
      setAddress(entity.getSnippet());
    }
    setPoiName(entity.getStartAddress());
    setLat(entity.getStartLat());
    setLon(entity.getStartLon());
    setPoiId(entity.getPoiId());
    setAreaCode(entity.getStartAdCode());
    // AMapUtils.calculateLineDistance gives metres as a float and the cast truncates, so 152.8 m
    // is stored as 152. The origin is the MapManager location at the moment of the call.
    setDistance((int)AMapUtils.calculateLineDistance(
            new LatLng(MapManager.getInstance().getLocation().getLat(),MapManager.getInstance().getLocation().getLon()),
            new LatLng(entity.getStartLat(),entity.getStartLon())));
  }

  public void setAddressSearchBean(SearchBean bean){
    if(bean==null)
      return;
    // An empty address is replaced by the place name, so the address shown falls back to the name.
    if(TextUtils.isEmpty(bean.getAddress())){
      setAddress(bean.getName());
    }
    else{
      setAddress(bean.getAddress());
    }
    setPoiName(bean.getName());
    setLat(bean.getLat());
    setLon(bean.getLon());
    setAreaCode(bean.getAdCode());
    setPoiId(bean.getPoiId());
    setDistance((int)AMapUtils.calculateLineDistance(
            new LatLng(MapManager.getInstance().getLocation().getLat(),MapManager.getInstance().getLocation().getLon()),
            new LatLng(bean.getLat(),bean.getLon())));
  }

  public void setPoiName(String poiName) {
    this.poiName = poiName;
  }

  public String getPoiName() {
    return poiName == null ? "" : poiName;
  }

  public String getAddress() {
    return address == null ? "" : address;
  }

  public void setAddress(String address) {
    this.address = address;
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

  public int getDistance() {
    return distance;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }

  public String getAreaCode() {
    return String.valueOf(areaCode);
  }

  /**
   * Null or non-numeric input throws NumberFormatException, which is caught and stored as 0, so
   * getAreaCode then returns "0". Leading zeros are lost: "010" is stored as 10 and read back as
   * "10".
   */
  public void setAreaCode(String areaCode) {
      try {
          this.areaCode = Integer.parseInt(areaCode);
      }catch (NumberFormatException e)
      {
          this.areaCode=0;
      }
  }

  public String getPoiId() {
    return poiId==null?"":poiId;
  }

  public void setPoiId(String poiId) {
    this.poiId = poiId;
  }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
