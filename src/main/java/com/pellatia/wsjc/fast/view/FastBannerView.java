/*
 * Shows a notice banner whose marquee flips vertically through announcements; each notice's type
 * chooses the icon and background, and its jump fields decide whether an arrow shows. bindData
 * takes effect once per instance. It copies the list, adds a default notice when empty, flips only
 * for more than one item, reports each real notice to analytics, and slides the whole view into
 * place. A delayed hook then follows the marquee's in-animation to restyle the banner for each
 * newly shown notice, and an optional callback is told when the slide-in ends.
 */
package com.pellatia.wsjc.fast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.MarqueeItemClickUtils;
import com.pellatia.passenger_adapter.widget.BaseView;
import com.pellatia.passenger_adapter.widget.SafeTrainMarquee;
import com.pellatia.wsjc.travel.databinding.TravelBannerViewBinding;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wswidget.marquee.AnimationListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FastBannerView extends BaseView<TravelBannerViewBinding> implements DataBinder<List<NoticeResp>> {

    /**
     * Set at the end of bindData; once true, later bindData calls return at once, so a new notice
     * list is not shown.
     */
    private boolean isBindData;

    public FastBannerView(Context context) {
        super(context);
    }

    public FastBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The background stays hidden until doAnimation makes it visible at the start of the
        // slide-in.
        viewBinding.bgImageView.setVisibility(INVISIBLE);
    }

    @Override
    public void bindData(List<NoticeResp> data) {
        if(isBindData){
            return;
        }
        viewBinding.contranstBannerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed child index is checked against the caller's list, not messageList;
                // when only the default notice is shown (data null or empty), 0 is not below size
                // 0, so the click does nothing.
                int position = viewBinding.adapterServiceTvBannerTitle.getDisplayedChild();
                if (data!=null&&position < data.size()) {
                    NoticeResp noticeResp = data.get(position);
                    MarqueeItemClickUtils.marqueeItemClick(getContext(), noticeResp,"快车");
                }
            }
        });
        // Working copy, so the default notice is never added to the caller's list.
        List<NoticeResp> messageList = new ArrayList<>();
        if (data!=null&&!data.isEmpty()) {
            messageList.addAll(data);
        }


        // Guarantees at least one item, so the marquee and the first-item styling always have
        // something to show.
        if (messageList.isEmpty()) {
            NoticeResp noticeResp = new NoticeResp();
            noticeResp.setContent("用万顺APP叫车本地司机熟人熟路");
            messageList.add(noticeResp);
        }
        NoticeResp firstData;
        if (messageList.size() > 0) {
            // The first notice styles the banner right away, because the animation hook reacts
            // only when a later item animates in.
            firstData = messageList.get(0);
            changeCouponBanner(firstData.getAnnouncementType());
            changeBg(firstData.getAnnouncementType());
            viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(firstData) ? View.VISIBLE : View.INVISIBLE);
        }
        SafeTrainMarquee adapter = new SafeTrainMarquee(getContext());
        // Flipping is stopped before the marquee factory is replaced.
        viewBinding.adapterServiceTvBannerTitle.stopFlipping();
        if (messageList.size() > 1) {
            // Bottom-in and top-out animations are set only when there is more than one notice to
            // flip through.
            viewBinding.adapterServiceTvBannerTitle.setInAndOutAnim(R.anim.wswidget_in_bottom, R.anim.wswidget_out_top);
        }
        adapter.setData(messageList);
        viewBinding.adapterServiceTvBannerTitle.setMarqueeFactory(adapter);
        if (messageList.size() > 1) {
            viewBinding.adapterServiceTvBannerTitle.startFlipping();
        } else {
            viewBinding.adapterServiceTvBannerTitle.stopFlipping();
        }
        // After a 500 ms delay the restyling hook is attached to whatever in-animation the marquee
        // then has; if it returns null, no hook is attached.
        viewBinding.adapterServiceTvBannerTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCurrentLoopView(messageList);
            }
        }, 500);

        // One analytics event per notice in the caller's list; the default notice is not reported.
        if(data!=null&&data.size()>0){
            for(NoticeResp resp:data){
                SensorsDataPutMange.getMessageNoticeViewDataTrack(resp,"快车");
            }
        }
        doAnimation();
        isBindData=true;
    }

    /**
     * Registers a listener on the marquee's current in-animation. On each end it calls itself
     * again, which attaches a fresh listener to the current in-animation and keeps the restyling
     * going across flips.
     */
    private void getCurrentLoopView(final List<NoticeResp> dataList) {
        Animation ani = viewBinding.adapterServiceTvBannerTitle.getInAnimation();
        if (ani != null) {
            ani.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Errors while restyling are printed and swallowed so the marquee keeps
                    // flipping.
                    try {
                        int position = viewBinding.adapterServiceTvBannerTitle.getDisplayedChild();
                        if (dataList!=null&&position < dataList.size()) {
                            NoticeResp data = dataList.get(position);
                            if (data != null) {
                                int type = data.getAnnouncementType();
                                // Any non-zero type counts as special; moving from a type 0 notice
                                // to a type 5 notice changes the flag from false to true and plays
                                // the icon fade-in once, while two special notices in a row play
                                // nothing.
                                boolean showRedBag = type != 0;
                                changeCouponBanner(data.getAnnouncementType());
                                changeBg(data.getAnnouncementType());
                                viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(data) ? View.VISIBLE : View.INVISIBLE);
                                viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(data) ? View.VISIBLE : View.INVISIBLE);
                                if (lastShowRedBag != showRedBag) {
                                    Animation redBagAlphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.redbag_alpha_in);
                                    viewBinding.ivRedBag.startAnimation(redBagAlphaAnimation);
                                }
                                lastShowRedBag = showRedBag;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getCurrentLoopView(dataList);
                }
            });
        }
    }


    /**
     * 上一条公告是否为非普通类型
     */
    private boolean lastShowRedBag;

    /**
     * 根据公告类型设置图标
     *
     */
    private void changeCouponBanner(int announcementType) {
        // Types 1, 2 and 5 get the red bag icon and 6 the king icon; 0, 3, 4 and any other value
        // keep the plain notice icon, since the default branch leaves the initial value.
        int img = com.pellatia.wsjc.fast.R.drawable.travel_notice_img;
        switch (announcementType) {
            case 0:
                img = com.pellatia.wsjc.fast.R.drawable.travel_notice_img;
                break;
            case 1:
            case 2:
            case 5:
                img = com.pellatia.wsjc.fast.R.drawable.travel_ic_red_bag;
                break;
            case 6:
                img = com.pellatia.wsjc.fast.R.drawable.travel_ic_king;
                break;
            case 3:
            case 4:
                img = com.pellatia.wsjc.fast.R.drawable.travel_notice_img;
                break;
            default:
                break;
        }
        viewBinding.ivRedBag.setImageResource(img);
    }

    /**
     * 设置背景图
     */
    private void changeBg(int announcementType) {
        // Same grouping as the icon: 1, 2 and 5 use the red bag background, 6 the king background,
        // and every other value the normal background.
        int bagImg = com.pellatia.wsjc.fast.R.drawable.travel_notice_normal_bg;
        switch (announcementType) {
            case 0:
                bagImg = com.pellatia.wsjc.fast.R.drawable.travel_notice_normal_bg;
                break;
            case 1:
            case 2:
            case 5:
                bagImg = com.pellatia.wsjc.fast.R.drawable.travel_notice_redbag_bg;
                break;
            case 6:
                bagImg = com.pellatia.wsjc.fast.R.drawable.travel_notice_king_bg;
                break;
            case 3:
            case 4:
                bagImg = com.pellatia.wsjc.fast.R.drawable.travel_notice_normal_bg;
                break;
            default:
                break;
        }
        viewBinding.bgImageView.setImageResource(bagImg);
    }

    /**
     * 判断是否可以展示icon指示
     *
     * @param data
     * @return
     */
    private boolean canShowArrow(NoticeResp data) {
        // The arrow is hidden only when the notice has jumpType 1 or an empty jumpUrl, unless it
        // is type 1 with hasShowAppGiftFront 1. For example, jumpType 1 with type 0 hides it,
        // jumpType 1 with type 1 and the gift flag 1 shows it, and jumpType 0 with a non-empty URL
        // shows it.
        return !((data.getJumpType() == 1 || TextUtils.isEmpty(data.getJumpUrl())) && !(data.getAnnouncementType() == 1 && data.getHasShowAppGiftFront() == 1));
    }

    private ObjectAnimator objectAnimator;

    private void doAnimation() {
        viewBinding.bgImageView.setVisibility(VISIBLE);
        // Slides the whole view from its measured height up to its resting place over 200 ms; if
        // the view has not been measured yet, the start offset is 0 and no visible slide happens.
        objectAnimator = ObjectAnimator.ofFloat(this, "translationY", new float[]{getMeasuredHeight(), 0}).setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                viewBinding.ivRedBag.setVisibility(View.VISIBLE);
                viewBinding.marqueeViewLl.setVisibility(VISIBLE);
                if (callBack != null) {
                    callBack.onAnimationEnd();
                }
            }

        });
        objectAnimator.start();
    }


    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Only a running animator is cancelled and cleared; cancel also triggers onAnimationEnd,
        // so the icon, marquee and callback are still shown and notified.
        if (objectAnimator != null && objectAnimator.isRunning()) {
            objectAnimator.cancel();
            objectAnimator=null;
        }
    }
    private AnimationCallBack callBack;
    /**
     * Optional; a null callback is skipped when the slide-in ends.
     */
    public void setAnimationCallBack(AnimationCallBack callBack){
        this.callBack=callBack;
    }
    public interface AnimationCallBack{
        /**
         * 弹窗动画结束的时候
         */
        void onAnimationEnd();
    }
}
