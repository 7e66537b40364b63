/*
 * Renders one anonymous survey card with up to three answer slots (yes, common and no). Once an
 * answer is known, the card collapses to the common slot showing that answer. setData stores the
 * bean, and setViewData picks the answered layout or the option layout from the bean's answered
 * flag and option count. A slot click writes its option into the shared bean and hands the bean to
 * the event callback. When the bean comes back with its animation flag set, the chosen slot slides
 * sideways and setAnsweredView runs when the slide ends, while animationFlag and
 * operateObjectAnimator let a window visibility change cut the slide short.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.AnonymousOptionBean;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.LayoutAnonymousSurveyBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelAnonymousSurveyChildView extends BaseTravelView<LayoutAnonymousSurveyBinding> {

    /**
     * Slide duration in milliseconds for startTransAnim. It is set to 500 whenever an unanswered
     * card with options is bound, and stays 0 before that.
     */
    private int animationTime;
    private int position;
    private AnonymousSurveyBean anonymousSurveyBean;
    /**
     * Options behind the yes, common and no slots, which the click listeners read. Each one is
     * only set for the slots that the current option count shows.
     */
    private AnonymousOptionBean optionBean0;
    private AnonymousOptionBean optionBean1;
    private AnonymousOptionBean optionBean2;
    /**
     * Pixel side margins for the slot row, resolved once in initViews. The value of four is used
     * for one or three options, and forty-eight for two.
     */
    private int dime4;
    private int dime48;

    public TravelAnonymousSurveyChildView(Context context) {
        super(context);
    }

    public TravelAnonymousSurveyChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelAnonymousSurveyChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void initViews() {
        super.initViews();

        // Resolved here because setViewData, which runs later from setData, reads these margins.
        dime4 = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx4);
        dime48 = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx48);

        viewBinding.tvTravelingComplainQuestion.getPaint().setFakeBoldText(true);

        // Each slot copies its option into the bean before calling back, so the receiver learns
        // which answer was tapped. A tap does nothing until setData has supplied a bean.
        viewBinding.clAnonymousYes.setOnClickListener(v -> {

            if(mITravelViewEventCallBack != null){
                if(anonymousSurveyBean!=null){
                    anonymousSurveyBean.setOptionBean(optionBean0);
                    mITravelViewEventCallBack.onClick(v,anonymousSurveyBean);
                }
            }
        });
        viewBinding.clAnonymousCommon.setOnClickListener(v -> {
            if(mITravelViewEventCallBack != null){
                if(anonymousSurveyBean!=null){
                    anonymousSurveyBean.setOptionBean(optionBean1);
                    mITravelViewEventCallBack.onClick(v,anonymousSurveyBean);
                }
            }
        });
        viewBinding.clAnonymousNo.setOnClickListener(v -> {
            if(mITravelViewEventCallBack != null){
                if(anonymousSurveyBean!=null){
                    anonymousSurveyBean.setOptionBean(optionBean2);
                    mITravelViewEventCallBack.onClick(v,anonymousSurveyBean);
                }
            }
        });
    }

    /**
     * Ignores a null bean or a view whose binding is not ready. The bean is kept by reference, so
     * setViewData's changes to the answered and selected state land in the caller's list item.
     */
    public void setData(AnonymousSurveyBean bean) {
        if(viewBinding==null||bean==null){
            return;
        }
        anonymousSurveyBean = bean;
        position = anonymousSurveyBean.getItemPosition();
        setViewData();
    }

    private void setViewData() {
        viewBinding.tvTravelingComplainQuestion.setText(anonymousSurveyBean.getReferenceDesc().trim());

        // For an answered survey with no stored selection, the first option in the list is shown
        // as the selected one.
        if(anonymousSurveyBean.getAnswered()==1){
            if(TextUtils.isEmpty(anonymousSurveyBean.getSelectedOptionDesc())&&anonymousSurveyBean.getOptionDetailList().size()>0){
                AnonymousOptionBean operateOptionBean = anonymousSurveyBean.getOptionDetailList().get(0);
                anonymousSurveyBean.setSelectedOptionDesc(operateOptionBean.getOptionDesc());
                anonymousSurveyBean.setSelectedOptionImage(operateOptionBean.getOptionImage());
            }
            // Answered cards always show the answer in the common slot, whichever slot it came
            // from.
            setAnsweredView();
        }else {
            // An unanswered card with an empty option list keeps whatever the view showed before.
            if(anonymousSurveyBean.getOptionDetailList().size()>0){
                animationTime = 500;
                List<AnonymousOptionBean> optionDetailList = anonymousSurveyBean.getOptionDetailList();
                int viewCont = optionDetailList.size();
                int index = anonymousSurveyBean.getOptionIndex();

                // Clears any slide left on a recycled view before the slots are filled again.
                viewBinding.clAnonymousYes.clearAnimation();
                viewBinding.clAnonymousNo.clearAnimation();
                viewBinding.clAnonymousCommon.clearAnimation();

                // A single option sits alone in the common slot and never slides, since the
                // animation step below needs more than one option.
                if(viewCont==1){
                    optionBean1 = optionDetailList.get(0);

                    viewBinding.clAnonymousYes.setVisibility(View.GONE);
                    viewBinding.clAnonymousNo.setVisibility(View.GONE);

                    viewBinding.clAnonymousCommon.setVisibility(View.VISIBLE);
                    viewBinding.tvAnonymousCommon.setText(optionBean1.getOptionDesc());
                    viewBinding.clAnonymousCommon.setEnabled(true);
                    setImg(optionBean1.getOptionImage(),viewBinding.ivAnonymousCommon);

                    setMargin(viewBinding.rlAnonymous,dime4,dime4);
                }else if(viewCont==2){
                    viewBinding.clAnonymousCommon.setVisibility(View.GONE);

                    viewBinding.clAnonymousYes.setVisibility(View.VISIBLE);
                    viewBinding.clAnonymousNo.setVisibility(View.VISIBLE);
                    viewBinding.clAnonymousYes.setEnabled(true);
                    viewBinding.clAnonymousNo.setEnabled(true);

                    optionBean0 = optionDetailList.get(0);
                    viewBinding.tvAnonymousYes.setText(optionBean0.getOptionDesc());
                    setImg(optionBean0.getOptionImage(),viewBinding.ivAnonymousYes);

                    optionBean2 = optionDetailList.get(1);
                    viewBinding.tvAnonymousNo.setText(optionBean2.getOptionDesc());
                    setImg(optionBean2.getOptionImage(),viewBinding.ivAnonymousNo);

                    setMargin(viewBinding.rlAnonymous,dime48,dime48);
                    // With two options the index refers to the three-slot layout
                    if(index>0)
                        index--;
                }else if(viewCont==3){
                    viewBinding.clAnonymousYes.setVisibility(View.VISIBLE);
                    viewBinding.clAnonymousCommon.setVisibility(View.VISIBLE);
                    viewBinding.clAnonymousNo.setVisibility(View.VISIBLE);
                    viewBinding.clAnonymousYes.setEnabled(true);
                    viewBinding.clAnonymousCommon.setEnabled(true);
                    viewBinding.clAnonymousNo.setEnabled(true);

                    optionBean0 = optionDetailList.get(0);
                    viewBinding.tvAnonymousYes.setText(optionBean0.getOptionDesc());
                    setImg(optionBean0.getOptionImage(),viewBinding.ivAnonymousYes);

                    optionBean1 = optionDetailList.get(1);
                    viewBinding.tvAnonymousCommon.setText(optionBean1.getOptionDesc());
                    setImg(optionBean1.getOptionImage(),viewBinding.ivAnonymousCommon);

                    optionBean2 = optionDetailList.get(2);
                    viewBinding.tvAnonymousNo.setText(optionBean2.getOptionDesc());
                    setImg(optionBean2.getOptionImage(),viewBinding.ivAnonymousNo);

                    setMargin(viewBinding.rlAnonymous,dime4,dime4);
                }
                // Runs once per answer. The flag is cleared and answered is set to 1 first, so a
                // later rebind of the same bean takes the answered branch instead of replaying the
                // slide.
                if(viewCont>1&&anonymousSurveyBean.isOptionAnimation()){

                    anonymousSurveyBean.setOptionAnimation(false);
                    anonymousSurveyBean.setAnswered(1);
                    anonymousSurveyBean.setSelectedOptionDesc(optionDetailList.get(index).getOptionDesc());
                    anonymousSurveyBean.setSelectedOptionImage(optionDetailList.get(index).getOptionImage());
                    // Gets the slot index before the two-option adjustment, because
                    // optionViewAnimation works in slot positions, not list positions.
                    optionViewAnimation(anonymousSurveyBean.getOptionIndex());
                }
            }
        }
    }

    /**
     * Casts to LinearLayout parameters, so the view passed in must sit directly inside a
     * LinearLayout.
     */
    private void setMargin(View view,int left,int right){

        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin=left;
        params.rightMargin=right;
        view.setLayoutParams(params);
    }

    /**
     * An empty URL or missing context leaves the previous image on the ImageView. Disk caching is
     * off and the memory cache stays on, so a bitmap no longer held in memory is loaded again from
     * its source.
     */
    private void setImg(String picUrl, ImageView imageView) {
        if(mContext == null || TextUtils.isEmpty(picUrl))
            return;
        RequestOptions myOptions = new RequestOptions();
        myOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);
        Glide.with(mContext).asBitmap().load(picUrl).apply(myOptions).into(imageView);
    }

    /**
     * Index 0 hides the other slots and slides yes right by the common slot's left offset, and
     * index 2 slides no left by the same distance. Index 1 skips the slide because the answered
     * state already uses the common slot, and any other value leaves the slots unchanged.
     */
    private void optionViewAnimation(int index) {
        if(index==0){
            viewBinding.clAnonymousCommon.setVisibility(View.GONE);
            viewBinding.clAnonymousNo.setVisibility(View.GONE);
            startTransAnim(viewBinding.clAnonymousYes,viewBinding.clAnonymousCommon.getLeft());
        }else if(index==1){
            setAnsweredView();
        }else if(index==2){
            viewBinding.clAnonymousYes.setVisibility(View.GONE);
            viewBinding.clAnonymousCommon.setVisibility(View.GONE);
            startTransAnim(viewBinding.clAnonymousNo,-viewBinding.clAnonymousCommon.getLeft());
        }
    }

    /**
     * Disables every slot so a finished card cannot be answered again. The common slot is then
     * reused for the stored selection text and image.
     */
    private void setAnsweredView() {
        if(viewBinding==null){
            return;
        }
        viewBinding.clAnonymousYes.setEnabled(false);
        viewBinding.clAnonymousCommon.setEnabled(false);
        viewBinding.clAnonymousNo.setEnabled(false);

        viewBinding.clAnonymousNo.setVisibility(View.GONE);
        viewBinding.clAnonymousYes.setVisibility(View.GONE);
        viewBinding.tvAnonymousCommon.setText(anonymousSurveyBean.getSelectedOptionDesc());
        setImg(anonymousSurveyBean.getSelectedOptionImage(),viewBinding.ivAnonymousCommon);
        viewBinding.clAnonymousCommon.setVisibility(View.VISIBLE);
    }
    /**
     * True from startTransAnim until its slide ends or is cancelled.
     */
    private boolean animationFlag;
    private ConstraintLayout operateObjectAnimator;
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A pending slide is cancelled and the answered state is applied at once, so a card whose
        // window changes visibility mid-slide does not stay half moved.
        if(animationFlag){
            animationFlag = false;
            if(operateObjectAnimator!=null)
                operateObjectAnimator.clearAnimation();
            setAnsweredView();
        }
    }

    /**
     * left is the horizontal end offset in pixels; the vertical position stays fixed.
     */
    private void startTransAnim(ConstraintLayout operateObject,int left) {
        animationFlag = true;
        operateObjectAnimator = operateObject;

        // Starts from the view's current translationX and moves only along x.
        TranslateAnimation animation =
                new TranslateAnimation(operateObject.getTranslationX(),left,
                        0, 0);
        animation.setFillEnabled(true);
        animation.setDuration(animationTime);
        animation.setInterpolator(new LinearInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                animationFlag = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the flag here stops onWindowVisibilityChanged from applying the
                // answered view a second time.
                animationFlag = false;
                setAnsweredView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Attached rather than started, so the slide plays once the view is next drawn, for
        // example after the banner rebinds its pages.
        operateObject.setAnimation(animation);
    }
}
