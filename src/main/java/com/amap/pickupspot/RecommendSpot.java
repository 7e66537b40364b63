package com.amap.pickupspot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import com.amap.api.col._3nslscpnb.ot;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.pickupspot.ui.CircleImageView;
import com.amap.pickupspot.ui.RecommendSpotView;
import com.amap.pickupspot.ui.StrokeTextView;
import com.amap.pickupspot.utils.DebugLog;
import com.amap.pickupspot.utils.ViewUtils2;
import com.autonavi.base.amap.mapcore.Rectangle;

/**
 * 上车点展示
 * Recommend 推荐
 */
public class RecommendSpot implements MapStatusChangeListener {
    // 上车点目标点经纬度
    private LatLng position;
    // 上车点的屏幕坐标
    private Point screenPoint;
    // 最新的屏幕坐标范围
    private Rectangle rectangle;
    // 上车点对应的地图对象
    private AMap map;
    // 当前上车点 图标水平方向锚点位置
    private float anchorX = 0;
    // 当前上车点 图标竖直方向锚点位置
    private float anchorY = 0;
    // 是否使用dot代替图标
    private boolean useDotIcon = false;
    // 默认显示在右侧
    private boolean showRight = true;

    // 呼吸圈动画时长 毫秒
    private int animDuration = 2000;
    // 吸附圈扩散动画
    private ValueAnimator attachAnimator;
    // 水波动画marker
    private Marker rippleMarker = null;
    private Circle attachCircle;
    // 默认可见
    private boolean visible = true;
    // 上车点对应的marker
    private Marker centerMarker;
    // 当前上车点的信息
    private RecommendSpotInfo info;
    // 当前上车点的 圆形图标以及文字  拼在一起后的图标
    private BitmapDescriptor spotIcon;
    // 水波纹的图片(一堆圆圈)
    private BitmapDescriptor rippleIcon;
    /**
     * Components are in alpha, red, green, blue order, as splitArgb returns them. Index 0 is used
     * only by the dot and ripple fills; the attach circle sets its own alpha.
     */
    private int[] fillColorComponents = new int[]{100, 234, 32, 13};
    //呼吸圈颜色
    private int breatheCircleColor = 0xFF3D6EFF;
    // 文字颜色
    private int textColor = 0xFFBB5C00;
    // 文字描边颜色
    private int textStrokeColor = 0xFFFFFFFF;
    // 文字描边宽度, 使用StrokeTextView 描边效果
    private int textStrokeWidth = 0;
    // 文字大小
    private float textSize = 12;
    // 上车点圆点的半径
    private int circleRadius = 6;
    // 代替圆点的自定义图标
    private BitmapDescriptor dotIcon = null;
    // 呼吸圈水波纹的半径
    private int maxBreatheRadius = 20;
    // 爆炸圈水波纹的半径
    private int maxAttachRadius = 40;
    // 上车点图标的自定义布局view
    private RecommendSpotView spotView = null;
    // 呼吸圈的圆形view
    private CircleImageView rippleView = null;

