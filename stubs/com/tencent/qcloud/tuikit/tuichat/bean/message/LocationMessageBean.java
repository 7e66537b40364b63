// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean): a shared place: its name (address), its description (snippet) and coordinates.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LocationMessageBean extends TUIMessageBean {

    private String address;
    private String snippet;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String onGetDisplayString() {
        return "[位置]" + (address == null ? "" : address);
    }
}
