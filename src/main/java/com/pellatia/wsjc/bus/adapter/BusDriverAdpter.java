/*
 * Binds one DriverBean to each row of the item_instant_driver layout in a quick-adapter list.
 * convert loads the driver's head image through Glide with caching off and fills the text views
 * through shared formatting helpers. It builds a remaining-seat label with a coloured count and
 * styles the invitation button from the hasInvitd flag. Taps on that button are only registered
 * with the base adapter, so the owner handles them through the adapter's child-click listener.
 */
package com.pellatia.wsjc.bus.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class BusDriverAdpter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {
    private Context mContext;


    public BusDriverAdpter(Context context, List<DriverBean> data) {
        super(R.layout.item_instant_driver, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverBean item) {
        // Disk and memory caching are both turned off, so every bind loads the URL again instead
        // of reusing a cached bitmap; the placeholder shows while the load is pending.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getDriverHeadUrl())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.item_img_driver_head));
        // The colour prefix appears only when carColor is non-empty: colour "白" with model "X"
        // gives "白 • X", and an empty colour gives just the model.
        String carNameColor = !TextUtils.isEmpty(item.getCarColor()) ? item.getCarColor() + " • " : "";
        helper.setText(R.id.item_txt_driver_name, carNameColor + StringUtils.isEmptys(item.getCarModel()));
        helper.setText(R.id.item_txt_driver_phone,"尾号"+ StringUtils.lastNumberPhone(item.getDriverPhone()));
        helper.setText(R.id.item_txt_pre_capita,StandardDataUtils.standardPrice(2,item.getSeatMoney()));
        helper.setText(R.id.item_txt_bus_start_location,StringUtils.isEmptys(item.getStartAddr()));
        String startAddrDiff = StandardDataUtils.standardDistance(3,item.getStartAddrDiff());
        helper.setText(R.id.item_txt_bus_start_distance,startAddrDiff+"km");
        // Builds "空余N座" with only the number N in the theme blue, e.g. 3 remaining seats gives
        // "空余3座" with "3" coloured.
        SpannableStringBuilder residueSeat = SpannableUtils.getInstance()
                .addTextSpannable("空余")
                .addTextSpannable(item.getRemaindSeatNum()+"", SpannableUtils.getColor(mContext,R.color.wsres_color_2956E1))
                .addTextSpannable("座")
                .text2SpannableString();
        helper.setText(R.id.item_txt_bus_remaining_seats,residueSeat);
        helper.setText(R.id.item_txt_bus_end_location,StringUtils.isEmptys(item.getEndAddr()));
        String endAddrDiff = StandardDataUtils.standardDistance(3,item.getEndAddrDiff());
        helper.setText(R.id.item_txt_bus_end_distance,endAddrDiff+"km");
        helper.setText(R.id.item_txt_start_time, TimeUtils.getMDHm(item.getEtdStartTime()));
        // If the ratio is fractional, intValue drops the fraction, so 87.6 shows as "87%顺路".
        helper.setText(R.id.item_txt_percentage, item.getMatchRatio().intValue()+"%顺路");

        TextView invitView = helper.getView(R.id.item_txt_bus_invitation);
        // A flag of 0 gives the invite background and the text "邀请接单"; any other value gives the
        // "_30" background and "已邀请". Both states use white text.
        if (item.getHasInvitd().intValue() == 0) {
            invitView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.carpool_bg_r18_ffff5f2e_ffff0a35));
            invitView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            invitView.setText("邀请接单");
        } else {
            invitView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.carpool_bg_r18_ffff5f2e_ffff0a35_30));
            invitView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            invitView.setText("已邀请");
        }

        // Registers the button as a child view, so the base adapter sends its taps to the owner's
        // child-click listener. No invite-state check is made here, so the listener also receives
        // taps on rows that are already invited.
        helper.addOnClickListener(R.id.item_txt_bus_invitation);
    }
}
