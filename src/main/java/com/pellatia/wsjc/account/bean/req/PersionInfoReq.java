package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.http.UploadApi;

/**
 * 个人信息请求: query, update (head image, nickname, birthday), unregister, and the head image and
 * log uploads, which carry their file as the UploadApi part.
 */
public class PersionInfoReq extends UploadApi {
    private String headUrl;
    private String nickName;
    private String birthday;//yyyy-MM-dd HH:mm:ss
    private String fileType;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
