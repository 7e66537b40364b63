/*
 * Holds a geographic point made of latitude, longitude and altitude, with an optional POI id and
 * name. The setters normalise coordinates: latitude is clamped and longitude is wrapped. equals
 * and hashCode use only the three numeric values. nearEquals compares latitude and longitude after
 * rounding them to a given number of decimal digits.
 */
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSLatlng implements Serializable {
   private static final long serialVersionUID = -4510514676803855310L;

   private String poiId;
   private String poiName;
   // 纬度
   private double mLatitude;
   // 经度
   private double mLongitude;
   // 高度
   public double altitude;

   public TLSLatlng() {}
   /**
    * Goes through the setters, so the given values are clamped and wrapped the same way as later
    * updates.
    */
   public TLSLatlng(double latitude, double longitude) {
      setLatitude(latitude);
      setLongitude(longitude);
   }

   public String getPoiId() {
      return poiId;
   }

   public void setPoiId(String poi) {
      this.poiId = poi;
   }

   public String getPoiName() {
      return poiName;
   }

   public void setPoiName(String poiName) {
      this.poiName = poiName;
   }

   public double getAltitude() {
      return altitude;
   }

   public void setAltitude(double altitude) {
      this.altitude = altitude;
   }

   public double getLatitude() {
      return mLatitude;
   }

   public void setLatitude(double latitude) {
      // Clamps latitude to the range -90 to 90, so 95 becomes 90 and -100 becomes -90.
      this.mLatitude = Math.max(-90, Math.min(90, latitude));
   }

   public double getLongitude() {
      return mLongitude;
   }

   public void setLongitude(double longitude) {
      if (-180.0 <= longitude && longitude < 180.0) {
         this.mLongitude = longitude;
      } else {
         // Java's % keeps the sign of the dividend, so adding 360 and taking % again brings
         // negative values into the range 0 to 360 before the shift back. For example, 190 becomes
         // -170, -190 becomes 170, and 180 becomes -180.
         this.mLongitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      // Because getClass is compared, an instance of a subclass never equals a base instance. The
      // POI id and name play no part in equality.
      if (o == null || getClass() != o.getClass()) return false;

      TLSLatlng latlng = (TLSLatlng) o;

      // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
      // doubleToLongBits hashing below.
      if (Double.compare(latlng.mLatitude, mLatitude) != 0) return false;
      if (Double.compare(latlng.mLongitude, mLongitude) != 0) return false;
      return Double.compare(latlng.altitude, altitude) == 0;

   }

   @Override
   public int hashCode() {
      int result;
      long temp;
      // Hashes the same three fields that equals compares, so equal points give equal hashes.
      temp = Double.doubleToLongBits(mLatitude);
      result = (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(mLongitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(altitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      return result;
   }

   @Override
   public String toString() {
      return "TLSLatlng{" +
              "[" + mLatitude +
              "," + mLongitude +
              "," + altitude +
              "]" +
              "id='" + poiId + '\'' +
              ", name='" + poiName + '\'' +
              '}';
   }

   /**
    * 按位数(digit)比较经纬度精度是否一样相等
    * @param dst 要比较的值
    * @param digit 比较的位数
    * @return true：相等；false：不等
    */
   public boolean nearEquals(TLSLatlng dst, int digit) {
      // dst must not be null. Altitude is not compared. With digit 3, the latitudes 39.90449 and
      // 39.90451 round to 39904 and 39905, so the two points do not count as equal.
      double scale = Math.pow(10, digit);
      boolean isLatEqual = Math.round(this.mLatitude * scale) == Math.round(dst.mLatitude * scale);
      boolean isLonEqual = Math.round(this.mLongitude * scale) == Math.round(dst.mLongitude * scale);

      return isLatEqual && isLonEqual;
   }
}
