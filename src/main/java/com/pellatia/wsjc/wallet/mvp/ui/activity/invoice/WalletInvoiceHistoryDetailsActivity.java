/*
 * Reads an invoice id and a flag from the launching intent, asks the presenter for that invoice's
 * details, and fills the status banner, invoice fields, amount, trip count and read-only company
 * fields when the presenter calls back selectInvoiceDetails. Clicks open the trip list, expand or
 * collapse the extra company fields, resend the invoice by email through a reused dialog, open the
 * PDF or re-query when no PDF link is known, and open a help web page. Re-issuing takes two steps:
 * checkDataClick asks the presenter, then checkForNewResult either disables the button with a
 * reminder or opens the reopen screen. The response kept in invoiceHistoryDetailsResp is shared by
 * the trip-list, resend and re-issue handlers, which show a toast or do nothing until it has
 * arrived.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.utils.SystemUtils;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceInfoHistoryDetailsModel;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceInfoHistoryDetailsPresenter;
import com.pellatia.wsjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.wsjc.wallet.utils.WalletSensorsDataPutMange;
import com.pellatia.wsjc.wallet.widget.DisplayTextView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

/**
 * @describe 发票历史详情界面
 */
public class WalletInvoiceHistoryDetailsActivity extends AbsMVPActivity<InvoiceInfoHistoryDetailsModel, InvoiceInfoHistoryDetailsPresenter>
        implements InvoiceHistoryDetailsContract.View {

    /**
     * Read from the "invoiceId" extra in initData and reused to re-query the details when the PDF
     * link is tapped while no PDF URL is known.
     */
    private String invoiceId;
    /**
     * Created on the first resend click and re-shown on later clicks; dismissed by both the
     * success and the failure callback of the email request.
     */
    private AlertDialog resendEmailAlertDialog;
    /**
     * Flipped by both the expand and the collapse click; the shown or hidden state itself is set
     * directly on the views.
     */
    private boolean isShowDetails = false;
    /**
     * Set only when the state is issued, completed or red-reversing and the third-party detail
     * bean exists; when empty, the PDF link is hidden, and a tap on it re-queries the details
     * instead of opening a viewer.
     */
    private String pdfUrl;

    @BindView(R2.id.rel_orderInfo)
    RelativeLayout relOrderInfo;
    @BindView(R2.id.tv_headTip)
    TextView tvHeadTip;
    @BindView(R2.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R2.id.sutv_money)
    SuperTextView sutvMoney;
    @BindView(18261)
    TextView tvFindmore;
    @BindView(R2.id.rl_inv_status)
    RelativeLayout rl_inv_status;
    @BindView(R2.id.txt_inv_status)
    TextView txt_inv_status;
    @BindView(R2.id.txt_inv_status_explain)
    TextView txt_inv_status_explain;
    @BindView(R2.id.txt_inv_status_go)
    TextView txt_inv_status_go;
    @BindView(R2.id.ll_inv_select_open)
    RelativeLayout ll_inv_select;
    @BindView(R2.id.ll_inv_select_close)
    RelativeLayout ll_inv_select_close;
    @BindView(R2.id.dis_inv_name)
    DisplayTextView disInvName;
    @BindView(R2.id.dis_inv_taxnum)
    DisplayTextView disInvTaxnum;
    @BindView(R2.id.dis_inv_content)
    DisplayTextView disInvContent;
    @BindView(R2.id.dis_inv_time)
    DisplayTextView disInvTime;
    @BindView(14443)
    DisplayTextView disInvEmail;
    @BindView(R2.id.lin_resend)
    LinearLayout lin_resend;
    @BindView(R2.id.lin_other_info)
    LinearLayout linOtherInfo;
    @BindView(R2.id.img_ent)
    ImageView imgEnt;
    @BindView(R2.id.edt_register_address)
    EditText edt_register_address;
    @BindView(R2.id.edt_register_phone)
    EditText edt_register_phone;
    @BindView(R2.id.edt_register_bank_name)
    EditText edt_register_bank_name;
    @BindView(R2.id.edt_register_bank_account)
    EditText edt_register_bank_account;
    @BindView(R2.id.edt_register_other)
    EditText edt_register_other;
    @BindView(R2.id.btn_reopen)
    TextView tvReopen;

    //未开票
    public static final int FINANCE_INVOICE_STATE_NOTICKET = 1;
    //发票已经开具
    public static final int FINANCE_INVOICE_STATE_INVOICED = 2;
    //发票已完成
    public static final int FINANCE_INVOICE_STATE_COMPLETED = 3;
    //发票已经物流
    public static final int FINANCE_INVOICE_STATE_LOGISTICS = 4;
    //发票已经寄送短信
    public static final int FINANCE_INVOICE_STATE_SENDSMS = 5;
    //红冲中
    public static final int FINANCE_INVOICE_RED_RUSHING = 6;
    //已红冲
    public static final int FINANCE_INVOICE_RED_RUSH = 7;
    //发票超过期限
    public static final int FINANCE_INVOICE_OUT_DAY = 8;
    //发票包含申请过的行程单
    public static final int FINANCE_INVOICE_CONTAINS_REOPEN = 9;
    //纸质发票不可重新开票
    public static final int FINANCE_INVOICE_IS_PAPER = 10;
    //开票失败次数过多，不能再重新开票
    public static final int FINANCE_INVOICE_HAS_ERROR = 11;
    //当前发票行程单数量超限，不可以重新开票
    public static final int FINANCE_INVOICE_OVER_NUM = 12;
    //状态删除 -2
    public static final int FINANCE_INVOICE_STATE_DELETE = -2;
    //状态撤销 -1
    public static final int FINANCE_INVOICE_STATE_REVOKE = -1;
    //状态失败 -3
    public static final int FINANCE_INVOICE_STATE_FAIL = -3;

    /**
     * Comes from the "djflag" extra, default false; it is passed to every presenter call,
     * forwarded to the trip-list and reopen screens, turns on click tracking, and selects bigType
     * 2 instead of 1 for the reopen data.
     */
    private boolean isDaiJia = false;
    /**
     * Last non-null response from the presenter; stays null until the first details callback.
     */
    private InvoiceHistoryDetailsResp invoiceHistoryDetailsResp;

    @Override
    public int getLayoutId() {
        // Applies a display setting as a side effect each time the layout id is requested, before
        // the layout resource is returned.
        SystemUtils.setDefaultDisplay(this);
        return R.layout.wallet_activity_invoice_history_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_detail_title);
        // The company fields only show server values, so they are disabled to stop the user from
        // editing them.
        edt_register_address.setEnabled(false);
        edt_register_phone.setEnabled(false);
        edt_register_bank_name.setEnabled(false);
        edt_register_bank_account.setEnabled(false);
        edt_register_other.setEnabled(false);

        // These labels are looked up by id rather than bound, then made bold and dark grey.
        setTextColors(R.id.txt_register_address);
        setTextColors(R.id.txt_register_phone);
        setTextColors(R.id.txt_register_bank_name);
        setTextColors(R.id.txt_register_bank_account);
        setTextColors(R.id.txt_register_other);

        // Only the email row's title gets the dark colour and bold style; the other display rows
        // keep their layout defaults.
        setContentColor(disInvEmail);
        //加粗
        txt_inv_status.getPaint().setFakeBoldText(true);
        initTextViewBolod();
    }

    /**
     * Applies fake bold to the five company fields, the amount, the trip count and the amount
     * title, which is looked up by id.
     */
    private void initTextViewBolod() {
        edt_register_address.getPaint().setFakeBoldText(true);
        edt_register_phone.getPaint().setFakeBoldText(true);
        edt_register_bank_name.getPaint().setFakeBoldText(true);
        edt_register_bank_account.getPaint().setFakeBoldText(true);
        edt_register_other.getPaint().setFakeBoldText(true);
        sutvMoney.getPaint().setFakeBoldText(true);
        tvOrderCount.getPaint().setFakeBoldText(true);
        ((TextView) findViewById(R.id.setv_money_title)).getPaint().setFakeBoldText(true);
    }

    /**
     * Each id passed must resolve to a TextView in the current layout, or the cast throws; the
     * view is looked up once for the bold style and again for the colour.
     */
    private void setTextColors(int value) {
        ((TextView) findViewById(value)).getPaint().setFakeBoldText(true);
        ((TextView) findViewById(value)).setTextColor(ContextCompat.getColor(mActivity,
                R.color.wsres_color_333333));
    }

    /**
     * The parameter shadows the bound field of the same name; only the view passed in is styled.
     */
    private void setContentColor(DisplayTextView disInvEmail) {
        disInvEmail.setTitleColor(ContextCompat.getColor(mActivity,
                R.color.wsres_color_333333));
        disInvEmail.setTitleBold(true);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without the extras, invoiceId stays null, no request is made and the screen keeps its
        // layout defaults.
        if (intent != null) {
            isDaiJia = intent.getBooleanExtra("djflag", false);
            invoiceId = intent.getStringExtra("invoiceId");
        }
        if (!TextUtils.isEmpty(invoiceId)) {
            mPresenter.selectInvoiceDetails(this, invoiceId, isDaiJia);
        }
    }


    @Override
    public void initEvent() {
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void selectInvoiceDetails(InvoiceHistoryDetailsResp invoiceHistoryDetailsResp) {

        // A null response is ignored, leaving whatever an earlier response filled in.
        if (invoiceHistoryDetailsResp == null) {
            return;
        }

        // The resend row and PDF link are hidden before every fill, so a state that no longer
        // qualifies does not keep them showing.
        lin_resend.setVisibility(View.GONE);
        txt_inv_status_go.setVisibility(View.GONE);
        // Any exception while filling is caught and printed, so a bad field stops the fill partway
        // without closing the screen; views set before the failure keep their new values.
        try {
            this.invoiceHistoryDetailsResp = invoiceHistoryDetailsResp;

            // States 2, 3 and 6 get a grey explanation; within them, only type 4 shows the resend
            // row, and the PDF link appears only when pdfUrl is non-empty.
            if (invoiceHistoryDetailsResp.getState() == FINANCE_INVOICE_STATE_INVOICED || invoiceHistoryDetailsResp.getState() == FINANCE_INVOICE_STATE_COMPLETED || invoiceHistoryDetailsResp.getState() == FINANCE_INVOICE_RED_RUSHING) {
                txt_inv_status_explain.setTextColor(ContextCompat.getColor(mActivity,
                        R.color.wsres_color_999999));
                if (invoiceHistoryDetailsResp.getInvoiceThirdDetailBean() != null)
                    pdfUrl = invoiceHistoryDetailsResp.getInvoiceThirdDetailBean().getPdfUrl();
                if (invoiceHistoryDetailsResp.getType() == 4) {
                    lin_resend.setVisibility(View.VISIBLE);
                    txt_inv_status_go.setVisibility(TextUtils.isEmpty(pdfUrl) ? View.GONE : View.VISIBLE);
                }
            } else {
                txt_inv_status_explain.setTextColor(ContextCompat.getColor(mActivity,
                        R.color.wsres_user_theme));
                txt_inv_status_go.setVisibility(View.GONE);
            }

            // The status title is the type name directly followed by the state name, with no
            // separator.
            txt_inv_status.setText(invoiceHistoryDetailsResp.getTypeName() + invoiceHistoryDetailsResp.getStateName());
            txt_inv_status_explain.setText(invoiceHistoryDetailsResp.getStateContent());
            txt_inv_status_explain.setVisibility(TextUtils.isEmpty(invoiceHistoryDetailsResp.getStateContent()) ? View.GONE : View.VISIBLE);

            setDisplayTextViewDatas(disInvName, invoiceHistoryDetailsResp.getInvoiceTitle());
            // The tax number is shown in groups of four characters; see formatTaxNum.
            setDisplayTextViewDatas(disInvTaxnum, formatTaxNum(invoiceHistoryDetailsResp.getTaxNum()));
            setDisplayTextViewDatas(disInvContent, invoiceHistoryDetailsResp.getContent());

            String userCreateTime = invoiceHistoryDetailsResp.getUserCreateTime();
            // The create time string is parsed to milliseconds and reformatted down to minutes
            // before display.
            setDisplayTextViewDatas(disInvTime, TimeUtils.getTimeYearToMin(TimeUtils.timeMillisecond(userCreateTime)));

            // A null amount leaves the money row unchanged. Only the price part is coloured: if
            // standardPrice returned "12.50", the text "12.50元" is coloured over indexes 0 to 5,
            // leaving the suffix in the default colour.
            if (invoiceHistoryDetailsResp.getMoney() != null) {
                String stdPrice = StandardDataUtils.standardPrice(1, invoiceHistoryDetailsResp.getMoney().longValue());
                sutvMoney.setTextMsg(stdPrice + "元");
                sutvMoney.setColor(ContextCompat.getColor(this, R.color.wsres_user_theme), 0, stdPrice.length());
            }
            setDisplayTextViewDatas(disInvEmail, invoiceHistoryDetailsResp.getEmail());

            // A revoked invoice (state -1) hides the trip row, so it cannot be tapped; every other
            // state shows "含N个行程" with the order count.
            if (invoiceHistoryDetailsResp.getState() == FINANCE_INVOICE_STATE_REVOKE) {
                relOrderInfo.setVisibility(View.GONE);
            } else {
                relOrderInfo.setVisibility(View.VISIBLE);
                tvOrderCount.setText("含" + invoiceHistoryDetailsResp.getOrderCount() + "个行程");
            }

            // An empty value is written as a single space rather than an empty string, so any hint
            // set in the layout is not displayed in these fields.
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getCompanyAddress())) {
                edt_register_address.setText(invoiceHistoryDetailsResp.getCompanyAddress());
            } else {
                edt_register_address.setText(" ");
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getCompanyPhone())) {
                edt_register_phone.setText(invoiceHistoryDetailsResp.getCompanyPhone());
            } else {
                edt_register_phone.setText(" ");
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getBankType())) {
                edt_register_bank_name.setText(invoiceHistoryDetailsResp.getBankType());
            } else {
                edt_register_bank_name.setText(" ");
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getBankAccount())) {
                edt_register_bank_account.setText(invoiceHistoryDetailsResp.getBankAccount());
            } else {
                edt_register_bank_account.setText(" ");
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getUserRemark())) {
                edt_register_other.setText(invoiceHistoryDetailsResp.getUserRemark());
            } else {
                edt_register_other.setText(" ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 纳税人识别号每隔4位加个空格
     */
    private String formatTaxNum(String taxnum) {
        // Null or empty input gives "". A space follows every fourth character: "ABCDEFGHIJ"
        // becomes "ABCD EFGH IJ", and a length that is a multiple of four ends with a trailing
        // space.
        if (TextUtils.isEmpty(taxnum)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        while (index < taxnum.length()) {
            sb.append(taxnum.charAt(index));
            index++;
            if (index % 4 == 0) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    @Override
    public void revokeInvoiceSucc() {
        // After the toast, an "INVOICE_REVOKE" message is posted on the "USER_INFO_KAY" channel so
        // that listeners on that channel are told, then the screen closes.
        ToastUtils.showToast("撤销成功");
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("INVOICE_REVOKE"));
        finish();
    }

    @Override
    public void revokeInvoiceFail(String msg) {

    }


    /**
     * Views are bound by R2 ids, but the handler tells them apart by comparing against R.id
     * values.
     */
    @OnClick({R2.id.rel_orderInfo, R2.id.ll_inv_select_open, R2.id.ll_inv_select_close, R2.id.btn_resend, R2.id.txt_inv_status_go, R2.id.btn_reopen, R2.id.txt_blockchain_invoice_guideline})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_orderInfo) {

            // An invoice id of 0 is treated the same as no response and only shows a "not found"
            // toast.
            if (invoiceHistoryDetailsResp != null && invoiceHistoryDetailsResp.getInvoiceId() != 0) {
                Intent intent = new Intent(WalletInvoiceHistoryDetailsActivity.this, WalletInvoiceStrokeActivity.class);
                intent.putExtra("djflag", isDaiJia);
                intent.putExtra("invoiceId", invoiceHistoryDetailsResp.getInvoiceId());
                startActivity(intent);
            } else {
                Toast.makeText(this, "查询不到该记录", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ll_inv_select_open) {
            // Expand and collapse swap which of the two toggle rows is visible and show or hide
            // the extra company fields.
            isShowDetails = !isShowDetails;
            ll_inv_select_close.setVisibility(View.VISIBLE);
            linOtherInfo.setVisibility(View.VISIBLE);
            ll_inv_select.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ll_inv_select_close) {
            isShowDetails = !isShowDetails;
            ll_inv_select_close.setVisibility(View.GONE);
            linOtherInfo.setVisibility(View.GONE);
            ll_inv_select.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_resend) {
            //重发邮箱
            if (invoiceHistoryDetailsResp == null) return;
            // Click tracking is recorded only for the isDaiJia flow, before the request is built.
            if (isDaiJia) WalletSensorsDataPutMange.trackDaiJiaOpenTicketClick("重发电子发票和行程单");
            InvoiceHistoryDerailsElectronicInvoiceReq req = new InvoiceHistoryDerailsElectronicInvoiceReq();
            // The request is built on every click but handed to DialogFeatureUtil only when the
            // dialog is first created; later clicks just show the existing dialog again if it is
            // not already showing.
            req.setEmail(invoiceHistoryDetailsResp.getEmail());
            req.setInvoiceId(invoiceHistoryDetailsResp.getInvoiceId());
            if (resendEmailAlertDialog == null) {
                resendEmailAlertDialog = DialogFeatureUtil.showResendEmail(mActivity, req, new DialogFeatureUtil.OnResendEmailListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view, InvoiceHistoryDerailsElectronicInvoiceReq req) {
                        // Sends the invoice id, email and journey-order value of the request the
                        // dialog passes back, so any changes the dialog makes to it are what
                        // reaches the presenter.
                        mPresenter.electronicInvoice(mActivity, req.getInvoiceId(), req.getEmail(), req.getJourneyOrder(), isDaiJia);
                    }
                });
            } else {
                if (!resendEmailAlertDialog.isShowing()) {
                    resendEmailAlertDialog.show();
                }
            }

        } else if (view.getId() == R.id.txt_inv_status_go) {
            // Returns early when Utils.enableClick reports false, so a rejected tap neither
            // re-queries nor opens the viewer.
            if (!Utils.enableClick()) {
                return;
            }
            // With no PDF URL, the details are fetched again; if the new response carries one,
            // pdfUrl is set and the next tap opens the viewer.
            if (TextUtils.isEmpty(pdfUrl)) {
                if (!TextUtils.isEmpty(invoiceId)) {
                    mPresenter.selectInvoiceDetails(this, invoiceId, isDaiJia);
                }
            } else {
                Intent intent=new Intent(mActivity, PDFUtilsActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btn_reopen) {

            // Tracking happens before the check, and only for the isDaiJia flow.
            if (isDaiJia) WalletSensorsDataPutMange.trackDaiJiaOpenTicketClick("申请重新开发票");
            checkDataClick();

        } else if (view.getId() == R.id.txt_blockchain_invoice_guideline) {
            // Opens the blockchain invoice check help page through the router, asking for the web
            // cache to be cleared.
            WebConfigInfo webConfigInfo1 = new WebConfigInfo();
            webConfigInfo1.setTitle("区块链发票查验");
            webConfigInfo1.setWebUrl("https://help.example/carMobile/html/passengerQA/QA14.html");
            webConfigInfo1.setClearCache(true);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo1);
        }
    }

    /**
     * 验证订单是否可以重新开发票
     */
    private void checkDataClick() {
        // Does nothing until details have loaded with a non-zero invoice id and a presenter
        // exists; the id is sent as a string, and the answer arrives in checkForNewResult.
        if (invoiceHistoryDetailsResp != null && invoiceHistoryDetailsResp.getInvoiceId() != 0 && mPresenter != null)
            mPresenter.checkForNew(this, String.valueOf(invoiceHistoryDetailsResp.getInvoiceId()), isDaiJia);
    }

    /**
     * Empty content is skipped, so a row keeps its earlier text when a later response leaves that
     * field empty.
     */
    private void setDisplayTextViewDatas(DisplayTextView disView, String content) {
        if (!TextUtils.isEmpty(content))
            disView.setContentMsg(content);
    }


    @Override
    public void electronicInvoiceSucc() {
        // On success the dialog is closed before the confirmation message is shown, so the two do
        // not stack.
        if (resendEmailAlertDialog != null) {
            resendEmailAlertDialog.dismiss();
        }
        DialogCommon.Builder(mActivity).setMsg("提交成功，发票将在24小时内发送 至您的邮箱，请注意查收").setConfirmText("我知道了").show();
    }

    @Override
    public void electronicInvoiceFail() {
        // On failure the dialog is only closed; no message is shown here.
        if (resendEmailAlertDialog != null) {
            resendEmailAlertDialog.dismiss();
        }
    }

    @Override
    public void checkForNewResult(int dishJourneyCount, String dishReminder) {
        // Results that arrive before any details have loaded are ignored, because the reopen data
        // is built from the stored response.
        if (invoiceHistoryDetailsResp == null) return;

        // With fewer than one eligible trip, a non-empty reminder is shown in the header and the
        // reopen button is disabled at 60% opacity, and nothing in this class enables it again;
        // with an empty reminder the screen is left unchanged.
        if (dishJourneyCount < 1) {
            if (!TextUtils.isEmpty(dishReminder)) {
                tvHeadTip.setText(dishReminder);
                tvHeadTip.setVisibility(View.VISIBLE);
                tvReopen.setEnabled(false);
                tvReopen.setAlpha(0.6f);
            }
            return;
        }

        // The reopen data is built from the stored details response; bigType is 2 for the isDaiJia
        // flow and 1 otherwise.
        InvoiceInfo invoiceInfo = InvoiceHelper.getInstance().getInvoiceInfo(invoiceHistoryDetailsResp);
        invoiceInfo.setBigType(isDaiJia ? 2 : 1);

        // Opens the reopen screen with the invoice data under "invoice_detail_bean" and the same
        // "djflag" value this screen received.
        ActivityUtil.create(this).put("invoice_detail_bean", invoiceInfo).put("djflag", isDaiJia)
                .go(WalletInvoiceReopenActivity.class).start();
    }
}
