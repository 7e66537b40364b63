/*
 * Carries a recording upload for an order: the order id, the driver or passenger id, a resource
 * name and the file contents as strings. The string getters return an empty string for null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class RecordReq extends HitchRequestApi {

    /**
     * 乘客订单号
     */
    private String orderId;

    /**
     * 车主id 乘客看的时候 给乘客id
     */
    private String driverId;

    /**
     * 录音资源名
     */
    private String resource;

    /**
     * 录音文件内容
     */
    private String[] files;

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResource() {
        return resource == null ? "" : resource;
    }

    public String getDriverId() {
        return driverId == null ? "" : driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the array as stored, which can be null, unlike the string getters above.
     */
    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }

}
