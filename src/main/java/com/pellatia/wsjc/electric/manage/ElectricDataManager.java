/*
 * Process-wide holder for three pieces of shared data: business base info, user info and config
 * info, each set and read through one eagerly created singleton. The getters never return null.
 * When nothing has been set, they hand back a new empty object that is not stored, so changes made
 * to it are lost and the next get returns another fresh one.
 */
package com.pellatia.wsjc.electric.manage;

import com.pellatia.wsjc.electric.bean.CommonDataBaseInfo;
import com.pellatia.wsjc.electric.bean.ElectricBaseUserInfo;
import com.pellatia.wsjc.electric.bean.ElectricConfigInfo;

//app 存储全局需要使用的数据
public class ElectricDataManager {

    /**
     * Created when the class loads, so getInstance needs no locking and always returns this one
     * object.
     */
    private static volatile ElectricDataManager ourInstance = new ElectricDataManager();

    public static ElectricDataManager getInstance() {
        return ourInstance;
    }

    private ElectricDataManager() {
    }

    /*
        全局业务基础信息
     */
    private CommonDataBaseInfo commonDataBaseInfo;

    public CommonDataBaseInfo getCommonDataBaseInfo() {
        if(commonDataBaseInfo == null){
            return new CommonDataBaseInfo();
        }
        return  commonDataBaseInfo;
    }

    public void setCommonDataBaseInfo(CommonDataBaseInfo commonDataBaseInfo) {
        // Passing null clears the value, after which the getter goes back to returning fresh empty
        // objects.
        this.commonDataBaseInfo = commonDataBaseInfo;
    }

    /*
        用户基础信息
     */
    private ElectricBaseUserInfo electricBaseUserInfo;

    public ElectricBaseUserInfo getElectricBaseUserInfo() {
        if(electricBaseUserInfo == null){
            return new ElectricBaseUserInfo();
        }
        return electricBaseUserInfo;
    }

    public void setElectricBaseUserInfo(ElectricBaseUserInfo electricBaseUserInfo) {
        this.electricBaseUserInfo = electricBaseUserInfo;
    }

    /*
        配置信息
     */
    private ElectricConfigInfo electricConfigInfo;

    public ElectricConfigInfo getElectricConfigInfo() {
        if(electricConfigInfo == null){
            return new ElectricConfigInfo();
        }
        return electricConfigInfo;
    }

    public void setElectricConfigInfo(ElectricConfigInfo electricConfigInfo) {
        this.electricConfigInfo = electricConfigInfo;
    }
}
