package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 电柜详情; callers use its tag type.
 */
public class ElectricCabinetDetailResp implements Serializable {

    public static class TagList implements Serializable {
        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
