/*
 * Lists withdrawal records, each showing the bank name with the account tail, the amount, the
 * apply time and an audit-status label. A tap on a record hands its id to the listener supplied at
 * construction.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CashOutNoteResp;

public class CashOutNoteAdapter extends BaseQuickAdapter<CashOutNoteResp.CashOutNote, BaseViewHolder> {

    /**
     * This listener is called without a null check, so it must be non-null before any record is
     * tapped.
     */
    private OnClickListener listener;

    /**
     * No data list is given, so the adapter starts empty and is filled later through the library's
     * data methods.
     */
    public CashOutNoteAdapter(int layoutResId, OnClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOutNoteResp.CashOutNote item) {
        ConstraintLayout consCashoutNote = helper.getView(R.id.cons_cashout_note);
        TextView tvBankName = helper.getView(R.id.tv_bank_name);
        // The bank name and tail number are joined with no separator between them.
        tvBankName.setText(item.getBankName() + item.getTailNum());
        TextView tvAcountMoney = helper.getView(R.id.tv_acount_money);
        tvAcountMoney.setText(item.getSettleAmount());
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setText(item.getWithdrawApplyTime());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Audit codes 10 through 60 each map to a fixed label. Any other code leaves the text as
        // it was, so a recycled row keeps its previous label.
        if (item.getAuditStatus() == 10) {
            tvStatus.setText("待审核");
        } else if (item.getAuditStatus() == 20) {
            tvStatus.setText("审核通过");
        } else if (item.getAuditStatus() == 30) {
            tvStatus.setText("审核不通过");
        } else if (item.getAuditStatus() == 40) {
            tvStatus.setText("等待银行打款");
        } else if (item.getAuditStatus() == 50) {
            tvStatus.setText("提现成功");
        } else if (item.getAuditStatus() == 60) {
            tvStatus.setText("提现失败");
        }

        // A new listener is set on each bind, so a recycled row always reports the id of the
        // record it currently shows.
        consCashoutNote.setOnClickListener(v -> {
            listener.onClick(item.getId());
        });
    }

    public interface OnClickListener {
        void onClick(String id);
    }
}
