/*
 * Bottom-docked filter dialog for invoice lists: four status options are selected as an index from
 * 0 to 3, and a start and end time are shown. Tapping a time only reports it to the listener
 * through timeClick; the dialog's own time fields change only on reset. Confirm passes the index
 * and times to valueCallBack and closes the dialog, reset restores the defaults and then calls
 * reset, and any other registered view closes it. The listener is optional, and each callback is
 * skipped while it is null.
 */
package com.pellatia.wsjc.wallet.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFilterDialog extends Dialog implements View.OnClickListener {

    private TextView mTvInvoicAble, mTvInvoiced, mTvNotInvoiced, mTvUnusual, mTvStartTime, mTvEndTime;
    private int mInvoiceType;
    private String mStartTime;
    private String mEndTime;
    private Context mContext;
    private List<TextView> textViews;
    OnFilterInvoiceListener mFilterListener;
    private boolean daiJia;

    /**
     * dai_ing hides the fourth option. The layout is set and the views are bound here in the
     * constructor, so they exist before the dialog is shown.
     */
    public InvoiceFilterDialog(Context context, int invoiceType, String startTime, String endTime, boolean dai_ing){
        super(context, R.style.adapterDialogStyle);
        mContext=context;
        mInvoiceType=invoiceType;
        mStartTime=startTime;
        mEndTime=endTime;
        daiJia=dai_ing;
        setContentView(R.layout.wallet_dialog_invoice_filter);
        initParas();
        initView();
    }

    private void initView() {
        mTvInvoicAble = findViewById(R.id.tv_invoicable);
        mTvInvoiced = findViewById(R.id.tv_invoiced);
        mTvNotInvoiced = findViewById(R.id.tv_not_invoiced);
        mTvUnusual = findViewById(R.id.tv_unusual);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mTvEndTime = findViewById(R.id.tv_end_time);
        // initData later calls selectView with mInvoiceType, which decides the final selected
        // state.
        mTvInvoicAble.setSelected(true);
        mTvInvoicAble.setOnClickListener(this);
        mTvInvoiced.setOnClickListener(this);
        mTvNotInvoiced.setOnClickListener(this);
        mTvUnusual.setOnClickListener(this);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        mTvUnusual.setVisibility(daiJia?View.GONE:View.VISIBLE); //代驾屏蔽异常行程
        initData();
    }

    private void initParas() {
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth();
        this.getWindow().setAttributes(windowParams);
    }

    private void initData() {
        // List order defines the index: 0 is tv_invoicable, 1 is invoiced, 2 is not invoiced and 3
        // is unusual, matching the cases in onClick. Empty or null times show placeholder text
        // instead.
        textViews = new ArrayList<>();
        textViews.add(mTvInvoicAble);
        textViews.add(mTvInvoiced);
        textViews.add(mTvNotInvoiced);
        textViews.add(mTvUnusual);
        selectView(mInvoiceType);
        mTvStartTime.setText(TextUtils.isEmpty(mStartTime)?"起始时间":mStartTime);
        mTvEndTime.setText(TextUtils.isEmpty(mEndTime)?"终止时间":mEndTime);
    }

    /**
     * Selects only the option whose position equals index and colours it with E43F3F, and colours
     * the rest with 666666. An index outside 0 to 3 selects nothing but is still stored. Example:
     * index 2 selects the third option and clears the other three.
     */
    private void selectView(int index){
        mInvoiceType=index;
        for(int i=0;i<textViews.size();i++){
            boolean select=false;
            if(i==index){
                select=true;
            }
            TextView textView=textViews.get(i);
            textView.setSelected(select);
            textView.setTextColor(ActivityCompat.getColor(mContext,select? R.color.wsres_color_E43F3F:R.color.wsres_color_666666));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_invoicable) {
            selectView(0);
        } else if (i == R.id.tv_invoiced) {
            selectView(1);
        } else if (i == R.id.tv_not_invoiced) {
            selectView(2);
        } else if (i == R.id.tv_unusual) {
            selectView(3);
        } else if (i == R.id.tv_start_time) {
            // The first argument is 1 for the start time and 2 for the end time, and it is passed
            // with the currently stored value.
            if (mFilterListener != null) {
                mFilterListener.timeClick(1, mStartTime);
            }
        } else if (i == R.id.tv_end_time) {
            if (mFilterListener != null) {
                mFilterListener.timeClick(2, mEndTime);
            }
        } else if (i == R.id.tv_reset) {
            // The index is reset to 0 and the times to empty strings before the listener is told,
            // so a later confirm sends those values.
            restValue();
            if (mFilterListener != null) {
                mFilterListener.reset();
            }

        } else if (i == R.id.tv_confirm) {
            if (mFilterListener != null) {
                mFilterListener.valueCallBack(mInvoiceType, mStartTime, mEndTime);
            }
            dismiss();
        } else {
            dismiss();

        }
    }

    public void setInvoiceFilterListener(OnFilterInvoiceListener listener){
        mFilterListener=listener;
    }

    public interface OnFilterInvoiceListener {
        void valueCallBack(int invoiceType, String startTime, String endTime);

        void timeClick(int type, String time);

        void reset();
    }

    /**
     * Unset times are stored as empty strings, not null.
     */
    private void restValue() {
        selectView(0);
        mTvStartTime.setText("起始时间");
        mTvEndTime.setText("终止时间");
        mStartTime = "";
        mEndTime = "";
    }


}
