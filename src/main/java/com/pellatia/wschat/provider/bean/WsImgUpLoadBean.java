package com.pellatia.wschat.provider.bean;

import java.io.Serializable;

/**
 * 待上传的图片: 本地文件路径, 上传后的地址
 */
public class WsImgUpLoadBean implements Serializable {

    private String imgFile;
    private String imgUrl;
    private boolean isUpLoad;

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setUpLoad(boolean upLoad) {
        isUpLoad = upLoad;
    }
}
