/*
 * Serializable banner for an activity: an image address, a tap-through H5 link, an activity id and
 * a role. Every getter returns an empty string for null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class RedBagsResp implements Serializable {

    /**
     * Read and written through getImgUrl and setImgUrl, not through accessors named after the
     * field.
     */
    private String picUrl;// 图片URL

    private String link;//图片对应H5路径, 图片可点击跳转H5页面


    private String activityId;//	活动ID

    /**
     * Kept as a string, so compare it with "1" or "2" rather than with numbers.
     */
    private String role;//角色 1 乘客 2 车主

    public void setRole(String role){
        this.role=role;
    }

    public String getRole(){
        return role==null?"":role;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId(){
        return activityId==null?"":activityId;
    }

    public void setImgUrl(String val) {
        picUrl = val;
    }

    public void setLink(String val) {
        link = val;
    }

    public String getImgUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public String getLink() {
        return link == null ? "" : link;
    }
}
