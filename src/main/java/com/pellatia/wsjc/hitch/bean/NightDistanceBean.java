/*
 * Wraps a list of LadyVos entries, each with an image link, a message and an int named orderCheck;
 * no getter here replaces null.
 */
package com.pellatia.wsjc.hitch.bean;

import java.util.List;

public class NightDistanceBean {
    List<LadyVos> ladyVos;

    public List<LadyVos> getLadyVos() {
        return ladyVos;
    }

    public void setLadyVos(List<LadyVos> ladyVos) {
        this.ladyVos = ladyVos;
    }

    /**
     * An inner class rather than a static one, so outside code must create it as bean.new
     * LadyVos() from a NightDistanceBean instance.
     */
    public class LadyVos {
        private String imageUrl;
        private String msg;
        private int orderCheck;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getOrderCheck() {
            return orderCheck;
        }

        public void setOrderCheck(int orderCheck) {
            this.orderCheck = orderCheck;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


}
