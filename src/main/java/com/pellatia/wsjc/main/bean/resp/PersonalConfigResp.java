/*
 * Groups the modules of a personal page configuration: member info, travel data, a recommended
 * shop entry and six MenuFunctionModule slots. Each slot is a separate field with plain accessors,
 * and the class only holds references without building anything itself.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.pellatia.wsjc.fast.bean.resp.StationInfoModule;

public class PersonalConfigResp {
    private MemberInfoModuleVo memberInfoModuleVo;
    /**
     * Read and written through getMenuFunctionModuleVo and setMenuFunctionModuleVo, so the
     * accessor names differ from the field name. Code looking for getCommonlyUsedFunctionModuleVo
     * will not find it.
     */
    private MenuFunctionModule commonlyUsedFunctionModuleVo;
    /**
     * Each MenuFunctionModule slot reports its own item type from the size of its own list,
     * independently of the other slots.
     */
    private MenuFunctionModule enterpriseTravelModuleVo;
    private TravelDataModuleVo travelDataModuleVo;
    private MenuFunctionModule welfareActivitesModuleVo;
    private MenuFunctionModule workingManualModuleVo;
    /**
     * Typed as StationInfoModule from another package rather than MenuFunctionModule, so it takes
     * no part in the size-based item typing used by the menu slots.
     */
    private StationInfoModule recommendShopModuleVo;
    private MenuFunctionModule advertisingModuleVo;
    private MenuFunctionModule otherFunctionModuleVo;


    public void setRecommendShopModuleVo(StationInfoModule recommendShopModuleVo) {
        this.recommendShopModuleVo = recommendShopModuleVo;
    }

    public StationInfoModule getRecommendShopModuleVo() {
        return recommendShopModuleVo;
    }
    public MenuFunctionModule getEnterpriseTravelModuleVo() {
        return enterpriseTravelModuleVo;
    }
    public void setEnterpriseTravelModuleVo(MenuFunctionModule enterpriseTravelModuleVo) {
        this.enterpriseTravelModuleVo = enterpriseTravelModuleVo;
    }

    public MemberInfoModuleVo getMemberInfoModuleVo() {
        return memberInfoModuleVo;
    }

    public void setMemberInfoModuleVo(MemberInfoModuleVo memberInfoModuleVo) {
        this.memberInfoModuleVo = memberInfoModuleVo;
    }

    public MenuFunctionModule getMenuFunctionModuleVo() {
        return commonlyUsedFunctionModuleVo;
    }

    public void setMenuFunctionModuleVo(MenuFunctionModule commonlyUsedFunctionModuleVo) {
        this.commonlyUsedFunctionModuleVo = commonlyUsedFunctionModuleVo;
    }

    public MenuFunctionModule getWelfareActivitesModuleVo() {
        return welfareActivitesModuleVo;
    }

    public void setWelfareActivitesModuleVo(MenuFunctionModule welfareActivitesModuleVo) {
        this.welfareActivitesModuleVo = welfareActivitesModuleVo;
    }

    public MenuFunctionModule getAdvertisingModuleVo() {
        return advertisingModuleVo;
    }

    public void setAdvertisingModuleVo(MenuFunctionModule advertisingModuleVo) {
        this.advertisingModuleVo = advertisingModuleVo;
    }

    public MenuFunctionModule getOtherFunctionModuleVo() {
        return otherFunctionModuleVo;
    }

    public void setOtherFunctionModuleVo(MenuFunctionModule otherFunctionModuleVo) {
        this.otherFunctionModuleVo = otherFunctionModuleVo;
    }

    public TravelDataModuleVo getTravelDataModuleVo() {
        return travelDataModuleVo;
    }

    public void setTravelDataModuleVo(TravelDataModuleVo travelDataModuleVo) {
        this.travelDataModuleVo = travelDataModuleVo;
    }

    public MenuFunctionModule getWorkingManualModuleVo() {
        return workingManualModuleVo;
    }

    public void setWorkingManualModuleVo(MenuFunctionModule workingManualModuleVo) {
        this.workingManualModuleVo = workingManualModuleVo;
    }
}
