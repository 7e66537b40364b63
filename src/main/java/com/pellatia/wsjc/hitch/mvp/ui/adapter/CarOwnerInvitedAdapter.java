package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.utils.AnimateUtil;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds invitations to a car owner: masked phone, avatar, follow state, route, time, fees,
 * remarks, price, and the accept and refuse actions.
 */
public class CarOwnerInvitedAdapter extends BaseQuickAdapter<PassengerOrderBean, BaseViewHolder> {
    private OnSelectedResult onSelectedResult;
    /**
     * Holds only the most recently started award animation, so cancelAnimation stops only that
     * one.
     */
    private AnimatorSet animation;

    public void cancelAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    public void setOnSelectedResult(OnSelectedResult onSelectedResult){
        this.onSelectedResult = onSelectedResult;
    }

    public CarOwnerInvitedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerOrderBean item) {
        if(!TextUtils.isEmpty(item.getPassengerPhone())){
            String passengerPhone = item.getPassengerPhone();
            String passengerStr = "";
            // Only the last four digits are shown. A number of exactly four characters or fewer
            // produces empty text.
            if (passengerPhone.length() > 4){
                String substring = passengerPhone.substring(passengerPhone.length() - 4);
                passengerStr = "尾号"+substring;
            }
            helper.setText(R.id.tv_hitch_head_view_num, passengerStr);
        }
        ImageView ivAvatar = helper.getView(R.id.hitch_head_view_iv);
        ImageUtils.glide(mContext,item.getHeadIconUrl(),ivAvatar,R.drawable.hitch_svg_avatar);
        TextView tvAttention = helper.getView(R.id.tv_hitch_head_view_attention);
        if (item.isFollow()) {
            tvAttention.setText("已关注");
            tvAttention.setSelected(true);
        } else {
            tvAttention.setText("+ 关注");
            tvAttention.setSelected(false);
        }
        // These read the position at tap time, like the accept and refuse actions.
        setOnClick(ivAvatar, helper);
        setOnClick(tvAttention, helper);
        // Partition 0 hides the award icon; any other value shows it and starts its animation.
        if (item.getPartitionId() == 0){
            helper.setGone(R.id.iv_award, false);
        }else {
            helper.setGone(R.id.iv_award, true);
            helper.getView(R.id.iv_award).setOnClickListener(view -> {
                ToastUtils.showToast(R.string.hitch_red_packet_desc);
            });
            animation = AnimateUtil.rewardAnimation(helper.getView(R.id.iv_award));
        }


        //设置信任值
        helper.setText(R.id.tv_hitch_head_view_sub_title, "信任值" + Double.valueOf(item.getCreditScore()).intValue() + "分");
        AddressBean startAddr = item.getStartAddr();
        AddressBean endAddr = item.getEndAddr();
        String startCityName = "";
        // A missing address or empty city name drops the "City·" prefix and leaves just the place
        // name.
        if (startAddr != null){
            if(!TextUtils.isEmpty(startAddr.getCityName())){
                startCityName = startAddr.getCityName() + "·";
            }
        }
        String endCityName = "";
        if (endAddr != null){
            if(!TextUtils.isEmpty(endAddr.getCityName())){
                endCityName = endAddr.getCityName() + "·";
            }
        }

        //出发地(算距离)
        helper.setText(R.id.tv_start_address, startCityName + (startAddr != null ? startAddr.getPoiName() : ""));
        int distance = startAddr != null ? startAddr.getDistance() : 0;
        // The distance line shows only for a positive distance.
        if (distance > 0) {
            helper.setGone(R.id.tv_sub_start_address, true);
            helper.setText(R.id.tv_sub_start_address, StandardDataUtils.standardDistance(3, distance) + "km");
        } else {
            helper.setGone(R.id.tv_sub_start_address, false);
        }
        //目的地
        helper.setText(R.id.tv_end_address, endCityName + (endAddr != null ? endAddr.getPoiName() : ""));
        //上车时间
        String startTime = null;
        int appointStartTime = item.getAppointTime();
        //判断有无上车等待时间
        if (item.getEstimateWaitTime() == 1){
            // A wait time gives a window 15 minutes either side of the appointment, in seconds.
            // For example, 36000 gives 35100 to 36900, shown as the full start time joined to the
            // end time as hours and minutes.
            int start = appointStartTime - 15*60;
            int end = appointStartTime + 15*60;
            String month = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(start));
            String last = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(end));
            startTime = month + "-" + last;
        }
        else {
            startTime = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointStartTime));
        }
        helper.setText(R.id.tv_appointed_time, startTime);
        String thankFee = "";
        // The thank-you fee text is set to empty when there is none, so a recycled row does not
        // keep an old fee.
        if (item.getThankFee() > 0) {
            thankFee = "+感谢费" + item.getThankFee() + "元";
        }
        helper.setText(R.id.tv_thank_fee, thankFee);
        String priceDes = "";
        List<String> remark = new ArrayList<>();
        String passengerNum = item.getPassengerNum() + "人 ";
        String carShare = "";
        // Shared rides add an "at most" prefix to the price; solo rides show the price alone.
        if (item.getCarShare() == 1){
            carShare = "拼车";
            priceDes = "最多可得:";
        }else {
            carShare = "独享";
        }
        // Remark order is passenger count, ride type, who pays other fees, then each special
        // claim.
        remark.add(passengerNum);
        remark.add(carShare);
        // Only other-fee codes 1, 2 and 3 add a remark; any other value adds nothing.
        if (item.getOtherFee() == 1) {
            remark.add("其他费用:" + "车主承担");
        } else if (item.getOtherFee() == 2) {
            remark.add("其他费用:" + "乘客承担");
        } else if (item.getOtherFee() == 3) {
            remark.add("其他费用:" + "双方协商");
        }
        String specialClaim = item.getSpecialClaim().trim();
        if (!TextUtils.isEmpty(specialClaim)){
            // The claims are split on commas after trimming the whole string; the pieces
            // themselves are not trimmed.
            remark.addAll(Arrays.asList(specialClaim.split(",")));
        }
        RecyclerView remarkRv = helper.getView(R.id.rv_remark);
        // A new inner adapter and layout manager are created on every bind.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result,remark) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ((TextView) helper.getView(R.id.remark_result_tv_name)).setText(item);
            }
        };
        remarkRv.setAdapter(adapter);
        remarkRv.setLayoutManager(new FlowLayoutManager());

        // Builds the prefix, then the amount in bold at size 20, then the currency unit.
        CharSequence price = SpannableUtils.getInstance()
                .addTextSpannable(priceDes)
                .addTextSpannable(NumberFormatUtils.replace(item.getEstMoney()), new TextSpannableHelper()
                        .setSizeSpanAbsolute(20, true)
                        .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .addTextSpannable("元")
                .text2SpannableString();
        helper.setText(R.id.tv_hitch_travel_list_price, price);
        helper.getView(R.id.tv_together).setOnClickListener(view -> {
            onSelectedResult.acceptOrder(helper.getAdapterPosition());
        });
        helper.getView(R.id.tv_hitch_refuse_reason).setOnClickListener(view -> {
            onSelectedResult.refuseReason(helper.getAdapterPosition());
        });

        // The follow tip shows only while FOLLOW_TIP is 0. The flag is saved as 1 at once, so the
        // tip appears on one row only, once ever.
        if (SharedPreferencesUtils.getInt("FOLLOW_TIP",0) == 0){
            helper.setGone(R.id.tv_attention_tip, true);
            SharedPreferencesUtils.save("FOLLOW_TIP",1);
            // Hides the tip again after 4000 ms on the holder that showed it.
            new HandlerUtils.HandlerHolder(message -> {}).postDelayed(() ->{
                helper.setGone(R.id.tv_attention_tip, false);
            },4000);
        }else {
            helper.setGone(R.id.tv_attention_tip, false);
            }
    }

    private void setOnClick(View view, BaseViewHolder holder) {
        view.setOnClickListener(view1 -> {
            if (onSelectedResult != null){
                onSelectedResult.attention(holder.getAdapterPosition());
            }
        });
    }


    /**
     * Callbacks receive adapter positions.
     */
    public interface OnSelectedResult {

       /**
        * Called for taps on both the avatar and the follow button.
        */
       void attention(int position);
       void acceptOrder(int position);
       void refuseReason(int position);
    }
}
