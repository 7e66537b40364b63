/*
 * Holds one complaint record: id, creation and handling times, description, chosen label names,
 * result text, image list and processing status.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplainRecordBean implements Serializable {


    private String id;//ID
    /**
     * Both times are plain ints stored as received; nothing in this class converts their unit.
     */
    private int createTime;//订单投诉创建时间
    private String describeContent;//投诉描述
    private List<String> labelNameList;//标签内容
    private String result;//投诉处理结果
    private List<String> imgList;//投诉图片
    private int handleTime;//投诉处理时间
    private int processingStatus;//投诉处理状态


    /**
     * Every String and List getter in this class returns an empty value instead of null, and the
     * int fields read as 0 when never set.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDescribeContent() {
        return describeContent == null ? "" : describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public List<String> getLabelNameList() {
        // The empty list is created on each call and is not stored, so adding to it does not
        // change the record.
        return labelNameList == null ? new ArrayList<String>() : labelNameList;
    }

    public void setLabelNameList(List<String> labelNameList) {
        this.labelNameList = labelNameList;
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<String> getImgList() {
        return imgList == null ? new ArrayList<String>() : imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(int handleTime) {
        this.handleTime = handleTime;
    }

    public int getProcessingStatus() {
        // The processing status is a raw code; this class does not check its range.
        return processingStatus;
    }

    public void setProcessingStatus(int processingStatus) {
        this.processingStatus = processingStatus;
    }
}
