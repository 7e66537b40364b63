/*
 * A single price card used when only one estimate is shown. It inflates its layout and finds its
 * views in the constructor. bindData fills the price and the optional discount line from one
 * estimate response. Clicks on the details icon go to the EstimateCallBack set through
 * setOnEstimateClick.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;
import com.pellatia.wsutils.StandardDataUtils;

public class SubDriveNormalPriceView extends LinearLayout {
    private Context mContext;


    private TextView mPriceTextView;
    private TextView mDisCountTextView;
    private ImageView mEstimateDetailImageView;
    private EstimateCallBack onEstimateClick;

    public SubDriveNormalPriceView(Context context) {
        this(context, null);
    }

    public SubDriveNormalPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubDriveNormalPriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.subdrive_estimate_normal_view, this);
        initView();
    }

    private void initView() {
        mPriceTextView = findViewById(R.id.price_textView);
        mDisCountTextView = findViewById(R.id.discount_textView);
        mEstimateDetailImageView = findViewById(R.id.iv_estimate_details);
    }


    /**
     * Unlike the estimate card, the price is set as plain text with no size span and no unit
     * suffix.
     */
    private void setEstimatePriceText(CharSequence priceText){
        mPriceTextView.setText(priceText);
    }

    /**
     * A null or empty value hides the discount view. Otherwise it is shown, and the text is set
     * either way.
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
     * Expects a non-null response. Each call reformats the price and discount and installs a fresh
     * click listener.
     */
    public void bindData(SubdriveEstimateResp subdriveEstimateResp) {
        setEstimatePriceText(StandardDataUtils.standardPrice(1,subdriveEstimateResp.getTotalRealFee()));

        // Only a positive coupon shows the discount line. Otherwise the line is hidden.
        if(subdriveEstimateResp.getCoupon()>0){
            setDiscountText("已优惠"+StandardDataUtils.standardPrice(2,subdriveEstimateResp.getCoupon()) + "元");
        }else{
            setDiscountText(null);
        }

        // The listener holds this response, and the callback is looked up when the click happens.
        // A callback set after binding is still used.
        mEstimateDetailImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEstimateClick!=null) {
                    onEstimateClick.startEstimateDetails(subdriveEstimateResp);
                }
            }
        });
    }


    /**
     * Passing null disables forwarding. Clicks on the details icon are then ignored.
     */
    public void setOnEstimateClick(EstimateCallBack estimateCallBack){
        this.onEstimateClick = estimateCallBack;
    }



}
