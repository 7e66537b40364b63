/*
 * Collects invoice details, either to create a new invoice record or to update an existing one,
 * and sends them through the presenter. initData reads the "djflag", "invoiceInfoReq" and
 * "addInvoiceBean" extras and sets status to 1 when an existing InvoiceInfo arrived, otherwise 0.
 * initEvent relies on that status to fill the detail view: from the record in update mode, or from
 * the AddInvoiceBean plus a presenter lookup answered in getInvoiceUpdateInfo. Edit-text callbacks
 * keep isSubmit and the submit button's alpha in step. A click builds the request and shows
 * InvoicePopWindow, and submitDatas later sends it as an add or an update.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.AddInvoiceBean;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceInfoContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletInvoiceInfoModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletInvoiceInfoPresenter;
import com.pellatia.wsjc.wallet.utils.WalletSensorsDataPutMange;
import com.pellatia.wsjc.wallet.widget.InvoiceBaseTextWatcher;
import com.pellatia.wsjc.wallet.widget.InvoiceInfoDetailsView;
import com.pellatia.wsjc.wallet.widget.InvoicePopWindow;

public class WalletInvoiceInfoActivity extends AbsMVPActivity<WalletInvoiceInfoModule, WalletInvoiceInfoPresenter> implements InvoiceBaseTextWatcher.AllEditFillInListener, WalletInvoiceInfoContract.View, InvoiceInfoDetailsView.InvocieDetailViewListener, InvoicePopWindow.InvoicePopWindowViewListener {

    @BindView(R2.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R2.id.invoiceinfodetailsview)
    InvoiceInfoDetailsView invoiceinfodetailsview;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;
    @BindView(R2.id.supertextview)
    SuperTextView supertextview;
    /**
     * True only while the edit fields report a complete form; onViewClicked ignores submit taps
     * until then.
     */
    public boolean isSubmit = false;
    /**
     * Set only in initData; submitDatas does nothing for values other than 0 and 1.
     */
    private int status = 0;//0:新增发票信息,1:修改发票信息
    private boolean isDaiJia = false;//是否是代驾

    /**
     * Holds the incoming record in update mode, then is overwritten with the form contents on each
     * submit click, so submitDatas always sends the most recently built request.
     */
    private InvoiceInfo invoiceInfoReq;
    /**
     * Supplies the amount and date range for a new invoice; when present, its dates are copied
     * onto every submitted request and its amount replaces the one in a prefilled previous record.
     */
    private AddInvoiceBean addInvoiceBean;
    private InvoicePopWindow invoicePopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_info;
    }


    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_ticket_title);
    }

    @Override
    public void initData() {
        isDaiJia = getIntent().getBooleanExtra("djflag", false);
        invoiceInfoReq = (InvoiceInfo) getIntent().getSerializableExtra("invoiceInfoReq");
        addInvoiceBean = (AddInvoiceBean) getIntent().getSerializableExtra("addInvoiceBean");

        // With neither object there is nothing to edit or create, so the screen closes before
        // status or the title are touched.
        if (invoiceInfoReq == null && addInvoiceBean == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (invoiceInfoReq == null) {
            status = 0;
        } else {
            status = 1;
        }
        if(isDaiJia){
            WalletSensorsDataPutMange.trackDaiJiaOpenTicketDetail();
            mToolbar.setTitle("开具代驾发票");
        }
    }

    @Override
    public void initEvent() {

        // Watchers are attached to every edit field, and the button starts dimmed at 0.4 until
        // fillIn reports a filled form.
        InvoiceHelper.getInstance().resetEditDatas(invoiceinfodetailsview.addAllEditText(), this);
        btnSubmit.setAlpha(0.4F);
        invoiceinfodetailsview.setInvocieDetailViewListener(this);
        invoiceinfodetailsview.bind(this);
        invoicePopWindow = new InvoicePopWindow(this);
        invoicePopWindow.setInvoicePopWindowViewListener(this);
        if (status == 1) {
            invoiceinfodetailsview.setUpInfoDatas(invoiceInfoReq);
            // Repeated after setUpInfoDatas has filled the fields from the existing record.
            InvoiceHelper.getInstance().resetEditDatas(invoiceinfodetailsview.addAllEditText(), this);
            //带入之前收件人地址
            invoiceinfodetailsview.setCityInfo(invoiceInfoReq.getrProvinceName(), invoiceInfoReq.getrCityName(), invoiceInfoReq.getrAreaName());
        } else {
            invoiceinfodetailsview.setAddInfoDatas(addInvoiceBean);
            // In add mode the presenter fetches earlier invoice details; the answer arrives in
            // getInvoiceUpdateInfo.
            if (mPresenter != null) {
                mPresenter.getInvoiceUpdateInfo(this, isDaiJia);
            }
        }
    }


    @OnClick({R2.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit && isSubmit) {
            // 点击提交按钮弹窗
            hideSoftInputFromWindow();
            // The second argument mirrors status (0 add, 1 update); a null result means the view
            // produced no request, so no popup is shown.
            if (status == 0) {
                invoiceInfoReq = invoiceinfodetailsview.getSubmitDatas(isDaiJia, 0);
            } else {
                invoiceInfoReq = invoiceinfodetailsview.getSubmitDatas(isDaiJia, 1);
            }
            if (invoiceInfoReq == null) {
                return;
            }
            // In update mode addInvoiceBean can be null, and the dates stay as the view built
            // them.
            if (addInvoiceBean != null) {
                invoiceInfoReq.setStartDate(addInvoiceBean.getStartDate());
                invoiceInfoReq.setEndDate(addInvoiceBean.getEndDate());
            }
            // The popup only displays the request; sending happens later in submitDatas, which
            // reuses invoiceInfoReq.
            invoicePopWindow.setInvoiceInfoData(invoiceInfoReq);
            invoicePopWindow.showBOTTOMPopAnimation();
        }
    }


    @Override
    public void addInfoSucc() {
        //埋点：发票详情提交
        if(isDaiJia) WalletSensorsDataPutMange.trackDaiJiaOpenTicketClick("提交");
        invoicePopWindow.dismiss();
        Intent intent = new Intent(this, WalletInvoiceSuccActivity.class);
        intent.putExtra("djflag", isDaiJia);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addInfoFail(String msg) {
    }

    @Override
    public void getInvoiceUpdateInfo(InvoiceHistoryDetailsResp data) {
        try {
            if (data != null) {
                if (data.getInvoiceType() == null) {
                    if (!TextUtils.isEmpty(data.getContent())) {
                        invoiceinfodetailsview.setContentMsg(data.getContent(), isDaiJia);
                    } else {
                        invoiceinfodetailsview.setContentMsg(isDaiJia);
                    }
                } else {
                    InvoiceInfo response = InvoiceHelper.getInstance().getInvoiceInfo(data);
                    response.setMoney(addInvoiceBean.getMomey());
                    invoiceinfodetailsview.setUpInfoDatas(response);
                    invoiceinfodetailsview.setCityInfo(response.getrProvinceName(), response.getrCityName(), response.getrAreaName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillIn(boolean isSubmit) {
        // Reacts only to a change, so repeated watcher calls with the same state do not redraw the
        // button.
        if (isSubmit != this.isSubmit) {
            //提交按钮状态发生改变重置数据
            this.isSubmit = isSubmit;
            setBtnSubmitStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (invoicePopWindow != null) {
            invoicePopWindow.dismiss();
            invoicePopWindow = null;
        }

    }

    /**
     * 设置提示文字
     *
     * @param money
     */
    private void setSupertextview(Long money) {
        if (money < 20000) {
            supertextview.setTextMsg(getResources().getString(R.string.wallet_invoicce_shipping_amount_cannot));
            supertextview.setColor(ContextCompat.getColor(this, R.color.wsres_user_theme), 6, 9 - 6);
        } else {
            supertextview.setTextMsg(getResources().getString(R.string.wallet_invoicce_shipping_amount_enough));
            supertextview.setColor(ContextCompat.getColor(this, R.color.wsres_user_theme), 5, 8 - 5);
        }
    }

    @Override
    public void resetSubmitStatus() {
        // Recomputes completeness from all fields at once instead of waiting for an incremental
        // fillIn.
        isSubmit = InvoiceHelper.getInstance().isFillIn(invoiceinfodetailsview.addAllEditText(), this);
        setBtnSubmitStatus();
    }

    @Override
    public void setBtnSubmitStatus() {
        if (isSubmit) {
            btnSubmit.setAlpha(1.0F);
        } else {
            btnSubmit.setAlpha(0.4F);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active; the decor view's token covers
        // whichever field has focus.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void submitDatas() {
        // Both branches set bigType to 2 for isDaiJia and 1 otherwise, and rely on invoiceInfoReq
        // having been built by a prior submit click.
        if (status == 0) {
            invoiceInfoReq.setBigType(isDaiJia ? 2 : 1);
            mPresenter.addInvoiceInfo(this, invoiceInfoReq);
        } else if (status == 1) {
            invoiceInfoReq.setBigType(isDaiJia ? 2 : 1);
            mPresenter.updateInvoiceInfo(this, invoiceInfoReq);
        }
    }
}
