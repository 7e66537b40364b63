package com.pellatia.wsjc.travel.interfaces;

/**
 * 抢单中取消+红包
 */

public interface AwardCancelListener {
    /**抬头是否有红包活动*/
    void isHasAwardData(boolean awardStatus);
    //抢单取消点击事件
    void awardCancelClick();

    /**
     * 是否存在已领取红包数据
     * @param isFinish
     */
    void isHasAwardFinish(boolean isFinish);

}
