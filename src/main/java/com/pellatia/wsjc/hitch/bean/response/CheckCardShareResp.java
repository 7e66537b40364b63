/*
 * Holds content for sharing a card: text, a picture and a ShareBean. The two strings come back as
 * "" for null; the ShareBean is returned as stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.business2.bean.ShareBean;

public class CheckCardShareResp {
    private String content;
    private String picture;
    private ShareBean shareVo;

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture==null?"":picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns null if no share object was set, so callers must check before using it.
     */
    public ShareBean getShareVo() {
        return shareVo;
    }

    public void setShareVo(ShareBean shareVo) {
        this.shareVo = shareVo;
    }
}
