/*
 * Holds the security center page data: a top image address, a security type, and a list of column
 * entries. Each entry carries display text, an icon, a sort key and a jump target. The top image
 * is stored in iconUrl but is reached through getTopImage and setTopImage. Getters turn null into
 * empty strings or a new empty list.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.ArrayList;
import java.util.List;

public class SecCenterResp {
    private String iconUrl;
    private String securityType;
    private List<SpecialColumnAoListBean> specialColumnAoList;

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setTopImage(String val) {
        iconUrl = val;
    }

    /**
     * Takes an ArrayList rather than any List, so a caller holding another List type must copy it
     * first.
     */
    public void setSpecialColumnAoList(ArrayList<SpecialColumnAoListBean> aoList) {
        this.specialColumnAoList = aoList;
    }

    public List<SpecialColumnAoListBean> getSpecialColumnAoList() {
        return specialColumnAoList == null ? new ArrayList<SpecialColumnAoListBean>() : specialColumnAoList;
    }

    public String getSecurityType() {
        return securityType == null ? "" : securityType;
    }

    public String getTopImage() {
        return iconUrl == null ? "" : iconUrl;
    }

    public static class SpecialColumnAoListBean {
        private String id;
        private String name;
        private String describe;
        private String iconUrl;
        /**
         * Stored as text, so comparing two sort values as strings puts "10" before "9".
         */
        private String sort;
        /**
         * An absent value reads as 0, which is neither of the two jump types.
         */
        private int jumpType;//跳转类型:1-链接跳转;2-详情跳转
        /**
         * The target used together with jumpType. The getter returns an empty string when none was
         * sent.
         */
        private String jumpPath;

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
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
