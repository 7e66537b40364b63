/*
 * Fragment that shows a countdown of reward tiers for one order. The order id and identity type
 * come from fragment arguments and are sent to the wait-reward endpoint. On success, processData
 * works out how many seconds have passed since order creation and which tier is current.
 * createView then builds one seek bar, icon, label and remark per tier inside the progress
 * ConstraintLayout. After that a one-second timer runs refreshData, which updates the
 * remaining-time text, and setStatus, which fills bars, moves the thumb, shakes reached icons and
 * advances timeProgress. All of these share timeProgress, timeTotal, currentTick and the per-tier
 * view ids.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.RewardBagBean;
import com.pellatia.wsjc.hitch.bean.RewardBagResponseBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.lang.reflect.Field;
import java.util.List;

public class WaitAwardFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {

    public static final int MATCH_PARENT = -1;  //ViewGroup.LayoutParams.MATCH_PARENT
    public static final int WRAP_CONTENT = -2;  //ViewGroup.LayoutParams.WRAP_CONTENT

    @BindView(R2.id.tv_time) TextView timeTV;
    @BindView(R2.id.tv_find) TextView findTV;
    @BindView(R2.id.cl_progress) ConstraintLayout rootViewCL;
    @BindView(R2.id.root) ConstraintLayout root;

    /**
     * Set in requestSuccess; the click handler reads the H5 link from it, and every refresh
     * indexes mRewardBag by tier.
     */
    private RewardBagResponseBean mRewardBagResponse = null;
    private List<RewardBagBean> mRewardBag = null;

    private TimerUtils timer;
    /**
     * Threshold in seconds of the last tier reached; the current bar's progress is timeProgress
     * minus this value.
     */
    private int timeTotal = 0;
    /**
     * Seconds elapsed since order creation; seeded in processData and raised by one at the end of
     * each setStatus call.
     */
    private int timeProgress = 0;
    /**
     * Number of reward tiers; stays 0 until a non-empty list arrives, and then createView and
     * setStatus loop over exactly this many.
     */
    private int tickCount = 0;
    /**
     * Index of the tier being counted down to; refreshData advances it when its threshold is hit.
     */
    private int currentTick = 0;

    /**
     * Pixel sizes filled in at the start of createView, which getPaddingValue and the layout code
     * depend on.
     */
    private int pxValue2;   //2dp
    private int pxValue4;   //4dp
    private int pxValue6;   //6dp
    private int pxValue28;   //28dp

    private String textColor;
    /**
     * Thumb drawable that setStatus moves from a finished bar to the next one.
     */
    private Drawable thumbD;
    private String mOrderId;    //订单ID
    private int identityType;   //身份类型

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_wait_award;
    }

    /**
     * Keys written here must match the ones initDatas reads back.
     */
    public static WaitAwardFragment newInstance(String orderID, int identityType) {
        Bundle args = new Bundle();
        WaitAwardFragment fragment = new WaitAwardFragment();
        args.putString("ORDER_ID", orderID);
        args.putInt("IDENTITY_TYPE", identityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDatas() {
        // Highlight color used by processTextStr for the time and tier-number spans.
        textColor = SpannableUtils.getColor(getActivity(), R.color.hitch_color_auxiliary);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("ORDER_ID");
            identityType = bundle.getInt("IDENTITY_TYPE");
        }
    }

    @Override
    protected void initView() {
        // Kept hidden until reward data arrives and processData makes it visible.
        root.setVisibility(View.GONE);
        // The timer calls refreshData on each tick; it is started at the end of createView and
        // stopped in onDestroyView.
        timer = new TimerUtils(this::refreshData);
    }

    /**
     * 创建每一笔优惠的进度条、图标和文字
     */
    private void createView() {
        // Each tier i gets view ids 2000+i (bar), 3000+i (icon), 4000+i (label) and 5000+i
        // (remark). Constraints chain through these ids: bar i runs from icon i-1, or the parent's
        // left, to icon i. setStatus finds views by the same ids.
        int rootId = rootViewCL.getId();
        pxValue2 = DensityUtil.dp2px(mContext, 2f);
        pxValue4 = DensityUtil.dp2px(mContext, 4f);
        pxValue6 = DensityUtil.dp2px(mContext, 6f);
        pxValue28 = DensityUtil.dp2px(mContext, 28f);
        thumbD = getResources().getDrawable(R.mipmap.hitch_ic_wait_award_start);
        for (int i = 0; i < tickCount; i++) {
            RewardBagBean bag = mRewardBag.get(i);
            // Tier threshold in seconds from order creation; below it is turned into this bar's
            // own span.
            int progress = bag.getSendRewardLadderMinSecond();//进度
            String text = bag.getSendRewardLadderMin();
            boolean last = i == (tickCount - 1);
            // Each tier's bar id is i+2000.
            int id = i + 2000;
            int idV = i + 3000;
            int textID = i + 4000;
            int textRemarks = i + 5000;
            int marginLeft = 0;

            SeekBar seekBar = new SeekBar(mContext);

            ConstraintLayout.LayoutParams seekBarLayout = new ConstraintLayout.LayoutParams(0, WRAP_CONTENT);
            seekBar.setId(id);
            // If the first threshold is zero or less, the reward applies at once, so no bar is
            // shown and its max is 0. Otherwise the bar carries the moving thumb and a 6dp left
            // margin.
            if (i == 0) {
                if (progress <= 0) {
                    seekBar.setVisibility(View.GONE);
                    progress = 0;//初始的时候需要为0
                } else {
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar.setThumb(thumbD);
                    marginLeft = pxValue6;
                }
                seekBarLayout.leftToLeft = rootId;
            } else {
                // For later tiers the bar covers only the gap since the previous threshold. For
                // example, thresholds 60 and 180 give a max of 120 for the second bar.
                int stickPadding = mRewardBag.get(i - 1).getSendRewardLadderMinSecond();
                if (stickPadding <= 0) {
                    // A previous threshold of zero or less means this bar is where counting
                    // starts, so it shows the thumb right away.
                    seekBar.setThumb(thumbD);
                } else {
                    // An empty rectangle shape acts as an invisible thumb until setStatus hands
                    // thumbD to this bar.
                    Drawable thumbD = new ShapeDrawable(new RectShape());
                    seekBar.setThumb(thumbD);//设置thumb空白对象隐藏
                }
                progress = progress - stickPadding;
                // idV - 1 is the previous tier's icon, so the bar starts where that icon ends.
                seekBarLayout.leftToRight = idV - 1;
                marginLeft = 0;
            }

            //进度条的高度设置为6dp
            try {
                // Sets track fields declared on the seek bar's superclass and grand-superclass
                // (the ProgressBar height limits), so the track is 6dp high and not split around
                // the thumb. Any failure is printed and leaves the default look.
                Class seekClass = seekBar.getClass().getSuperclass().getSuperclass();
                Field field1 = seekBar.getClass().getSuperclass().getDeclaredField("mSplitTrack");
                Field field2 = seekClass.getDeclaredField("mMaxHeight");
                Field field3 = seekClass.getDeclaredField("mMinHeight");
                field1.setAccessible(true);
                field1.set(seekBar, false);
                field2.setAccessible(true);
                field2.set(seekBar, pxValue6);//高
                field3.setAccessible(true);
                field3.set(seekBar, pxValue6);//高
            } catch (Exception e) {
                e.printStackTrace();
            }

            seekBarLayout.topToTop = rootId; //上下均等
            seekBarLayout.bottomToBottom = rootId;
            seekBarLayout.rightToLeft = idV;
            seekBarLayout.leftMargin = marginLeft;
            seekBar.setLayoutParams(seekBarLayout);
            // The max equals the tier's span in seconds, so progress can be set directly to
            // seconds elapsed within the tier.
            seekBar.setMax(progress);//最大进度
            seekBar.setFocusable(false); // 设置不自动获得焦点
            // Disabled so the user cannot drag the bar; progress changes only through setStatus.
            seekBar.setEnabled(false);// 设置不拖拽
            seekBar.setThumbOffset(0);
            seekBar.setPadding(0, 0, 0, 0);
            seekBar.setPaddingRelative(0, 0, 0, 0);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.hitch_bg_wait_award_view));
            rootViewCL.addView(seekBar);

            //设置各种图标显示
            ImageView imageView = new ImageView(mContext);
            imageView.setId(idV);

            ConstraintLayout.LayoutParams layoutParamsV;
            // An inner icon is 22x28dp and ends at the next tier's bar (id + 1). The last icon is
            // 28x32dp and pinned to the parent's right edge.
            if (!last) {
                int pxValue22 = DensityUtil.dp2px(mContext, 22f); //22dp
                layoutParamsV = new ConstraintLayout.LayoutParams(pxValue22, pxValue28);
                layoutParamsV.rightToLeft = id + 1;
            } else {
                int pxValue32 = DensityUtil.dp2px(mContext, 32f); //32dp
                layoutParamsV = new ConstraintLayout.LayoutParams(pxValue28, pxValue32);//最后一张图的高度比较特殊
                layoutParamsV.rightToRight = rootId;
            }

            layoutParamsV.topToTop = rootId;
            layoutParamsV.bottomToBottom = rootId;
            layoutParamsV.leftToRight = id;

            imageView.setLayoutParams(layoutParamsV);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            rootViewCL.addView(imageView);

            //设置图片默认状态
            String url;
            int normalImage;
            // A receiveState of 1 marks a tier already reached: its bar is filled and its open
            // image is used.
            if (bag.getReceiveState() == 1) {
                url = bag.getOpenPic();
                normalImage = R.mipmap.hitch_ic_wait_award_middle_open;
                seekBar.setProgress(seekBar.getMax());
            } else {
                url = bag.getClosePic();
                normalImage = R.mipmap.hitch_ic_wait_award_middle_close;
            }

            //图片设置
            setImage(url, imageView, normalImage);

            //设置text
            TextView textView = new TextView(mContext);
            ConstraintLayout.LayoutParams textViewParams = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            textView.setId(textID);

            // The label is centered under the icon; the last tier uses a smaller top margin
            // because its icon is taller.
            textViewParams.topToBottom = idV;
            textViewParams.bottomToBottom = rootId;
            textViewParams.rightToRight = idV;
            textViewParams.leftToLeft = idV;
            textViewParams.bottomMargin = pxValue6;
            if (last) {
                textViewParams.topMargin = pxValue2;
            } else {
                textViewParams.topMargin = pxValue4;
            }
            textView.setLayoutParams(textViewParams);
            textView.setMaxLines(1);
            textView.setText(text);
            textView.setTextSize(10);
            textView.setTextColor(getResources().getColor(R.color.hitch_color_333333));
            rootViewCL.addView(textView);

            //Remarks
            TextView textRemark = new TextView(mContext);
            ConstraintLayout.LayoutParams textRemarkParams = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            textRemark.setId(textRemarks);

            textRemarkParams.topToTop = rootId;
            textRemarkParams.bottomToTop = idV;
            textRemarkParams.rightToRight = idV;
            textRemarkParams.leftToLeft = idV;
            textRemarkParams.topMargin = pxValue6;
            textRemarkParams.bottomMargin = pxValue4;
            textRemark.setLayoutParams(textRemarkParams);
            textRemark.setMaxLines(1);
            textRemark.setPadding(pxValue4, 0, pxValue4, 0);
            textRemark.setBackground(getResources().getDrawable(R.drawable.hitch_bg_r6_ffffdfaa));
            textRemark.setText(bag.getRemarks());
            textRemark.setTextSize(10);
            // The remark badge above the icon is shown only for reached tiers; setStatus shows it
            // later when a tier is reached live.
            if (bag.getReceiveState() == 1) {
                textRemark.setVisibility(View.VISIBLE);
            } else {
                textRemark.setVisibility(View.GONE);
            }
            textRemark.setTextColor(getResources().getColor(R.color.hitch_color_FFFB4C53));
            textRemark.setLayoutParams(textRemarkParams);
            rootViewCL.addView(textRemark);

            // With the first bar hidden, the first icon sits at the left edge. This shift keeps
            // its centered label and remark from being cut off.
            if (seekBar.getVisibility() == View.GONE) {
                int leftMargin = getPaddingValue(textRemark, textView);
                ConstraintLayout.LayoutParams layoutParamsMargin = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                layoutParamsMargin.leftMargin = leftMargin;
                imageView.setLayoutParams(layoutParamsMargin);
            }

            // The last icon gets the same shift on the right. The progress container is then
            // re-anchored below tv_find with 6dp margins.
            boolean left = i == (tickCount - 1);
            if (left) {
                int rightMargin = getPaddingValue(textRemark, textView);
                ConstraintLayout.LayoutParams layoutParamsMargin = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                layoutParamsMargin.rightMargin = rightMargin;
                imageView.setLayoutParams(layoutParamsMargin);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                params.topToBottom = R.id.tv_find;
                params.bottomToBottom = R.id.root;
                params.rightToRight = R.id.root;
                params.leftToLeft = R.id.root;
                params.rightMargin = pxValue6;
                params.leftMargin = pxValue6;
                params.bottomMargin = pxValue6;
                rootViewCL.setLayoutParams(params);
            }
        }

        // Shows the block and runs refreshData once so the text appears at once, then starts the
        // one-second ticks.
        root.setVisibility(View.VISIBLE);
        refreshData();  //加入第一次的秒刷新

        //秒刷新
        timer.startTimer(1000);
    }

    /**
     * 获取drawable重叠基础距离
     */
    private int getPaddingValue(TextView tv1, TextView tv2) {
        //优惠间隔时间与优惠标签字体
        float tv1Width = (tv1.getPaint().measureText(tv1.getText().toString()) + tv1.getPaddingStart() + tv1.getPaddingEnd());
        // The margin is half the wider text's width minus half the 28dp icon, plus 6dp, and never
        // less than 6dp. For example, at 3x density with a 120px text: 60 - 42 + 18 = 36.
        float tv2Width = (tv2.getPaint().measureText(tv2.getText().toString()) + tv2.getPaddingStart() + tv2.getPaddingEnd());
        int padding = (int) (Math.max(tv1Width, tv2Width) / 2f - (pxValue28 / 2));
        padding = padding + pxValue6;
        return padding > pxValue6 ? padding : pxValue6;
    }

    /**
     * 刷新每秒的UI更新
     */
    private void refreshData() {
        // Works out the seconds left to the current tier. If timeProgress equals its threshold
        // exactly, the tier is marked received and timeTotal moves up. Then either the next tier
        // is targeted or, for the last tier, a negative value selects the completion text.
        RewardBagBean rewardBagBean = mRewardBag.get(currentTick);
        int tmpTime = rewardBagBean.getSendRewardLadderMinSecond();
        if (tmpTime == timeProgress) {
            rewardBagBean.setReceiveState(1);//已领取
            rewardBagBean.setStatus(true);
            timeTotal = tmpTime;
            // After the last tier, later ticks give threshold minus timeProgress below zero, which
            // keeps the completion text.
            if (currentTick == (tickCount - 1)) {
                tmpTime = -10000;
            } else {
                currentTick++;
                tmpTime = mRewardBag.get(currentTick).getSendRewardLadderMinSecond() - timeProgress;
            }
        } else {
            // For example, threshold 180 with timeProgress 100 leaves 80 seconds.
            tmpTime = tmpTime - timeProgress;
        }

        //剩余时间文案
        SpannableStringBuilder spannableString;
        // Over 60 seconds is shown as minutes and seconds (80 gives 1分20秒); exactly 60 shows as
        // 60秒. The tier number shown is one-based.
        if (tmpTime > 60) {
            spannableString = processTextStr((tmpTime / 60) + "分" + (tmpTime % 60) + "秒", String.valueOf(currentTick + 1));
        } else if (tmpTime >= 0) {
            spannableString = processTextStr(tmpTime + "秒", String.valueOf(currentTick + 1));
        } else {
            spannableString = processTextStr("", "");
        }
        timeTV.setText(spannableString);
        setStatus();
    }


    /**
     * 刷新每秒各种控件的动画和状态
     */
    private void setStatus() {
        //刷新progress状态
        for (int i = 0; i < tickCount; i++) {
            // Walks the tiers in order. It stops at the current unfinished tier after setting its
            // progress. Tiers that are done but not yet drawn get a one-time update guarded by
            // isUpdate.
            int id = i + 2000;
            int idV = i + 3000;

            RewardBagBean bag = mRewardBag.get(i);
            int status = bag.getReceiveState();
            boolean updated = bag.isStatus();

            SeekBar seekBar = this.rootView.findViewById(id);
            TextView textRemark = this.rootView.findViewById(i + 5000);

            // The current bar shows seconds elapsed since the previous threshold.
            if (i == currentTick && !updated) {
                seekBar.setProgress(timeProgress - timeTotal);
                break;
            } else if (updated && !bag.isUpdate()) {
                // The update flag makes the filled bar, the thumb handoff and the icon change
                // happen only once per tier.
                bag.setUpdate(true);

                seekBar.setThumb(null);
                seekBar.setProgress(seekBar.getMax());

                // The thumb moves to the start of the next bar; the last tier has no next bar.
                if (i < (tickCount - 1)) {
                    SeekBar seekNextBar = this.rootView.findViewById(id + 1);
                    seekNextBar.setThumb(thumbD);
                    seekNextBar.setThumbOffset(0);
                    seekNextBar.setProgress(0);
                }

                if (status == 1) {
                    textRemark.setVisibility(View.VISIBLE);
                    //抖动动画
                    ImageView iv_18du = this.rootView.findViewById(idV);
                    if (!bag.isAnimation()) {
                        bag.setAnimation(true);
                        // Shakes the icon 2px left, 100ms per pass, 8 reversed repeats. Tiers
                        // marked animated in processData skip this and switch images directly.
                        TranslateAnimation animation = new TranslateAnimation(0f, -2f, 0f, 0f);
                        animation.setInterpolator(new OvershootInterpolator());
                        animation.setDuration(100);
                        animation.setRepeatCount(8);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The open image is loaded only once the shake ends.
                                setImage(bag.getOpenPic(), iv_18du, R.mipmap.hitch_ic_wait_award_middle_open);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        iv_18du.startAnimation(animation);

                    } else {
                        setImage(bag.getOpenPic(), iv_18du, R.mipmap.hitch_ic_wait_award_middle_open);
                    }
                }
            }
        }
        // One call per timer tick, so elapsed time advances one second per refresh.
        timeProgress++;
    }

    @Override
    protected void request() {
        super.request();
        getWaitAwardData();
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // Only the wait-reward endpoint is handled. A null or empty tier list leaves the fragment
        // hidden, and exceptions such as a failed cast are printed.
        if (url.equals("/coupon/waitReward/getWaitRewardByOrderId")) {
            try {
                mRewardBagResponse = (RewardBagResponseBean) data;
                if (mRewardBagResponse != null) {
                    mRewardBag = mRewardBagResponse.getRewardBag();
                    if (mRewardBag != null) {
                        tickCount = mRewardBag.size();
                        if (tickCount > 0) {
                            processData();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFail(String url, int errCode, String errMsg) {
        super.requestFail(url, errCode, errMsg);
        if (url.equals("/coupon/waitReward/getWaitRewardByOrderId")) {
            // On failure the progress container is hidden.
            rootViewCL.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tv_find)
    public void onViewClick(View view) {
        // Opens the reward H5 page in the web view, or shows a toast when the link is empty.
        String url = mRewardBagResponse.getH5Url();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("服务器数据异常，h5Url不能为空");
            return;
        }
        HitchWebViewActivity.launch(getActivity(), url);
    }

    /**
     * 获取等待奖励数据
     */
    private void getWaitAwardData() {
        // With no order id, no request is made and the fragment stays hidden.
        if (!TextUtils.isEmpty(mOrderId)) {
            CommonReq commonReq = new CommonReq();
            commonReq.setOrderId(mOrderId);
            commonReq.setIdentityType(identityType);
            mPresenter.request("/coupon/waitReward/getWaitRewardByOrderId", commonReq, RewardBagResponseBean.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer keeps refreshData from touching views after they are torn down;
        // clearing it prevents a second stop.
        if (timer != null) {
            timer.stopTimer();
            timer = null;
        }
    }

    /**
     * 根据后台返回的当前时间和下单时间计算时间进度
     */
    private void processData() {
        //根据当前时间和订单创建时间得到时间进度
        timeProgress = (int) (mRewardBagResponse.getCurrentTime() - mRewardBagResponse.getOrderCreateTime());
        for (int i = 0; i < tickCount; i++) {
            RewardBagBean bag = mRewardBag.get(i);
            //图片预加载
            preloadImage(bag.getOpenPic());
            preloadImage(bag.getClosePic());
            int nextTickTime = bag.getSendRewardLadderMinSecond();
            currentTick = i;
            // The first tier whose threshold is still ahead becomes current. Earlier tiers are
            // marked done and animated, so they skip the shake. For example, thresholds 60, 180
            // and 300 with 200 seconds elapsed give currentTick 2 and timeTotal 180. Images of
            // tiers after the current one are not preloaded.
            if (timeProgress < nextTickTime) { //timeProgress当前时间 nextTickTime 目标时间
                break;
            }
            // If every tier has passed, currentTick ends on the last index, timeTotal holds its
            // threshold, and the completion text is shown.
            timeTotal = nextTickTime;
            bag.setAnimation(true);
            bag.setStatus(true);
        }
        root.setVisibility(View.VISIBLE);
        createView();
    }

    /**
     * 文案处理
     */
    private SpannableStringBuilder processTextStr(String text, String index) {
        SpannableStringBuilder spannableString;
        // An empty index selects the all-rewards-earned message; otherwise the remaining time and
        // tier number are highlighted.
        if (index.isEmpty()) {  //时间到了的文案
            spannableString = SpannableUtils.getInstance().addTextSpannable("恭喜您，完成本单可获得全部优惠", textColor).text2SpannableString();
        } else { //等待时间的文案
            spannableString = SpannableUtils.getInstance()
                    .addTextSpannable(text + "，", textColor)
                    .addTextSpannable("获得第")
                    .addTextSpannable(index, textColor)
                    .addTextSpannable("笔优惠（完单后发放）").text2SpannableString();
        }
        return spannableString;
    }


    /**
     * Glide加载图片
     */
    private void setImage(String imageUrl, ImageView imageView, int errorImage) {
        // The given local image is shown if the URL fails to load.
        RequestOptions options = new RequestOptions()
                .error(errorImage)
                .disallowHardwareConfig();
        Glide.with(mContext)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片预加载
     */
    private void preloadImage(String imagePath) {
        // Empty paths are skipped; others are fetched into Glide's cache ahead of display.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(mContext)
                    .load(imagePath)
                    .preload();
        }
    }
}
