// Stand-in for Tencent Map SDK (TencentMapGestureListener): map gesture callbacks.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    void onMapStable();

    default void onMapStableBy(CameraPosition.Trigger trigger) {
    }

    default boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus status, CameraPosition cameraPosition) {
        return false;
    }

    enum TwoFingerMoveAgainstStatus {
        BEGIN, MOVING, END
    }
}
