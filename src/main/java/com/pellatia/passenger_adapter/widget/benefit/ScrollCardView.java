/*
 * Rotates a list of member text items through the switcher's two TextViews, showing a new line
 * every 4000 ms that slides up and fades in. startPlay schedules a java.util.Timer whose task
 * posts to the UI thread, picks the item at position modulo len, colours its three parts by type
 * and attaches the caller's click listener. destroy, also run when the view leaves the window,
 * cancels the timer and task; startPlay does the same before it schedules again.
 */
package com.pellatia.passenger_adapter.widget.benefit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.pellatia.map_export.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.bean.MemberInfoBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScrollCardView extends TextSwitcher {

    public int len;//消息个数
    /**
     * Counts items shown so far and is never reset by startPlay, so a new list resumes at position
     * % its own len.
     */
    public int position;
    private Timer timer;
    private TimerTask mTimerTask;
    /**
     * When true, each tick returns at once without changing text or position, so the rotation
     * holds on the current item.
     */
    public boolean isPause;

    public ScrollCardView(Context context) {
        this(context, null);
    }

    public ScrollCardView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the two TextViews the switcher alternates; marquee scrolling needs a single line
        // plus focus, and a repeat limit of -1 keeps it scrolling without end.
        setFactory(() -> {
            final TextView tv = new TextView(context);
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
            tv.setMarqueeRepeatLimit(-1);
            tv.setSingleLine(true);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            return tv;
        });
        // Offsets are in pixels: the incoming view rises from 50 below to its place while the
        // outgoing one moves 50 up, each paired with a fade, all over 500 ms.
        TranslateAnimation inY = new TranslateAnimation(0, 0, 50, 0);
        TranslateAnimation outY = new TranslateAnimation(0, 0, 0, -50);
        AlphaAnimation inAlpha = new AlphaAnimation(0,1);
        AlphaAnimation outAlpha = new AlphaAnimation(1,0);

        AnimationSet inAnim = new AnimationSet(true);
        inAnim.addAnimation(inY);
        inAnim.addAnimation(inAlpha);
        inAnim.setDuration(500);

        AnimationSet outAnim = new AnimationSet(true);
        outAnim.addAnimation(outY);
        outAnim.addAnimation(outAlpha);
        outAnim.setDuration(500);

        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }

    public void startPlay(List<MemberInfoBean.TextContent> data, final View.OnClickListener onClickListener, final int type) {
        // A null or empty list hides the view and returns before any timer handling, so a running
        // timer is left in place.
        if (data == null || data.size() == 0){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        len = data.size();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on a background thread; post moves the view updates onto the
                // UI thread.
                post(() -> {
                    if (isPause){
                        return;
                    }
                    // Example: len 3 and position 4 give index 1, the second item.
                    final int index = position % len;

                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(data.get(index).getFirstContent())
                            .setForegroundColor(Color.parseColor(BenefitUtils.getScrollTextColor(type)))
                            .append(data.get(index).getContentTag())
                            .setForegroundColor(Color.parseColor(BenefitUtils.getScrollSelectTextColor(type)))
                            .append(data.get(index).getLastContent()).setForegroundColor(Color.parseColor(BenefitUtils.getScrollTextColor(type)))
                            .create();
                    setText(builder);
                    ((TextView)getCurrentView()).setOnClickListener(view -> onClickListener.onClick(view));
                    position++;
                    // With one item the first tick shows it and the timer stops, so the same line
                    // is not re-animated every 4000 ms.
                    if (len == 1 && timer != null) {
                        timer.cancel();
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(mTimerTask, 0, 4000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
