/*
 * Rotates a map marker to follow the device heading reported by the orientation sensor. The
 * constructor looks up the sensor and records the screen rotation once. Callers register or
 * unregister the listener and set the marker. Events arriving within 100 ms of the last handled
 * one are ignored. Each handled event adds the screen rotation to the azimuth and folds the result
 * into -180..180. The marker is turned only when this differs by at least 3 degrees from the last
 * applied angle.
 */
package com.pellatia.tcamap.helper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.wsutils.LogUtil;

/**
 * 注册传感器，监听方向变化
 */
public class SensorEventHelper implements SensorEventListener {

    private static final int TIME_SENSOR = 100;
    private Context mContext;

    private SensorManager mSensorManager;

    private Sensor mSensor;

    private Marker mMarker;

    /**
     * Read once in the constructor, so a later screen rotation is not reflected in the heading.
     */
    private int screenRotationOnPhone; // 手机屏幕朝向角度

    /**
     * Last angle applied to the marker, used for the 3-degree threshold.
     */
    private float mAngle;

    private long lastTime = 0;

    public SensorEventHelper(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        screenRotationOnPhone = getScreenRotationOnPhone(mContext);
    }

    /**
     * 实时监听方向变化
     */
    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 关闭监听器
     */
    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // lastTime is set only after the marker check, so events arriving while no marker is set
        // do not start a new 100 ms window.
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR)
            return;
        if (mMarker == null) return;
        lastTime = System.currentTimeMillis();
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[0];
            // Example: azimuth 300 with the screen at 90 gives 390, then 30 after the modulo;
            // azimuth 350 with the screen at 0 stays 350 and folds to -10.
            x += screenRotationOnPhone;
            x %= 360.0F;
            if (x > 180.0F)
                x -= 360.0F;
            else if (x < -180.0F)
                x += 360.0F;
            // Changes under 3 degrees are ignored so sensor noise does not turn the marker; a NaN
            // fails this comparison and is replaced by 0 below.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            if (Float.isNaN(x)) {
                x = 0.0f;
            }
            mAngle = x;
            if (mMarker != null) {
                mMarker.setRotation(mAngle);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Converts the display rotation into degrees added to the azimuth; ROTATION_270 yields -90,
     * and any other value yields 0.
     */
    public static int getScreenRotationOnPhone(Context context) {
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        LogUtil.w("mylocation  Backgroun:    getScreenRotationOnPhone: " + display.getRotation());
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }
}
