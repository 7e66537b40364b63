/*
 * Wraps a list of entries, each pairing an integer type with a CDN address string.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.ArrayList;

public class AuthInfoResp {
    private ArrayList<AuthInfoBean> list;

    public void setList(ArrayList<AuthInfoBean> list) {
        this.list = list;
    }

    public ArrayList<AuthInfoBean> getList() {
        // When no list was set this returns a new empty list on each call, so items added to it
        // are not kept; only setList stores a list.
        return list == null ? new ArrayList<>() : list;
    }

    public static class AuthInfoBean {
        private int type;
        private String cdnUrl;

        public String getCdnUrl() {
            return cdnUrl == null ? "" : cdnUrl;
        }

        public void setCdnUrl(String cdnUrl) {
            this.cdnUrl = cdnUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
