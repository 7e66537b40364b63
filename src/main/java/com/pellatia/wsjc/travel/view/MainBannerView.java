/*
 * Drives the home-page notice banner from a list of NoticeResp items. bindData chooses between two
 * modes. A logged-out user with a notice returned by NoticeUtils.getAnnouncementType1 sees one
 * clickable text line. Everyone else sees a flipping marquee of the notices, or of one placeholder
 * notice when the list is null or empty. The icon, arrow and action text first follow item 0, then
 * getCurrentLoopView updates them each time the marquee's in-animation starts, using
 * lastShowRedBag to decide when the icon fades in. viewBinding comes from MainBaseView and must be
 * set before bindData runs.
 */
package com.pellatia.wsjc.travel.view;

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
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.widget.SafeTrainMarquee;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.databinding.MainBannerViewBinding;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wswidget.marquee.AnimationListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainBannerView extends MainBaseView<MainBannerViewBinding>  implements DataBinder<List<NoticeResp>> {

    public MainBannerView(Context context) {
        super(context);
    }

    public MainBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindData(List<NoticeResp> data) {
        // Looked up once and captured by the click listener below, so a tap opens the notice that
        // was present at bind time.
        final NoticeResp registerData = NoticeUtils.getAnnouncementType1(data);
        // The logged-out branch hides the marquee entirely; a logged-in user, or a list with no
        // such notice, takes the marquee branch even when the list is null.
        if (!DeviceManager.getInstance().getUserBaseInfo().isLogin() && registerData != null){
            viewBinding.unloginBenifitsTextView.setVisibility(View.VISIBLE);
            viewBinding.contranstBannerLayout.setVisibility(View.GONE);
            viewBinding.unloginBenifitsTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View clickView) {
                    MarqueeItemClickUtils.marqueeItemClick(getContext(),registerData,"\u9996\u9875");
                }
            });
            viewBinding.unloginBenifitsTextView.setText(registerData.getContent());
        }else {
            viewBinding.unloginBenifitsTextView.setVisibility(View.GONE);
            viewBinding.contranstBannerLayout.setVisibility(View.VISIBLE);
            viewBinding.contranstBannerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The displayed child index is looked up in data rather than datas, so tapping
                    // the placeholder shown for an empty list does nothing.
                    int loopView = viewBinding.adapterServiceTvBannerTitle.getDisplayedChild();
                    if (data != null && loopView < data.size()) {
                        NoticeResp announcementBean = data.get(loopView);
                        MarqueeItemClickUtils.marqueeItemClick(getContext(),announcementBean,"首页");
                    }
                }
            });
            // Works on a copy so the placeholder can be added without changing the caller's list;
            // null or empty data yields a one-item list holding the placeholder.
            List<NoticeResp> datas = new ArrayList<>();
            if (data != null && !data.isEmpty()){
                datas.addAll(data);
            }
            if (datas.isEmpty()){
                NoticeResp notice = new NoticeResp();
                notice.setContent("用示例APP叫车本地司机熟人熟路");
                datas.add(notice);
            }
            if (datas.size() > 0){
                // The first notice sets the icon, arrow and caption straight away, because the
                // animation listener updates them only when later items flip in.
                NoticeResp noticeResp = datas.get(0);
                changeCouponBanner(noticeResp.getAnnouncementType());
                viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(noticeResp) ? View.VISIBLE : View.INVISIBLE);
                // Type 6 gets a fixed action caption and every other type an empty one; the
                // caption is visible only when canShowArrow holds.
                viewBinding.mainGetTextView.setText(noticeResp.getAnnouncementType()  == 6 ? "立即查看" : "");
                viewBinding.mainGetTextView.setVisibility(canShowArrow(noticeResp) ? View.VISIBLE : View.INVISIBLE);
            }
            SafeTrainMarquee safeTrainMarquee = new SafeTrainMarquee<>(getContext());
            // Stops any flipping left from an earlier bind before new animations and data are
            // installed.
            viewBinding.adapterServiceTvBannerTitle.stopFlipping();
            // In and out animations are installed only for two or more notices, so a single notice
            // stays static.
            if (datas.size() > 1) {
                viewBinding.adapterServiceTvBannerTitle.setInAndOutAnim(R.anim.wswidget_in_bottom, R.anim.wswidget_out_top);
            }
            safeTrainMarquee.setData(datas);
            viewBinding.adapterServiceTvBannerTitle.setMarqueeFactory(safeTrainMarquee);
            if (datas.size() > 1) {
                viewBinding.adapterServiceTvBannerTitle.startFlipping();
            } else {
                viewBinding.adapterServiceTvBannerTitle.stopFlipping();
            }
            // The listener is attached after a 500 ms delay, to whatever in-animation the flipper
            // holds then; if it has none, nothing is attached and the banner keeps the state set
            // for item 0.
            viewBinding.adapterServiceTvBannerTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCurrentLoopView(datas);
                }
            }, 500);

            // An exposure event is tracked for each real notice on every bind; the placeholder is
            // never tracked.
            if (data != null && data.size() > 0) {
                for (NoticeResp announcementBean : data) {
                    SensorsDataPutMange.getMessageNoticeViewDataTrack((announcementBean), "首页");
                }
            }
        }
    }

    /**
     * 监听轮播切换，按当前公告更新图标、箭头和文案
     */
    private void getCurrentLoopView(final List<NoticeResp> datas) {
        Animation opentPgAnims = viewBinding.adapterServiceTvBannerTitle.getInAnimation();
        if (opentPgAnims != null) {
            // When the in-animation ends, this method runs again and sets a fresh listener on the
            // in-animation the flipper holds at that point.
            opentPgAnims.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationStart(Animation animation) {
                    try {
                        int loopView = viewBinding.adapterServiceTvBannerTitle.getDisplayedChild();
                        // Child indices past the end of datas are ignored, as are null entries.
                        if (datas != null && loopView < datas.size()) {
                            NoticeResp announcementBean = datas.get(loopView);
                            if (announcementBean != null) {
                                boolean toggleRedEnvelope = announcementBean.getAnnouncementType() != 0;//非普通公告时为true
                                changeCouponBanner(announcementBean.getAnnouncementType());
                                viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(announcementBean) ? View.VISIBLE : View.INVISIBLE);
                                viewBinding.mainGetTextView.setVisibility(canShowArrow(announcementBean) ? View.VISIBLE : View.INVISIBLE);
                                viewBinding.fastServiceImgArrow.setVisibility(canShowArrow(announcementBean) ? View.VISIBLE : View.INVISIBLE);
                                viewBinding.mainGetTextView.setText(announcementBean.getAnnouncementType()  == 6 ? "立即查看" : "");

                                // 状态变化时播放渐显动画
                                if (lastShowRedBag != toggleRedEnvelope) {
                                    Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.redbag_alpha_in);
                                    viewBinding.ivRedBag.startAnimation(alphaAnimation);

                                }
                                // Remembered after each start, so the fade runs only when
                                // switching between type 0 and a non-zero type: 0 to 2 fades, 2 to
                                // 5 does not.
                                lastShowRedBag = toggleRedEnvelope;

                            }
                        }
                    } catch (Exception e) {
                        // Any exception during the update is printed and swallowed, leaving the
                        // banner as it was.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getCurrentLoopView(datas);
                }
            });
        }
    }

    private void changeCouponBanner(int announcementType) {
        int drawableId = R.mipmap.fast_notice_img;
        // Types 1, 2 and 5 show the red-bag image and 6 shows the king image; 0, 3, 4 and any
        // other value keep the default notice image.
        switch (announcementType) {
            case 1:
            case 2:
            case 5:
                drawableId = R.mipmap.fast_ic_red_bag;
                break;
            case 0:
            case 3:
            case 4:
                drawableId = R.mipmap.fast_notice_img;
                break;
            case 6:
                drawableId = R.mipmap.fast_ic_king;
                break;
        }
        viewBinding.ivRedBag.setImageResource(drawableId);
    }

    /**
     * Whether the notice shown at the last animation start had a non-zero type; it starts false,
     * so the first non-zero notice triggers the fade.
     */
    boolean lastShowRedBag;

    /**
     * True when the notice has a jump to follow, meaning jumpType is not 1 and jumpUrl is
     * non-empty, or when it is type 1 with hasShowAppGiftFront equal to 1. For example, jumpType 2
     * with a URL shows the arrow, while jumpType 1 on a type-0 notice never does.
     */
    private boolean canShowArrow(NoticeResp announcementBean){
        return (announcementBean.getJumpType() != 1 && !TextUtils.isEmpty(announcementBean.getJumpUrl())) || (announcementBean.getAnnouncementType ( ) == 1 && announcementBean.getHasShowAppGiftFront () == 1);
    }
}
