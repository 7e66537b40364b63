/*
 * Shows a default security-hint banner: a marquee that steps through SecurityHintResp items next
 * to a GIF icon and a background, both styled from each item's isShowBlue flag. setDatas builds a
 * new factory, styles the view for the first item and animates the marquee width to fit that
 * item's text, and starts flipping when there is more than one item. After 500 ms it hooks the
 * marquee's in-animation, so each new item restyles the icon, text colour and background and
 * resizes the width. lastWith and lastShowBlue carry the previous width and flag from one item to
 * the next.
 */
package com.pellatia.passenger_adapter.widget.alarm;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.DefaultAlarmMarqueeFactory;
import com.pellatia.wswidget.marquee.AnimationListenerAdapter;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

import java.util.List;

public class DefaultAlarmView extends LinearLayout {
    private Context mContext;
    private SimpleMarqueeView<SecurityHintResp> alarm_marquee_view;
    private ImageView ivSecurityIcon;
    private DefaultAlarmMarqueeFactory<SecurityHintResp> marqueeFactory = null;
    /**
     * Width in pixels applied last, used as the start of the next width animation. It begins at 0,
     * so the first animation grows from zero.
     */
    private int lastWith;

    private View mViewBg;

    /**
     * Flag of the item shown before; onAnimationStart compares it to decide whether the icon fades
     * in.
     */
    private boolean lastShowBlue = true;
    
    private ViewAnim viewWithAnim;

    public DefaultAlarmView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DefaultAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.default_adapter_view_alarm, this);
        alarm_marquee_view = findViewById(R.id.alarm_marquee_view);
        ivSecurityIcon = findViewById(R.id.iv_security_icon);
        mViewBg = findViewById(R.id.view_bg);

        // Shows the green GIF until data arrives.
        Glide.with(this)
                .asGif()
                .load(R.drawable.adapter_security_green)
                .into(ivSecurityIcon);
    }

    public void setDatas(final List<SecurityHintResp> list) {
        // A null or empty list leaves the current items and flipping untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        // A new factory on each call means resetLayout reads the text views built for this list.
        marqueeFactory = new DefaultAlarmMarqueeFactory<>(mContext);
        // Flipping is stopped before the factory is swapped.
        alarm_marquee_view.stopFlipping();
        if (list.size() > 1) {
            // In and out animations are set only when there is more than one item to flip through.
            alarm_marquee_view.setInAndOutAnim(R.anim.wswidget_in_bottom, R.anim.wswidget_out_top);
        }
        if (marqueeFactory != null) {
            marqueeFactory.setData(list);
            alarm_marquee_view.setMarqueeFactory(marqueeFactory);
            
            // Created before setDefaultView, because startWithAnim returns early while this is
            // null.
            viewWithAnim = new ViewAnim();
            
            setDefaultView(list);

            if(list.size() >1) {
                alarm_marquee_view.startFlipping();
            }else {
                alarm_marquee_view.stopFlipping();
            }

            // The in-animation is hooked 500 ms later; if the marquee has no in-animation at that
            // moment, nothing is hooked.
            alarm_marquee_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCurrentLoopView(list);
                }
            },500);
        }
    }

    public ImageView getIvSecurityIcon() {
        return ivSecurityIcon;
    }

    public SimpleMarqueeView<SecurityHintResp> getAlarm_marquee_view() {
        return alarm_marquee_view;
    }

    /**
     * @description 设置默认第一条数据
     */
    private void setDefaultView(List<SecurityHintResp> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        SecurityHintResp alarmBaseModel = list.get(0);
        boolean showBlue = alarmBaseModel.isShowBlue();
        // Storing the first item's flag makes the first flip compare against it.
        lastShowBlue = showBlue;
        changeImg(alarmBaseModel);
        resetLayout(0, list);
    }


    public void stopFlipping() {
        if (alarm_marquee_view != null) {
            alarm_marquee_view.stopFlipping();
        }

        if(viewWithAnim != null){
            viewWithAnim.cancel();
        }
    }

    private void getCurrentLoopView(List<SecurityHintResp> list) {
        // Each time the in-animation ends, onAnimationEnd calls this method again, reinstalling
        // the listener on whatever in-animation the marquee then holds.
        Animation animation = alarm_marquee_view.getInAnimation();
        if (animation != null) {
            animation.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationStart(Animation animation) {
                    int displayedChild = alarm_marquee_view.getDisplayedChild();
                    // Skips a displayed index that falls past the end of this list.
                    if (displayedChild >= list.size()) {
                        return;
                    }
                    SecurityHintResp alarmBaseModel = list.get(displayedChild);

                    resetLayout(displayedChild, list);

                    if (alarmBaseModel != null) {
                        boolean showBlue = alarmBaseModel.isShowBlue();
                        //图片样式
                        changeImg(alarmBaseModel);

                        // The icon fades in only when the colour flag changes between items, for
                        // example from blue to red, not on every flip.
                        if(lastShowBlue != showBlue){
                            Animation bagAnim = AnimationUtils.loadAnimation(mContext, R.anim.redbag_alpha_in);
                            ivSecurityIcon.startAnimation(bagAnim);
                        }

                        lastShowBlue = showBlue;
                    }

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getCurrentLoopView(list);
                }
            });
        }
    }


    /**
     * 重新设置布局
     *
     * @param index
     */
    private void resetLayout(int index, List<SecurityHintResp> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The factory's text views are indexed the same way as the list, so one index picks both
        // the item and its view.
        List<TextView> mTextViews = marqueeFactory.getMarqueeViews();
        SecurityHintResp securityHintResp = list.get(index);
        if (mTextViews != null && !mTextViews.isEmpty()) {
            TextView textView = mTextViews.get(index);
            String content = securityHintResp.getPromptCopyWriter();
            // Measured with the text view's own paint so the width matches the drawn text; null
            // content measures as an empty string, giving 0.
            float textWidth = textView.getPaint().measureText(TextUtils.isEmpty(content) ? "" : content);
            int finalWidth;
            // The width is capped at the dimension's pixel size: if that came to 300 px, a text
            // measuring 420 px would get 300 and one measuring 180 px would keep 180.
            if (textWidth > mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx380)) {
                finalWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx380);
            } else {
                finalWidth = (int) textWidth;
            }

            startWithAnim(finalWidth);

            // Saved so the next item animates from this width.
            lastWith = finalWidth;
        }
    }

    private void startWithAnim(int finalWidth) {
        // Null until setDatas has been called with data.
        if(viewWithAnim == null){
            return;
        }
        viewWithAnim.setView(alarm_marquee_view);
        // Animates the marquee's width from the last width to the new one over 300 ms.
        viewWithAnim.setChangeWidthAnim(lastWith,finalWidth,300);
        viewWithAnim.start();
    }

    private void changeImg(SecurityHintResp alarmBaseModel) {
        boolean showBlue = alarmBaseModel.isShowBlue();
        if (showBlue) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.adapter_security_green)
                    .into(ivSecurityIcon);
        } else {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.adapter_security_red)
                    .into(ivSecurityIcon);
        }

        // Stores the current item on the icon as its tag.
        ivSecurityIcon.setTag(alarmBaseModel);
        // The text colour follows the same flag as the GIF and the background.
        alarm_marquee_view.setTextColor(showBlue ? Color.parseColor("#0C8E92") : Color.parseColor("#DE3A38"));

        mViewBg.setBackground(showBlue ? ContextCompat.getDrawable(mContext, R.drawable.adapter_bg_alarm_green_r6)
                : ContextCompat.getDrawable(mContext, R.drawable.adapter_bg_alarm_red_r6));
    }
}
