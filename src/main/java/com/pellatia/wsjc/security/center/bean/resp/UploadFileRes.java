package com.pellatia.wsjc.security.center.bean.resp;

import java.io.Serializable;

/**
 * 上传文件后的访问地址
 */
public class UploadFileRes implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
