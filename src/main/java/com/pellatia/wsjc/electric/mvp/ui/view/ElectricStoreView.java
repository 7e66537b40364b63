/*
 * Shows one battery-swap station as a card: image, short name, service tags, opening hours and an
 * address line prefixed by distance. setStore fills every part from a station response and can be
 * called again to rebind the card to another station.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricStoreLabelAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站的页面
 */

public class ElectricStoreView extends LinearLayout {
    private Context mContext;

    private ImageView item_electric_store_img;
    private TextView item_electric_store_txt_address;
    private RecyclerView item_electric_store_rv_label;
    private TextView item_electric_store_txt_time;
    private TextView item_electric_store_txt_address_location;


    public ElectricStoreView(Context context) {
        this(context, null);
    }

    public ElectricStoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflates the store list item layout with this view as parent, so the card is that
        // layout.
        View view = View.inflate(mContext, R.layout.item_electric_store_list, this);
        item_electric_store_img = view.findViewById(R.id.item_electric_store_img);
        item_electric_store_txt_address = view.findViewById(R.id.item_electric_store_txt_address);
        // Bolds the name through the paint's fake-bold flag rather than a typeface.
        item_electric_store_txt_address.getPaint().setFakeBoldText(true);
        item_electric_store_rv_label = view.findViewById(R.id.item_electric_store_rv_label);
        item_electric_store_txt_time = view.findViewById(R.id.item_electric_store_txt_time);
        item_electric_store_txt_address_location = view.findViewById(R.id.item_electric_store_txt_address_location);
    }

    public void setStore(ElectricStoreListResp store){
        //图片
        RequestOptions requestOptions = new RequestOptions();
        // A placeholder shows while loading; disk and memory caches are both off, so each setStore
        // call loads the image again from its source.
        requestOptions
                .placeholder(R.mipmap.home_pop_ill)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.skipMemoryCache(true);

        Glide.with(mContext)
                .asBitmap()
                .load(store.getStationImage())
                .apply(requestOptions)
                .into(item_electric_store_img);

        //地址
        item_electric_store_txt_address.setText(store.getSimpleName());

        //标签
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // A null tag list is replaced by an empty one, so the adapter always gets a list.
        List<ElectricStoreListResp.ServiceTagList> list = new ArrayList<>();
        if(store.getStationServiceTagList()!=null){
            list = store.getStationServiceTagList();
        }
        // A new adapter and layout manager are set on each call, replacing the previous station's
        // tags.
        ElectricStoreLabelAdapter adapter = new ElectricStoreLabelAdapter(list);

        item_electric_store_rv_label.setLayoutManager(layoutManager);
        item_electric_store_rv_label.setAdapter(adapter);

        //营业时间
        if(!TextUtils.isEmpty(store.getOpenStartTime())){
            item_electric_store_txt_time.setText("营业时间：" + store.getOpenStartTime() + "-" + store.getOpenEndTime());
        }else {
            item_electric_store_txt_time.setText("");
        }

        //地址/距离
        String distanceStr;
        // Distances below 1000 are printed directly with "m"; larger ones go through
        // StandardDataUtils.standardDistance with argument 2 and get "km" appended.
        if(store.getDistance() < 1000){
            distanceStr = store.getDistance() + "m";
        }else {
            distanceStr = StandardDataUtils.standardDistance(2, store.getDistance()) + "km";
        }
        // A distance of exactly 0 drops the prefix and separator, leaving only the address; any
        // other value gives "约", the distance text, " | " and the address.
        item_electric_store_txt_address_location.setText(
                (store.getDistance() != 0 ? ("约" + distanceStr + " | ") : "")
                    + store.getAddress()
        );
    }
}
