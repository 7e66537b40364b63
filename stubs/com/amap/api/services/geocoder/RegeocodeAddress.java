// Stand-in for AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress): the address of a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress, province, city, cityCode, district, adCode;
    private final List<PoiItem> pois;
    private final List<AoiItem> aois;

    public RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district,
                            String adCode, List<PoiItem> pois, List<AoiItem> aois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.pois = pois;
        this.aois = aois;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public List<PoiItem> getPois() { return pois; }
    public List<AoiItem> getAois() { return aois; }
}
