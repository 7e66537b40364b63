/*
 * Binds each nearby driver row in four parts: a distance-and-time line with two red spans, a
 * DriverNearViewNew card fed a TravleOrderResp built from the row's NearDriverResp, and an
 * optional recommend-tag image with its background. Taps on the call button go to the adapter's
 * child-click listener. The two paddings are resolved to pixels once in the constructor and
 * applied to the card on every bind. A separate public helper, driverTypeStr, turns a driver into
 * a list of label strings.
 */
package com.pellatia.wsjc.fast.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.LabelBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverNearAdapter extends BaseQuickAdapter<NearDriverResp, BaseViewHolder> {

    private int dp10;
    private int dp6;

    /**
     * A Context is needed here because the pixel sizes are looked up before any row binds and then
     * reused for every row.
     */
    public DriverNearAdapter(Context context, List<NearDriverResp> data) {
        super(R.layout.fast_item_near_car_driver, data);
        dp10 = context.getResources().getDimensionPixelSize(com.pellatia.wsjc.fast.R.dimen.wsresx10);
        dp6 = context.getResources().getDimensionPixelSize(com.pellatia.wsjc.fast.R.dimen.wsresx6);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearDriverResp item) {
        helper.addOnClickListener(R.id.tv_fast_driver_call);
        TextView tv_fast_driver_distance = (TextView) helper.itemView.findViewById(R.id.tv_fast_driver_distance);
        TextView tv_fast_driver_call = (TextView) helper.itemView.findViewById(R.id.tv_fast_driver_call);
        tv_fast_driver_call.getPaint().setFakeBoldText(true);
        String distance;
        // Under 1000 the raw value is shown with 米, for example 850 gives "850米". At 1000 or more,
        // it goes through standardDistance with 3 and gets 公里 appended.
        if (item.getDistance() < 1000) {
            distance = item.getDistance() + "米";
        } else {
            distance = StandardDataUtils.standardDistance(3, item.getDistance()) + "公里";
        }
        String time = StandardDataUtils.standardTime(3, item.getTime(), true);
        String strText = String.format(mContext.getString(R.string.fast_driver_near_distance_duration), distance, time);
        // Looks for 米 first and falls back to 公里 when the kilometre branch was taken. The index
        // found ends the first colored span.
        int distanIndex = strText.indexOf("米");
        if (distanIndex == -1) {
            distanIndex = strText.indexOf("公里");
        }
        int mintenIndex = strText.indexOf("分");
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(strText);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(com.pellatia.passenger_adapter.R.color.wsres_color_de3a38));
        // Colors from offset 3 up to the unit, so the formatted resource string must place the
        // distance value starting at offset 3.
        style.setSpan(foregroundColorSpan1, 3, distanIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(com.pellatia.passenger_adapter.R.color.wsres_color_de3a38));
        // Starts one character after the first 间 and stops before the first 分, so it colors the
        // time value as the format string lays it out.
        style.setSpan(foregroundColorSpan2, strText.indexOf("间") + 1, mintenIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_fast_driver_distance.setText(style);

        final DriverNearViewNew fast_DriverNearView = (DriverNearViewNew) helper.itemView.findViewById(R.id.rl_fast_DriverNearView);
        fast_DriverNearView.setPadding(dp10, dp6);
        // A new TravleOrderResp is built on every bind and filled field by field, because
        // DriverNearViewNew takes that type. The driver id is turned into a string by
        // concatenation.
        TravleOrderResp travleOrderResp = new TravleOrderResp();
        travleOrderResp.setOrderId(item.getOrderId());
        travleOrderResp.setDriverHeadUrl(item.getDriverHeadUrl());
        travleOrderResp.setDriverName(item.getDriverName());
        travleOrderResp.setDriverOrderCount(item.getDriverOrderCount());
        travleOrderResp.setCarNum(item.getCarNum());
        travleOrderResp.setCarColorValue(item.getCarColorValue());
        travleOrderResp.setCarModel(item.getCarModel());
        travleOrderResp.setDriverPhone(item.getDriverPhone());
        travleOrderResp.setDriverId(item.getDriverId() + "");
        travleOrderResp.setPartnerTypeName(item.getPartnerTypeName());
        travleOrderResp.setCarColor(item.getCarColor());
        travleOrderResp.setDriverType(item.getDriverType());
        travleOrderResp.setRightAreaCodeList(item.getRightAreaCodeList());
        travleOrderResp.setNameAreaCode(item.getNameAreaCode());
        //头像标签（新）
        if (item.getHeadPortraitModuleVos() != null && item.getHeadPortraitModuleVos().size() > 0) {
            travleOrderResp.setHeadPortraitModuleVos(item.getHeadPortraitModuleVos());
        } else {
            // Fallback used when the portrait label list is null or empty: a single LabelBean with
            // "1" and the driver type text, so the card always gets at least one left label.
            List<LabelBean> leftAreaCodeList = new ArrayList<>();
            leftAreaCodeList.add(new LabelBean("1", item.getDriverTypeStr()));
            travleOrderResp.setHeadPortraitModuleVos(leftAreaCodeList);
        }
        //头像右侧标签（新）
        travleOrderResp.setRightPortraitModuleVos(item.getRightPortraitModuleVos());
        fast_DriverNearView.setTravelOrderResp(travleOrderResp);

        //设置推荐标签
        ImageView tv_recommendTag = helper.getView(R.id.tv_recommendTag);
        ImageView iv_bg_recommendTag = helper.getView(R.id.iv_bg_recommendTag);

        //设置推荐标签
        if (!TextUtils.isEmpty(item.getRecommendTag())) {
            String RecommendTag = item.getRecommendTag();
            RequestOptions mRecommendTag = new RequestOptions();
            mRecommendTag.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);//不当前加载 上一个的图片
            Glide.with(mContext)
                    .asBitmap()
                    .load("https://images.example/carMobile/images/cars/" +  RecommendTag+".png")
                    .apply(mRecommendTag)
                    .into(tv_recommendTag);
            tv_recommendTag.setVisibility(View.VISIBLE);
            iv_bg_recommendTag.setVisibility(View.VISIBLE);
        }else {
            tv_recommendTag.setVisibility(View.GONE);
            iv_bg_recommendTag.setVisibility(View.GONE);
        }

    }

    /**
     * Returns a new list. A null driver gives an empty list. A non-empty driver type text gives a
     * one-item list with that text. Otherwise it holds every head-portrait area code.
     */
    public List<String> driverTypeStr(NearDriverResp travleOrderResp) {
        List<String> leftAreaCodeList = new ArrayList<>();
        if (travleOrderResp != null) {
            if (!TextUtils.isEmpty(travleOrderResp.getDriverTypeStr())) {
                leftAreaCodeList.add(travleOrderResp.getDriverTypeStr());
            } else {
                leftAreaCodeList.addAll(travleOrderResp.getHeadPortraitAreaCode());
            }
        }
        return leftAreaCodeList;
    }
}
