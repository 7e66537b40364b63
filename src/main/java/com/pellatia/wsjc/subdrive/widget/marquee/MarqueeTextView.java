/*
 * Cycles a list of notices through a TextSwitcher, one every 3000 ms. startPlay replaces any
 * running java.util.Timer with a new one. Each tick is posted to the UI thread, where it picks the
 * notice at position modulo the list size and sets its text, which slides the new line in. It then
 * restyles the shown TextView and gives it a click handler that opens the notice's jump URL.
 * Detaching cancels a multi-item rotation, and the next attach restarts it from the stored list.
 */
package com.pellatia.wsjc.subdrive.widget.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MarqueeTextView extends TextSwitcher {

    private Context mContext;

    /**
     * While true, ticks do nothing and position does not advance, but the timer keeps running.
     */
    public boolean isPause;
    private Timer timer;
    private List<NoticeResp> playData;
    /**
     * Set only when a detach cancelled a running rotation, so that attach restarts just that case.
     */
    private boolean stoppedOnDetach;
    int len;
    
    /**
     * startPlay never resets this, so new data continues from the old count. For example, position
     * 7 with a new list of 3 starts at item 7 % 3 = 1.
     */
    int position= 0;

    public MarqueeTextView(Context context) {
        this(context, null);

    }

    public MarqueeTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                AlwaysMarqueeTextView textView = new AlwaysMarqueeTextView(context);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setFocusable(true);
                textView.setFocusableInTouchMode(true);
                textView.setSingleLine(true);
                textView.setTextColor(Color.parseColor("#ff333333"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                return textView;
            }
        });
        // Offsets are in pixels: the incoming line starts 50 px below, and the outgoing one ends
        // 50 px above, each fading over 500 ms.
        TranslateAnimation ta1 = new TranslateAnimation(0, 0, 50, 0);
        TranslateAnimation ta2 = new TranslateAnimation(0, 0, 0, -50);
        AlphaAnimation aa1 = new AlphaAnimation(0, 1);
        AlphaAnimation aa2 = new AlphaAnimation(1, 0);
        AnimationSet atSet1 = new AnimationSet(true);
        atSet1.addAnimation(ta1);
        atSet1.addAnimation(aa1);
        atSet1.setDuration(500);
        AnimationSet atSet2 = new AnimationSet(true);
        atSet2.addAnimation(ta2);
        atSet2.addAnimation(aa2);
        atSet2.setDuration(500);
        setInAnimation(atSet1);
        setOutAnimation(atSet2);
    }

    public void startPlay(final List<NoticeResp> data) {
        playData = data;
        if(data == null || data.size() == 0){
            setVisibility(GONE);
            return ;
        }
        setVisibility(View.VISIBLE);
        len = data.size();
        // Cancels the previous timer so two timers never advance position at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first tick runs immediately, then once every 3000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so view changes are posted to the UI
                // thread.
                post(() -> {
                    if (isPause) {
                        return;
                    }
                    final NoticeResp str = data.get(position % len);
                    Animation anim1 = getInAnimation();
                    Animation anim2 = getOutAnimation();
                    // Resetting restarts both animations from their beginning on each switch.
                    if (anim1 != null) {
                        anim1.reset();
                    }
                    if (anim2 != null) {
                        anim2.reset();
                    }
                    // A null notice leaves the text unchanged, but the current view is still
                    // restyled and position still advances. Its click handler then does nothing.
                    if(str != null) {
                        setText(str.getContent());
                    }
                    // TextSwitcher.setText writes to the next view and shows it, so the current
                    // view here is the notice just set.
                    TextView textView = (TextView) getCurrentView();
                    ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(0,0, DensityUtil.dp2px(mContext,5),0);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(getResources().getColor(R.color.wsres_color_333333));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    textView.setOnClickListener(v -> {
                        if (str != null) {
                            AppJumpLinkUtils.getInstance().jumpLink(mContext, str.getJumpUrl());
                        }
                    });
                    ++position;
                    // A single notice is shown once and the timer stops, since rotating would
                    // repeat the same text.
                    if(len == 1){
                        timer.cancel();
                    }
                });
            }
        }, 0, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (stoppedOnDetach) {
            stoppedOnDetach = false;
            // Restarts with the stored list, and position continues from where it stopped.
            startPlay(playData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A single notice has already stopped its timer after one showing, so only a running
        // rotation is stopped here and started again on the next attach.
        if (timer != null && len > 1) {
            timer.cancel();
            stoppedOnDetach = true;
        }
        super.onDetachedFromWindow();
    }
}
