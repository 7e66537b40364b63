/*
 * Shows the details of one invoice record: it reads an invoice id and a flag from the launching
 * intent, asks the presenter to load the record, and fills a column of labelled display rows when
 * the presenter calls selectInvoiceDetails back. The loaded response is kept in a field so that a
 * later tap on the order-info row can open WalletInvoiceStrokeActivity with its invoice id. A
 * successful revoke callback posts a message on the event bus and closes the screen. The contact
 * phone number from DeviceManager is both shown on screen and dialled when the customer-service
 * row is tapped.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceInfoHistoryDetailsModel;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceInfoHistoryDetailsPresenter;
import com.pellatia.wsjc.wallet.widget.DisplayTextView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;

public class WalletInvoiceHistoryByMachineDetailsActivity extends AbsMVPActivity<InvoiceInfoHistoryDetailsModel, InvoiceInfoHistoryDetailsPresenter> implements InvoiceHistoryDetailsContract.View {


    @BindView(R2.id.dis_txt_company)
    DisplayTextView dis_txt_company;
    @BindView(R2.id.dis_txt_phone)
    DisplayTextView dis_txt_phone;
    @BindView(R2.id.dis_txt_car_number)
    DisplayTextView dis_txt_car_number;
    @BindView(R2.id.dis_txt_papers_number)
    DisplayTextView dis_txt_papers_number;
    @BindView(R2.id.dis_txt_time_up)
    DisplayTextView dis_txt_time_up;
    @BindView(R2.id.dis_txt_time_down)
    DisplayTextView dis_txt_time_down;
    @BindView(R2.id.dis_txt_unit_price)
    DisplayTextView dis_txt_unit_price;
    @BindView(R2.id.dis_txt_mileage)
    DisplayTextView dis_txt_mileage;
    @BindView(R2.id.dis_txt_time_wait)
    DisplayTextView dis_txt_time_wait;
    @BindView(R2.id.dis_txt_amount_payable)
    DisplayTextView dis_txt_amount_payable;
    @BindView(R2.id.dis_txt_amount_pay)
    DisplayTextView dis_txt_amount_pay;
    @BindView(R2.id.dis_txt_time_printing)
    DisplayTextView dis_txt_time_printing;
    @BindView(R2.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R2.id.rel_orderInfo)
    RelativeLayout relOrderInfo;
    @BindView(R2.id.txt_customer_service)
    TextView txt_customer_service;
    /**
     * Taken from the "invoiceId" extra; it stays null if the intent lacks that extra, and then no
     * load is requested.
     */
    private String invoiceId;
    /**
     * Last response passed to selectInvoiceDetails; it stays null until then, and onViewClicked
     * checks for that before opening the trip list.
     */
    private InvoiceHistoryDetailsResp invoiceHistoryDetailsResp;
    /**
     * Read from the "djflag" extra, defaulting to false, and passed unchanged to the presenter's
     * load call.
     */
    private boolean isDaiJia =false;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_history_by_machine_details;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("开票详情");


    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Loading starts here rather than in initData; a missing or empty id skips the request, so
        // the rows keep their layout defaults.
        Intent intent = getIntent();
        if (null != intent) {
            isDaiJia = intent.getBooleanExtra("djflag",false);
            invoiceId = intent.getStringExtra("invoiceId");
        }
        if (!TextUtils.isEmpty(invoiceId)) {
            mPresenter.selectInvoiceDetails(this, invoiceId,isDaiJia);
        }

        // Shows the same contact number that a tap on the customer-service row dials.
        txt_customer_service.setText(DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
    }

    @Override
    public void checkForNewResult(int totalCount, String isNews) {

    }



    @Override
    public void selectInvoiceDetails(InvoiceHistoryDetailsResp invoiceHistoryDetailsResp) {
        // A null response is ignored, so the rows and the stored response keep their earlier
        // values.
        if (null == invoiceHistoryDetailsResp) {
            return;
        }
        this.invoiceHistoryDetailsResp = invoiceHistoryDetailsResp;
        // When the reply carries 0 as its id, the id from the intent is copied in so the
        // order-info tap still has one; Long.parseLong throws for a non-numeric id, and this line
        // sits outside the try block.
        if (invoiceHistoryDetailsResp.getInvoiceId()==0&&!TextUtils.isEmpty(invoiceId)){
            invoiceHistoryDetailsResp.setInvoiceId(Long.parseLong(invoiceId));
        }
        // Any exception while filling the rows is printed and swallowed, so rows set before the
        // failure keep their new text.
        try {
            setDisplayTextViewDatas(dis_txt_company, invoiceHistoryDetailsResp.getCompanyName());
            setDisplayTextViewDatas(dis_txt_phone, invoiceHistoryDetailsResp.getCompanyPhone());
            setDisplayTextViewDatas(dis_txt_car_number, invoiceHistoryDetailsResp.getCarNum());
            setDisplayTextViewDatas(dis_txt_papers_number, invoiceHistoryDetailsResp.getCertificateNo());
            setDisplayTextViewDatas(dis_txt_time_up, invoiceHistoryDetailsResp.getStartChargeTime());
            setDisplayTextViewDatas(dis_txt_time_down, invoiceHistoryDetailsResp.getEndChargeTime());
            // Prices and distances are formatted to 2 places by StandardDataUtils and a unit is
            // appended, so these rows always get text: even an empty formatted value becomes a
            // non-empty string once the suffix is added.
            setDisplayTextViewDatas(dis_txt_unit_price, StandardDataUtils.standardPrice(2, invoiceHistoryDetailsResp.getTotalFee())+"元/km");
            setDisplayTextViewDatas(dis_txt_mileage, StandardDataUtils.standardDistance(2, invoiceHistoryDetailsResp.getTotalCount())+"km");
            setDisplayTextViewDatas(dis_txt_time_wait, invoiceHistoryDetailsResp.getWaitingTimeStr());
            setDisplayTextViewDatas(dis_txt_amount_payable, StandardDataUtils.standardPrice(2, invoiceHistoryDetailsResp.getOrderPrice())+"元");
            setDisplayTextViewDatas(dis_txt_amount_pay, StandardDataUtils.standardPrice(2, invoiceHistoryDetailsResp.getRealPayPrice())+"元");
            setDisplayTextViewDatas(dis_txt_time_printing, invoiceHistoryDetailsResp.getUserCreateTime());
            // State -1 hides the trip-count row; any other state shows it, with the order count
            // placed inside the text.
            if (invoiceHistoryDetailsResp.getState() == -1) {
                relOrderInfo.setVisibility(View.GONE);
            } else {
                relOrderInfo.setVisibility(View.VISIBLE);
                tvOrderCount.setText("含" + invoiceHistoryDetailsResp.getOrderCount() + "个行程");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void electronicInvoiceSucc() {

    }

    @Override
    public void electronicInvoiceFail() {

    }

    @Override
    public void revokeInvoiceSucc() {
        ToastUtils.showToast("撤销成功");
        // Posts "INVOICE_REVOKE" on the "USER_INFO_KAY" channel before finishing, so listeners on
        // that channel learn of the revoke.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("INVOICE_REVOKE"));
        finish();
    }

    @Override
    public void revokeInvoiceFail(String msg) {

    }

    /**
     * Skips null or empty text, so the row keeps its current content instead of being blanked.
     */
    private void setDisplayTextViewDatas(DisplayTextView displayTextView, String txt) {
        if (!TextUtils.isEmpty(txt)) {
            displayTextView.setContentMsg(txt);
        }
    }

    /**
     * Both rows share this handler and are told apart by view id.
     */
    @OnClick({R2.id.ll_customer_service, R2.id.rel_orderInfo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_customer_service) {
            TDeviceData.callPhone(mActivity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (id == R.id.rel_orderInfo) {
            // Blocks the tap until a response has loaded with a non-zero id, and shows a short
            // toast instead.
            if (null == invoiceHistoryDetailsResp || invoiceHistoryDetailsResp.getInvoiceId()==0) {
                Toast.makeText(this, "查询不到该记录", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this,WalletInvoiceStrokeActivity.class);
            // The extra keeps getInvoiceId's numeric type, so the receiving screen must read it as
            // a number, not as the string this screen received.
            intent.putExtra("invoiceId",invoiceHistoryDetailsResp.getInvoiceId());
            startActivity(intent);
        }
    }
}
