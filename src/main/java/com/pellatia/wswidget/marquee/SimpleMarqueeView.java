package com.pellatia.wswidget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A vertical text marquee: a ViewFlipper over the TextViews a MarqueeFactory builds, flipping every
 * few seconds with the given in/out animations. A tap reports the item showing.
 */
public class SimpleMarqueeView<E> extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;

    private MarqueeFactory<TextView, E> factory;
    private OnItemClickListener<TextView, E> onItemClickListener;
    private Integer textColor;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null || factory == null || factory.getData() == null) {
                    return;
                }
                int position = getDisplayedChild();
                List<E> data = factory.getData();
                if (position >= 0 && position < data.size() && getCurrentView() instanceof TextView) {
                    onItemClickListener.onItemClickListener((TextView) getCurrentView(), data.get(position), position);
                }
            }
        });
    }

    /**
     * 进入和退出动画
     */
    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }

    /**
     * 换成factory生成的视图并从第一项开始
     */
    public void setMarqueeFactory(MarqueeFactory<TextView, E> factory) {
        this.factory = factory;
        removeAllViews();
        for (TextView view : factory.getMarqueeViews()) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            if (textColor != null) {
                view.setTextColor(textColor);
            }
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 所有项(包括之后设置的)的文字颜色
     */
    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }
}
