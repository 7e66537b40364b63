/*
 * Binds battery-swap station rows: a station image, the bold short name, a horizontal list of
 * service tags, opening hours, and a line with distance and address. The image is loaded through
 * Glide with a placeholder and with disk and memory caching turned off. Four child view ids are
 * registered, so taps on them reach the caller's child click listener.
 */
package com.pellatia.wsjc.electric.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricStoreAdapter extends BaseQuickAdapter<ElectricStoreListResp, BaseViewHolder> {

    public ElectricStoreAdapter(@Nullable List<ElectricStoreListResp> data) {
        super(R.layout.item_electric_store_list, data);
        addChildClickViewIds(R.id.item_electric_store_txt_nav);
        addChildClickViewIds(R.id.item_electric_store_txt_call);
        addChildClickViewIds(R.id.item_electric_store_txt_service);
        addChildClickViewIds(R.id.item_electric_store_txt_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricStoreListResp item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_electric_store_img);
        RequestOptions requestOpt = new RequestOptions();
        // With both caches off, each bind loads the image from its source again, and the
        // placeholder shows until it arrives.
        requestOpt.placeholder(R.mipmap.home_pop_ill).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(item.getStationImage()).apply(requestOpt).into(imageView);
        TextView txtAddress = (TextView) helper.getView(R.id.item_electric_store_txt_address);
        txtAddress.getPaint().setFakeBoldText(true);
        txtAddress.setText(item.getSimpleName());
        RecyclerView rvLabel = (RecyclerView) helper.getView(R.id.item_electric_store_rv_label);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // A null tag list is replaced by an empty one, so the label adapter always gets a list.
        List<ElectricStoreListResp.ServiceTagList> serviceTagList = new ArrayList<>();
        if(item.getStationServiceTagList() != null){
            serviceTagList = item.getStationServiceTagList();
        }
        ElectricStoreLabelAdapter labelAdapter = new ElectricStoreLabelAdapter(serviceTagList);
        rvLabel.setLayoutManager(linearLayoutManager);
        rvLabel.setAdapter(labelAdapter);
        // Hours are written only when a start time exists. Otherwise the view's text is cleared.
        if(!TextUtils.isEmpty(item.getOpenStartTime())){
            helper.setText(R.id.item_electric_store_txt_time, "营业时间：" + item.getOpenStartTime() + "-" + item.getOpenEndTime());
        }else {
            helper.setText(R.id.item_electric_store_txt_time, "");
        }

        // Below 1000 the value is shown as metres, so 650 gives "650m". From 1000 up it goes
        // through standardDistance(2, ...) with "km".
        String distance = "";
        if(item.getDistance() < 1000){
            distance = item.getDistance() + "m";
        }else {
            distance = StandardDataUtils.standardDistance(2, item.getDistance()) + "km";
        }
        // A distance of 0 drops the prefix and leaves only the address; otherwise the line reads,
        // for example, 约650m | followed by the address.
        helper.setText(R.id.item_electric_store_txt_address_location, (item.getDistance() == 0? "" :"约" + distance + " | ") + item.getAddress());
    }
}
