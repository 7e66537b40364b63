/*
 * Shows a two-choice anonymous satisfaction survey and reports the chosen answer through
 * AnonymousQuestionListener. The constructors only keep the context, so initView must run first.
 * It inflates the layout into this view, looks up every child and wires the two label clicks, and
 * both setData and updateBtnState use those children. setData then fills the title, images and
 * labels from an AnonymousBean and picks the layout state from its direction, while updateBtnState
 * collapses the card to the chosen answer. The answer codes the clicks send, "1" for satisfied and
 * "2" for not satisfied, are the same codes setData reads back from the bean.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

public class AnonymousSurveyView extends ConstraintLayout {

    private AnonymousBean anonymousBean;
    private String passengerOrderId;
    private TextView mTitle;
    private ImageView mImgSatisfy;
    private ImageView mImgNoSatisfy;
    private TextView mTvSatisfy;
    private TextView mTvNoSatisfy;

    private RelativeLayout rlLike, rlUnlike;

    private AnonymousQuestionListener anonymousQuestionListener;

    private TextView mTvYesSupple, mTvNoSupple;

    private Context mContext;

    public AnonymousSurveyView(Context context) {
        super(context);
        this.mContext = context;
    }

    public AnonymousSurveyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public AnonymousSurveyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Stores the listener that both label clicks report to; passengerOrderId is only kept in a
     * field here.
     */
    public void initView(AnonymousQuestionListener anonymousQuestionListener, String passengerOrderId) {
        this.anonymousQuestionListener = anonymousQuestionListener;
        this.passengerOrderId = passengerOrderId;
        LayoutInflater.from(mContext).inflate(R.layout.hitch_view_survey, this);
        mTitle = findViewById(R.id.tv_survey_title);
        mTvSatisfy = findViewById(R.id.tv_like);
        mTvNoSatisfy = findViewById(R.id.tv_unlike);
        mImgSatisfy = findViewById(R.id.img_like);
        mImgNoSatisfy = findViewById(R.id.img_unlike);

        rlLike = findViewById(R.id.rl_like);
        rlUnlike = findViewById(R.id.rl_unlike);

        mTvYesSupple = findViewById(R.id.tv_yes_supple);
        mTvNoSupple = findViewById(R.id.tv_no_supple);

        mTvSatisfy.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View v) {
                  // When Utils.enableClick() returns false the tap is dropped without reaching the
                  // listener; a null listener also drops it.
                  if (!Utils.enableClick()) return;
                  if (anonymousQuestionListener != null) {
                      // Sends "1" for the satisfied label; the view does not change its own state
                      // here, so updateBtnState has to be called separately to show the selection.
                      anonymousQuestionListener.addAnonymousQuestion("1");
                  }
              }
          });

        mTvNoSatisfy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.enableClick()) return;
                if (anonymousQuestionListener != null) {
                    // Sends "2", the not-satisfied code that setData also reads from the bean's
                    // direction.
                    anonymousQuestionListener.addAnonymousQuestion("2");
                }
            }
        });
    }

    public void setData(AnonymousBean bean) {
        this.anonymousBean = bean;
        // The title is the examination text plus a space, followed by a one-space span whose
        // background is the anonymous icon, so the icon sits just after the question text.
        SpannableUtils spannableUtils = SpannableUtils.getInstance().addTextSpannable(bean.getExamination() + " ")
                .addTextSpannable(" ", new TextSpannableHelper().setDrawableBackground(mContext, (R.mipmap.hitch_icon_anonymous)));
        mTitle.setText(spannableUtils.text2SpannableString());
        // Loads the bean's image for each choice, passing the local approval or bad icon along
        // with each URL.
        ImageUtils.glide(mContext, bean.getZpic(), mImgSatisfy, R.mipmap.hitch_ic_approval, true, false, false);
        ImageUtils.glide(mContext, bean.getFpic(), mImgNoSatisfy, R.mipmap.hitch_ic_bad, true, false, false);
        mTvSatisfy.setText(bean.getZmsg());
        mTvNoSatisfy.setText(bean.getFmsg());

        // Direction "1" collapses to the satisfied state and "2" to the not-satisfied state; any
        // other value shows both choices and hides both supplementary texts.
        if (bean.getDirection().equals("1")) { //乘客满意
            updateBtnState(true);
        } else if (bean.getDirection().equals("2")) {//乘客不满意
            updateBtnState(false);
        } else {
            rlUnlike.setVisibility(VISIBLE);
            rlLike.setVisibility(VISIBLE);
            mTvYesSupple.setVisibility(GONE);
            mTvNoSupple.setVisibility(GONE);
        }
    }

    /**
     * 乘客选择满意or不满意后更新布局状态
     *
     * @param isSatisfy true==满意，false==不满意
     */
    public void updateBtnState(boolean isSatisfy) {
        // Only the chosen label gets the highlight text color and background; the other choice's
        // whole row is hidden, and only the supplementary text matching the choice stays visible.
        if (isSatisfy) {//满意
            rlUnlike.setVisibility(GONE);
            rlLike.setVisibility(VISIBLE);

            mTvYesSupple.setVisibility(VISIBLE);
            mTvNoSupple.setVisibility(GONE);

            mTvSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));

        } else {//不满意
            rlUnlike.setVisibility(VISIBLE);
            rlLike.setVisibility(GONE);

            mTvYesSupple.setVisibility(GONE);
            mTvNoSupple.setVisibility(VISIBLE);

            mTvNoSatisfy.setTextColor(Color.parseColor("#FFB04A"));
            mTvNoSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.hitch_bg_r12_fef2e5_ffb04a));
        }
    }

    /**
     * Callback for a tap on either choice, receiving "1" or "2" as the direction.
     */
    public interface AnonymousQuestionListener {
        void addAnonymousQuestion(String direction);
    }


}
