/*
 * Shows a bottom popup that summarises an InvoiceInfo request for confirmation. setInvoiceInfoData
 * stores the request and fills the amount, type, title, tax number, content and email rows. The
 * tax-number row is hidden when the request has none. Close dismisses the popup, while submit only
 * notifies the listener and leaves dismissal to it.
 */
package com.pellatia.wsjc.wallet.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * @Description: 确认发票弹窗
 */
public class InvoicePopWindow extends BasePopWindow {

    //-----底部view
    @BindView(14439)
    DisplayTextView distvInvAmount;
    @BindView(14442)
    DisplayTextView distvInvType;
    @BindView(14441)
    DisplayTextView distvInvName;
    @BindView(14417)
    DisplayTextView disInvTaxnum;
    @BindView(14440)
    DisplayTextView distvInvContent;
    @BindView(13805)
    TextView btnSubmit;
    @BindView(14421)
    LinearLayout dis_ll_inv_taxnum;
    @BindView(14443)
    DisplayTextView distv_rec_email;
    private InvoicePopWindowViewListener invoicePopWindowViewListener = null;
    /**
     * The request last passed to setInvoiceInfoData; setDatas and getTypeName both read it.
     */
    private InvoiceInfo invoiceInfoReq;

    public InvoicePopWindow(Activity context) {
        super(context);
        // Inflated without a parent, then set as the popup's content before the animation style is
        // applied.
        View contentView = LayoutInflater.from(context).inflate(R.layout.wallet_pop_invoice_info_layout, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setPopAnimationStyle(R.style.wallet_PopupTranAnimation);
    }
    /**
     * Dismisses any current showing first, then shows only while mActivity exists and is not
     * finishing, passing 0.5 to backgroundAlpha.
     */
    public void showBOTTOMPopAnimation() {
        if (isShowing()) {
            dismiss();
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.5f, mActivity);
        }
    }

    @OnClick({16226,13805})
    public void onViewClicked(View view) {
        // The handler matches R.id.ll_close and R.id.btn_submit; any other id does nothing.
        if (view.getId() == R.id.ll_close){
            dismiss();
        } else if (view.getId() == R.id.btn_submit){
            // The popup stays open after submit, so the listener decides whether to dismiss it.
            if (getInvoicePopWindowViewListener() != null) {
                getInvoicePopWindowViewListener().submitDatas();
            }
        }
    }

    /**
     * setDatas dereferences the request without a null check, so a non-null value is required
     * here.
     */
    public void setInvoiceInfoData(InvoiceInfo invoiceInfoReq){
        this.invoiceInfoReq = invoiceInfoReq;
        setDatas();
    }

    private void setDatas(){

        // The tax-number row is hidden when the value is null or empty and shown with the value
        // otherwise.
        if(TextUtils.isEmpty(invoiceInfoReq.getTaxNum())){
            dis_ll_inv_taxnum.setVisibility(View.GONE);
        } else {
            dis_ll_inv_taxnum.setVisibility(View.VISIBLE);
            setDisplayTextViewDatas(disInvTaxnum,invoiceInfoReq.getTaxNum());
        }
        // The amount is formatted like the details view, but with a space before the unit.
        setDisplayTextViewDatas(distvInvAmount,StandardDataUtils.standardPrice(1,invoiceInfoReq.getMoney())+" 元");
        setDisplayTextViewDatas(distvInvType,getTypeName());
        setDisplayTextViewDatas(distvInvName,invoiceInfoReq.getInvoiceTitle());
        setDisplayTextViewDatas(distvInvContent,invoiceInfoReq.getContent());
        setDisplayTextViewDatas(distv_rec_email,invoiceInfoReq.getEmail());
    }

    /**
     * Maps type 1 to the paper label and types 2 and 4 to the electronic label; a null request or
     * any other type gives an empty string.
     */
    private String getTypeName(){
        if (invoiceInfoReq==null){
            return "";
        }
        switch (invoiceInfoReq.getType()){
            case 1:
                return "纸质发票";
            case 2:
                return "电子发票";
            case 4:
                return "电子发票";
            default:
                return "";
        }
    }

    /**
     * Empty data leaves the view's previous text in place, so a popup reused for another request
     * can keep an older value in that row.
     */
    private void setDisplayTextViewDatas(DisplayTextView displayTextView,String data){
        if(!TextUtils.isEmpty(data)){
            displayTextView.setContentMsg(data);
        }
    }

    public InvoicePopWindowViewListener getInvoicePopWindowViewListener() {
        return invoicePopWindowViewListener;
    }

    public void setInvoicePopWindowViewListener(InvoicePopWindowViewListener invoicePopWindowViewListener) {
        this.invoicePopWindowViewListener = invoicePopWindowViewListener;
    }

    public interface InvoicePopWindowViewListener {
        void submitDatas();
    }

}
