/*
 * Cycles through a list of strings in a TextSwitcher, changing to the next one every 10 seconds
 * with a slide-up and fade animation. startPlay keeps the list and starts a java.util.Timer. Each
 * tick hops onto the UI thread through post, picks the entry at position modulo the list size, and
 * restyles the newly shown marquee text view. onDetachedFromWindow cancels the timer and
 * onAttachedToWindow restarts it from the kept list, while the public isPause flag makes ticks do
 * nothing without stopping the timer.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SwitchTextView extends TextSwitcher {
    /**
     * Grows by one per shown entry and is never reset, so a new list passed to startPlay continues
     * from the current count modulo its size.
     */
    int position = 0;

    private Timer timer;
    private Context mContext;
    public SwitchTextView(Context context) {
        this(context, null);
    }

    /**
     * The factory, the animations and mContext are set in this constructor, which the
     * one-argument constructor also runs.
     */
    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The factory builds the two children the switcher alternates between; each is a
        // single-line marquee text view whose repeat limit of -1 means it scrolls without end.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                AlwaysMarqueeTextView t = new AlwaysMarqueeTextView(context);
                t.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                t.setFocusable(true);
                t.setFocusableInTouchMode(true);
                // 显示动画
                t.setMarqueeRepeatLimit(-1);
                t.setSingleLine(true);
                t.setTextColor(Color.parseColor("#FFFFFF"));
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                return t;
            }
        });

        // 上下入场
        TranslateAnimation topInAnimation = new TranslateAnimation(0, 0,
                50, 0);
        // 下上出场
        TranslateAnimation bottomOutAnimation = new TranslateAnimation(0, 0, 0,
                -50);

        // Each set pairs a 50 px vertical slide with a fade. The incoming text moves from 50 below
        // up to 0 while fading in, and the outgoing text moves from 0 to 50 above while fading
        // out, both over 500 ms.
        AlphaAnimation alphaInAnimation = new AlphaAnimation(0f, 1f);
        AlphaAnimation alphaOutAnimation = new AlphaAnimation(1f, 0f);
        AnimationSet inAnimationSet = new AnimationSet(true);
        inAnimationSet.addAnimation(topInAnimation);
        inAnimationSet.addAnimation(alphaInAnimation);
        inAnimationSet.setDuration(500);

        AnimationSet outAnimationSet = new AnimationSet(true);
        outAnimationSet.addAnimation(bottomOutAnimation);
        outAnimationSet.addAnimation(alphaOutAnimation);
        outAnimationSet.setDuration(500);

        setInAnimation(inAnimationSet);
        // 出场动画
        setOutAnimation(outAnimationSet);
    }

    private List<String> mData;
    public boolean isPause;
    public void startPlay(final List<String> data) {
        mData = data;
        // A null or empty list hides the view and returns before the running timer is touched.
        // Otherwise any previous timer is cancelled first, so only one schedule runs.
        if(data == null || data.size() ==0){
            setVisibility(View.GONE);
            return;
        }
        else{
            setVisibility(View.VISIBLE);
        }
        final int count = data.size();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // own is captured so the task can cancel its own timer even after the field has moved on
        // to a newer one.
        final Timer own = new Timer();
        timer = own;
        // The first tick fires at once and then every 10000 ms; the task only posts, so all view
        // work runs on the UI thread.
        own.schedule(new TimerTask() {

            @Override
            public void run() {
                post(() -> {
                    // A paused tick returns before position advances, so the same entry shows when
                    // ticks resume.
                    if(isPause){
                        return;
                    }
                    String text = data.get(position % count);
                    Animation inAnimation = getInAnimation();
                    Animation outAnimation = getOutAnimation();
                    // Resetting both animations lets them replay on every switch.
                    if (inAnimation != null) {
                        inAnimation.reset();
                    }
                    if (outAnimation != null) {
                        outAnimation.reset();
                    }
                    setText(text);

                    // After setText the current view is the one just given the text, so the
                    // styling below applies to the entry now shown.
                    final TextView current = (TextView) getCurrentView();
                    LayoutParams rllp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    current.setLayoutParams(rllp);
                    current.setPadding(0, 0, DensityUtil.dp2px(mContext,5),0);
                    current.setGravity(Gravity.CENTER_VERTICAL);
                    current.setTextColor(getResources().getColor(R.color.white));
                    current.setCompoundDrawablePadding(10);
                    current.setOnClickListener(v -> {

                    });
                    loadDrawable(current);
                    position++;
                    // A one-entry list is shown once and then the timer stops. The field is not
                    // cleared here, so onAttachedToWindow will not restart it until a detach has
                    // cleared it.
                    if(count == 1){
                        own.cancel();
                    }

                });

            }
        }, 0, 10000);// 每10秒切换一次

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a detach cleared the timer and a list was given; an empty kept list
        // just hides the view again.
        if (timer == null && mData != null) {
            startPlay(mData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops posts to a detached view, and clearing the field allows the restart on
        // reattach.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
    /**
     * Places the drawable to the left of the text at its minimum size; setCompoundDrawables needs
     * its bounds set first.
     */
    private void loadDrawable(final TextView current) {
        Drawable d = mContext.getResources().getDrawable(R.drawable.fast_svg_older_roll);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        current.setCompoundDrawables(d, null, null, null);

    }

}
