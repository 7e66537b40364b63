package com.pellatia.passenger_adapter.interfaces;

/**
 * @description:滚轮数据
 */

public interface IWheelEntity {
    /**
     * Text displayed for this item in a wheel picker.
     */
    String getWheelText();
}
