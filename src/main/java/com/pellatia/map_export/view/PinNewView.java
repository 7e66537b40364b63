/*
 * Map pin marker that animates while an address lookup runs: addressRequest swaps the second
 * background for a spinning refresh icon, and addressResult swaps them back, stops the spin and
 * plays one bounce. init, run by every constructor, inflates the layout and builds the animators,
 * so the later calls only start and cancel them. The expected order is addressRequest, then
 * addressResult, with onCancel stopping whichever animation is running.
 */
package com.pellatia.map_export.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pellatia.map_export.R;

public class PinNewView extends LinearLayout {

    private RelativeLayout mPinSkip;
    private ImageView mPinRefresh;
    private ImageView mPinZoom;
    private ImageView mPinBg2;
    private ObjectAnimator animalScaleX, animalScaleY,animalRotation, animalTranslationY;

    private AnimatorSet animationSet;

    public PinNewView(Context context) {
        super(context);
        init();
    }

    public PinNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        View view = inflate(getContext(), R.layout.view_pin_marker, this);
        mPinSkip = (RelativeLayout) view.findViewById(R.id.rl_pin_skip);
        mPinRefresh = (ImageView) view.findViewById(R.id.img_pin_refresh);
        mPinZoom = (ImageView) view.findViewById(R.id.rl_pin_zoom);
        mPinBg2 = (ImageView) view.findViewById(R.id.img_pin_bg2);

        // The zoom image shrinks to half size and back over 600 ms, in step with the lift below.
        animalScaleX = ObjectAnimator.ofFloat(mPinZoom, "scaleX", new float[]{1F, 0.5F, 1F}).setDuration(600L);
        animalScaleY = ObjectAnimator.ofFloat(mPinZoom, "scaleY", new float[]{1F, 0.5F, 1F}).setDuration(600L);
        animalRotation = ObjectAnimator.ofFloat(mPinRefresh, "rotation", new float[]{0f, 360f}).setDuration(370L);
        // The pin container rises 25 px and returns, played once per result.
        animalTranslationY = ObjectAnimator.ofFloat(mPinSkip, "translationY", new float[]{0F, -25F, 0F}).setDuration(600L);

        animalRotation.setInterpolator(new LinearInterpolator());
        // The spin repeats until cancelled, so addressResult or onCancel has to stop it.
        animalRotation.setRepeatCount(ObjectAnimator.INFINITE);

        animationSet = new AnimatorSet();
        // Lift and both scales start together and run as one set.
        animationSet.play(animalTranslationY).with(animalScaleX).with(animalScaleY);

    }

    public void addressRequest() {
        mPinBg2.setVisibility(GONE);
        mPinRefresh.setVisibility(VISIBLE);
        animalRotation.start();
    }

    public void addressResult() {
        mPinBg2.setVisibility(VISIBLE);
        mPinRefresh.setVisibility(GONE);
        animalRotation.cancel();
        animationSet.start();
    }

    public void onCancel() {
        animationSet.cancel();
        animalRotation.cancel();
    }
}
