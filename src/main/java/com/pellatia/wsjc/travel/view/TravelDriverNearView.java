/*
 * Fills the bottom driver card shown during a ride from the current order data: photo, name,
 * formatted plate, an order-count or area line, car colour and model, an optional partner tag, and
 * a vertical list of text labels. Every call to `refreshOrderDetailsData` rebuilds the label list
 * with a new adapter and layout manager, while the spacing decoration is added only the first
 * time. `initViews` adds nothing beyond the base setup.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelViewDriverNearBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:新服快车行程中底部嵌入的送驾显示设计
 */
public class TravelDriverNearView extends BaseTravelView<LayoutTravelViewDriverNearBinding> {


    public TravelDriverNearView(Context context) {
        super(context);
    }

    public TravelDriverNearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelDriverNearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected void refreshOrderDetailsData() {
        if (travelOrderResp != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.adapter_icon_driver)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            // Caching is off, so the driver photo is fetched again on every refresh and shows the
            // default driver icon while it loads.
            Glide.with(this).asBitmap()
                    .load(travelOrderResp.getDriverHeadUrl())
                    .apply(options)
                    .into(viewBinding.imgFastDriverNearHeadPortrait);
            viewBinding.tvFastDriverNearName.setText(StringUtils.isEmptys(travelOrderResp.getDriverName()));
            String carBumber = StringUtils.handleCarPlate(travelOrderResp.getCarNum());
            // The formatted plate goes into a string resource with a placeholder, so the layout
            // around the plate comes from resources rather than from code.
            viewBinding.tvFastDriverNearNumber.setText(String.format(getContext().getString(com.pellatia.wsjc.travel.R.string.fast_driver_near_number), carBumber));
            viewBinding.tvFastDriverNearNumber.getPaint().setFakeBoldText(true);
            // When the order supplies a non-empty name-area list, its first entry replaces the
            // order count; otherwise the count is shown with the "单" suffix, for example 12 gives
            // "12单".
            String orderNum = travelOrderResp.getNameAreaCode() != null && travelOrderResp.getNameAreaCode().size() > 0 ?
                    StringUtils.isEmptys(travelOrderResp.getNameAreaCode().get(0)) : (travelOrderResp.getDriverOrderCount() + "单");
            viewBinding.tvFastDriverNearOrderNum.setText(orderNum);

            String carColor = !TextUtils.isEmpty(travelOrderResp.getCarColor()) ? (travelOrderResp.getCarColor() + "·") : "";
            viewBinding.tvFastDriverNearCarColor.setText(carColor);

            viewBinding.tvFastDriverNearCarStyle.setText(StringUtils.isEmptys(travelOrderResp.getCarModel()));
            // Both the label list and the partner tag are hidden before they are checked, so
            // values from an earlier order do not stay on screen when the new data lacks them.
            viewBinding.rvFastDriverLabel.setVisibility(GONE);
            viewBinding.tvFastDriverNearPartner.setVisibility(GONE);
            if (travelOrderResp.getHeadPortraitAreaCode() != null && travelOrderResp.getHeadPortraitAreaCode().size() > 0) {
                viewBinding.tvFastDriverNearPartner.setVisibility(VISIBLE);
                viewBinding.tvFastDriverNearPartner.setText(travelOrderResp.getHeadPortraitAreaCode().get(0));
            }

            // The labels are copied into a new list, so the adapter never holds the order's own
            // list.
            List<String> list = new ArrayList<>();
            if (travelOrderResp.getRightAreaCodeList() != null) {
                list.addAll(travelOrderResp.getRightAreaCodeList());
            }

            // With no labels the method returns here and the label list stays hidden, which skips
            // building the adapter.
            if (list.size() <= 0) {
                return;
            }
            viewBinding.rvFastDriverLabel.setVisibility(VISIBLE);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            // Each refresh creates a new adapter whose rows show the label text through
            // `StringUtils.isEmptys`.
            BaseQuickAdapter<String, BaseViewHolder> mAdapter =
                    new BaseQuickAdapter<String, BaseViewHolder>(com.pellatia.wsjc.travel.R.layout.travel_item_near_car_driver_label) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            TextView txtLabel = helper.itemView.findViewById(com.pellatia.wsjc.travel.R.id.txt_fast_driver_label);
                            txtLabel.setText(StringUtils.isEmptys(item));
                        }
                    };
            mAdapter.setNewData(list);
            // The count check stops a new spacing decoration from being added on each refresh,
            // which would stack the 4dp gaps.
            if (viewBinding.rvFastDriverLabel.getItemDecorationCount() == 0) {
                viewBinding.rvFastDriverLabel.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 4)));
            }
            viewBinding.rvFastDriverLabel.setLayoutManager(mLinearLayoutManager);
            viewBinding.rvFastDriverLabel.setAdapter(mAdapter);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

}
