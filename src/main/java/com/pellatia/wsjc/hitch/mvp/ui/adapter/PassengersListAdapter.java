/*
 * Binds passenger orders into a driver-side list: route with optional city prefixes, phone tail,
 * pay and seen markers, credit, distances, an appointment time or a 30-minute window, thank fee, a
 * tag list and the estimated fare. Follow clicks and accept clicks go to one OnSelectedResult
 * listener. The follow position is fixed at bind time, while accept reads the position at click
 * time and also passes the order id. setEndIsNull turns off the route-rate and end-distance texts
 * for later binds, and cancelAnimation stops the reward animation held in the single animation
 * field.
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

public class PassengersListAdapter extends BaseQuickAdapter<PassengerOrderBean, BaseViewHolder> {
    private OnSelectedResult onSelectedResult;
    /**
     * When true, route rate and end distance are blanked; a change affects only rows bound
     * afterwards.
     */
    private boolean endIsNull = false;

    public PassengersListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerOrderBean item) {
        AddressBean start = item.getStartAddr();
        AddressBean end = item.getEndAddr();
        String preStart = "";
        String preEnd = "";
        if (start != null && !TextUtils.isEmpty(start.getCityName())) {
            preStart = start.getCityName() + "·";
        }
        if (end != null && !TextUtils.isEmpty(end.getCityName())) {
            preEnd = end.getCityName() + "·";
        }
        // City prefixes appear only when the two differ, and equal or both-missing cities give
        // bare POI names. E.g. start city A with end city B gives A·poi and B·poi, and a city on
        // one side only prefixes just that side.
        if (TextUtils.equals(preStart, preEnd)) {
            helper.setText(R.id.tv_start_address, start != null ? start.getPoiName() : "");
            helper.setText(R.id.tv_end_address, end != null ? end.getPoiName() : "");
        } else {
            helper.setText(R.id.tv_start_address, preStart + (start != null ? start.getPoiName() : ""));
            helper.setText(R.id.tv_end_address, preEnd + (end != null ? end.getPoiName() : ""));
        }
        if (!TextUtils.isEmpty(item.getPassengerPhone())) {
            String phone = item.getPassengerPhone();
            String num = phone.length() <= 4 ? "" : "尾号" + phone.substring(phone.length() - 4);
            helper.setText(R.id.tv_hitch_head_view_num, num);
        } else {
            helper.setText(R.id.tv_hitch_head_view_num, "");
        }

        // Pay status 20 shows the marker; setVisible keeps the view's space whether shown or not.
        if (item.getPayStatus() == 20) {
            helper.setVisible(R.id.tv_pay_status, true);
        } else {
            helper.setVisible(R.id.tv_pay_status, false);
        }
        ImageView v = helper.getView(R.id.hitch_head_view_iv);
        ImageUtils.glide(mContext, item.getHeadIconUrl(), v, R.drawable.hitch_svg_avatar);
        TextView tvAttention = helper.getView(R.id.tv_hitch_head_view_attention);
        if (item.isFollow()) {
            tvAttention.setText("已关注");
            tvAttention.setSelected(true);
        } else {
            tvAttention.setText("+ 关注");
            tvAttention.setSelected(false);
        }
        // The position is captured now, so the click reports the index the row had when it was
        // bound, even if items move later.
        setOnClick(v, helper.getAdapterPosition());
        setOnClick(tvAttention, helper.getAdapterPosition());

        helper.setText(R.id.tv_hitch_head_view_sub_title, "信用值" + Double.valueOf(item.getCreditScore()).intValue() + "分");
        // The start distance goes through standardDistance with 3 and gets km appended; a null
        // start leaves the text empty.
        helper.setText(R.id.tv_sub_start_address, start != null ? StandardDataUtils.standardDistance(3, start.getDistance()) + "km" : "");

        // 处理奖励浮窗
        if (item.getPartitionId() == 0) {
            helper.setGone(R.id.iv_award, false);
        } else {
            helper.setGone(R.id.iv_award, true);
            helper.getView(R.id.iv_award).setOnClickListener(v13 ->
                    ToastUtils.showToast(R.string.hitch_red_packet_desc));
            //设置悬浮动画
            animation = AnimateUtil.rewardAnimation(helper.getView(R.id.iv_award));
        }
        if (!endIsNull) {
            // Math.round turns a route rate of 87.5 into 88%顺路.
            helper.setText(R.id.tv_head_view_sub_num, Math.round(item.getRouteRate()) + "%顺路");
            helper.setText(R.id.tv_sub_end_address, end != null ? StandardDataUtils.standardDistance(3, end.getDistance()) + "km" : "");
        } else {
            helper.setText(R.id.tv_head_view_sub_num, "");
            helper.setText(R.id.tv_sub_end_address, "");
        }

        if (item.isSeen()) {
            helper.getView(R.id.group_seen).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the seen group's space, so rows keep the same layout whether seen or
            // not.
            helper.getView(R.id.group_seen).setVisibility(View.INVISIBLE);
        }
        int appointTime = item.getAppointTime();	//预约时间
        // A fuzzy booking shows 15 minutes either side, computed in seconds. E.g. an appointment
        // at 08:30 gives a start of 08:15 with its date and an end of 08:45 with hours and minutes
        // only.
        if (item.getEstimateWaitTime() == 1) {//模糊预约
            int startTime = appointTime - 15 * 60;
            int endTime = appointTime + 15 * 60;
            String mdhms = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(startTime));
            String mdhme = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(endTime));
            helper.setText(R.id.tv_appointed_time, mdhms + "-" + mdhme);
        } else {
            String mdHm = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime));
            helper.setText(R.id.tv_appointed_time, mdHm);
        }

		// 处理感谢费
        String strThankFee = "";
        // A non-positive fee sets an empty string, so a recycled row drops an old fee.
        if (item.getThankFee() > 0)
            strThankFee = "+感谢费" + item.getThankFee() + "元";
        helper.setText(R.id.tv_thank_fee, strThankFee);

        // 处理拼车状态等
        List<String> pasTags = new ArrayList<>();
        String price = "";
        // The trailing space is part of the tag text, e.g. "2人 ".
        String payNum = item.getPassengerNum() + "人" + " ";
        String share;
        // Only carShare 1 counts as carpool and gets the 最多可得: prefix before the price; every
        // other value shows 独享 with no prefix.
        if (item.getCarShare() == 1) {
            share = "拼车";
            price = "最多可得:";
        } else {
            share = "独享";
        }
        pasTags.add(payNum);
        pasTags.add(share);
        if (item.getOtherFee() == 1) {//其他费用：1-车主承担，2-乘客承担，3-双方协商
            pasTags.add("其他费用:" + "车主承担");
        } else if (item.getOtherFee() == 2) {
            pasTags.add("其他费用:" + "乘客承担");
        } else if (item.getOtherFee() == 3) {
            pasTags.add("其他费用:" + "双方协商");
        }
        // The special claim is trimmed and split on commas, so "a,b" adds two tags; it must be
        // non-null for trim.
        String trim = item.getSpecialClaim().trim();
        if (!TextUtils.isEmpty(trim)) {
            List<String> list = Arrays.asList(trim.split(","));
            pasTags.addAll(list);
        }

        RecyclerView rvRemark = helper.getView(R.id.rv_remark);
        // A new tag adapter and FlowLayoutManager are set on every bind, replacing any left on a
        // recycled row.
        BaseQuickAdapter<String, BaseViewHolder> pasTagsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, pasTags) {
            @Override
            protected void convert(BaseViewHolder helper, String remarkStr) {
                TextView tvName = helper.getView(R.id.remark_result_tv_name);
                tvName.setText(remarkStr);
            }
        };
        rvRemark.setAdapter(pasTagsAdapter);
        rvRemark.setLayoutManager(new FlowLayoutManager());

        // Builds the price prefix, then the estimated money as formatted by
        // NumberFormatUtils.replace in a bold span of absolute size 20, then 元.
        CharSequence hitchFee = SpannableUtils.getInstance().
                addTextSpannable(price).
                addTextSpannable(NumberFormatUtils.replace(item.getEstMoney()), new TextSpannableHelper()
                        .setSizeSpanAbsolute(20, true)
                        .setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD)).
                addTextSpannable("元").
                text2SpannableString();

        helper.setText(R.id.tv_hitch_travel_list_price, hitchFee);

        // Reads the position at click time but passes the order id of the item bound here.
        helper.getView(R.id.tv_together).setOnClickListener(v3 -> {
            if (onSelectedResult != null)
                onSelectedResult.acceptOrder(helper.getAdapterPosition(), item.getPassengerOrderId());
        });
        // Same one-time FOLLOW_TIP handling as PassInvitedAdapter: the first bind that reads 0
        // shows the tip, stores 1 and hides it after 4000 ms, and every later bind hides it.
        int followTip = SharedPreferencesUtils.getInt("FOLLOW_TIP", 0);
        if (followTip == 0) {
            helper.setGone(R.id.tv_attention_tip, true);
            SharedPreferencesUtils.save("FOLLOW_TIP", 1);
            HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(message -> {});
            Runnable runnable = () -> helper.setGone(R.id.tv_attention_tip, false);
            handlerHolder.postDelayed(runnable, 4000L);
        } else {
            helper.setGone(R.id.tv_attention_tip, false);
        }
    }

    /**
     * 点击事件
     *
     * @param v           view
     * @param adapterPosi 当前位置
     */
    private void setOnClick(View v, int adapterPosi) {
        // Reports the position captured when the row was bound, not the one at click time.
        v.setOnClickListener(v1 -> {
            if (onSelectedResult != null) onSelectedResult.acceptAttention(adapterPosi);
        });
    }

    private AnimatorSet animation;

    /**
     * acceptAttention covers both the avatar and the follow button; acceptOrder also receives the
     * passenger order id.
     */
    public interface OnSelectedResult {
        void acceptAttention(int postion);

        void acceptOrder(int position, String orderId);
    }

    public void setOnSelectedResult(OnSelectedResult onSelectedResult) {
        this.onSelectedResult = onSelectedResult;
    }

    public void setEndIsNull(boolean b) {
        endIsNull = b;
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Stops and drops the last stored reward animation; with none held the call does nothing.
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }
}
