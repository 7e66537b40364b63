/*
 * Wraps a MyOrientationSensor so direction updates reach the one IDirectionListener given at
 * construction. startSensor builds a new sensor from the application context, registers the
 * listener and starts it. stopSensor stops the last sensor built and registers a null listener on
 * it.
 */
package com.pellatia.tcamap.helper;

import android.content.Context;

import com.pellatia.tcamap.helper.sensor.ISensor;
import com.pellatia.tcamap.helper.sensor.MyOrientationSensor;

public class BlueCompassHelper {
    Context mContext;
    ISensor sensorManager;
    ISensor.IDirectionListener listener;

    public BlueCompassHelper(Context context,ISensor.IDirectionListener listener){
        this.mContext = context;
        this.listener = listener;
    }

    public void startSensor(){
        sensorManager = new MyOrientationSensor(mContext.getApplicationContext());
        ((MyOrientationSensor) sensorManager).registerDirectionListener(listener);
        ((MyOrientationSensor) sensorManager).startOrientationSensor();
    }

    public void stopSensor(){
        // Before any startSensor call there is no sensor, so this does nothing.
        if(null!=sensorManager) {
            ((MyOrientationSensor) sensorManager).stopOrientationSensor();
            ((MyOrientationSensor) sensorManager).registerDirectionListener(null);
        }
    }
}
