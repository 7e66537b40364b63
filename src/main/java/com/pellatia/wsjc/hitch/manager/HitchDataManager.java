/*
 * Keeps the hitch config and the user profile in one shared instance, created through
 * double-checked locking. Setting the profile posts an update event on LiveEventBus; its flag says
 * whether the new profile's toString equals the old one's.
 */
package com.pellatia.wsjc.hitch.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.bean.response.HitchConfigResp;
import com.pellatia.wsjc.hitch.bean.response.PersonalCenterInfoResp;

public class HitchDataManager {


    /**
     * Volatile, so that the unsynchronized first check in getInstance never sees a partly built
     * instance.
     */
    static volatile HitchDataManager hitchDataManager;

    public static HitchDataManager getInstance() {
        if (hitchDataManager == null) {
            synchronized (HitchDataManager.class) {
                if (hitchDataManager == null) {
                    hitchDataManager = new HitchDataManager();
                }
            }

        }
        return hitchDataManager;
    }


    private HitchConfigResp hitchConfigResp;
    private PersonalCenterInfoResp personalCenterInfoResp;
    /**
     * Starts true and becomes false at the first non-null setHitchConfigResp; nothing sets it back
     * to true.
     */
    private boolean isNullWithHitchConfig = true;

    public boolean isNullWithHitchConfig() {
        return isNullWithHitchConfig;
    }

    public boolean isFemale() {
        return personalCenterInfoResp != null && personalCenterInfoResp.isFemale();
    }

    /**
     * Never returns null: when nothing is set, it creates and keeps an empty HitchConfigResp, but
     * isNullWithHitchConfig stays true.
     */
    public HitchConfigResp getHitchConfigResp() {
        if (hitchConfigResp == null) {
            hitchConfigResp = new HitchConfigResp();
        }
        return hitchConfigResp;
    }

    public void setHitchConfigResp(HitchConfigResp hitchConfigResp) {
        if (hitchConfigResp != null) {
            isNullWithHitchConfig = false;
        }
        this.hitchConfigResp = hitchConfigResp;
    }


    public PersonalCenterInfoResp getPersonalCenterInfoResp() {
        return personalCenterInfoResp;
    }

    public void setPersonalCenterInfoResp(PersonalCenterInfoResp personalCenterInfoResp) {
        // True only when both the old and new profiles are non-null and their toString values
        // match; the first set, or any set to or from null, gives false, and the event is posted
        // either way.
        boolean isRefresh = this.personalCenterInfoResp!=null&&personalCenterInfoResp!=null? this.personalCenterInfoResp.toString().equals(personalCenterInfoResp.toString()):false;
        this.personalCenterInfoResp = personalCenterInfoResp;
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE_REFRESH_VIEW",isRefresh));
    }



}
