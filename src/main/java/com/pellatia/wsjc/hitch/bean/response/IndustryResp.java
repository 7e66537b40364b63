package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 职业列表
 */
public class IndustryResp implements Serializable {
    private List<Industry> industries;

    public List<Industry> getIndustries() {
        return industries;
    }

    public void setIndustries(List<Industry> industries) {
        this.industries = industries;
    }


    public static class Industry implements Serializable {
        private String id;
        private String name;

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

    }
}
