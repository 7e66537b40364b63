/*
 * Response listing car colors. Each CarColor has an id, name, value, an RGB code for display, a
 * creation time and a nested Anwser with a code and message. The outer list getter and some inner
 * getters turn null into empty values, but colorName, colorValue and anwserCode are returned as
 * stored and can be null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountCarColorResp implements Serializable {
    private List<CarColor> rpcCarColorVos; //车的颜色

    /**
     * When unset, returns a new empty list on each call without storing it, so changes made to
     * that list are lost.
     */
    public List<CarColor> getRpcCarColorVos() {
        return rpcCarColorVos == null ? new ArrayList<>() : rpcCarColorVos;
    }

    public void setRpcCarColorVos(List<CarColor> rpcCarColorVos) {
        this.rpcCarColorVos = rpcCarColorVos;
    }

    /**
     * Nested static class, so it can be created without an outer instance. Unlike the outer class,
     * it does not implement Serializable.
     */
    public static class CarColor {

        private int id;
        private String colorName;
        private String colorValue;
        private String rgbCode; //颜色得编码，如果要展示颜色，按次颜色编码展示
        private String createTime;
        private Anwser anwserCode; //返回值

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null when absent, while getRgbCode and getCreateTime return an empty string;
         * check for null before showing the name.
         */
        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getRgbCode() {
            return rgbCode == null ? "" : rgbCode;
        }

        public void setRgbCode(String rgbCode) {
            this.rgbCode = rgbCode;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the nested Anwser as stored, so code that reads getCode from it needs a null
         * check first.
         */
        public Anwser getAnwserCode() {
            return anwserCode;
        }

        public void setAnwserCode(Anwser anwserCode) {
            this.anwserCode = anwserCode;
        }

        /**
         * Code and message pair for one color entry; code reads 0 when absent and message reads as
         * an empty string.
         */
        public static class Anwser {

            private int code;
            private String message;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
