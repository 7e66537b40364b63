/*
 * Holds the two link strings for an upload, an image link and a signature link, with plain
 * accessors and no validation.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricUploadResp {
    private String imgUrl;//图片链接

    private String signUrl;//签名链接

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
