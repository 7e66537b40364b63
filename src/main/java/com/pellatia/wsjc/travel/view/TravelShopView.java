/*
 * Shows a card for a station's offline shop, filled from a StationInfoVo. The card stays hidden
 * until bindData gets a bean with a non-empty id number; it then fills the titles, image, address,
 * distance, order count and rating, and draws the follow button from the bean's focus state.
 * Clicks on the card and on the follow button go to the shared event callback along with the bean
 * last bound. updateAttentionStatus writes the new focus state back onto that bean and redraws the
 * button with a toast.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.wsjc.travel.databinding.LayoutTravelShopInfoBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class TravelShopView extends BaseTravelView<LayoutTravelShopInfoBinding> implements DataBinder<StationInfoVo> {
    /**
     * The last bound bean, which may be null. The click listeners read this field when a click
     * happens, so they pass whatever bindData or updateAttentionStatus last left here.
     */
    private StationInfoVo mStationInfoVo;

    public TravelShopView(Context context) {
        super(context);
    }

    public TravelShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The card starts hidden, so nothing shows before any data is bound.
        setVisibility(GONE);
    }

    @Override
    public void bindData(StationInfoVo bean) {
        this.mStationInfoVo = bean;
        // The card is hidden again on every bind, so a card shown earlier disappears when the new
        // bean is null or has an empty id number.
        setVisibility(GONE);
        // The view is shown only when the shop data is filled in
        if (bean != null && !TextUtils.isEmpty(bean.getIdNumber())) {
            setVisibility(VISIBLE);
            String shopTitle = bean.getDriveName() + "是" + bean.getSimpleName() + "的优质司机！";
            String shopSubTitle = "您可关注线下店，" + bean.getSimpleName() + "不仅有其他优质司机，而且不定期有打车福利发放哦。";
            viewBinding.tvStationTitle.setText(shopTitle);
            viewBinding.tvStationTitle.getPaint().setFakeBoldText(true);
            viewBinding.tvStationSubTitle.setText(shopSubTitle);
            ImageUtils.glide(bean.getStationImage(), viewBinding.shopContentIv, R.mipmap.icon_image_default);
            viewBinding.shopContentTitle.setText(bean.getName());
            viewBinding.shopContentSubTitle.setText(bean.getAddress());
            // The raw distance goes through StandardDataUtils.standardDistance with 2 as its first
            // argument, then gets the prefix and the km suffix.
            String distance = "距离您" + StandardDataUtils.standardDistance(2, bean.getDistance()) + "km";
            viewBinding.shopContentDistance.setText(distance);
            String shopNumber = bean.getOrderNum();
            viewBinding.tvStationOrderNum.setText(shopNumber);
            viewBinding.tvGoodComment.setText(bean.getGoodCommentRation());
            // A focus state of exactly 1 draws the followed look, and any other value draws the
            // unfollowed one. Passing true means no toast is shown for this first draw.
            attentionViewDraw(bean.getFocusStates() == 1, true);
            viewBinding.shopContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITravelViewEventCallBack != null) {
                        mITravelViewEventCallBack.onClick(v, null);
                    }
                }
            });
        }

        // This replaces any card listener set above, so card clicks always report the stored bean.
        // Both listeners are attached even when the card stays hidden.
        viewBinding.shopContent.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, mStationInfoVo);
            }
        });

        viewBinding.attentionShopLl.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, mStationInfoVo);
            }
        });
    }

    /**
     * Stores 1 or 0 on the bean so later follow clicks report the new state. The button is redrawn
     * with a toast even when no bean is bound.
     */
    public void updateAttentionStatus(boolean attentionStatus) {
        if(mStationInfoVo!=null){
            mStationInfoVo.setFocusStates(attentionStatus?1:0);
        }
        attentionViewDraw(attentionStatus, false);
    }

    /**
     * Each branch sets the label, text color, icon and background together. The toast appears only
     * when isFirstInit is false, which is the case when the change comes through
     * updateAttentionStatus.
     */
    private void attentionViewDraw(boolean attentionStatus, boolean isFirstInit) {
        if (attentionStatus) {
            viewBinding.attentionShopTv.setText("已关注");
            viewBinding.attentionShopTv.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_B4B7BA));
            viewBinding.attentionShopIv.setImageResource(R.mipmap.adapter_ic_attention);
            viewBinding.attentionShopLl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.adapter_bg_station_detail_attention));
            if (!isFirstInit) {
                ToastUtils.showToast("关注成功");
            }
        } else {
            viewBinding.attentionShopTv.setText("关注");
            viewBinding.attentionShopTv.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_de3a38));
            viewBinding.attentionShopIv.setImageResource(R.mipmap.adapter_ic_no_attention);
            viewBinding.attentionShopLl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.adapter_bg_station_detail_no_attention));
            if (!isFirstInit) {
                ToastUtils.showToast("已取消关注");
            }
        }
    }

    /**
     * Does nothing, so price lists passed to this view are ignored.
     */
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> list) {

    }

    /**
     * Does nothing; this view has no order details to refresh.
     */
    @Override
    protected void refreshOrderDetailsData() {

    }
}
