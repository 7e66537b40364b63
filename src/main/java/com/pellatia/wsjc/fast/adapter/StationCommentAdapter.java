/*
 * Binds one comment row per GoodCommentResp: it loads the avatar, shows a "passenger评价 driver"
 * heading and the comment text, and fills a nested RecyclerView with the comment's labels through
 * StationCommentStringAdapter. BaseQuickAdapter calls convert for each row it binds, using the
 * layout id given to the constructor.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.widget.FlowLayoutManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.resp.GoodCommentResp;
import com.pellatia.wsutils.ImageUtils;

/**
 * 评价
 */

public class StationCommentAdapter extends BaseQuickAdapter<GoodCommentResp, BaseViewHolder> {
    public StationCommentAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCommentResp item) {
        ImageView stationEvaluateIv = helper.getView(R.id.station_evaluate_iv);
        ImageUtils.glide(item.getHeadImgUrl(), stationEvaluateIv, R.mipmap.ws_passenger_station_default_avatar);


        String passengerName = item.getPassengerName();
        String driverName = item.getDriverName();
        // The heading joins the two names around 评价, so passenger A and driver B give "A评价 B".
        String showStr = passengerName + "评价 " + driverName;
        helper.setText(R.id.station_evaluate_tv, showStr);
        helper.setText(R.id.station_evaluate_txt, item.getContent());


        RecyclerView rvLabel = helper.getView(R.id.station_evaluate_rv);
        // A new layout manager and a new child adapter are set on every bind, so a recycled row
        // never keeps the labels of the comment it showed before.
        rvLabel.setLayoutManager(new FlowLayoutManager());
        StationCommentStringAdapter stringAdapter = new StationCommentStringAdapter(R.layout.adapter_item_station_evaluate_detail);
        rvLabel.setAdapter(stringAdapter);
        stringAdapter.setNewData(item.getLabels());


    }
}
