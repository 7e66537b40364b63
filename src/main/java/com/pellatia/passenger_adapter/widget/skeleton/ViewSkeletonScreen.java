package com.pellatia.passenger_adapter.widget.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;

/**
 * 单个 view 的骨架屏：show 时在父布局中用骨架布局（可带闪光）替换目标 view，hide 时换回。
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private final int mShimmerColor;
    private final boolean mShimmer;
    private final int mShimmerDuration;
    private final int mShimmerAngle;

    private View mSkeletonView;
    private boolean mShowing;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
        mShimmer = builder.mShimmer;
        mShimmerDuration = builder.mShimmerDuration;
        mShimmerAngle = builder.mShimmerAngle;
        mShimmerColor = builder.mShimmerColor;
    }

    private View generateSkeletonView(ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(mActualView.getContext());
        if (!mShimmer) {
            return inflater.inflate(mSkeletonResID, parentView, false);
        }
        ShimmerLayout shimmerLayout = (ShimmerLayout) inflater.inflate(R.layout.adapter_layout_shimmer, parentView, false);
        shimmerLayout.setShimmerColor(mShimmerColor);
        shimmerLayout.setShimmerAngle(mShimmerAngle);
        shimmerLayout.setShimmerAnimationDuration(mShimmerDuration);
        View innerView = inflater.inflate(mSkeletonResID, shimmerLayout, false);
        ViewGroup.LayoutParams lp = innerView.getLayoutParams();
        if (lp != null) {
            shimmerLayout.setLayoutParams(lp);
        }
        shimmerLayout.addView(innerView);
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    /**
     * 用骨架布局替换目标 view；已在显示时不重复替换
     */
    @Override
    public void show() {
        if (mShowing) {
            return;
        }
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null) {
            return;
        }
        if (mSkeletonView == null) {
            mSkeletonView = generateSkeletonView(parent);
        }
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        if (mSkeletonView.getParent() != null) {
            ((ViewGroup) mSkeletonView.getParent()).removeView(mSkeletonView);
        }
        if (params != null) {
            parent.addView(mSkeletonView, index, params);
        } else {
            parent.addView(mSkeletonView, index);
        }
        mShowing = true;
    }

    /**
     * 换回目标 view
     */
    @Override
    public void hide() {
        if (!mShowing) {
            return;
        }
        if (mSkeletonView instanceof ShimmerLayout) {
            ((ShimmerLayout) mSkeletonView).stopShimmerAnimation();
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            if (mActualView.getParent() == null) {
                parent.addView(mActualView, index, mActualView.getLayoutParams());
            }
        }
        mShowing = false;
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;

        public Builder(View view) {
            this.mView = view;
            this.mShimmerColor = ContextCompat.getColor(mView.getContext(), android.R.color.white);
        }

        /**
         * 骨架布局
         */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /**
         * 闪光颜色（颜色资源）
         */
        public Builder color(@ColorRes int shimmerColor) {
            this.mShimmerColor = ContextCompat.getColor(mView.getContext(), shimmerColor);
            return this;
        }

        /**
         * 是否闪光，默认 true
         */
        public Builder shimmer(boolean shimmer) {
            this.mShimmer = shimmer;
            return this;
        }

        /**
         * 一次闪光扫过的时长（毫秒）
         */
        public Builder duration(int shimmerDuration) {
            this.mShimmerDuration = shimmerDuration;
            return this;
        }

        /**
         * 闪光倾斜角度 0~30
         */
        public Builder angle(@IntRange(from = 0, to = 30) int shimmerAngle) {
            this.mShimmerAngle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
