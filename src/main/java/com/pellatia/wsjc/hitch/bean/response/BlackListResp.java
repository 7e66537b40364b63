package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的黑名单分页结果
 */
public class BlackListResp implements Serializable {
    private List<BlackInfo> blackInfoList;

    public List<BlackInfo> getBlackInfoList() {
        // 空结果按空列表处理, 调用处直接取 size
        return blackInfoList == null ? new ArrayList<>() : blackInfoList;
    }

    public void setBlackInfoList(List<BlackInfo> blackInfoList) {
        this.blackInfoList = blackInfoList;
    }


    public static class BlackInfo implements Serializable {
        private long id;
        private String carNo;
        private String carType;
        private String carColor;
        private String phone;
        private String headUrl;
        private int beginTime;
        private String origin;
        private String desc;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCarNo() {
            return carNo == null ? "" : carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarType() {
            return carType == null ? "" : carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarColor() {
            return carColor == null ? "" : carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        public String getOrigin() {
            return origin == null ? "" : origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
}
