/*
 * Serializable response holding a named service and its list of detail entries, each with a title,
 * remark, icon path, sort order and jump settings. String getters turn a null field into an empty
 * string and the list getter turns a null list into an empty one, so display code can read any
 * text field without null checks. The Integer getters return their field unchanged and may be
 * null.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ATServicceResp implements Serializable {

    /**
     * exclusiveName : 奥迪专车
     * exclusiveDetail : [{"id":3,"remark":"车辆颜色包含黑/灰/白色","title":"专属车型","iconPath":"/module/wsvlc/icon",
     * "sort":1,"jumpType":0,"jumpPath":""},{"id":4,"remark":"品牌包含奔驰、别克、宝马、凯迪拉克、奥迪、大众","title":
     * "品牌选择","iconPath":"/module/wsvlc/icon","sort":2,"jumpType":0,"jumpPath":""},{"id":5,
     * "remark":"系列包含奔驰E级、别克GL8、宝马5系、凯迪拉克XT5、奥迪A6L、大众迈腾",
     * "title":"系列选择","iconPath":"/module/wsvlc/icon","sort":3,"jumpType":0,"jumpPath":""}]
     */

    private String exclusiveName;
    private List<ExclusiveDetailBean> exclusiveDetail;

    public String getExclusiveName() {
        return exclusiveName == null ? "" : exclusiveName;
    }

    public void setExclusiveName(String exclusiveName) {
        this.exclusiveName = exclusiveName;
    }

    /**
     * The empty list is created on each call and is not stored, so items added to it are lost
     * while the field is still null; call setExclusiveDetail to keep a list.
     */
    public List<ExclusiveDetailBean> getExclusiveDetail() {
        return exclusiveDetail == null ? new ArrayList<ExclusiveDetailBean>() : exclusiveDetail;
    }

    public void setExclusiveDetail(List<ExclusiveDetailBean> exclusiveDetail) {
        this.exclusiveDetail = exclusiveDetail;
    }

    /**
     * One detail entry. Its sort value is carried as delivered, and nothing here orders the list
     * by it.
     */
    public static class ExclusiveDetailBean implements Serializable {
        /**
         * id : 3
         * remark : 车辆颜色包含黑/灰/白色
         * title : 专属车型
         * iconPath : /module/wsvlc/icon
         * sort : 1
         * jumpType : 0
         * jumpPath :
         */

        private Integer id;
        private String remark;
        private String title;
        private String iconPath;
        private Integer sort;
        private Integer jumpType;
        private String jumpPath;

        /**
         * id, sort and jumpType are Integer and can be null when absent, so unboxing them into an
         * int throws NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconPath() {
            return iconPath == null ? "" : iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath == null ? "" : jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }



    }


}
