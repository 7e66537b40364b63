/*
 * Shows an evaluation that has already been submitted: a picture, a headline and a thank-you
 * message chosen by the score, plus a tap target that passes the evaluation to the shared
 * callback. Everything is drawn in `bindData`, and order-detail refreshes have no effect on this
 * view.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.LayoutTravelEvaluateDetailBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

/**
 * 已评价评价内容展示区
 */
public class TravelEvaluateDetailView extends BaseTravelView<LayoutTravelEvaluateDetailBinding> implements DataBinder<EvaluateInfoBean> {


    public TravelEvaluateDetailView(Context context) {
        super(context);
    }

    public TravelEvaluateDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelEvaluateDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void bindData(EvaluateInfoBean data) {
        // A null evaluation leaves the view as it is and sets no click listener.
        if (data != null) {
            // A picture address from the data is loaded as an animated GIF; without one, a local
            // drawable is used, chosen by score: 3 or more picks the satisfied image, and 2 picks
            // the dissatisfied one.
            if (!TextUtils.isEmpty(data.getSortImage())) {
                Glide.with(mContext).asGif().load(data.getSortImage()).into(viewBinding.imgTravelEvaluatedSatisfied);
            } else {
                viewBinding.imgTravelEvaluatedSatisfied.setImageResource(data.getScore() >= 3 ? R.drawable.bg_evaluate_satisfied_selector : R.drawable.bg_evaluate_dissatisfied_selector);
            }
            viewBinding.adapterTravelTxtSeeEvaluatedSatisfied.setText(data.getScore() >= 3 ? "本次行程太好了" : "本次行程很糟糕");
            viewBinding.adapterTravelTxtSeeEvaluatedSatisfied.getPaint().setFakeBoldText(true);
            viewBinding.adapterTxtEvaluated.setText(data.getScore() >= 3 ? "感谢肯定，您的夸赞我们已收到\n" : "感谢您的用心评价，我们会再接再厉\n");
            // The evaluation itself goes to the callback, which is read when the tap happens, so
            // it can be assigned after `bindData`.
            viewBinding.lookTextView.setOnClickListener(v -> {
                if (mITravelViewEventCallBack != null) {
                    mITravelViewEventCallBack.onClick(v, data);
                }
            });
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }
}
