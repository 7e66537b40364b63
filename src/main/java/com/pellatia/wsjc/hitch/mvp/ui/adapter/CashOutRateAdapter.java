/*
 * Draws the withdrawal progress timeline, one row per step, with the step text, time and tip. Each
 * step's process status picks one of three styles: reached, failed or pending. The style sets the
 * icon, the text colours and the connecting line. The context given to the constructor resolves
 * the colours.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CashOutRateResp;

import java.util.List;

public class CashOutRateAdapter extends BaseQuickAdapter<CashOutRateResp.CashOutRate, BaseViewHolder> {

    private List<CashOutRateResp.CashOutRate> mList;

    public CashOutRateAdapter(Context context, int layoutResId, List<CashOutRateResp.CashOutRate> data) {
        super(layoutResId, data);
        // Setting the library's context field here lets convert resolve colour resources.
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOutRateResp.CashOutRate item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.getProcessDesc());
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setText(item.getHandleTime());
        TextView tvNote = helper.getView(R.id.tv_note);
        tvNote.setText(item.getTips());
        View viewLine = helper.getView(R.id.view_line);

        // Statuses 10, 20, 40 and 50 are drawn as reached steps. They get the finish icon, status
        // text in the auxiliary colour, and a visible line in the same colour.
        if (item.getProcessStatus() == 10
                || item.getProcessStatus() == 20
                || item.getProcessStatus() == 40
                || item.getProcessStatus() == 50) {
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.hitch_ic_progress_plan_finish);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.hitch_color_auxiliary));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_1));
            tvNote.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_1));
            viewLine.setVisibility(View.VISIBLE);
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.hitch_color_auxiliary));
        } else if (item.getProcessStatus() == 30
                || item.getProcessStatus() == 60) {
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.hitch_ic_progress_plan_wrong);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.hitch_color_e95151));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_1));
            tvNote.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_1));
            // INVISIBLE hides the line but keeps its space, so the row's layout does not shift.
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.hitch_ic_progress_plan_have_not_started);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_3));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_3));
            tvNote.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_3));
            viewLine.setVisibility(View.VISIBLE);
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.hitch_color_999999));
        }

    }
}
