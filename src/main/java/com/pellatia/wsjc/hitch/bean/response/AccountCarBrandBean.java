package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 车辆品牌: 索引行 (只有首字母, 类型 1) 与品牌行 (类型 2), 品牌下挂车型列表
 */
public class AccountCarBrandBean implements Serializable, MultiItemEntity {
    private String firstLetter;
    private String fullLetter;
    private String brandName;
    private String brandLogoUrl;
    private List<CarBrandModel> carBrandModelVoList;

    public String getFirstLetter() {
        return firstLetter == null ? "" : firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getFullLetter() {
        return fullLetter == null ? "" : fullLetter;
    }

    public void setFullLetter(String fullLetter) {
        this.fullLetter = fullLetter;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl == null ? "" : brandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public List<CarBrandModel> getCarBrandModelVoList() {
        return carBrandModelVoList;
    }

    public void setCarBrandModelVoList(List<CarBrandModel> carBrandModelVoList) {
        this.carBrandModelVoList = carBrandModelVoList;
    }

    /**
     * 没有品牌名的是字母索引行 (1), 其余为品牌行 (2)
     */
    @Override
    public int getItemType() {
        return brandName == null || brandName.isEmpty() ? 1 : 2;
    }

    public static class CarBrandModel implements Serializable {
        private String brandModel;
        private String brandName;

        public String getBrandModel() {
            return brandModel == null ? "" : brandModel;
        }

        public void setBrandModel(String brandModel) {
            this.brandModel = brandModel;
        }

        public String getBrandName() {
            return brandName == null ? "" : brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

    }
}
