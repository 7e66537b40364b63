package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 附近订单排序方式
 */
public class NearTypeResp implements Serializable {
    private List<SortTypeListBean> sortTypeList;

    public List<SortTypeListBean> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<SortTypeListBean> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }


    public static class SortTypeListBean implements Serializable {
        private int sortType;
        private String sortName;
        private boolean selected;

        public int getSortType() {
            return sortType;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }

        public String getSortName() {
            return sortName == null ? "" : sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
