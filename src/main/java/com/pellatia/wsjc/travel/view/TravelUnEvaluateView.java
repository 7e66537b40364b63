/*
 * Shows the two rating choices for a trip that has not been rated yet. setData reads the satisfied
 * and dissatisfied entries from the OrderEvaluateConfig singleton, loads each entry's icon with
 * Glide and fills in its label. initViews makes each icon forward taps to
 * mITravelViewEventCallBack with a tag naming the choice. bindData, refreshOrderDetailsData and
 * otherBindData do nothing, so the content comes only from the config read when the view is built.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfig;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfigBean;
import com.pellatia.wsjc.travel.databinding.LayoutTravelEvaluateBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

/**
 * 未点评view
 */
class TravelUnEvaluateView extends BaseTravelView<LayoutTravelEvaluateBinding> implements DataBinder<EvaluateInfoBean> {
    /**
     * Context passed to Glide in setData; the four-argument constructor sets it from its last
     * parameter rather than from the inflating context.
     */
    Context mContext;

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBean) {

    }
    public TravelUnEvaluateView(Context context) {
        super(context);
        // Must be assigned before setData runs, because setData hands mContext to Glide.with.
        mContext = context;
        setData();
    }

    public TravelUnEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setData();
    }


    public TravelUnEvaluateView(Context context, AttributeSet attrs, int defStyleAttr, Context mContext1) {
        super(context, attrs, defStyleAttr);
        mContext = mContext1;
        setData();
    }


    @Override
    public void initViews() {
        super.initViews();
        viewBinding.adapterTxtEvaluate.getPaint().setFakeBoldText(true);
        viewBinding.imgTravelEvaluateSatisfied.setOnClickListener(view -> {
            // With no callback registered the tap is dropped; the tag string is the only thing
            // that tells the receiver a good tap from a bad one.
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, "TravelUnEvaluateView@OnGoodClick");
            }
        });
        viewBinding.imgTravelEvaluateDissatisfied.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, "TravelUnEvaluateView@OnBadClick");
            }
        });
    }

    public void setData() {
        // A null entry leaves that icon and label as the layout drew them, while the other half is
        // still filled.
        OrderEvaluateConfigBean badEvaluateBean = OrderEvaluateConfig.getInstance().getEvaluateSatisfied();
        if (badEvaluateBean != null) {
            RequestOptions options = new RequestOptions();
            // The satisfied icon may use Glide's automatic disk cache.
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(mContext).load(badEvaluateBean.getSubDarkIcon()).apply(options)
                    .into(viewBinding.imgTravelEvaluateSatisfied);
            // A non-empty reference description always wins; otherwise the fallback follows this
            // entry's own isSatisfied flag, not the slot it fills, e.g. an empty description with
            // isSatisfied true shows "太好了".
            String goodLevelTxt = badEvaluateBean.isSatisfied() ? "太好了" : "很糟糕";
            viewBinding.adapterTxtEvaluateSatisfied.setText(!TextUtils.isEmpty(badEvaluateBean.getReferenceDesc()) ? badEvaluateBean.getReferenceDesc() : goodLevelTxt);
        }
        OrderEvaluateConfigBean goodEvaluateBean = OrderEvaluateConfig.getInstance().getEvaluateDisSatisfied();
        if (goodEvaluateBean != null) {
            RequestOptions options = new RequestOptions();
            // The dissatisfied icon bypasses both the disk and memory caches, so it is fetched
            // again on every setData call.
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(mContext).load(goodEvaluateBean.getSubDarkIcon()).apply(options)
                    .into(viewBinding.imgTravelEvaluateDissatisfied);
            String goodLevelTxt = goodEvaluateBean.isSatisfied() ? "太好了" : "很糟糕";
            viewBinding.adapterTxtEvaluateDissatisfied.setText(!TextUtils.isEmpty(goodEvaluateBean.getReferenceDesc()) ? goodEvaluateBean.getReferenceDesc() : goodLevelTxt);
        }

    }


    @Override
    public void bindData(EvaluateInfoBean data) {

    }
}
