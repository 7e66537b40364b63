/*
 * Fills a driver card from the current order data whenever the base view asks for a refresh: the
 * driver's photo, shortened name, plate, order count, car colour, model, a car picture chosen by
 * colour, a horizontal strip of label chips and a certificate line. `initViews` builds the label
 * list and its adapter once, and `refreshOrderDetailsData` pushes new labels into that same
 * adapter on every refresh. Taps on the portrait area and on the arrow are both sent to the shared
 * event callback with no data.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.LabelBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.wsjc.travel.databinding.LayoutTravelDriverInfoBinding;
import com.pellatia.wsjc.travel.view.adapter.DriverLabelAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelDriverInfoView extends BaseTravelView<LayoutTravelDriverInfoBinding> {
    private Context mContext;
    /**
     * The adapter is given this list instance, and later refreshes replace its contents through
     * `setNewData` rather than through a new adapter.
     */
    private List<LabelBean> driverLabelList = new ArrayList<>();
    private DriverLabelAdapter driverLabelAdapter;

    public TravelDriverInfoView(Context context) {
        super(context);
        mContext = context;
    }

    public TravelDriverInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TravelDriverInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void initViews() {
        // Bold is set on the paint once here, so refreshes only change the text and keep the bold
        // style.
        viewBinding.adapterTravelHeadTvDriverCarnum.getPaint().setFakeBoldText(true);
        viewBinding.adapterTravelHeadTvCarColor.getPaint().setFakeBoldText(true);
        viewBinding.adapterTravelHeadTvCarStyle.getPaint().setFakeBoldText(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        driverLabelAdapter = new DriverLabelAdapter(driverLabelList);
        viewBinding.rvTravelDriverLabel.setLayoutManager(mLinearLayoutManager);
        viewBinding.rvTravelDriverLabel.setAdapter(driverLabelAdapter);
        // Both click handlers read the callback field when the tap happens, so a callback assigned
        // after `initViews` still receives the click.
        viewBinding.rlTravelHeadPortrait.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
        viewBinding.imgHeaderNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mITravelViewEventCallBack != null) {
                    mITravelViewEventCallBack.onClick(view, null);
                }
            }
        });
    }

    @Override
    protected void refreshOrderDetailsData() {
        if (travelOrderResp != null) {
            RequestOptions options = new RequestOptions();
            // Caching is turned off on disk and in memory, so each refresh loads the photo again
            // and shows the default driver icon until it arrives.
            options.placeholder(R.mipmap.adapter_icon_driver)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap()
                    .load(travelOrderResp.getDriverHeadUrl())
                    .apply(options)
                    .into(viewBinding.adapterTravelHeadHeadportrait);
            String driverName = StringUtils.isEmptys(travelOrderResp.getDriverName());
            // A name longer than one character keeps only its first character plus a fixed suffix,
            // so a three-character name becomes one character and the suffix, while a
            // one-character name is shown as it is.
            if (driverName.length() > 1) {
                driverName = driverName.substring(0, 1) + "师傅";
            }
            viewBinding.adapterTravelHeadTvDriverName.setText(driverName);
            String carBumber = StringUtils.handleCarPlate(travelOrderResp.getCarNum());
            viewBinding.adapterTravelHeadTvDriverCarnum.setText(carBumber);
            // A count of zero hides the order-count text instead of showing "0单".
            if (travelOrderResp.getDriverOrderCount() != 0) {
                viewBinding.adapterTravelHeadTvOrderNum.setVisibility(View.VISIBLE);
                viewBinding.adapterTravelHeadTvOrderNum.setText(travelOrderResp.getDriverOrderCount() + "单");
            } else {
                viewBinding.adapterTravelHeadTvOrderNum.setVisibility(View.GONE);
            }
            // With an empty colour the text is cleared, so no colour from an earlier refresh
            // stays.
            if (!TextUtils.isEmpty(travelOrderResp.getCarColor())) {
                viewBinding.adapterTravelHeadTvCarColor.setText(travelOrderResp.getCarColor() + "·");
            } else {
                viewBinding.adapterTravelHeadTvCarColor.setText("");
            }
            // The car picture's address is built from the decoded colour text, and any exception
            // while building or starting that load is printed, so the rest of the card is still
            // filled.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.adapter_ic_fast_white)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(this)
                        .asBitmap()
                        .load(String.format("https://assets.example/carMobile/images/passenger-center/car/%s.png", JsonUtils.decodeUnicode(travelOrderResp.getCarColor())))
                        .apply(requestOptions)
                        .into(viewBinding.travelHeadImgDriverCar);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewBinding.adapterTravelHeadTvCarStyle.setText(StringUtils.isEmptys(travelOrderResp.getCarModel()));
            // The label strip is made visible first and hidden again only when there are no
            // labels, so an earlier hidden state does not carry over to a refresh that has labels.
            viewBinding.rvTravelDriverLabel.setVisibility(View.VISIBLE);
            if (travelOrderResp.getHeadPortraitModuleVos() != null
                    && travelOrderResp.getHeadPortraitModuleVos().size() > 0) {
                driverLabelAdapter.setNewData(travelOrderResp.getHeadPortraitModuleVos());
            } else {
                viewBinding.rvTravelDriverLabel.setVisibility(View.GONE);
            }
            // A certificate number takes priority over the certificate state text, and only the
            // state-text branch adds the icon on the right of the line.
            if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
                viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
                viewBinding.tvDriverNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
            } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
                viewBinding.tvDriverNum.setVisibility(View.VISIBLE);
                viewBinding.tvDriverNum.setText(travelOrderResp.getCertStateDesc());
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_auth_realname_normal);
                viewBinding.tvDriverNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

}
