/*
 * Describes one account lock tied to an order: the order's id, time and addresses, the judgement
 * label and type, the punishment and its result, and the lock period. Only getters are exposed,
 * and getJudgementTypeTxt turns the numeric judgementType into a display label while the other
 * getters return fields unchanged.
 */
package com.pellatia.wsjc.fast.bean.resp;

public class LockOrderInfoResp {

    private String orderId;
    private String riskOrderId;
    private String orderCreateTime; // string 下单时间
    private String orderStartAddress; //  string 起点名称
    private String orderEndAddress; //  string  终点名称
    private String judgementLabel; // string 判单原因标签
    /**
     * Boxed Integer so an absent type stays null; getJudgementTypeTxt checks for that before
     * comparing.
     */
    private Integer judgementType; //	integer	判单原因类型 10 取消订单 20 忽略判单 30 抢单忽略 40 取消加价订单 50 取消不加价订单 60 乘客投诉人车不符 70 乘客投诉司机未到达 80 乘客投诉未上车 90 取消三方平台订单 100 司机预约单防刷 110 平台判责
    private String judgementTypeStr;
    private Integer punishType; // integer 处罚类型
    private String remark; // string     处罚描述
    private String lockStartTime; // string 封号开始时间
    private String lockEndTime; // string 封号结束时间
    private String punishResult; // 处理结果


    public String getOrderId() {
        return orderId;
    }

    public String getRiskOrderId() {
        return riskOrderId;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderStartAddress() {
        return orderStartAddress;
    }

    public String getOrderEndAddress() {
        return orderEndAddress;
    }

    /**
     * Matches the code against the fixed set 10, 20 and so on up to 110 listed on the field; for
     * example 60 returns 乘客投诉人车不符. Any other value, such as 15 or 120, falls to the final else and
     * yields an empty string.
     */
    public String getJudgementTypeTxt() {
        // Must come first, because the == comparisons below unbox judgementType and would throw
        // NullPointerException on null.
        if (judgementType == null) {
            return "";
        }
        // Comparing an Integer with an int literal unboxes it and compares by value, so any
        // Integer instance holding 10 matches.
        if (judgementType == 10) {
            return "取消订单";
        } else if (judgementType == 20) {
            return "忽略判单";
        } else if (judgementType == 30) {
            return "抢单忽略";
        } else if (judgementType == 40) {
            return "取消加价订单";
        } else if (judgementType == 50) {
            return "取消不加价订单";
        } else if (judgementType == 60) {
            return "乘客投诉人车不符";
        } else if (judgementType == 70) {
            return "乘客投诉司机未到达";
        } else if (judgementType == 80) {
            return "乘客投诉未上车";
        } else if (judgementType == 90) {
            return "取消三方平台订单";
        } else if (judgementType == 100) {
            return "司机预约单防刷";
        } else if (judgementType == 110) {
            return "平台判责";
        } else {
            return "";
        }
    }

    public String getJudgementTypeStr() {
        return judgementTypeStr;
    }

    public String getJudgementLabel() {
        return judgementLabel;
    }

    public Integer getPunishType() {
        return punishType;
    }


    public String getLockStartTime() {
        return lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getPunishResult() {
        return punishResult;
    }

}
