/*
 * Binds each recommended car-owner order to a list row, showing route endpoints, departure time
 * and route match, seats, distances, credit score, masked phone, follow state, avatar, carpool
 * progress and the invite button. Clicks on the follow label and the avatar go through the
 * adapter's child-click mechanism. The invite button calls the listener set with
 * setOnInviteTakeOrderListener. A persisted preference flag makes the follow tip appear on a
 * single row, once, and hide again after four seconds.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

public class RecommendCarOwnersAdapter extends BaseQuickAdapter<CarOwnerOrderBean, BaseViewHolder> {

    public RecommendCarOwnersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CarOwnerOrderBean carOwnerOrderBean) {
        if (carOwnerOrderBean == null) return;
        AddressBean startAddr = carOwnerOrderBean.getStartAddr();
        AddressBean endAddr = carOwnerOrderBean.getEndAddr();
        String start = "";
        String end = "";
        // A city name becomes a prefix ending in a middle dot; a missing address or an empty city
        // gives an empty prefix.
        if (startAddr == null || TextUtils.isEmpty(startAddr.getCityName())) {
            start = "";
        } else {
            start = startAddr.getCityName() + "·";
        }
        if (endAddr == null || TextUtils.isEmpty(endAddr.getCityName())) {
            end = "";
        } else {
            end = endAddr.getCityName() + "·";
        }
        // Equal prefixes mean both ends are in the same city, or neither has a city, so only the
        // POI names show. Otherwise each side carries its own prefix: start city A and end city B
        // give "A·poi" and "B·poi".
        if (TextUtils.equals(start, end)) {
            holder.setText(R.id.tv_start_address, startAddr == null ? "" : startAddr.getPoiName());
            holder.setText(R.id.tv_end_address, endAddr == null ? "" : endAddr.getPoiName());
        } else {
            holder.setText(R.id.tv_start_address, start + (startAddr == null ? "" : startAddr.getPoiName()));
            holder.setText(R.id.tv_end_address, end + (endAddr == null ? "" : endAddr.getPoiName()));
        }

        // The departure time arrives in seconds and is turned into milliseconds, then formatted as
        // month-day hour:minute. The route ratio is rounded, so 87.6 shows as 88 before the
        // percent suffix.
        holder.setText(R.id.tv_time_and_ratio, HitchTimeUtils.getHitchMDHm(HitchTimeUtils.seconds2Millis(carOwnerOrderBean.getEtdStartTime())) + "  " + Math.round(carOwnerOrderBean.getRouteRatio()) + "%顺路");
        holder.setText(R.id.tv_number, carOwnerOrderBean.getSeatNum() + "座");
        holder.setText(R.id.tv_start_distance, startAddr == null ? "" : StandardDataUtils.standardDistance(3, startAddr.getDistance()) + "km");
        holder.setText(R.id.tv_end_distance, endAddr == null ? "" : StandardDataUtils.standardDistance(3, endAddr.getDistance()) + "km");
        holder.setText(R.id.tv_trust, "信任值" + carOwnerOrderBean.getCreditScore() + "分");

        // Only the last four characters of the phone are shown, so 13800001234 yields a
        // tail-number label ending in 1234; a phone of four characters or fewer gives empty text.
        holder.setText(R.id.tv_hitch_head_view_num,
                carOwnerOrderBean.getPhone().length() > 4 ? "尾号" + carOwnerOrderBean.getPhone().substring(carOwnerOrderBean.getPhone().length() - 4) : "");
        // setGone shows the remark when isHaveFriend is 1 and removes it from the layout
        // otherwise.
        holder.setGone(R.id.tv_remark, carOwnerOrderBean.getIsHaveFriend() == 1);

        holder.setText(R.id.tv_attention, carOwnerOrderBean.isFollow() ? "已关注" : "+ 关注");
        // These two child views report clicks through the adapter's item-child click listener, not
        // through the invite listener below.
        holder.addOnClickListener(R.id.tv_attention, R.id.iv_avatar);
        ImageUtils.glide(mContext, carOwnerOrderBean.getHeadIconUrl(), (ImageView) holder.getView(R.id.iv_avatar), R.drawable.hitch_svg_avatar, true, false, false);
        // INVISIBLE rather than GONE keeps the seen group's space, so rows keep the same layout
        // whether or not the order was seen.
        if (carOwnerOrderBean.isSeen()) {
            holder.getView(R.id.group_seen).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.group_seen).setVisibility(View.INVISIBLE);
        }

        // Statuses 1 and 2 show how many passengers are already taken; every other value shows the
        // still-searching text.
        if(carOwnerOrderBean.getCrowdOrderStatus()==1){
            holder.setText(R.id.tv_carPool_status, "已接一位乘客，正在寻找其他乘客…");
        }else if(carOwnerOrderBean.getCrowdOrderStatus()==2){
            holder.setText(R.id.tv_carPool_status, "已接两位乘客，正在寻找其他乘客…");
        }else{
            holder.setText(R.id.tv_carPool_status, "正在寻找顺路乘客…");
        }

        Button btn = holder.getView(R.id.btn_invite_take_order);
        // Only values 1 and 2 set the button; any other value leaves the text and enabled state
        // the recycled view already had.
        if(carOwnerOrderBean.getInviteOrNot() == 1){
            btn.setText("已邀请");
            btn.setEnabled(false);
        }else  if(carOwnerOrderBean.getInviteOrNot() == 2){
            btn.setText("邀请接单");
            btn.setEnabled(true);
        }
        // The position is read when the click happens, not at bind time, so it follows later
        // inserts and removals.
        holder.getView(R.id.btn_invite_take_order).setOnClickListener(view -> {
            if(onInviteTakeOrderListener != null){
                onInviteTakeOrderListener.onClick(carOwnerOrderBean, holder.getAdapterPosition());
            }
        });

        // FOLLOW_TIP is saved as 1 right after the first showing, so only the first row bound
        // while it is 0 ever shows the tip, across launches too. That row hides the tip again 4000
        // ms later.
        if (SharedPreferencesUtils.getInt("FOLLOW_TIP", 0) == 0) {
            holder.setGone(R.id.tv_attention_tip, true);
            SharedPreferencesUtils.save("FOLLOW_TIP", 1);
            // The handler's message callback does nothing; the handler is used only to post the
            // delayed hide.
            HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(message -> {
            });
            handlerHolder.postDelayed(() -> {
                holder.setGone(R.id.tv_attention_tip, false);
            }, 4000);
        } else {
            holder.setGone(R.id.tv_attention_tip, false);
        }
    }

    public void setOnInviteTakeOrderListener(OnInviteTakeOrderListener onInviteTakeOrderListener){
        this.onInviteTakeOrderListener = onInviteTakeOrderListener;
    }

    /**
     * Null until set; invite clicks are ignored while it is null.
     */
    private OnInviteTakeOrderListener onInviteTakeOrderListener;

    public interface OnInviteTakeOrderListener{
        void onClick(CarOwnerOrderBean bean, int position);
    }


}
