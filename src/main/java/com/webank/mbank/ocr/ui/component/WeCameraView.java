/*
 * Hosts a full-size SurfaceView and, once a rotation is set, lays it out so the camera preview
 * keeps its aspect ratio inside this view's bounds. setColorRotateForAI stores the rotation and
 * callback and posts a layout request, and onLayout then runs layoutSurfaceView instead of the
 * default FrameLayout layout. That method takes the SDK's preview size, swapping width and height
 * for 90 or 270 degrees, and scales it to fit or crop. It then offsets the result by the scale
 * type's anchor, reports border and preview rectangles to the callback, and lays out every child
 * in that rectangle.
 */
package com.webank.mbank.ocr.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.webank.mbank.ocr.WbCloudOcrSDK;

public class WeCameraView extends FrameLayout {

    private SurfaceView surfaceView;

    public interface PreviewRectCallback {
        void onBorderRectChanged(Rect borderRect);

        void onPreviewRectChanged(Rect previewRect);
    }

    /**
     * Both rects use the parent's coordinates: borderRect is this view's frame, and previewRect is
     * the scaled preview shifted by that frame's origin.
     */
    private Rect borderRect;
    private Rect previewRect;
    private ScaleType scaleType;
    private PreviewRectCallback previewRectCallback;
    /**
     * Stays -1 until setColorRotateForAI is called, and while it is -1 onLayout keeps the plain
     * FrameLayout layout.
     */
    private int colorRotate;


    public WeCameraView(Context context) {
        super(context);
        initView(context);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WeCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void layoutSurfaceView() {
        Log.d("CameraSurfaceView", " layoutSurfaceView");
        int borderRwidth = getMeasuredWidth();
        int borderRheight = getMeasuredHeight();
        int borderLeft = getLeft();
        int borderTop = getTop();
        // Built from getLeft and getTop, so it sits in parent coordinates, while the children are
        // later laid out relative to this view.
        borderRect = new Rect(borderLeft, borderTop, borderLeft + borderRwidth, borderTop + borderRheight);
        Log.d("CameraSurfaceView", " layoutSurfaceView borderRect :" + borderRect.toString());

        Size size = new Size(borderRwidth, borderRheight);


        //预览数据流原始尺寸
        Size ps =new Size(WbCloudOcrSDK.getInstance().getPreviwWidth(),
                WbCloudOcrSDK.getInstance().getPreviewHeight());
        // 旋转90或270度时宽高互换
        if(colorRotate==90 || colorRotate==270){
            ps  =new Size(WbCloudOcrSDK.getInstance().getPreviewHeight(),
                    WbCloudOcrSDK.getInstance().getPreviwWidth());
            Log.d("CameraSurfaceView", " ps :" + ps.toString()
                    +" rotate:"+colorRotate);
        }

        Size prs; //预览数据流缩放处理后尺寸
        // Chooses by the enum name's prefix: any FIT_ type scales to fit inside the view, and any
        // other type scales to crop.
        if (scaleType.name().startsWith("FIT")) {
            prs = SizeScaler.scaleToFit(ps, size);
        } else {
            prs = SizeScaler.scaleToCrop(ps, size);
        }
        Log.d("CameraSurfaceView", " 预览数据流缩放后prs :" + prs.toString());

        int targetContentWidth = prs.width;
        int targetContentHeight = prs.height;
        // Negative when a fitted preview is smaller than the view and positive when a cropped one
        // overflows. For example, a 1080x1920 view with a 1080x2400 preview gives paddingWidth 0
        // and paddingHeight 240, so CROP_CENTER yields top -240 and bottom 2160. An odd difference
        // loses one pixel to integer division.
        int paddingWidth = (targetContentWidth - borderRwidth) / 2;
        int paddingHeight = (targetContentHeight - borderRheight) / 2;

        int top = 0, bottom = 0, left = 0, right = 0;
        // Each listed case centers horizontally, and only the vertical anchor differs: START pins
        // the top edge and END pins the bottom edge.
        switch (scaleType) {
            case FIT_CENTER:
            case CROP_CENTER:
                top = -paddingHeight;
                bottom = paddingHeight + borderRheight;

                left = -paddingWidth;
                right = paddingWidth + borderRwidth;
                break;
            case FIT_START:
            case CROP_START:
                top = 0;
                bottom = 2 * paddingHeight + borderRheight;

                left = -paddingWidth;
                right = paddingWidth + borderRwidth;
                break;
            case FIT_END:
            case CROP_END:
                top = -2 * paddingHeight;
                bottom = borderRheight;

                left = -paddingWidth;
                right = paddingWidth + borderRwidth;
                break;
        }

        Rect mPreviewRect = new Rect(left, top, right, bottom);
        Log.d("CameraSurfaceView", " mPreviewRect:" + mPreviewRect.toString());
        // Adds borderRect's origin so that the callback receives the preview in the same parent
        // coordinates as borderRect.
        previewRect = new Rect(left + borderRect.left, top + borderRect.top, right + borderRect.left, bottom + borderRect.top);

        if (previewRectCallback != null) {
            Log.d("CameraSurfaceView", " getPreviewRectCallback !=null----------" + borderRect.toString());
            Log.d("CameraSurfaceView", " getPreviewRectCallback !=null----------" + previewRect.toString());
            previewRectCallback.onBorderRectChanged(borderRect);
            previewRectCallback.onPreviewRectChanged(previewRect);
        }

        // 记得布局args
        layoutChildren(mPreviewRect);
    }


    private void initView(Context context) {
        Log.d("CameraSurfaceView", "initView START" + Thread.currentThread().getName());
        surfaceView  = new SurfaceView(context);
        // CROP_CENTER is the scale type used until setScaleType is called.
        scaleType = ScaleType.CROP_CENTER;
        addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Marks that no rotation has been set yet, so onLayout skips the preview sizing.
        colorRotate = -1;
        Log.d("CameraSurfaceView", "initView END" + Thread.currentThread().getName());
    }

    private void layoutChildren(Rect mPreviewRect) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(mPreviewRect.left, mPreviewRect.top, mPreviewRect.right, mPreviewRect.bottom);
        }
    }

    public void setColorRotateForAI(int rotate, PreviewRectCallback previewRectCallback) {
        this.colorRotate = rotate;
        Log.d("CameraSurfaceView", " this.colorRotateForAI  :" + colorRotate);
        this.previewRectCallback = previewRectCallback;
        // Posting runs requestLayout from the view's UI-thread message queue, and the resulting
        // layout pass calls layoutSurfaceView with the new rotation.
        post(new Runnable() {
            @Override
            public void run() {
                Log.d("CameraSurfaceView", " updateColorRotateForAI");
                requestLayout();
            }
        });
    }

    public SurfaceView getmSurfaceView() {
        return surfaceView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.d("CameraSurfaceView", " ScreenRect onLayout()" + changed);
        Log.d("CameraSurfaceView", "ScreenRect onLayout() left:" + left + "  top=" + top + "  right=" + right + "  bottom=" + bottom);
        // The null check keeps setScaleType(null) from reaching scaleType.name() in
        // layoutSurfaceView.
        if (colorRotate != -1 && scaleType != null) {
            Log.d("CameraSurfaceView", " ScreenRect before" + Thread.currentThread().getName());
            layoutSurfaceView();
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * Only invalidates, which redraws without a new layout pass, so the new type is applied at the
     * next layout.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }
}
