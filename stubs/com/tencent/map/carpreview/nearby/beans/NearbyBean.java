// Stand-in for Tencent car preview SDK (com.tencent.map.carpreview.nearby.beans.NearbyBean): the nearby cars answer.
package com.tencent.map.carpreview.nearby.beans;

import java.util.ArrayList;

public class NearbyBean {
    private ArrayList<DriversBean> drivers = new ArrayList<>();

    public ArrayList<DriversBean> getDrivers() { return drivers; }

    public static class DriversBean {
        private String id;
        private String type;
        private double lat;
        private double lng;
        private float direction;

        public String getId() { return id; }
        public String getType() { return type; }
        public double getLat() { return lat; }
        public double getLng() { return lng; }
        public float getDirection() { return direction; }
    }
}