    public RecommendSpot(Context context, AMap map, RecommendSpotInfo info, RecommendSpotOptions recommendSpotOptions) {
        try {
            this.map = map;
            this.info = info;

            if (recommendSpotOptions != null) {
                textColor = recommendSpotOptions.getTextColor();
                textStrokeColor = recommendSpotOptions.getTextStrokeColor();
                textStrokeWidth = recommendSpotOptions.getTextStrokeWidth();
                breatheCircleColor = recommendSpotOptions.getBreatheCircleColor();
                textSize = recommendSpotOptions.getTextSize();
                circleRadius = recommendSpotOptions.getCircleRadius();
                // Without options these default components stay in use and are not derived from
                // breatheCircleColor.
                fillColorComponents = splitArgb(breatheCircleColor);
                dotIcon = recommendSpotOptions.getDotIcon();
                maxAttachRadius = recommendSpotOptions.getMaxAttachCircleRadius();
                maxBreatheRadius = recommendSpotOptions.getMaxBreatheCircleRadius();
                // The custom icon is used only if it exists and its bitmap is not recycled.
                // Otherwise the drawn circle is used, as it also is when no options are given.
                if (dotIcon == null || dotIcon.getBitmap().isRecycled()) {
                    useDotIcon = false;
                }else{
                    useDotIcon = true;
                }
            }

            // info must not be null. A throw anywhere in this constructor is caught below and may
            // leave centerMarker null, which later methods check for.
            position = info.location;


            spotView = new RecommendSpotView(context);
            if (useDotIcon) {
                spotView.getCircleImageView().setBitmap(dotIcon.getBitmap());
                spotView.getCircleImageView().setDrawMode(0);
            } else {
                spotView.getCircleImageView().setCircleFillColor(Color.argb(fillColorComponents[0], fillColorComponents[1], fillColorComponents[2], fillColorComponents[3]));
                // Multiplied by the map's scale per pixel at construction time. It is not
                // recomputed on zoom.
                spotView.getCircleImageView().setCircleRadius((int) (circleRadius * this.map.getScalePerPixel()));
                spotView.getCircleImageView().setDrawMode(1);
            }

            StrokeTextView strokeTextView = spotView.getStrokeTextView();
            //文字设置
            strokeTextView.setText(info.title);
            strokeTextView.setMaxEms(6);
            strokeTextView.setTextColor(textColor);
            strokeTextView.setStrokeColor(textStrokeColor);
            strokeTextView.setStrokeWidth(textStrokeWidth);
            strokeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);


            // View 转 Bitmap
            spotIcon = BitmapDescriptorFactory.fromView(spotView);
            /*
             呼吸圈水波纹
             */
            rippleView = new CircleImageView(context);
            rippleView.setCircleFillColor(Color.argb(fillColorComponents[0], fillColorComponents[1], fillColorComponents[2], fillColorComponents[3]));
            //呼吸圈最大半径，至少为1
            rippleView.setCircleRadius(Math.max(1, maxBreatheRadius));
            rippleView.setDrawMode(1);
            // 加呼吸圈
            rippleIcon = BitmapDescriptorFactory.fromView(rippleView);

            // Runs before centerMarker exists, so the ripple's start listener cannot make it
            // visible. It stays hidden until setVisible or startRippleAnimation.
            initRippleAnimation();

            //在初始化时，我们需要把marker添加到地图上，使用MarkerOptions ，这个spotIcon图标上包括了 圆+文字
            centerMarker = this.map.addMarker(new MarkerOptions().position(position).icon(spotIcon).visible(false).zIndex(11.0f));
            anchorX = spotView.getAnchorX();
            anchorY = spotView.getAnchorY();
            //设置锚点
            centerMarker.setAnchor(anchorX, anchorY);

            // 计算屏幕坐标范围
            updateRectangle();
        } catch (Throwable e) {
            ot.c(e, getClass().getSimpleName(), "RecommendSpot");
        }
    }

    /**
     * Screen box of the icon, with the dot at the anchor. Example: point (100,200), anchor 6, icon
     * 80x24, text on the right gives left 94, right 174, top 188, bottom 212. With text on the
     * left, left is 26 and right is 106.
     */
    public void updateRectangle() {
        try {
            screenPoint = map.getProjection().toScreenLocation(centerMarker.getPosition());

            // 锚点到圆点边缘的水平距离
            int anchor = useDotIcon ? dotIcon.getWidth() / 2 : circleRadius;

            int left = screenPoint.x - anchor;
            int right = screenPoint.x + spotIcon.getWidth() - anchor;
            int top = screenPoint.y - spotIcon.getHeight() / 2;
            int bottom = top + spotIcon.getHeight();
            if (!showRight) {
                left = screenPoint.x - (spotIcon.getWidth() - anchor);
                right = screenPoint.x + anchor;
            }

            // After the first call the same instance is updated in place, so a reference from
            // getRectangle sees later updates.
            if (rectangle == null) {
                rectangle = new Rectangle(left, right, bottom, top);
            } else {
                rectangle.left = left;
                rectangle.right = right;
                rectangle.bottom = bottom;
                rectangle.top = top;
            }
        } catch (Throwable e) {
            ot.c(e, getClass().getSimpleName(), "updateRectangle");
        }
    }

    /**
     * 设置是否显示在右侧
     *
     * @param showRight
     */
    public void setShowRight(boolean showRight) {
        // Redraws only on a real change.
        if (this.showRight != showRight) {
            this.showRight = showRight;
            refreshView();
        }
    }

    private void refreshView() {
        try {
            if (spotView != null) {
                spotView.showTextLeft(!showRight);

                if (centerMarker != null) {
                    // The anchor is read again because the text switched sides within the icon.
                    // The rectangle is not recomputed here; that waits for the next camera change
                    // or updateRectangle call.
                    Bitmap bitmap = ViewUtils2.viewToBitmap(spotView);
                    spotIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                    centerMarker.setIcon(spotIcon);
                    centerMarker.setAnchor(spotView.getAnchorX(), spotView.getAnchorY());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isShowRight() {
        return showRight;
    }

    /**
     * 获取 rectangle
     */
    public Rectangle getRectangle() {
        if (rectangle == null) {
            updateRectangle();
        }
        return rectangle;
    }

    /**
     * 绘制上车点的水波纹动画
     */
    private void initRippleAnimation() {
        try {
            // Each call adds a new marker, so callers remove the old one first to keep a single
            // ripple on the map.
            rippleMarker = map.addMarker(new MarkerOptions()
                    .position(position)
                    .anchor(.5f, .5f)
                    .icon(rippleIcon)
                    .visible(false));

            AnimationSet animationSet = new AnimationSet(true);
            AlphaAnimation aaAnim = new AlphaAnimation(0.6f, 0.2f);
            aaAnim.setDuration(animDuration);
            // -1 repeats forever.
            aaAnim.setRepeatCount(-1);

            // animDuration毫秒内 从 circleRadius 放大到 maxBreatheRadius
            float start = circleRadius * 1f / maxBreatheRadius;

            ScaleAnimation scaleAnimation = new ScaleAnimation(start, 1f, start, 1f);
            scaleAnimation.setDuration(animDuration);
            scaleAnimation.setRepeatCount(-1);

            animationSet.addAnimation(aaAnim);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setInterpolator(new LinearInterpolator());

            // 设置动画，和监听处理
            rippleMarker.setAnimation(animationSet);
            rippleMarker.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {
                    // The ripple is shown only if the spot itself is visible when the animation
                    // starts.
                    if (centerMarker != null && centerMarker.isVisible()) {
                        rippleMarker.setVisible(true);
                    }
                }

                @Override
                public void onAnimationEnd() {

                }
            });
            // 启动动画
            rippleMarker.startAnimation();
        } catch (Throwable e) {
            ot.c(e, getClass().getSimpleName(), "initAnimation");
        }
    }

    /**
     * 开始点击dian爆炸 动画
     */
    public void startAttachAnim() {
        try {
            // The circle and animator are built once and reused; later calls only restart them.
            if (attachCircle == null) {
                if (DebugLog.enabled) {
                    DebugLog.log("RecommendSpot startAttachAnim");
                }

                //绘制爆炸的那个圈
                attachCircle = map.addCircle(new CircleOptions()
                        .center(position)
                        .fillColor(Color.argb(200, fillColorComponents[1], fillColorComponents[2], fillColorComponents[3]))
                        .radius(circleRadius * map.getScalePerPixel())
                        .strokeColor(Color.argb(255,
                                fillColorComponents[1],
                                fillColorComponents[2],
                                fillColorComponents[3]))
                        .strokeWidth(0)
                        .zIndex(12));

                // 开启爆炸移动动画
                attachAnimator = ValueAnimator.ofFloat(0, maxAttachRadius);
                attachAnimator.setDuration(800);

                attachAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        // The scale is read on every frame, so the on-screen size follows the
                        // animated value even while zooming.
                        float radius = map.getScalePerPixel() * animatedValue;
                        if (attachCircle != null) {
                            attachCircle.setRadius(radius);

                            // Fades linearly from 200 to 0. With maxAttachRadius 40, a value of 20
                            // gives alpha 100.
                            int alpha = (int) (200.0 - animatedValue * (200.0 / maxAttachRadius));
                            attachCircle.setFillColor(Color.argb(alpha, fillColorComponents[1], fillColorComponents[2], fillColorComponents[3]));
                        }
                    }
                });

                attachAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setAttachCircleVisible(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Restores alpha 200 so the next run starts opaque. Hiding also resets the
                        // radius to 0.
                        attachCircle.setFillColor(Color.argb(200, fillColorComponents[1], fillColorComponents[2], fillColorComponents[3]));
                        setAttachCircleVisible(false);
                    }
                });
            }

            // The ripple marker is removed while the attach circle plays. Nothing here restarts
            // it.
            stopRippleAnimation();

            // A run already in progress is left alone rather than restarted.
            if (!(attachAnimator.isStarted() && attachAnimator.isRunning())) {
                attachAnimator.start();
            }
        } catch (Throwable e) {
            ot.c(e, getClass().getSimpleName(), "startAttachAnim");
        }
    }


    public void stopAttachAnim() {
        setAttachCircleVisible(false);

        if (attachAnimator != null) {
            attachAnimator.cancel();
        }
    }

    /**
     * 开始呼吸圈动画
     */
    public void startRippleAnimation() {
        try {
            // Removes before re-adding so only one ripple marker exists.
            removeRippleMarker();
            initRippleAnimation();
            if (centerMarker != null) {
                setRippleVisible(centerMarker.isVisible());
            }
        } catch (Throwable e) {
            ot.c(e, getClass().getSimpleName(), "startRippleAnimation");
        }
    }

    /**
     * 停止呼吸圈动画
     */
    public void stopRippleAnimation() {
        setRippleVisible(false);
        removeRippleMarker();
    }

    private void setRippleVisible(boolean visible) {
        if (rippleMarker != null) {
            rippleMarker.setVisible(visible);
        }
    }

    public void setAttachCircleVisible(boolean vis) {
        if (attachCircle != null) {
            attachCircle.setVisible(vis);

            if (!vis) {
                // A radius of 0 makes the next show start from nothing.
                attachCircle.setRadius(0);
            }
        }
    }

    private void removeRippleMarker() {
        if (rippleMarker != null) {
            rippleMarker.remove();
            rippleMarker = null;
        }
    }

    public void setVisible(boolean visible) {
        if (DebugLog.enabled) {
            DebugLog.log("RecommendSpot setVisible " + visible);
        }
        // The flag is stored even when no marker exists. setCenterVisible touches neither this
        // flag nor the ripple.
        this.visible = visible;
        if (centerMarker == null) {
            return;
        }
        // 上车点显示
        centerMarker.setVisible(visible);
        setAttachCircleVisible(visible);
        setRippleVisible(visible);
    }

    public void setCenterVisible(boolean visible) {
        if (centerMarker == null) {
            return;
        }
        centerMarker.setVisible(visible);
    }

    /**
     * Unlike remove(), this also removes the attach circle and clears the references, so later
     * null checks skip them.
     */
    public void destroy() {
        stopAttachAnim();
        remove();
        removeRippleMarker();

        if (attachCircle != null) {
            attachCircle.remove();
            attachCircle = null;
        }

        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
    }

    @Override
    public void onCameraChangeFinish() {
        updateRectangle();
    }

    @Override
    public void onCameraChange() {
        updateRectangle();
    }

    /**
     * Takes the markers off the map but keeps the references.
     */
    public void remove() {
        if (centerMarker != null) {
            centerMarker.remove();
        }

        stopAttachAnim();
        stopRippleAnimation();
    }

    /**
     * 移动到上车点区域,设置上车点经纬度的 具体的移动
     *
     * @param zoom 指定地图移动缩放等级
     */
    public void moveToCenter(float zoom) {
        CameraUpdate cameraUpdate;
        // A zoom of 0 or less keeps the current zoom and only recenters.
        if (zoom > 0) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom);
        } else {
            cameraUpdate = CameraUpdateFactory.changeLatLng(position);
        }
        map.animateCamera(cameraUpdate);
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public double getDistance(){
        return info.distance;
    }

    public RecommendSpotInfo getRecommendSpotInfo(){
        return info;
    }

    /**
     * Overloads equals with a String and compares it to the center marker's id. A null id throws,
     * is caught and gives false. After destroy the result is always false.
     */
    public boolean equals(String id) {
        try {
            return id.equals(centerMarker != null ? centerMarker.getId() : null);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    private static int[] splitArgb(int argb) {
        // The unsigned shift keeps alpha in 0..255 for colors with the top bit set. For example,
        // 0xFF3D6EFF gives {255, 61, 110, 255}.
        int alpha = (argb & 0xFF000000) >>> 24;
        // Masking first makes the sign of the shift irrelevant.
        int red = (argb & 0x00FF0000) >> 16;
        int green = (argb & 0x0000FF00) >> 8;
        int blue = (argb & 0x000000FF);
        return new int[]{alpha, red, green, blue};
    }
}
