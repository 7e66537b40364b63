/*
 * A price card that inflates its layout in the constructor and looks up its child views once.
 * bindData fills the card from one estimate response, and setIsSelect swaps the card background.
 * setPriceType sets the label, and setIsFixedFee may pop up a one-time tip. A click on the details
 * icon is forwarded to whichever EstimateCallBack is current at click time.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;
import com.pellatia.wsjc.subdrive.widget.popup.FixedFeeTipPopup;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * All child lookups happen in the constructor chain, so every public setter assumes the layout has
 * already been inflated.
 */
public class SubDriveEstimatePriceView  extends LinearLayout {
    private Context mContext;


    private TextView mPriceTextView;
    private TextView mDisCountTextView;
    private TextView mPriceTypeTextView;
    private ImageView mEstimateDetailImageView;
    private ConstraintLayout mInnerConstraintLayout;
    private EstimateCallBack onEstimateClick;
    private boolean isSelect;

    public SubDriveEstimatePriceView(Context context) {
        this(context, null);
    }

    public SubDriveEstimatePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubDriveEstimatePriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.subdrive_estimate_price_view, this);
        initView();
    }

    private void initView() {
        mPriceTextView = findViewById(R.id.price_textView);
        mDisCountTextView = findViewById(R.id.discount_textView);
        mPriceTypeTextView = findViewById(R.id.price_type_textView);
        mEstimateDetailImageView = findViewById(R.id.iv_estimate_details);
        mInnerConstraintLayout = findViewById(R.id.inner_constraintlayout);
    }


    /**
     * Builds a two-part spannable: the price text at size 20, followed by " 元" with default
     * styling.
     */
    private void setEstimatePriceText(CharSequence priceText){
        SpannableStringBuilder spannableStringBuilder =
                SpannableUtils.getInstance().addTextSpannable(String.valueOf(priceText), 20).
                        addTextSpannable(" 元").text2SpannableString();

        mPriceTextView.setText(spannableStringBuilder);
    }

    /**
     * A null or empty string hides the discount line. Any other text shows it. The text is set in
     * both cases, so a hidden view is also cleared.
     */
    private void setDiscountText(CharSequence priceText){
        if(TextUtils.isEmpty(priceText)){
            mDisCountTextView.setVisibility(GONE);
        }else{
            mDisCountTextView.setVisibility(VISIBLE);
        }
        mDisCountTextView.setText(priceText);
    }

    /**
     * The response must be non-null, because its fee and coupon are read at once. Calling this
     * again rebinds the card and replaces the click listener.
     */
    public void bindData(SubdriveEstimateResp subdriveEstimateResp) {

        // The total real fee is passed through StandardDataUtils.standardPrice with mode 1. The
        // discount below uses mode 2.
        setEstimatePriceText(StandardDataUtils.standardPrice(1,subdriveEstimateResp.getTotalRealFee()));

        // The discount line is shown only for a positive coupon. With zero or a negative coupon,
        // it is hidden.
        if(subdriveEstimateResp.getCoupon()>0){
            setDiscountText("已优惠"+ StandardDataUtils.standardPrice(2,subdriveEstimateResp.getCoupon()) + "元");
        }else{
            setDiscountText(null);
        }

        // The listener captures this particular response, so a click reports the most recently
        // bound data. The callback is checked at click time, so setOnEstimateClick may be called
        // before or after bindData.
        mEstimateDetailImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEstimateClick!=null) {
                    onEstimateClick.startEstimateDetails(subdriveEstimateResp);
                }
            }
        });
    }

    public void setOnEstimateClick(EstimateCallBack estimateCallBack){
        this.onEstimateClick = estimateCallBack;
    }

    /**
     * Only the background resource changes. Nothing else on the card reacts to selection.
     */
    public void setIsSelect(boolean isSelect){
        if(isSelect){
            mInnerConstraintLayout.setBackgroundResource(R.drawable.subdrive_estimate_price_selected);
        }else{
            mInnerConstraintLayout.setBackgroundResource(R.drawable.subdrive_estimate_price_unselected);
        }
    }

    public void setPriceType(String priceType){
        mPriceTypeTextView.setText(priceType);
    }

    /**
     * Shows the fixed-fee tip at most once across launches, using a persisted flag. The flag is
     * written only after the popup is actually shown. If this is not a fixed fee, or the popup or
     * icon is missing, a later call can still show the tip.
     */
    public void setIsFixedFee(boolean isFixedFee, FixedFeeTipPopup fixedFeeTipPopup) {
        // getPersistence returns an Object that is unboxed to boolean. The default of false
        // applies when nothing has been saved yet.
        boolean isFixedFeeTip_shown = (boolean) SharedPreferencesUtils.getPersistence("SD_FIXED_FEE_FIRST_SHOW", false);
        if (isFixedFeeTip_shown) {
            return;
        }
        if (isFixedFee&&fixedFeeTipPopup!=null) {
            if (mEstimateDetailImageView != null) {
                fixedFeeTipPopup.showPopup(mEstimateDetailImageView);
                SharedPreferencesUtils.savePersistence("SD_FIXED_FEE_FIRST_SHOW",true);
            }
        }
    }
}
