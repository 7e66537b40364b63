/*
 * Binds each ReturnTripOrderBean into a list row showing avatar, follow state, phone tail, score,
 * appointment time, seats, addresses and a search-progress line. Clicks on the avatar, the follow
 * button, the accept button and the refuse button all go to one OnSelectedResult listener. Each
 * click reads the row's adapter position only when it happens, so the host must call
 * setOnSelectedResult before clicks are delivered. A follow tip is shown once, on the first row
 * bound while the FOLLOW_TIP preference is 0, and is hidden again after four seconds.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.ReturnTripOrderBean;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.Objects;

public class PassInvitedAdapter extends BaseQuickAdapter<ReturnTripOrderBean, BaseViewHolder> {
    public PassInvitedAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Single callback target for every row click; each handler checks it for null, so clicks made
     * before setOnSelectedResult do nothing.
     */
    private OnSelectedResult onSelectedResult;

    @Override
    protected void convert(BaseViewHolder helper, ReturnTripOrderBean item) {
        String phone = item.getPhone();
        item.getCarModel();
        item.getCarBrand();
        item.getCarColor();
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(phone)) {
            // Only the last four characters are shown, e.g. "12345678" gives 尾号5678; a phone of
            // four characters or fewer leaves the title empty.
            stringBuilder.append(phone.length() <= 4 ? "" : "尾号" + phone.substring(phone.length() - 4));
        }
        ImageView v = helper.getView(R.id.riv_avatar);
        // The default avatar drawable is passed along with the head icon URL for the avatar image.
        ImageUtils.glide(mContext, item.getHeadIconUrl(), v, R.drawable.hitch_svg_avatar);
        TextView tvAttention = helper.getView(R.id.tv_hitch_head_view_attention);
        // The selected state lets the layout style followed and unfollowed buttons differently,
        // alongside the text change.
        if (item.isFollow()) {
            tvAttention.setText("已关注");
            tvAttention.setSelected(true);
        } else {
            tvAttention.setText("+ 关注");
            tvAttention.setSelected(false);
        }
        // The avatar and follow button read the position when clicked, like the accept and refuse
        // handlers below.
        setOnClick(v, helper);
        setOnClick(tvAttention, helper);


        helper.setText(R.id.tv_hitch_head_view_title, stringBuilder.toString());
        // intValue truncates toward zero, so a score of 98.7 shows as 信任值98分.
        helper.setText(R.id.tv_hitch_head_view_score, "信任值" + Double.valueOf(item.getCreditScore()).intValue() + "分");
        String mdHm = HitchTimeUtils.
                getMDHm(Objects.requireNonNull(HitchTimeUtils.seconds2Millis(item.getAppointTime())));
        helper.setText(R.id.tv_appointed_time, mdHm);
        helper.setText(R.id.tv_head_view_seat_num, item.getSeatNum() + "座");

        helper.setText(R.id.tv_start_address, item.getStartAddr());
        int distance = item.getDistance();
        // setGone with true shows the distance line and false removes it from layout, so rows
        // without a positive distance leave no gap.
        if (distance > 0) {
            helper.setGone(R.id.tv_sub_start_address, true);
            String subStartAddress =
                    StandardDataUtils.standardDistance(3, distance) + "km";
            helper.setText(R.id.tv_sub_start_address, subStartAddress);
        } else {
            helper.setGone(R.id.tv_sub_start_address, false);
        }
        helper.setText(R.id.tv_end_address, item.getEndAddr());
        // Crowd order status 1 picks the text saying one passenger is already taken; any other
        // value shows the plain searching text.
        String proText = item.getCrowdOrderStatus() == 1 ? "已接一位乘客,正在其他寻找乘客…" : "正在寻找乘客…";
        helper.setText(R.id.rv_remark, proText);

        helper.getView(R.id.tv_together).setOnClickListener(v2 -> {
            if (onSelectedResult != null) onSelectedResult.acceptOrder(helper.getAdapterPosition());
        });
        helper.getView(R.id.tv_hitch_refuse_reason).setOnClickListener(v2 -> {
            if (onSelectedResult != null) onSelectedResult.refuseReason(helper.getAdapterPosition());
        });

        // FOLLOW_TIP is stored as 1 at once, so only the first bind that still reads 0 shows the
        // tip and every later bind hides it; PassengersListAdapter reads and writes the same key.
        int followTip = SharedPreferencesUtils.getInt("FOLLOW_TIP", 0);
        if (followTip == 0) {
            helper.setGone(R.id.tv_attention_tip, true);

            SharedPreferencesUtils.save("FOLLOW_TIP", 1);
            HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(message -> {});
            Runnable runnable = () -> helper.setGone(R.id.tv_attention_tip, false);
            // Hides the tip on the same holder after 4000 ms.
            handlerHolder.postDelayed(runnable, 4000L);
        } else {
            helper.setGone(R.id.tv_attention_tip, false);
        }
    }

    /**
     * 点击事件
     *
     * @param v           view
     * @param holder      当前条目，点击时读取位置
     */
    private void setOnClick(View v, BaseViewHolder holder) {
        // The position is read at click time, so a row that moved after binding reports its
        // current index; RecyclerView returns NO_POSITION (-1) while a layout is pending.
        v.setOnClickListener(v1 -> {
            if (onSelectedResult != null) onSelectedResult.attention(holder.getAdapterPosition());
        });
    }

    private AnimatorSet animation;

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Cancels and drops the stored AnimatorSet; when the field is null the call does nothing.
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }

    public void setOnSelectedResult(OnSelectedResult onSelectedResult) {
        this.onSelectedResult = onSelectedResult;
    }

    /**
     * Each method receives the clicked row's adapter position; attention covers both the avatar
     * and the follow button.
     */
    public interface OnSelectedResult {
        void attention(int postion);

        void acceptOrder(int postion);

        void refuseReason(int postion);
    }
}
