package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * Tip picture shown over the personal centre (/passenger/personalCenter/popTips).
 */
public class PopTipsResp implements Serializable {
    private String url;  // 图片地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
