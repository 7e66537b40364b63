/*
 * Renders one icon-and-label option from a TravelOptionsViewType in bindData and shows a count
 * badge through updateMessageCount.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.TravelIconTextViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

public class TravelOptionIconTextView extends BaseTravelView<TravelIconTextViewBinding>
        implements DataBinder<TravelOptionsViewType> {

    public TravelOptionIconTextView(Context context) {
        super(context);
    }

    public TravelOptionIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOptionIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> viewBeanList) {

    }

    @Override
    public void bindData(TravelOptionsViewType travelOptionsViewType) {
        setGravity(Gravity.CENTER);

        // The label is hidden only when the bound type is the very instance stored under key -1 in
        // viewHashMap; the check compares references, not contents.
        viewBinding.textView.setVisibility(travelOptionsViewType == TravelOptionsViewType.viewHashMap.get(-1) ? View.GONE : View.VISIBLE );

        // A web icon URL comes first, then a non-zero resource id; with neither, the image keeps
        // its previous content.
        if (!TextUtils.isEmpty(travelOptionsViewType.getIconWeb())) {
            Glide.with(mContext)
                    .load(travelOptionsViewType.getIconWeb())
                    .into(viewBinding.iconImageView);
        } else if (travelOptionsViewType.getIcon() != 0) {
            viewBinding.iconImageView.setImageResource(travelOptionsViewType.getIcon());

        }
        viewBinding.textView.setText(travelOptionsViewType.getDesc());

    }

    public void updateMessageCount(int count) {
        // The badge shows only for counts above zero, and its text caps at "99+". For example, 150
        // shows 99+ and 7 shows 7, while zero or a negative count hides it.
        viewBinding.redPointImageView.setVisibility(count > 0 ? VISIBLE : GONE);
        String countStr = count > 99 ? "99+" : String.valueOf(count);
        viewBinding.redPointImageView.setText(countStr);
    }
}
