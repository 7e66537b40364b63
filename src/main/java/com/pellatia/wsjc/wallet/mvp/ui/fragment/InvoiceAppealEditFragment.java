/*
 * Shows one invoice's order details and lets the user type an appeal reason of up to fifty
 * characters, then submits it through the presenter. The invoice and a flag choosing between two
 * order categories arrive as fragment arguments, set by newInstance and read back in initData. If
 * the invoice is missing, initData closes the screen. Typing updates a character counter and
 * enables the submit button only while text is present. On success it opens the appeal activity
 * with a new invoice bean, finishes itself and posts a refresh event on the appeal invoice
 * channel.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.req.InvoiceAppealReq;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceAppealModel;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceAppealPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.InvoiceHelper;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceAppealActivity;
import com.pellatia.wsjc.wallet.utils.SolveEditTextScrollClash;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 发票编辑申诉
 */
public class InvoiceAppealEditFragment extends AbsBasePassengerFragment<InvoiceAppealModel, InvoiceAppealPresenter> implements InvoiceAppealContract.View {
    @BindView(R.id.tv_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_start_addr)
    TextView tvStart;
    @BindView(R.id.tv_end_addr)
    TextView tvend;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.edit_appeal)
    AppCompatEditText aetInput;
    @BindView(R.id.tv_text_num)
    TextView tvInputNum;
    @BindView(R.id.tv_confirm)
    TextView tvCommit;
    /**
     * Set only from the arguments in initData; later methods read it without a null check and rely
     * on initData having closed the screen when it is missing.
     */
    private MyInvoiceResp mInvoiceInfo;
    private boolean isDaiJia;

    public static InvoiceAppealEditFragment newInstance(MyInvoiceResp invoiceInfo, boolean daijia) {
        InvoiceAppealEditFragment fragment = new InvoiceAppealEditFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in initData and the ones passed to the appeal
        // activity in submitSuccess.
        args.putBoolean("djflag", daijia);
        args.putSerializable("invoice_bean", invoiceInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_unusual_appeal;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Submit starts disabled and dimmed to 0.6 alpha until onTextChanged sees at least one
        // character.
        tvCommit.setEnabled(false);
        tvCommit.setAlpha(0.6f);
        // The limit of 50 here matches the denominator shown by the counter in onTextChanged.
        InvoiceHelper.getInstance().filterEmoji(aetInput, 50);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isDaiJia = bundle.getBoolean("djflag");
            mInvoiceInfo = (MyInvoiceResp) bundle.getSerializable("invoice_bean");
        }
        if (mInvoiceInfo == null) {
            ToastUtils.showToast("数据异常，请重试");
            // Returning keeps initViewData from dereferencing a null invoice.
            finish();
            return;
        }
        initViewData();
        tvCopy.setVisibility(View.GONE);
    }

    private void initViewData() {
        tvCreateTime.setText(TimeUtils.getTimeYMD(StringUtils.isEmptys(mInvoiceInfo.getCreateTime())));
        String orderTypeDesc = mInvoiceInfo.getOrderTypeDesc();
        tvType.setText(StringUtils.isEmptys(orderTypeDesc));
        tvOrderNum.setText(mInvoiceInfo.getOrderId());
        tvStart.setText(StringUtils.isEmptys(mInvoiceInfo.getStartAddr()));
        tvend.setText(StringUtils.isEmptys(mInvoiceInfo.getEndAddr()));
        // Shows the amount passed through standardPrice, followed by the yuan suffix.
        tvMoney.setText(MessageFormat.format("{0}元", StandardDataUtils.standardPrice(1, mInvoiceInfo.getInvoiceMoney())));
    }

    @OnTextChanged(R.id.edit_appeal)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        // Counts raw text, so whitespace alone enables submit even though submitAppeal trims it;
        // for two spaces the counter reads 2/50 and the remark sent is empty.
        int length = text.length();
        if (length <= 0) {
            tvCommit.setEnabled(false);
            tvCommit.setAlpha(0.6f);
        } else {
            tvCommit.setEnabled(true);
            tvCommit.setAlpha(1f);
        }
        tvInputNum.setText(MessageFormat.format("{0}/50", length));
    }

    @Override
    public void initEvent() {
        aetInput.setOnTouchListener(new SolveEditTextScrollClash(aetInput));
    }

    @OnClick({R.id.tv_copy, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_copy) {
            SystemUtils.setClipboardData(mContext, tvOrderNum.getText().toString());
        } else if (viewId == R.id.tv_confirm) {
            // The keyboard is hidden before the request; requireNonNull throws if the fragment is
            // no longer attached to an activity.
            com.pellatia.passenger_adapter.utils.SystemUtils.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
            submitAppeal();
        }
    }

    private void submitAppeal() {
        InvoiceAppealReq req = new InvoiceAppealReq();
        req.setOrderId(mInvoiceInfo.getOrderId());
        req.setRemark(Objects.requireNonNull(aetInput.getText()).toString().trim());
        // bigType is 2 when the flag from the arguments is set and 1 otherwise.
        req.setBigType(isDaiJia ? 2 : 1);
        // Skips the request without notice when no presenter is attached.
        if (mPresenter != null) {
            mPresenter.submitInvoiceAppeal(mContext, req);
        }
    }

    @Override
    public void submitSuccess() {
        // The bean passed on carries only the order id and appeal status 10, not the full invoice
        // read from the arguments.
        MyInvoiceResp invoiceResp = new MyInvoiceResp();
        invoiceResp.setAppealStatus(10);
        invoiceResp.setOrderId(mInvoiceInfo.getOrderId());
        // The same argument keys used by newInstance are reused, so the appeal screen receives the
        // bean and flag under familiar names.
        ActivityUtil.create(mContext).go(WalletInvoiceAppealActivity.class)
                .put("invoice_bean", invoiceResp).put("djflag", isDaiJia).startWithFinish();
        backResult();
    }

    private void backResult() {
        // Listeners on this channel receive a message whose tag equals the channel name.
        LiveEventBus.get("REFRESH_APPEAL_INVOICE").post(new EventBusMsg("REFRESH_APPEAL_INVOICE"));
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
