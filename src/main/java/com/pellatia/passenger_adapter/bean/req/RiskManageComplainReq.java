/*
 * Request body for a risk complaint. It carries a two-level fault category, resource and page ids,
 * order and driver ids, a risk flag, a description and proof images. The getters never return
 * null: missing strings come back as "" and a missing image list as a new empty list. The setters,
 * though, store whatever they receive.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;
import java.util.List;

public class RiskManageComplainReq extends EcarRequestApi {

    /**
     * Primitive codes, so an unset category reads 0.
     */
    private int firstCategoryCode;//故障类型一级码
    private int secondCategoryCode;//故障类型二级码
    private String resourceBitId; // 界面ID
    private String resourceBitContentExtendId; // 对应页面ID
    private String orderId; // 订单ID
    private String driverId;// 司机ID
    /**
     * Defaults to false when never set.
     */
    private boolean riskJudgement; // 是否有风险
    private String riskDescription; // 备注
    private List<String> images; // 故障凭证

    public int getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(int firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public int getSecondCategoryCode() {
        return secondCategoryCode;
    }

    public void setSecondCategoryCode(int secondCategoryCode) {
        this.secondCategoryCode = secondCategoryCode;
    }

    /**
     * A null id is returned as "", so callers can concatenate or compare the result without a null
     * check.
     */
    public String getResourceBitId() {
        return resourceBitId == null ? "" : resourceBitId;
    }

    public void setResourceBitId(String resourceBitId) {
        this.resourceBitId = resourceBitId;
    }

    public String getResourceBitContentExtendId() {
        return resourceBitContentExtendId == null ? "" : resourceBitContentExtendId;
    }

    public void setResourceBitContentExtendId(String resourceBitContentExtendId) {
        this.resourceBitContentExtendId = resourceBitContentExtendId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId == null ? "" : driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public boolean isRiskJudgement() {
        return riskJudgement;
    }

    public void setRiskJudgement(boolean riskJudgement) {
        this.riskJudgement = riskJudgement;
    }

    public String getRiskDescription() {
        return riskDescription == null ? "" : riskDescription;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
    }

    /**
     * When images is null, each call returns a fresh empty list that is not stored. Items added to
     * it are lost, so use setImages to attach images.
     */
    public List<String> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
