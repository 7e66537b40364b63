/*
 * Lays out thank-fee choices as chips. Fixed amounts are divided by 100 and shown with 元, and the
 * final item shows 其他. When that final item is selected, its chip is replaced by an EditText that
 * takes a typed amount, hinted from 1 up to maxAmount divided by 100. Every edit is mirrored into
 * otherAmount, which callers read through getOtherAmount. Selected chips are green and bold; the
 * rest are grey and regular.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.ThankFeeBean;
import com.pellatia.wsjc.subdrive.utils.filter.NumberInputFilter;

import java.util.List;

public class ThankFeeAdapter extends BaseQuickAdapter<ThankFeeBean, BaseViewHolder> {

    /**
     * Last text typed into the other-amount field. It is null until the first edit and is not
     * cleared when another chip is selected.
     */
    private String otherAmount;
    /**
     * Uses the same units as the fixed amounts, which are divided by 100 for display.
     */
    private Integer maxAmount;
    private List<ThankFeeBean> list;

    public String getOtherAmount() {
        return otherAmount;
    }

    public ThankFeeAdapter(List<ThankFeeBean> data) {
        super(R.layout.subdrive_item_fee, data);
        this.list = data;
    }

    public void setMaxAmount(Integer maxAmount){
        this.maxAmount = maxAmount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThankFeeBean item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        EditText et_other = helper.getView(R.id.et_other);
        boolean selected = item.isSelected();
        String amount = "";
        // Integer division: maxAmount 5000 gives "50" and the hint "1-50", while 150 gives "1". A
        // null value or one below 100 gives "" and the hint "1-".
        String finalAmount = maxAmount != null && maxAmount >= 100 ? String.valueOf(maxAmount/100):"";
        boolean isNeedOtherAmount = item.isFinal() && selected;
        if(isNeedOtherAmount){
            et_other.setHint("1-"+finalAmount);
            et_other.setFocusable(true);
            et_other.setFocusableInTouchMode(true);
            et_other.requestFocus();
            et_other.setShowSoftInputOnFocus(true);
            // The previous watcher is kept in the field's tag under R.id.et_other and removed
            // before a new one is added, so rebinding never stacks several watchers that each
            // write otherAmount.
            Object oldWatcher = et_other.getTag(R.id.et_other);
            if(oldWatcher instanceof TextWatcher){
                et_other.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Strips one leading zero per pass. setText triggers this callback again, so
                    // "007" becomes "07" and then "7".
                    if(s.toString().startsWith("0")){
                        if(s.toString().length() > 1){
                            String newStr = s.toString().substring(1);
                            et_other.setText(newStr);
                        }else{
                            et_other.setText("");
                        }
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                    otherAmount = s.toString();
                }
            };
            et_other.addTextChangedListener(watcher);
            et_other.setTag(R.id.et_other, watcher);
            // Allows at most three characters, on top of NumberInputFilter.
            et_other.setFilters(new InputFilter[] { new NumberInputFilter(), new InputFilter.LengthFilter(3)});
        }
        else{
            if(item.isFinal()){
                amount = "其他";
            }else{
                Integer fixedAmount = item.getFixedAmount();
                if(fixedAmount != null && fixedAmount >= 100){
                    // For example, 500 shows "5元". A null amount or one below 100 leaves the chip
                    // text empty.
                    amount = fixedAmount/100 + "元";
                }
            }
            // The chip text is set only in this branch, because in the editing branch the chip is
            // hidden.
            tvMoney.setText(amount);
        }

        // Styling is applied in both branches, so recycled chips never keep the look of their
        // previous selection state.
        if(selected){
            tvMoney.setBackgroundResource(R.drawable.sd_bg_rect_green_35bd87_r4);
            tvMoney.setTextColor(Color.parseColor("#35BD87"));
            tvMoney.getPaint().setFakeBoldText(true);
        }else{
            tvMoney.setBackgroundResource(R.drawable.sd_bg_rect_gray_f8f8f8_r4);
            tvMoney.setTextColor(Color.parseColor("#333333"));
            tvMoney.getPaint().setFakeBoldText(false);
        }
        // Exactly one of the edit field and the chip is visible, depending on whether the final
        // item is selected.
        et_other.setVisibility(isNeedOtherAmount ? View.VISIBLE : View.GONE);
        et_other.getPaint().setFakeBoldText(true);
        tvMoney.setVisibility(isNeedOtherAmount ? View.GONE : View.VISIBLE);
    }


}
