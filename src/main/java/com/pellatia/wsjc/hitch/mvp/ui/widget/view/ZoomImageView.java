package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可缩放图片（证件照预览），与 com.pellatia.wsjc.security.center.mvp.ui.view.ZoomImageView 同一实现
 */
public class ZoomImageView extends com.pellatia.wsjc.security.center.mvp.ui.view.ZoomImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
