package com.pellatia.tcamap.helper.sensor;

/**
 * 方向传感器
 */
public interface ISensor {

    interface IDirectionListener {
        /**
         * @param direction 手机朝向，0-360 度，正北为 0
         */
        void onDirection(float direction);
    }
}
