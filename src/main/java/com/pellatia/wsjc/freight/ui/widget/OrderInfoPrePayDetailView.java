/*
 * Renders an order's payment line as the pay status description, a full-width colon and the amount
 * followed by 元, with the amount emphasised, and lets a caller attach a click handler to the
 * details text.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;

public class OrderInfoPrePayDetailView extends LinearLayout {
    private TextView mTvOrderPayAmount;//支付金额
    private TextView mTvOrderInfoDetails;
    private Context mContext;

    public OrderInfoPrePayDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);

    }

    public OrderInfoPrePayDetailView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(mContext, R.layout.layout_freight_travle_detail_item, this);
        mTvOrderPayAmount = view.findViewById(R.id.tv_order_pay_amount);
        mTvOrderInfoDetails = view.findViewById(R.id.tv_order_info_details);

    }
    public void setmPaymentDetailOnClickListener(OnClickListener orderInfoPrePayDetailViewOnClickListener) {
        if (mTvOrderInfoDetails!=null) {
            mTvOrderInfoDetails.setOnClickListener(orderInfoPrePayDetailViewOnClickListener);
        }
    }

    /**
     * A null response leaves the previous text in place. The span runs from index 4 to one before
     * the end, which matches the amount only for a three-character description: 待支付：12.00 元 has
     * length 11, so indices 4 to 9 (the amount and the space after it) are emphasised.
     */
    public void setTravleOrderResp(FreightTravelResp resp) {
        if (resp == null) {
            return;
        }
        long payAmount = resp.getPayAmount();
        // AbsoluteSizeSpan's one-argument form takes pixels, so 20sp is converted first.
        int fontSize = DensityUtil.sp2px(mContext, 20.0F);
        StringBuilder payAmountBuilder = new StringBuilder().append(resp.getPayStatusDesc() + "：").append(StandardDataUtils.standardPrice(1, payAmount) + " 元");
        if (mTvOrderPayAmount != null) {
            mTvOrderPayAmount.setText(getSpannableBoldString(mContext, payAmountBuilder.toString(), 4, payAmountBuilder.length() - 1, R.color.wsres_color_333333, fontSize));
        }
    }

    /**
     * Applies color, bold and size over the half-open range from start to end; textColor is a
     * color resource id and textSize is in pixels. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge out of the spans.
     */
    public SpannableStringBuilder getSpannableBoldString(Context context, String before, int start, int end, int textColor, int textSize) {
        SpannableStringBuilder spanString = new SpannableStringBuilder(before);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(textColor));
        StyleSpan styleSpan = new StyleSpan( Typeface.BOLD );
        spanString.setSpan( colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(styleSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(sizeSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }
}
