package com.pellatia.tcamap.helper.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 由加速度和地磁传感器计算手机朝向，回调给 IDirectionListener
 */
public class MyOrientationSensor implements ISensor, SensorEventListener {
    private final SensorManager sensorManager;
    private IDirectionListener directionListener;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private float lastDirection = Float.NaN;

    public MyOrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void registerDirectionListener(IDirectionListener listener) {
        this.directionListener = listener;
    }

    public void startOrientationSensor() {
        if (sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        if (magnetic != null) {
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stopOrientationSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        hasGravity = hasGeomagnetic = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        if (!hasGravity || !hasGeomagnetic) {
            return;
        }
        float[] r = new float[9];
        if (!SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        float direction = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        // Changes under one degree are not reported, to keep the listener quiet.
        if (!Float.isNaN(lastDirection) && Math.abs(direction - lastDirection) < 1f) {
            return;
        }
        lastDirection = direction;
        if (directionListener != null) {
            directionListener.onDirection(direction);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
