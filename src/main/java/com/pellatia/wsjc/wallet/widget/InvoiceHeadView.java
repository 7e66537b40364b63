/*
 * Two-option selector for an invoice header type, company or personal, shown as a pair of check
 * images. Tapping the row that is not selected calls setInvoiceHeadType, which swaps the images,
 * updates isCOMPANY and reports the new state to the optional OnCheckSelectChange listener. The
 * flag starts as true.
 */
package com.pellatia.wsjc.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.wallet.R;

public class InvoiceHeadView extends LinearLayout {
    /**
     * Values accepted by setInvoiceHeadType. Any other value leaves the images and isCOMPANY
     * unchanged but still notifies the listener with the current state.
     */
    public static final  int COMPANY = 1;
    public static final  int PERSONAL = 2;
    public boolean isCOMPANY = true;
    private ImageView chkCompany, chkPersonal;
    private LinearLayout linCompany, linPersonal;
    private OnCheckSelectChange onCheckSelectChange;

    public InvoiceHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.wallet_invoice_head_layout, this);
        initView();
    }

    private void initView() {
        chkCompany = findViewById(R.id.chk_company);
        chkPersonal = findViewById(R.id.chk_personal);
        linCompany = findViewById(R.id.lin_company);
        linPersonal = findViewById(R.id.lin_personal);
        // A tap on the row that is already selected does nothing, so the listener fires on a tap
        // only when the type actually changes.
        linCompany.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCOMPANY){
                    setInvoiceHeadType(1);
                }

            }
        });
        linPersonal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCOMPANY){
                    // setInvoiceHeadType(2) sets this same image again right after.
                    chkCompany.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);
                    setInvoiceHeadType(2);

                }

            }
        });
        // Called only so that both labels are bolded; the returned views are discarded.
        getPersonalTextView();
        getCompanyTextView();

    }


    /**
     * type : <p>1</p> 单位
     * <p>2</p>个人
     * @param type
     */
    public void setInvoiceHeadType(int type){
        switch (type){
            case COMPANY:
                isCOMPANY = true;
                chkPersonal.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);

                chkCompany.setImageResource(R.mipmap.adapter_ic_invoice_seleted);

                break;
            case PERSONAL:
                isCOMPANY = false;
                chkCompany.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);
                chkPersonal.setImageResource(R.mipmap.adapter_ic_invoice_seleted);


                break;
        }
        // The listener is also notified on direct calls, even when the type passed matches the
        // current one.
        if (null != onCheckSelectChange){
            onCheckSelectChange.isCompany(isCOMPANY);
        }
    }

    /**
     * Each call finds the label again and reapplies fake bold before returning it.
     */
    public TextView getPersonalTextView(){
        TextView textView = findViewById(R.id.tv_personal);
        textView.getPaint().setFakeBoldText(true);
        return textView;
    }
    public TextView getCompanyTextView(){
        TextView textView = findViewById(R.id.tv_company);
        textView.getPaint().setFakeBoldText(true);
        return textView;
    }

    public void setOnCheckSelectChange(OnCheckSelectChange onCheckSelectChange) {
        this.onCheckSelectChange = onCheckSelectChange;
    }

    public interface OnCheckSelectChange{
        void isCompany(boolean isCompany);
    }
}
