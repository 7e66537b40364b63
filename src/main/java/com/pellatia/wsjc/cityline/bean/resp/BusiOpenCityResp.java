package com.pellatia.wsjc.cityline.bean.resp;

import com.pellatia.ws_citypicker.model.Point;

import java.io.Serializable;
import java.util.List;

/**
 * A province's cities and their districts served by the intercity lines
 * (/carOrder/cityLine/lineInfo/getBusiOpenCitys).
 */
public class BusiOpenCityResp implements Serializable {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean implements Serializable {
        private String name;
        private String code;
        private String cityCode;
        private String fistLetter;
        private String pinyin;
        private Point centerPoint;
        private List<AreaListBean> areaList;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getFistLetter() {
            return fistLetter;
        }

        public String getPinyin() {
            return pinyin;
        }

        public Point getCenterPoint() {
            return centerPoint;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class AreaListBean implements Serializable {
            private String name;
            private String code;
            private String cityCode;
            private String pinyin;
            private Point centerPoint;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getPinyin() {
                return pinyin;
            }

            public Point getCenterPoint() {
                return centerPoint;
            }
        }
    }
}
