/*
 * Builds an invoice-request form as a custom LinearLayout. It collects the invoice title, the tax
 * number, the email and optional company, bank and remark fields, then packs them into an
 * InvoiceInfo. On creation it inflates its layout, binds the child views and passes a length to
 * InvoiceHelper.filterEmoji for each input. It also fake-bolds every text view. setAddInfoDatas
 * (new selection) or setUpInfoDatas (existing record) loads the amount, the selection lists and
 * the invoice id that getSubmitDatas later copies into the request. The company/personal switch in
 * InvoiceHeadView shows or hides the tax-number row and calls the listener's resetSubmitStatus.
 */
package com.pellatia.wsjc.wallet.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.AddInvoiceBean;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.InvoiceHelper;
import com.pellatia.map_export.utils.AnimationUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoDetailsView extends LinearLayout {

    @BindView(14593)
    EditText edtRegisterOther;
    public Activity infoActivity;
    @BindView(14588)
    EditText edtInvName;
    @BindView(14589)
    EditText edtInvNum;
    @BindView(14591)
    EditText edtRegisterBankAccount;
    @BindView(14592)
    EditText edtRegisterBankName;
    @BindView(14590)
    EditText edtRegisterAddress;
    @BindView(14594)
    EditText edtRegisterPhone;
    @BindView(15078)
    InvoiceHeadView invoiceheadview;
    @BindView(17295)
    RelativeLayout relInvNum;
    @BindView(15053)
    ImageView imgSelect;
    @BindView(16186)
    View lineInvNum;
    @BindView(18298)
    SuperTextView tvInvAmount;
    @BindView(18230)
    DisplayTextView tv_display_textView;
    @BindView(16178)
    LinearLayout linOtherInfo;
    /**
     * True while the optional section linOtherInfo is expanded; onViewClicked flips it and
     * switchOpenClose can only set it to true.
     */
    private boolean isShowDetails = false;
    @BindView(16182)
    LinearLayout linSelect;
    @BindView(14587)
    EditText edt_inv_email;
    @BindView(17246)
    CheckBox rb_send_order;
    private Context context;
    /**
     * Set only by setUpInfoDatas and copied into the request only when getSubmitDatas receives a
     * nonzero isNewIconType.
     */
    private long invoiceId;
    /**
     * Boxed amount from whichever loader ran last; it is formatted with
     * StandardDataUtils.standardPrice(1, money) for display and sent back unchanged.
     */
    private Long money;
    /**
     * The selection flags and id lists come from AddInvoiceBean and are passed through to the
     * request without being read here.
     */
    private List<String> selectId;
    private List<String> filterId;
    private boolean isSelectAll;
    /**
     * Starts at 4 and is overwritten by setUpInfoDatas; getSubmitDatas does not read it and always
     * sends type 4.
     */
    private int type = 4;

    /**
     * Region names may be set directly or through setCityInfo; only non-empty ones are copied into
     * the request by selectOption.
     */
    public String provinceName;
    public String cityName;
    public String countyName;

    private InvocieDetailViewListener invocieDetailViewListener = null;

    public InvoiceInfoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, so ButterKnife.bind
        // can find every bound child under it.
        View view = View.inflate(context, R.layout.wallet_invoice_info_details_layout, this);
        ButterKnife.bind(this, view);
        initEditText();
        // Both branches notify the listener, so the submit state is re-evaluated whenever the head
        // type changes in either direction.
        invoiceheadview.setOnCheckSelectChange(new InvoiceHeadView.OnCheckSelectChange() {
            @Override
            public void isCompany(boolean isCompany) {
                if (isCompany) {
                    relInvNum.setVisibility(VISIBLE);
                    lineInvNum.setVisibility(VISIBLE);
                    if (getInvocieDetailViewListener()!=null){
                        getInvocieDetailViewListener().resetSubmitStatus();
                    }
                } else {
                    relInvNum.setVisibility(GONE);
                    lineInvNum.setVisibility(GONE);
                    if (getInvocieDetailViewListener()!=null){
                        getInvocieDetailViewListener().resetSubmitStatus();
                    }
                }
            }
        });
        // Runs after inflation so that the whole child tree exists to walk.
        initTextViewStyle(this);
    }

    /**
     * Recurses into every ViewGroup that has children and fake-bolds each leaf TextView, which
     * includes EditText subclasses; the email field is bolded again at the end of every recursive
     * call.
     */
    private void initTextViewStyle(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                initTextViewStyle(((ViewGroup) view));
            } else if (view instanceof TextView) {
                TextPaint textPaint = ((TextView) view).getPaint();
                textPaint.setFakeBoldText(true);
            }
        }

        TextPaint textPaint = edt_inv_email.getPaint();
        textPaint.setFakeBoldText(true);
    }

    /**
     * @param isReplace true:代驾服务费  false:客运服务费
     */
    public void setContentMsg(boolean isReplace) {
        // Delegates with the fixed label chosen by isReplace, so the empty-content fallback in the
        // two-argument overload never triggers here.
        setContentMsg(isReplace ? "代驾服务费" : "客运服务费", isReplace);
    }

    /**
     * @param content
     * @param isReplace true:代驾服务费  false:客运服务费
     */
    public void setContentMsg(String content, boolean isReplace) {
        // A null or empty content falls back to the same label pair as the one-argument overload.
        if (TextUtils.isEmpty(content)) {
            content = isReplace ? "代驾服务费" : "客运服务费";
        }
        tv_display_textView.setContentMsg(content);
    }

    private void initEditText() {
        // The second argument differs per field: title 30, tax number 20, address 50, phone 13,
        // bank name, bank account and email 30 each.
        InvoiceHelper.getInstance().filterEmoji(edtInvName, 30);
        InvoiceHelper.getInstance().filterEmoji(edtInvNum, 20);
        InvoiceHelper.getInstance().filterEmoji(edtRegisterAddress, 50);
        InvoiceHelper.getInstance().filterEmoji(edtRegisterPhone, 13);
        InvoiceHelper.getInstance().filterEmoji(edtRegisterBankName, 30);
        InvoiceHelper.getInstance().filterEmoji(edtRegisterBankAccount, 30);
        InvoiceHelper.getInstance().filterEmoji(edt_inv_email, 30);
    }

    /**
     * Returns two fields (title and email) in personal mode and three in company mode, where the
     * tax-number field is added.
     */
    public List<EditText> addAllEditText() {
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(edtInvName);
        editTexts.add(edt_inv_email);
        if (invoiceheadview.isCOMPANY) {
            editTexts.add(edtInvNum);
        }
        return editTexts;
    }

    /**
     * Stores the activity in a public field that this class does not read elsewhere.
     */
    public void bind(Activity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @OnClick(R.id.lin_select)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lin_select) {

            // Each click flips the state, rotating the arrow icon and showing or hiding the
            // optional section to match.
            isShowDetails = !isShowDetails;
            if (isShowDetails) {
                AnimationUtil.rotationUp(imgSelect);
                linOtherInfo.setVisibility(View.VISIBLE);
            } else {
                AnimationUtil.rotationDown(imgSelect);
                linOtherInfo.setVisibility(View.GONE);
            }
        }
    }

    public void setAddInfoDatas(AddInvoiceBean addInvoiceBean) {
        // The bean getter is named getMomey.
        money = addInvoiceBean.getMomey();
        String priceStr = StandardDataUtils.standardPrice(1, money) + "元";
        tvInvAmount.setTextMsg(priceStr);
        // Colors characters 0 through length-1, which leaves the trailing "元" in the default
        // color; for example, a six-character "12.50元" tints only "12.50".
        tvInvAmount.setColor(ContextCompat.getColor(context, R.color.wsres_user_theme), 0, priceStr.length() - 1);

        isSelectAll = addInvoiceBean.isSelectAll();
        filterId = addInvoiceBean.getFilterId();
        selectId = addInvoiceBean.getSelectId();
    }

    /**
     * Returns null after showing a toast when validation fails, so callers must check for null.
     * The tax number is checked first (company mode only), then the email; optional fields are
     * added only once both checks pass.
     */
    public InvoiceInfo getSubmitDatas(boolean isReplace, int isNewIconType) {
        InvoiceInfo invoiceInfoReq = new InvoiceInfo();
        invoiceInfoReq.setSelectAll(isSelectAll);
        invoiceInfoReq.setFilterId(filterId);
        invoiceInfoReq.setSelectId(selectId);
        invoiceInfoReq.setMoney(money);
        invoiceInfoReq.setBusinessType(1);
        // The fixed type 4 is sent even when setUpInfoDatas loaded a different type.
        invoiceInfoReq.setType(4);//开票类型:电子发票

        if (invoiceheadview.isCOMPANY) {
            invoiceInfoReq.setInvoiceType(1);
            invoiceInfoReq.setInvoiceTitle(edtInvName.getText().toString().trim());
            invoiceInfoReq.setTaxNum(edtInvNum.getText().toString().trim());

            //校验纳税人识别号
            if (invoiceInfoReq.getTaxNum().length() != 15 && invoiceInfoReq.getTaxNum().length() != 18 && invoiceInfoReq.getTaxNum().length() != 20) {
                ToastUtils.showToast("纳税人识别号必须为15,18或20位");
                return null;
            }

        } else {
            invoiceInfoReq.setInvoiceType(2);
            invoiceInfoReq.setInvoiceTitle(edtInvName.getText().toString().trim());
        }
        // If the display view holds no text, the content falls back to the label chosen by
        // isReplace.
        String tempStr = tv_display_textView.getContentMsg();
        if (TextUtils.isEmpty(tempStr)) {
            tempStr = isReplace ? "代驾服务费" : "客运服务费";
        }

        invoiceInfoReq.setContent(tempStr);

        invoiceInfoReq.setEmail(edt_inv_email.getText().toString().trim());

        if (!StringUtils.isEmail(invoiceInfoReq.getEmail())) {
            ToastUtils.showToast("电子邮箱格式错误");
            return null;
        }

        // A checked box is sent as 1, unchecked as 0.
        invoiceInfoReq.setJourneyOrder(rb_send_order.isChecked() ? 1 : 0);

        selectOption(invoiceInfoReq, isNewIconType);

        return invoiceInfoReq;
    }

    private void selectOption(InvoiceInfo invoiceInfoReq, int isNewIconType) {

        // The user's phone is always taken from DeviceManager's stored user info, not from the
        // form.
        invoiceInfoReq.setUserPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        // A zero isNewIconType leaves the invoice id unset on the request.
        if (isNewIconType != 0) {
            invoiceInfoReq.setInvoiceId(invoiceId);
        }
        // The emptiness check is on the untrimmed text, so a whitespace-only input such as "  "
        // still passes and is sent as an empty string after trim.
        if (!TextUtils.isEmpty(edtRegisterAddress.getText().toString())) {
            invoiceInfoReq.setCompanyAddress(edtRegisterAddress.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtRegisterPhone.getText().toString())) {
            invoiceInfoReq.setCompanyPhone(edtRegisterPhone.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtRegisterBankName.getText().toString())) {
            invoiceInfoReq.setBankType(edtRegisterBankName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtRegisterBankAccount.getText().toString())) {
            invoiceInfoReq.setBankAccount(edtRegisterBankAccount.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtRegisterOther.getText().toString())) {
            invoiceInfoReq.setUserRemark(edtRegisterOther.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(provinceName)) {
            invoiceInfoReq.setrProvinceName(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            invoiceInfoReq.setrCityName(cityName);
        }
        if (!TextUtils.isEmpty(countyName)) {
            invoiceInfoReq.setrAreaName(countyName);
        }
    }

    /**
     * Loads an existing invoice record into the form: invoiceType 1 selects company mode with the
     * tax-number row visible, and any other value selects personal mode (2) with it hidden.
     */
    public void setUpInfoDatas(InvoiceInfo data) {
        money = data.getMoney();
        invoiceId = data.getInvoiceId();
        type = data.getType();
        String priceStr = StandardDataUtils.standardPrice(1, money) + "元";
        tvInvAmount.setTextMsg(priceStr);
        tvInvAmount.setColor(ContextCompat.getColor(context, R.color.wsres_user_theme), 0, priceStr.length() - 1);

        if (data.getInvoiceType() == 1) {
            invoiceheadview.setInvoiceHeadType(1);
            relInvNum.setVisibility(View.VISIBLE);
            lineInvNum.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(data.getInvoiceTitle())) {
                edtInvName.setText(data.getInvoiceTitle());
                // Places the cursor after the loaded title; only the company branch does this.
                edtInvName.setSelection(edtInvName.length());
            }
            if (!TextUtils.isEmpty(data.getTaxNum())) {
                edtInvNum.setText(data.getTaxNum());
            }

        } else {
            invoiceheadview.setInvoiceHeadType(2);
            relInvNum.setVisibility(View.GONE);
            lineInvNum.setVisibility(GONE);

            if (!TextUtils.isEmpty(data.getInvoiceTitle())) {
                edtInvName.setText(data.getInvoiceTitle());
            }
        }

        if (!TextUtils.isEmpty(data.getContent())) {
            tv_display_textView.setContentMsg(data.getContent());
        } else {
            // An empty content falls back to the same fixed label that isReplace false produces.
            tv_display_textView.setContentMsg("客运服务费");
        }
        // Each field is overwritten only when the record has a non-empty value, so text already
        // typed in the view stays otherwise.
        if (!TextUtils.isEmpty(data.getCompanyAddress())) {
            edtRegisterAddress.setText(data.getCompanyAddress());
        }
        if (!TextUtils.isEmpty(data.getCompanyPhone())) {
            edtRegisterPhone.setText(data.getCompanyPhone());
        }
        if (!TextUtils.isEmpty(data.getBankType())) {
            edtRegisterBankName.setText(data.getBankType());
        }
        if (!TextUtils.isEmpty(data.getBankAccount())) {
            edtRegisterBankAccount.setText(data.getBankAccount());
        }
        if (!TextUtils.isEmpty(data.getUserRemark())) {
            edtRegisterOther.setText(data.getUserRemark());
        }
        if (!TextUtils.isEmpty(data.getEmail())) {
            edt_inv_email.setText(data.getEmail());
        }
        // Must run after the optional fields are filled, because it decides from their current
        // text.
        switchOpenClose();
    }

    // 有任一选填信息时展开选填区域
    private void switchOpenClose() {
        String registerAddress = edtRegisterAddress.getText().toString().trim();
        String registerPhone = edtRegisterPhone.getText().toString().trim();
        String registerBankName = edtRegisterBankName.getText().toString().trim();
        String registerBankAccount = edtRegisterBankAccount.getText().toString().trim();
        String registerOther = edtRegisterOther.getText().toString().trim();

        if (!TextUtils.isEmpty(registerAddress)
                || !TextUtils.isEmpty(registerPhone)
                || !TextUtils.isEmpty(registerBankName)
                || !TextUtils.isEmpty(registerBankAccount)
                || !TextUtils.isEmpty(registerOther)) {
            isShowDetails = true;
            AnimationUtil.rotationUp(imgSelect);
            linOtherInfo.setVisibility(View.VISIBLE);
        }
    }

    public void setCityInfo(String provinceName, String cityName, String countyName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
    }

    public InvocieDetailViewListener getInvocieDetailViewListener() {
        return invocieDetailViewListener;
    }

    public void setInvocieDetailViewListener(InvocieDetailViewListener invocieDetailViewListener) {
        this.invocieDetailViewListener = invocieDetailViewListener;
    }

    /**
     * This class invokes only resetSubmitStatus; setBtnSubmitStatus is left for other callers.
     */
    public interface InvocieDetailViewListener {
        void setBtnSubmitStatus();
        void resetSubmitStatus();
    }

}
