package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the city picker with its cities and their districts.
 */
public class CityPickBean implements Serializable {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean implements Serializable {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
