/*
 * Wraps the advertise rounded image view with a skin-support image helper. The helper records the
 * image resource from XML attributes and from setImageResource calls. applySkin then reloads that
 * resource from the active skin.
 */
package com.pellatia.wsjc.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.widget.AdvertiseRoundedImageView;

import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Rounded image view that supports skin switching.
 */
public class HomeTopSkinRoundedImageView extends AdvertiseRoundedImageView implements SkinCompatSupportable {

    private int mFillColorResId = 0;
    private int mBorderColorResId = 0;
    private SkinCompatImageHelper mImageHelper;


    public HomeTopSkinRoundedImageView(Context context) {
        this(context, null);
    }

    public HomeTopSkinRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopSkinRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageHelper = new SkinCompatImageHelper(this);
        // Reads the image source attributes so the XML image is tracked for skin changes too.
        mImageHelper.loadFromAttributes(attrs, defStyleAttr);
    }


    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // mImageHelper is assigned only after the super constructor returns, so a setImageResource
        // call made during super construction finds it null.
        if (mImageHelper != null) {
            mImageHelper.setImageResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mImageHelper != null) {
            mImageHelper.applySkin();
        }
    }
}
