package com.pellatia.passenger_adapter.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pellatia.passenger_adapter.databinding.AdapterSlideTipViewBinding;

/**
 * "上滑查看更多"提示：箭头上下往复跳动，startAnimation 开始，stopAnimation 停止
 */
public class AdapterSlideTipView extends FrameLayout {

    private AdapterSlideTipViewBinding viewBinding;
    private ObjectAnimator animator;

    public AdapterSlideTipView(Context context) {
        this(context, null);
    }

    public AdapterSlideTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdapterSlideTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = AdapterSlideTipViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 开始跳动；已在跳动时不重复开始
     */
    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        float distance = 6 * getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(viewBinding.sliceLookMoreImageView, "translationY", 0, -distance, 0);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * 停止跳动，箭头回到原位
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        viewBinding.sliceLookMoreImageView.setTranslationY(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
