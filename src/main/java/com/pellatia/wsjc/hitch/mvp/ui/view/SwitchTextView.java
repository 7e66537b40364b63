/*
 * Rotates advertising copy from a list of OrderAdBean items inside a TextSwitcher, one item every
 * five seconds, sliding each new line up and fading it in. startPlay stores the list and type,
 * replaces any running Timer and schedules a task. The task posts its work to the UI thread, where
 * it shows the next item, styles the view now showing, wires its click and loads its icon.
 * Detaching cancels the timer, and attaching again restarts play from the stored list. The public
 * isPause flag skips ticks without stopping the timer.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.OrderAdBean;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SwitchTextView extends TextSwitcher {
    /**
     * Counts every item shown so far. startPlay never resets it, so a new list continues from the
     * old count taken modulo the new size.
     */
    int position = 0;
    private List<OrderAdBean> mData;
    private int mType;
    public boolean isPause = false;
    private Timer timer;
    private Context mContext;

    public SwitchTextView(Context context) {
        this(context, null);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The switcher builds its child views from this factory. Each is a single-line marquee
        // view; a repeat limit of -1 makes the marquee scroll without end.
        setFactory(() -> {
            AlwaysMarqueeTextView mMarqueeTextView = new AlwaysMarqueeTextView(context);
            mMarqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mMarqueeTextView.setFocusable(true);
            mMarqueeTextView.setFocusableInTouchMode(true);
            mMarqueeTextView.setMarqueeRepeatLimit(-1);
            mMarqueeTextView.setSingleLine(true);
            mMarqueeTextView.setTextColor(Color.parseColor("#FFFFFF"));
            mMarqueeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            return mMarqueeTextView;
        });
        // TranslateAnimation takes pixel offsets here. The incoming view moves from 50px below
        // into place while fading in, and the outgoing view moves 50px up while fading out, each
        // over 500 ms.
        TranslateAnimation in = new TranslateAnimation(0, 0, 50, 0);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -50);
        AlphaAnimation alphaIn = new AlphaAnimation(0f, 1f);//透明度动画
        AlphaAnimation alphaOut = new AlphaAnimation(1f, 0f);//透明度动画
        AnimationSet inSet = new AnimationSet(true);//动画效果集合
        AnimationSet outSet = new AnimationSet(true);//动画效果集合
        inSet.addAnimation(in);
        inSet.addAnimation(alphaIn);
        inSet.setDuration(500);
        outSet.addAnimation(out);
        outSet.addAnimation(alphaOut);
        outSet.setDuration(500);
        setInAnimation(inSet);
        setOutAnimation(outSet);
    }

    /**
     * Keeps data and type before anything else so that onAttachedToWindow can restart with them. A
     * null or empty list hides the view and schedules nothing.
     */
    public void startPlay(List<OrderAdBean> data, int type) {
        mData = data;
        mType = type;
        if (data == null || data.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        final int count = data.size();
        // Cancels the previous timer so that two schedules never advance the same position
        // counter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The task holds this local reference, so the count==1 branch cancels only the timer that
        // scheduled it, even after startPlay has installed a newer one.
        final Timer own = new Timer();
        timer = own;
        // A delay of 0 shows the first item at once; after that the task runs every 5000 ms. Timer
        // runs tasks on its own thread, so the view work is posted to the UI thread.
        own.schedule(new TimerTask() {
            @Override
            public void run() {
                SwitchTextView.this.post(() -> {
                    // A paused tick returns before position is incremented, so play resumes on the
                    // item that was due.
                    if (isPause) return;
                    // The modulo wraps the counter: with 3 items and position 4, index 1 is shown.
                    OrderAdBean bean = data.get(position % count);
                    // setText fills the hidden child and switches to it, so getCurrentView on the
                    // next line returns the view that now shows this bean.
                    setText(bean.getCopywriting());
                    TextView itemTextView = (TextView) getCurrentView();

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Type 1 places the text at the right edge, centred vertically; every other
                    // type centres it.
                    layoutParams.gravity = type == 1 ? Gravity.CENTER_VERTICAL | Gravity.END : Gravity.CENTER;
                    itemTextView.setLayoutParams(layoutParams);
                    itemTextView.setPadding(0, 0, DensityUtil.dp2px(mContext, 5), 0);
                    itemTextView.setGravity(Gravity.CENTER_VERTICAL);
                    // This overrides the white text colour set by the factory.
                    itemTextView.setTextColor(getResources().getColor(R.color.hitch_color_FF3523));

                    // The listener captures this tick's bean, so a tap opens the item that view is
                    // showing. Nothing happens if HitchUtils.isLogout returns true or the bean has
                    // no skip path.
                    itemTextView.setOnClickListener(view -> {
                        if (HitchUtils.isLogout(mContext, false, type)) {
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getSkipPath())) {
                            return;
                        }
                        HitchUtils.jumpType(mContext, 2, bean.getSkipPath());
                    });
                    loadDrawable(itemTextView, bean.getImgUrl2x());
                    position++;
                    // With one item the text never needs to change, so the timer is cancelled
                    // after its first display.
                    if (count == 1) {
                        own.cancel();
                    }
                });
            }

        }, 0, 5000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when detaching has cleared the timer and a list was given earlier.
        if (timer == null && mData != null) {
            startPlay(mData, mType);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The two switcher children take turns, so an empty URL must clear any icon left on the view
     * by an earlier item.
     */
    private void loadDrawable(TextView textView, String imgUrl2x) {
        if (TextUtils.isEmpty(imgUrl2x)) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }

        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // before the placeholder is shown.
        Drawable aDrawable = mContext.getResources().getDrawable(R.drawable.hitch_svg_ad);
        aDrawable.setBounds(0, 0, aDrawable.getMinimumWidth(), aDrawable.getMinimumHeight());
        textView.setCompoundDrawables(aDrawable, null, null, null);
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl2x)
                .into(new SimpleTarget<Bitmap>(DensityUtil.dp2px(mContext, 24), DensityUtil.dp2px(mContext, 24)) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // When Glide delivers the bitmap it replaces the placeholder, with bounds
                        // set to 24dp square to match the requested size.
                        BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                        drawable.setBounds(0, 0, DensityUtil.dp2px(mContext, 24), DensityUtil.dp2px(mContext, 24));
                        textView.setCompoundDrawables(drawable, null, null, null);
                    }
                });
    }

}
