/*
 * Request body, built on EcarRequestApi, that describes the route picked for an order. It carries
 * the route identity, estimates and track data, plus the order end point and the chosen point with
 * their addresses. Estimates are held as strings, and no conversion or validation is done here.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class SelectedRouteUpReq extends EcarRequestApi {
    private String orderId;
    private String routeId;
    private String estimatedTime;
    private String tracks;
    private String estimatedMileage;
    private String estimatedPrice;

    /**
     * orderEndPoint and selectedPoint are separate positions, each with its own address string;
     * setting one pair does not update the other.
     */
    private MapPositionEntity orderEndPoint;
    private String orderEndAddr;

    private MapPositionEntity selectedPoint;

    private String selectedAddr;

    /**
     * A plain int that stays 0 until setMapType is called; unlike in QueryPoiReq, no constructor
     * fills it from DeviceManager.
     */
    private int mapType;



    /**
     * getTracks/setTracks and getEstimateTracks/setEstimateTracks both read and write the same
     * tracks field, so a value set through either pair is visible through both.
     */
    public String getTracks() {
        return tracks;
    }

    public void setTracks(String tracks) {
        this.tracks = tracks;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getEstimateTracks() {
        return tracks;
    }

    public void setEstimateTracks(String tracks) {
        this.tracks = tracks;
    }

    public String getSelectedAddr() {
        return selectedAddr;
    }

    public void setSelectedAddr(String selectedAddr) {
        this.selectedAddr = selectedAddr;
    }

    public MapPositionEntity getSelectedPoint() {
        return selectedPoint;
    }

    public void setSelectedPoint(MapPositionEntity selectedPoint) {
        this.selectedPoint = selectedPoint;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public String getEstimatedMileage() {
        return estimatedMileage;
    }

    public void setEstimatedMileage(String estimatedMileage) {
        this.estimatedMileage = estimatedMileage;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public MapPositionEntity getOrderEndPoint() {
        return orderEndPoint;
    }

    public void setOrderEndPoint(MapPositionEntity orderEndPoint) {
        this.orderEndPoint = orderEndPoint;
    }

    public String getOrderEndAddr() {
        return orderEndAddr;
    }

    public void setOrderEndAddr(String orderEndAddr) {
        this.orderEndAddr = orderEndAddr;
    }
}
