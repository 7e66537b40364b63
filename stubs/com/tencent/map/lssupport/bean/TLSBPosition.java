// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a position reported to or pulled from the sync service.
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSBPosition implements Serializable {
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float bearing;
    private float velocity;
    private long time;
    private String cityCode;
    private String provider;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public void setAccuracy(double accuracy) { this.accuracy = (float) accuracy; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public float getVelocity() { return velocity; }
    public void setVelocity(float velocity) { this.velocity = velocity; }
    public void setVelocity(double velocity) { this.velocity = (float) velocity; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getProvider() { return provider; }
    public void setProvider(String provider) { this.provider = provider; }
    public void setProvider(int provider) { this.provider = String.valueOf(provider); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + latitude + "," + longitude + ", time=" + time + "}";
    }
}
