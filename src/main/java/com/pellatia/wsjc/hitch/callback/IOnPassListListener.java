package com.pellatia.wsjc.hitch.callback;

import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;

/**
 * 乘客行程列表按钮点击监听
 */
public interface IOnPassListListener {

    /**
     * @param id 订单编号
     * @param isAttention 是否为关注 true为是，false为取消
     */
    void attention(String id,boolean isAttention);

    /**
     * These two get the whole row bean, while attention gets only the order id.
     */
    void confirmRoute(PassengerOrderBean passengerOrderBean);

    void itemClick(PassengerOrderBean passengerOrderBean);

}
