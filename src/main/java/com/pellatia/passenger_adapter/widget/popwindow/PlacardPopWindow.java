/*
 * Full-screen notice dialog that pages through MessageBean items in a ViewPager, with one
 * indicator dot per item and scale animations on show and close. Constructing it inflates the
 * layout, fills the pager and calls show(), so it appears at once. A Handler message advances the
 * pager by one page. The first message is queued in onCreate and each page scroll clears and
 * requeues it, so the wait restarts after every move. The cancel button stops the carousel, sets
 * the static isCancel flag and dismisses once the shrink animation ends.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.PlacardApater;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.interfaces.OnNoticeClickListener;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.widget.CanotSlidingViewpager;

import java.util.List;

public class PlacardPopWindow extends Dialog {
    /**
     * Static, so it is shared by every instance and stays true after the first cancel; nothing in
     * this class resets it.
     */
    public static boolean isCancel;
    private OnNoticeClickListener onNoticeClickListener;
    private LayoutInflater mInflater;
    private Context context;
    private View mRootView;
    private CanotSlidingViewpager viewpager;
    private List<MessageBean> messageBeanList;
    private PlacardApater adapter;
    private LinearLayout notice_indicator, layoutDialog;
    private Button btnCancel;
    /**
     * Overwritten in the constructor by pixel sizes from wsresx6 and wsresx16, used as the widths
     * of unselected and selected dots.
     */
    private int dimen6 = 6, dimen16 = 16;
    /**
     * Delay in milliseconds before the carousel moves to the next page.
     */
    private int CAROUSEL_TIME = 5000;
    private final int WHAT_CAROUSEL = 0;

    public PlacardPopWindow(Context context, List<MessageBean> messageBeanList) {
        super(context, R.style.adapterDialogThemeFlag);
        this.context = context;
        this.messageBeanList = messageBeanList;
        dimen16 = context.getResources().getDimensionPixelOffset(R.dimen.wsresx16);
        dimen6 = context.getResources().getDimensionPixelOffset(R.dimen.wsresx6);
        mInflater = LayoutInflater.from(context);
        // requestFeature must run before setContentView, since Android rejects feature requests
        // once content has been added.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View layout = mInflater.inflate(R.layout.main_pop_placard_layout, null);
        this.setContentView(layout);
        // A transparent background plus the layout-fullscreen flags let the match-parent layout
        // draw over the whole screen, behind the status bar as well.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initView ends by calling show(), so callers do not need a separate show call.
        initView();
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
        // The adapter already exists from the constructor, so a listener set afterwards is passed
        // straight through.
        if (adapter != null) adapter.setOnNoticeClickListener(onNoticeClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Queues the first carousel step; later steps come from onPageScrolled.
        HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);//定时轮播图
    }

    private void initView() {
        layoutDialog = findViewById(R.id.layout_dialog);
        viewpager = (CanotSlidingViewpager) findViewById(R.id.viewpager);
        btnCancel = ((Button) findViewById(R.id.btn_cancel));
        notice_indicator = (LinearLayout) findViewById(R.id.notice_indicator);
        // The handler is cleared first so the carousel cannot turn pages during the 300 ms shrink.
        btnCancel.setOnClickListener(v -> {
            isCancel = true;
            HandlerUtils.removeCallbacksAndMessages(handler);
            dismissAnimation(300);
        });

        initAdvertistmentInfos();
        show();
    }

    @Override
    public void show() {
        // Each show replays the grow animation from 0.1 to full scale over 300 ms.
        super.show();
        showAnimation(300);
    }

    private void showAnimation(int duration) {
        startAnimatorSet = new AnimatorSet();
        startAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(layoutDialog, "scaleX", 0.1f, 0.5f, 1.0f).setDuration(duration),
                ObjectAnimator.ofFloat(layoutDialog, "scaleY", 0.1f, 0.5f, 1.0f).setDuration(duration)
        );
        startAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (layoutDialog != null) layoutDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        startAnimatorSet.start();
    }

    /**
     * Kept so that dismissAnimation can stop a grow animation that is still running.
     */
    AnimatorSet startAnimatorSet;

    /**
     * 初始化广告列表数据
     */
    private void initAdvertistmentInfos() {
        adapter = new PlacardApater(messageBeanList, context);
        viewpager.setAdapter(adapter);
        adapter.setOnNoticeClickListener(onNoticeClickListener);
        viewpager.forbid2Index(0, messageBeanList.size());
        initIndicator(messageBeanList);
        //广告页面内容发生变化时的监听器
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size check avoids a modulo by zero. Positions beyond the list wrap to a dot;
                // for example, with 3 messages, page 4 selects dot 1.
                if (messageBeanList.size() > 0) {
                    setCurrIndicator(position % messageBeanList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Any scroll, manual or from the carousel, drops a pending step and queues a new
                // one, so the next automatic move comes CAROUSEL_TIME after the last movement.
                if (handler.hasMessages(WHAT_CAROUSEL)) {
                    handler.removeMessages(WHAT_CAROUSEL);
                }
                HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);
            }
        });
    }

    private void dismissAnimation(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(layoutDialog, "scaleX", 1.0f, 0.5f, 0.1f).setDuration(duration),
                ObjectAnimator.ofFloat(layoutDialog, "scaleY", 1.0f, 0.5f, 0.1f).setDuration(duration)
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // dismiss waits for the end of the shrink so that the animation is visible.
                dismiss();
            }
        });
        animatorSet.start();
        // Listeners are removed before cancel so the cancelled grow animation fires no callbacks.
        if (startAnimatorSet != null) {
            startAnimatorSet.removeAllListeners();
            startAnimatorSet.cancel();
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_CAROUSEL) { //轮播图
                if (viewpager != null) {
                    int currIndex = viewpager.getCurrentItem();
                    // Moves one page forward per message. The scroll this causes runs
                    // onPageScrolled, which queues the next message and keeps the loop going.
                    viewpager.setCurrentItem(currIndex + 1);
                }
            }
        }
    };

    /**
     * 初始化广告指示符
     */
    private void initIndicator(List<MessageBean> messageBeanList) {
        // No dots are built for zero or one message, which leaves setCurrIndicator with no
        // children to update.
        if (messageBeanList.size() > 1) {
            for (int i = 0; i < messageBeanList.size(); i++) {
                View indicator = mInflater.inflate(R.layout.main_item_notice_indicator, notice_indicator, false);
                notice_indicator.addView(indicator);
            }
            {
                // The first dot starts out selected, widened to dimen16 with the solid drawable to
                // match page 0.
                View first_indicator = notice_indicator.getChildAt(0);
                ViewGroup.LayoutParams params = first_indicator.getLayoutParams();
                params.width = dimen16;
                first_indicator.setLayoutParams(params);
                first_indicator.setBackgroundResource(R.drawable.adapter_shape_circle_ffffff_r4);
            }
        }
    }

    /**
     * 设置选中的广告指示符
     */
    private void setCurrIndicator(int position) {
        // Resets every dot to the narrow translucent style, then widens and whitens only the dot
        // at position.
        for (int i = 0; i < notice_indicator.getChildCount(); i++) {
            View indicator = notice_indicator.getChildAt(i);
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            params.width = dimen6;
            indicator.setBackgroundResource(R.drawable.adapter_shape_circle_80ffffff);
            if (position == i) {
                params.width = dimen16;
                indicator.setBackgroundResource(R.drawable.adapter_shape_circle_ffffff_r4);
            }
            indicator.setLayoutParams(params);
        }
    }
}
