/*
 * Binds alternative routes to selectable cards: the item's isSelect flag picks one colour set and
 * one set of backgrounds for every text view and the light icon, then the route's title, time,
 * distance, traffic light count and fee are written in. Selection is only read here; the adapter
 * never changes it.
 */
package com.pellatia.wsjc.fast.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.FastRouteInfo;

import java.util.List;

public class SelectRouteInfoAdapter extends BaseQuickAdapter<FastRouteInfo, BaseViewHolder> {


    public SelectRouteInfoAdapter(List<FastRouteInfo> data) {
        super(R.layout.fast_include_select_route_info, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, FastRouteInfo o) {
        // Both branches set all seven text colours and all three backgrounds, so a recycled card
        // never keeps the other state's look.
        if (o.isSelect()) {
            holder.setTextColor(R.id.tv_route_name, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_route_time, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_route_km, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_route_fee_tip, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_route_light_count, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#2956E1"));
            holder.setTextColor(R.id.tv_money_yuan, Color.parseColor("#2956E1"));

            holder.setBackgroundRes(R.id.constrain_id, R.drawable.fast_bg_f1f4fc_line_2956e1_r12);
            holder.setBackgroundRes(R.id.tv_route_name, R.drawable.fast_bg_2956e1_r6);
            holder.setBackgroundRes(R.id.img_light, R.mipmap.fast_icon_route_light);

        } else {
            holder.setTextColor(R.id.tv_route_name, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_route_time, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_route_km, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_route_fee_tip, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_route_light_count, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#363D46"));
            holder.setTextColor(R.id.tv_money_yuan, Color.parseColor("#363D46"));

            holder.setBackgroundRes(R.id.constrain_id, R.drawable.fast_bg_90969e_r13);
            holder.setBackgroundRes(R.id.tv_route_name, R.drawable.fast_bg_646a72_r6);
            holder.setBackgroundRes(R.id.img_light, R.mipmap.fast_icon_route_light_un);

        }

        //路线名称
        if (!TextUtils.isEmpty(o.getRouteInfo().getTitle()))
            holder.setText(R.id.tv_route_name, o.getRouteInfo().getTitle());

        //时间
        String time = "";
        // Time content is divided by 60 and labelled as minutes, and anything under one minute
        // shows as 1分钟; for example, 45 gives 0.75 and so 1分钟, while 150 gives 2.5 for
        // double1ToString.
        if (o.getRouteInfo().getTimeContent() / 60.0 < 1) {
            time = "1分钟";
        } else {
            time = NumberFormatUtils.double1ToString(o.getRouteInfo().getTimeContent() / 60.0) + "分钟";
        }

        String distance = "";
        // Under 1000 the raw distance is shown with 米, so 800 gives 800米; 2500 becomes 2.5, passed
        // to double1ToString with 公里 appended.
        if (o.getRouteInfo().getDistanceContent() / 1000.0 < 1) {
            distance = o.getRouteInfo().getDistanceContent() + "米";
        } else {
            distance = NumberFormatUtils.double1ToString(o.getRouteInfo().getDistanceContent() / 1000.0) + "公里";
        }


        //时间&距离
        holder.setText(R.id.tv_route_time, time);
        holder.setText(R.id.tv_route_km, distance);

        //灯数
        holder.setText(R.id.tv_route_light_count, o.getRouteInfo().getLightCountContent() + "");

        //金额
        if (TextUtils.isEmpty(o.getmFee())) {
            // An empty fee shows a dash, so the amount view never keeps a fee from the card this
            // recycled row showed before.
            holder.setText(R.id.tv_money, "-");
        } else {
            holder.setText(R.id.tv_money, o.getmFee());
        }
    }
}
