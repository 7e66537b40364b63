/*
 * Binds DriverBean rows into a layout chosen by the caller, which must contain all twelve view ids
 * looked up in convert. Each bind loads the head image through Glide without caching, writes
 * formatted text into the views and styles the invitation button from the hasInvitd flag. Taps on
 * that button are handled here by a per-row listener. It passes only drivers whose flag is not 1
 * to the OnInviteDriversClickListener set by the owner. Unlike BusDriverAdpter, it stores the
 * context in the base class's mContext field and shows a plain, uncoloured seat count.
 */
package com.pellatia.wsjc.bus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class BusDriverListAdpter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {

    private BusDriverListAdpter.OnInviteDriversClickListener onInviteDriversClickListener;

    public  BusDriverListAdpter(Context context, int layoutResId, final List<DriverBean> data) {
        super(layoutResId, data);
        // No context field is declared here, so this sets the base adapter's inherited mContext,
        // which convert uses for Glide and for loading resources.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final DriverBean item) {
        // Views are found with findViewById on every bind; if the supplied layout lacks one of
        // these ids, the result is null and the first call on it throws.
        ImageView img_driver_head = baseViewHolder.itemView.findViewById(R.id.item_img_driver_head);
        TextView txt_driver_name = baseViewHolder.itemView.findViewById(R.id.item_txt_driver_name);
        TextView txt_driver_phone = baseViewHolder.itemView.findViewById(R.id.item_txt_driver_phone);
        TextView txt_pre_capita = baseViewHolder.itemView.findViewById(R.id.item_txt_pre_capita);
        TextView txt_bus_start_location = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_start_location);
        TextView txt_bus_start_distance = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_start_distance);
        TextView txt_remaining_seats = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_remaining_seats);
        TextView txt_bus_end_location = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_end_location);
        TextView txt_bus_end_distance = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_end_distance);
        TextView txt_start_time = baseViewHolder.itemView.findViewById(R.id.item_txt_start_time);
        TextView txt_percentage = baseViewHolder.itemView.findViewById(R.id.item_txt_percentage);
        TextView txt_invitation = baseViewHolder.itemView.findViewById(R.id.item_txt_bus_invitation);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getDriverHeadUrl())
                .apply(requestOptions)
                .into(img_driver_head);
        txt_driver_name.setText(StringUtils.isEmptys(item.getCarModel()));
        txt_driver_phone.setText("尾号"+StringUtils.lastNumberPhone(item.getDriverPhone()));
        txt_pre_capita.setText(StandardDataUtils.standardPrice(2,item.getSeatMoney())+"元");
        txt_bus_start_location.setText(StringUtils.isEmptys(item.getStartAddr()));
        txt_bus_start_distance.setText(StandardDataUtils.standardDistance(2,item.getStartAddrDiff())+"km");
        txt_remaining_seats.setText("空余"+item.getRemaindSeatNum()+"座");
        txt_bus_end_location.setText(StringUtils.isEmptys(item.getEndAddr()));
        txt_bus_end_distance.setText(StandardDataUtils.standardDistance(2,item.getEndAddrDiff())+"km");
        txt_start_time.setText(TimeUtils.getMDHm(item.getEtdStartTime()));
        // The ratio is added with its own string form, with no intValue, so a fractional value
        // keeps its decimals, e.g. "顺路程度87.6%".
        txt_percentage.setText("顺路程度"+item.getMatchRatio()+"%");

        // A flag of 0 gives the themed outline with the text "邀请接单"; any other value gives the
        // grey outline with "已邀请".
        if (item.getHasInvitd().intValue() == 0) {
            txt_invitation.setBackground(ContextCompat.getDrawable(mContext,R.drawable.adapter_bg_btn_stroke_them_color));
            txt_invitation.setTextColor(ContextCompat.getColor(mContext,R.color.wsres_user_theme));
            txt_invitation.setText("邀请接单");
        } else {
            txt_invitation.setBackground(ContextCompat.getDrawable(mContext,R.drawable.adapter_bg_btn_stroke_gray));
            txt_invitation.setTextColor(ContextCompat.getColor(mContext,R.color.wsres_color_999999));
            txt_invitation.setText("已邀请");
        }

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the captured item is always the one currently shown.
        txt_invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a value of exactly 1 stops the tap. The styling above treats any non-zero
                // value as invited, so a value such as 2 shows "已邀请" but still reaches the
                // listener.
                if(item.getHasInvitd()==1){
                    return;
                }
                if (onInviteDriversClickListener != null ) {
                    // This adapter always passes 0 as the flag.
                    onInviteDriversClickListener.onInviteDriversClick(item, 0);
                }
            }
        });
    }

    public BusDriverListAdpter.OnInviteDriversClickListener getOnInviteDriversClickListener() {
        return onInviteDriversClickListener;
    }

    public void setOnInviteDriversClickListener(BusDriverListAdpter.OnInviteDriversClickListener onInviteDriversClickListener) {
        this.onInviteDriversClickListener = onInviteDriversClickListener;
    }

    /**
     * Told which driver row's invitation button was tapped, together with an int flag.
     */
    public interface OnInviteDriversClickListener {
        void onInviteDriversClick(DriverBean item, int flag);
    }


}
