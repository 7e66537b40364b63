/*
 * Holds one point of a travel track: latitude, longitude and a location time, all primitives that
 * read as zero until set, with no range checks.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

public class TravelingTrackBean implements Serializable {
    private double bind_lat;
    private double bind_lng;
    private long loctime;

    public long getLoctime() {
        return loctime;
    }

    public void setLoctime(long loctime) {
        this.loctime = loctime;
    }

    public double getBind_lng() {
        return bind_lng;
    }

    public void setBind_lng(double bind_lng) {
        this.bind_lng = bind_lng;
    }

    public double getBind_lat() {
        return bind_lat;
    }

    public void setBind_lat(double bind_lat) {
        this.bind_lat = bind_lat;
    }
}
