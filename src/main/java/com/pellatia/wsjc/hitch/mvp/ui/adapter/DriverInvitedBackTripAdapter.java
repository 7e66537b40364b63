/*
 * Lists the passengers a car owner invited, each with the phone tail, avatar, follow state and
 * credit score. Taps on the avatar or the follow button report the row position to one callback
 * set through the setter.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

/**
 * 车主邀请的行程接口
 */
public class DriverInvitedBackTripAdapter extends BaseQuickAdapter<PassengerOrderBean, BaseViewHolder> {
    /**
     * This callback is optional, and clicks are ignored while it is null.
     */
    private OnSelectedResult onSelectedResult;

    public DriverInvitedBackTripAdapter(int layoutResId, @Nullable List<PassengerOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerOrderBean item) {
        String phoneStr = item.getPhone();
        if (!TextUtils.isEmpty(phoneStr)) {
            // A phone longer than four characters shows "尾号" plus its last four characters, and
            // shorter ones show nothing. An empty phone skips the set entirely, leaving the
            // previous text on a recycled row.
            String infoStr = phoneStr.length() <= 4 ? "" : "尾号" + phoneStr.substring(phoneStr.length() - 4);
            helper.setText(R.id.hitch_info_tv, infoStr);
        }
        ImageView headerImg = helper.getView(R.id.hitch_header_img);
        ImageUtils.glide(mContext, item.getHeadIconUrl(), headerImg, R.drawable.hitch_svg_avatar);
        TextView focusTv = helper.getView(R.id.tv_hitch_head_view_attention);
        if (item.isFollow()) {
            focusTv.setText("已关注");
            focusTv.setSelected(true);
        } else {
            focusTv.setText("+ 关注");
            focusTv.setSelected(false);
        }
        // The avatar and the follow button report the same position. It is captured at bind time,
        // so it can go stale if rows move before a rebind.
        setOnClick(headerImg, helper.getAdapterPosition());
        setOnClick(focusTv, helper.getAdapterPosition());
        // The score is converted to a Double and truncated toward zero, so 87.9 shows as "信任值87分".
        helper.setText(R.id.tv_hitch_view_score, "信任值" + Double.valueOf(item.getCreditScore()).intValue() + "分");
    }


    private void setOnClick(View view, final int adapterPosition) {
        view.setOnClickListener(v -> {
            if (onSelectedResult != null) {
                onSelectedResult.acceptAttention(adapterPosition);
            }
        });
    }

    /**
     * Clicks look up the callback only when they happen, so it can be set before or after binding.
     */
    public void setOnSelectedResult(OnSelectedResult onSelectedResult) {
        this.onSelectedResult = onSelectedResult;
    }

    public interface OnSelectedResult {
        //通知父页面list点击item位置
        void acceptAttention(int position);
    }
}
