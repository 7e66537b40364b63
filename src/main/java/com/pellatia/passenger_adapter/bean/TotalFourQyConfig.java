/*
 * Keeps the risk configuration list and four description strings derived from it.
 * setRiskManageDesList stores the list and then scans it, copying each entry's description into
 * the arrive, pay, traveling or evaluate slot by type code 5, 6, 7 or 8. All getters return "" or
 * an empty list instead of null. getInstance returns the shared instance, while the public
 * constructor lets callers create separate instances that do not share its state.
 */
package com.pellatia.passenger_adapter.bean;

import java.util.ArrayList;
import java.util.List;

public class TotalFourQyConfig {

    /**
     * Created when the class is initialized, so getInstance already finds a non-null value on its
     * first call.
     */
    private static volatile TotalFourQyConfig config = new TotalFourQyConfig();

    public TotalFourQyConfig() {
    }

    public static TotalFourQyConfig getInstance() {

        if (config == null) {
            synchronized (TotalFourQyConfig.class) {
                if (config == null) {
                    config = new TotalFourQyConfig();
                }
            }
        }

        return config;
    }

    /**
     * 全部风控配置文件
     */
    private List<TotalFourQyBean> riskManageDesList;

    public List<TotalFourQyBean> getRiskManageDesList() {
        // The empty list is created for each call and not stored, so changes to it are lost.
        return riskManageDesList == null ? new ArrayList<>() : riskManageDesList;
    }

    public void setRiskManageDesList(List<TotalFourQyBean> riskManageDesList) {
        this.riskManageDesList = riskManageDesList;
        // Stores the list before scanning it. The scan only overwrites slots whose type appears,
        // so descriptions from an earlier list stay when a new list lacks that type, and a null or
        // empty list leaves all four unchanged.
        initStatusQuesDesc(riskManageDesList);
    }

    /**
     * 到达风控提示语
     */
    private String arriveDesc;

    public String getArriveDesc() {
        return arriveDesc == null ? "" : arriveDesc;
    }

    public void setArriveDesc(String arriveDesc) {
        this.arriveDesc = arriveDesc;
    }

    /**
     * 行程风控
     */
    private String travelingDesc;

    public String getTravelingDesc() {
        return travelingDesc == null ? "" : travelingDesc;
    }

    public void setTravelingDesc(String travelingDesc) {
        this.travelingDesc = travelingDesc;
    }

    /**
     * 支付风控
     */
    private String payDesc;

    public String getPayDesc() {
        return payDesc == null ? "" : payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    /**
     * 评价风控视图
     */
    private String evaluateDesc;

    public String getEvaluateDesc() {
        return evaluateDesc == null ? "" : evaluateDesc;
    }

    public void setEvaluateDesc(String evaluateDesc) {
        this.evaluateDesc = evaluateDesc;
    }

    /**
     * Entries that are null, that have no config, or whose type is not 5 to 8 are skipped. When a
     * type repeats, the later entry wins. For example, [type 6 "x", type 9 "y", type 6 "z"] leaves
     * payDesc "z" and ignores type 9. Values set here are never null because getReferenceDesc maps
     * null to "".
     */
    private void initStatusQuesDesc(List<TotalFourQyBean> riskManageDesList) {
        if (riskManageDesList != null && riskManageDesList.size() > 0) {
            for (TotalFourQyBean bean : riskManageDesList) {
                if (bean != null && bean.getManriderNotAccordVo() != null) {
                    if (bean.getType() == 5) {
                        setArriveDesc(bean.getManriderNotAccordVo().getReferenceDesc());
                    } else if (bean.getType() == 6) {
                        setPayDesc(bean.getManriderNotAccordVo().getReferenceDesc());
                    } else if (bean.getType() == 7) {
                        setTravelingDesc(bean.getManriderNotAccordVo().getReferenceDesc());
                    } else if (bean.getType() == 8) {
                        setEvaluateDesc(bean.getManriderNotAccordVo().getReferenceDesc());
                    }
                }
            }
        }
    }

}
