package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class NoticeResp implements Serializable {

    private int announcementType;
    private String jumpUrl;
    private String content;
    private int jumpType;
    /**
     * 1 = the notice carries a front gift (showAppGiftFront)
     */
    private int hasShowAppGiftFront;
    private String id;
    private List<Integer> pageTypeList;
    private RedEnvelopeResp showAppGiftFront;

    public int getAnnouncementType() {
        return announcementType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getHasShowAppGiftFront() {
        return hasShowAppGiftFront;
    }

    public String getId() {
        return id;
    }

    public List<Integer> getPageTypeList() {
        return pageTypeList;
    }

    public RedEnvelopeResp getShowAppGiftFront() {
        return showAppGiftFront;
    }
}
