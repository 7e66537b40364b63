/*
 * Shows a nearby driver's card filled from a TravleOrderResp: avatar, name, bold plate, order
 * count or area label, car colour and model, an optional partner badge and a vertical list of
 * labels. init inflates the layout and looks up the child views once. Each setTravleOrderResp call
 * stores the response and refills every view from it. A null response leaves the views as they
 * were. The label list gets a new adapter and layout manager on every fill, but its spacing
 * decoration is added only once.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.adapter.DriverNearLabelAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DriverNearView extends LinearLayout {
    RoundedImageView img_head_portrait;
    TextView partner_tv;
    TextView txt_name;
    TextView txt_order_num;
    TextView txt_color;
    TextView txt_style;
    TextView txt_number;
    RecyclerView rv_driver_label;
    private Context mContext;
    private LinearLayoutManager layoutManager1;
    /**
     * The last response given to setTravleOrderResp, which setPayUI reads from.
     */
    private TravleOrderResp travleOrderResp;

    public DriverNearView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DriverNearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view, so contentView is this view
        // and the lookups below search its new children.
        View contentView = View.inflate(getContext(), R.layout.view_fast_driver_near, this);
        img_head_portrait =  contentView.findViewById(R.id.img_fast_driver_near_head_portrait);
        partner_tv =  contentView.findViewById(R.id.tv_fast_driver_near_partner);
        txt_name =  contentView.findViewById(R.id.tv_fast_driver_near_name);
        txt_order_num =  contentView.findViewById(R.id.tv_fast_driver_near_order_num);
        txt_color =  contentView.findViewById(R.id.tv_fast_driver_near_car_color);
        txt_style =  contentView.findViewById(R.id.tv_fast_driver_near_car_style);
        txt_number = contentView.findViewById(R.id.tv_fast_driver_near_number);
        txt_number.getPaint().setFakeBoldText(true);
        rv_driver_label = contentView.findViewById(R.id.rv_fast_driver_label);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    private void setPayUI() {

        if (travleOrderResp != null) {
            RequestOptions options = new RequestOptions();
            // The placeholder shows while the image loads. Disk and memory caching are both off,
            // so every fill loads the avatar URL again.
            options.placeholder(com.pellatia.passenger_adapter.R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(img_head_portrait);
            txt_name.setText(StringUtils.isEmptys(travleOrderResp.getDriverName()));
            String carNum = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
            // The plate is first passed through handleCarPlate and then placed into the
            // fast_driver_near_number format string.
            txt_number.setText(String.format(getContext().getString(R.string.fast_driver_near_number), carNum));
            // If nameAreaCode has entries, its first entry replaces the count. Otherwise the count
            // gets the "单" suffix, so 128 becomes "128单".
            txt_order_num.setText(travleOrderResp.getNameAreaCode() != null && travleOrderResp.getNameAreaCode().size() > 0 ? StringUtils.isEmptys(travleOrderResp.getNameAreaCode().get(0)) : travleOrderResp.getDriverOrderCount() + "单");
            // The trailing "·" separates the colour from the model in txt_style, so "blue" shows
            // as "blue·". A null or empty colour shows nothing, so no stray dot appears.
            txt_color.setText(!TextUtils.isEmpty(travleOrderResp.getCarColor()) ? travleOrderResp.getCarColor() + "·" : "");
            txt_style.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));

            // The badge is shown only when the list has at least one entry. GONE removes it from
            // the layout, so it takes no space.
            if (travleOrderResp.getHeadPortraitAreaCode() != null && travleOrderResp.getHeadPortraitAreaCode().size() > 0) {
                partner_tv.setVisibility(VISIBLE);
                partner_tv.setText(travleOrderResp.getHeadPortraitAreaCode().get(0));
            } else {
                partner_tv.setVisibility(GONE);
            }
            // Copying into a new list treats a null label list as empty, and the adapter gets its
            // own list.
            List<String> atgList = new ArrayList<>();
            if (travleOrderResp.getRightAreaCodeList() != null) {
                atgList.addAll(travleOrderResp.getRightAreaCodeList());
            }
            // With no labels, the old adapter is detached and no new one is attached.
            if (atgList.size() <= 0) {
                rv_driver_label.setAdapter(null);
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            DriverNearLabelAdapter atlasAdapter = new DriverNearLabelAdapter(atgList);
            // Repeated fills would otherwise stack decorations and add to the 4dp spacing each
            // time.
            if (rv_driver_label.getItemDecorationCount() == 0) {
                rv_driver_label.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 4)));
            }
            rv_driver_label.setLayoutManager(layoutManager);
            rv_driver_label.setAdapter(atlasAdapter);
        }
    }
}
