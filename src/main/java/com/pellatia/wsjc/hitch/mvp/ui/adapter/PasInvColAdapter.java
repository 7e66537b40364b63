/*
 * Binds each passenger order card from a PassengerOrderBean: the contact tail number, avatar and
 * follow state, route match rate, trust score, addresses with a city prefix and distance,
 * appointment time, fees, a chip list of ride terms and remarks, and the price. The accept, refuse
 * and follow buttons report the row position through OnSelectedResult. A card with a partition
 * starts an award animation that is kept in one field, which cancelAnimation stops. The follow tip
 * is shown only while a stored flag is unset.
 */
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

public class PasInvColAdapter extends BaseQuickAdapter<PassengerOrderBean, BaseViewHolder> {
    private OnSelectedResult onSelectedResult;
    /**
     * Holds only the animator from the most recent bind that showed the award icon, so
     * cancelAnimation stops just that one.
     */
    private AnimatorSet animation;

    public PasInvColAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PassengerOrderBean item) {
        if (!TextUtils.isEmpty(item.getPassengerPhone())) {
            String phone = item.getPassengerPhone();
            // Keeps the last four digits behind a prefix, e.g. "123456789" shows as 尾号6789; four
            // digits or fewer give an empty label.
            String endPhone = phone.length() <= 4 ? "" : "尾号" + phone.substring(phone.length() - 4);
            holder.setText(R.id.tv_hitch_head_view_num, endPhone);
        }
        if (item.getPayStatus() == 20) {
            holder.setVisible(R.id.tv_pay_status, true);
        } else {
            holder.setVisible(R.id.tv_pay_status, false);
        }

        ImageView headView = (ImageView) holder.getView(R.id.hitch_head_view_iv);
        ImageUtils.glide(mContext, item.getHeadIconUrl(), headView, R.drawable.hitch_svg_avatar);
        TextView hitchAtten = (TextView) holder.getView(R.id.tv_hitch_head_view_attention);
        if (item.isFollow()) {
            hitchAtten.setText("已关注");
            hitchAtten.setSelected(true);
        } else {
            hitchAtten.setText("+ 关注");
            hitchAtten.setSelected(false);
        }
        // Both views report acceptAttention with the position captured at this bind, not the
        // position at tap time.
        setOnClick(headView, holder.getAdapterPosition());
        setOnClick(hitchAtten, holder.getAdapterPosition());

        if (item.isSeen()) {
            holder.getView(R.id.tv_seen).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_seen).setVisibility(View.INVISIBLE);
        }
        //地址前加上城市名
        AddressBean startAddr = item.getStartAddr();
        AddressBean endAddr = item.getEndAddr();
        String startCity = "";
        String endCity = "";

        if (startAddr != null && !TextUtils.isEmpty(startAddr.getCityName())) {
            startCity = startAddr.getCityName() + "·";
        }

        if (endAddr != null && !TextUtils.isEmpty(endAddr.getCityName())) {
            endCity = endAddr.getCityName() + "·";
        }


        //顺路率
        long routeRate = Math.round(item.getRouteRate());
        // The match rate is rounded to a whole percent, e.g. 87.5 shows as 88, while the trust
        // score below is truncated, e.g. 92.9 shows as 92.
        holder.setText(R.id.tv_head_view_sub_num, routeRate + "%顺路");
        //信任值
        holder.setText(R.id.tv_hitch_head_view_sub_title, "信任值" + Double.valueOf(item.getCreditScore()).intValue() + "分");
        //起点地址
        holder.setText(R.id.tv_start_address, startCity + (startAddr != null ? startAddr.getPoiName() : ""));
        //起点距离
        holder.setText(R.id.tv_sub_start_address, startAddr != null ? StandardDataUtils.standardDistance(3, startAddr.getDistance()) + "km" : "");
        //终点距离
        holder.setText(R.id.tv_sub_end_address, endAddr != null ? StandardDataUtils.standardDistance(3, endAddr.getDistance()) + "km" : "");
        //终点地址
        holder.setText(R.id.tv_end_address, endCity + (endAddr != null ? endAddr.getPoiName() : ""));
        //预约时间
        int appointTime = item.getAppointTime();
        // When the flag is 1, the time is shown as a window 15 minutes either side. appointTime is
        // in seconds, so 36000 gives 35100 to 36900, with the start shown with month and day and
        // the end with hours and minutes only.
        if (item.getEstimateWaitTime() == 1) {
            int start = appointTime - 15 * 60;
            int end = appointTime + 15 * 60;
            String s = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(start));
            String e = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(end));
            holder.setText(R.id.tv_appointed_time, s + "-" + e);
        } else {
            String time = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime));
            holder.setText(R.id.tv_appointed_time, time);
        }
        //感谢费
        String thankFee = "";
        // A zero or negative fee sets an empty label rather than hiding the view.
        if (item.getThankFee() > 0) {
            thankFee = "+感谢费" + item.getThankFee() + "元";
        }
        holder.setText(R.id.tv_thank_fee, thankFee);

        List<String> convertList = new ArrayList<>();
        String maxFee = "";
        String num = item.getPassengerNum() + "人 ";
        String car = "独享";
        // Shared rides add the maximum-earnings prefix to the price and swap the seat label; any
        // other value keeps the exclusive label and no prefix.
        if (item.getCarShare() == 1) {
            maxFee = ("最多可得:");
            car = "拼车";
        }
        convertList.add(num);
        convertList.add(car);

        // Values 1 to 3 each add one cost-sharing chip; any other value adds none.
        if (item.getOtherFee() == 1) {
            convertList.add("其他费用:" + "车主承担");
        } else if (item.getOtherFee() == 2) {
            convertList.add("其他费用:" + "乘客承担");
        } else if (item.getOtherFee() == 3) {
            convertList.add("其他费用:" + "双方协商");
        }
        String remark = item.getSpecialClaim().trim();
        if (!TextUtils.isEmpty(remark)) {
            // Remarks are comma separated, and each piece becomes its own chip, e.g. "a,b" adds
            // two.
            String[] split = remark.split(",");
            convertList.addAll(Arrays.asList(split));
        }

        RecyclerView recyclerView = holder.getView(R.id.rv_remark);
        // A new chip adapter and flow layout manager are built on every bind, replacing whatever
        // the recycled row held.
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, convertList) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                TextView tv_name = holder.getView(R.id.remark_result_tv_name);
                tv_name.setText(item);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        holder.setText(R.id.tv_hitch_travel_list_price, SpannableUtils.getInstance()
                .addTextSpannable(maxFee)
                .addTextSpannable(NumberFormatUtils.replace(item.getEstMoney()), new TextSpannableHelper().setSizeSpanAbsolute(20, true).setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .addTextSpannable("元")
                .text2SpannableString());

        // These listeners read the position at tap time and call onSelectedResult without a check,
        // so it must be set before a card can be tapped.
        holder.getView(R.id.tv_together).setOnClickListener(v -> onSelectedResult.acceptOrder(holder.getAdapterPosition()));
        holder.getView(R.id.tv_hitch_refuse_reason).setOnClickListener(v -> onSelectedResult.refuseReason(holder.getAdapterPosition()));
        //显示红包图标
        if (item.getPartitionId() == 0) {
            // setGone with false hides the award icon; a non-zero partition shows it, adds a toast
            // on tap and starts its animation.
            holder.setGone(R.id.iv_award, false);
        } else {
            holder.setGone(R.id.iv_award, true);
            holder.getView(R.id.iv_award).setOnClickListener(v -> ToastUtils.showToast(R.string.hitch_red_packet_desc));
            animation = AnimateUtil.rewardAnimation(holder.getView(R.id.iv_award));
        }
        //关注提示只显示一次，4秒后隐藏
        int tip = SharedPreferencesUtils.getInt("FOLLOW_TIP", 0);
        // The flag is saved as 1 on the first bind that sees 0, so only that card shows the tip,
        // and a delayed post hides it after 4000 ms; every later bind hides it at once.
        if (tip == 0) {
            holder.setGone(R.id.tv_attention_tip, true);
            SharedPreferencesUtils.save("FOLLOW_TIP", 1);
            HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(msg -> {

            });
            handlerHolder.postDelayed(() -> holder.setGone(R.id.tv_attention_tip, false), 4000);
        } else {
            holder.setGone(R.id.tv_attention_tip, false);
        }
    }

    public void setOnSelectedResult(OnSelectedResult onSelectedResult) {
        this.onSelectedResult = onSelectedResult;
    }

    public interface OnSelectedResult {
        void acceptOrder(int position);

        void refuseReason(int position);

        void acceptAttention(int position);

        void imOrder(int position);
    }

    /**
     * Captures the position by value, so a row that moves without being rebound reports its old
     * index.
     */
    private void setOnClick(View view, final int position) {
        view.setOnClickListener(v -> {
            if (onSelectedResult != null) {
                onSelectedResult.acceptAttention(position);
            }
        });
    }

    /**
     * Clears the field after cancelling, so a second call does nothing.
     */
    public void cancelAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
