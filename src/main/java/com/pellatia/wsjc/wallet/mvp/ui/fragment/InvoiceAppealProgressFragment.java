/*
 * Shows the progress of an appeal for one order. The order id and a boolean flag come in through
 * the fragment arguments; initData checks them and asks the presenter for details, and the
 * presenter calls back selectInvoiceAppealDetails with the response. The callback first fills the
 * order summary views. Only when exactly three progress records arrive does it then fill the three
 * progress steps, in list order. The tip text is set by the summary step and may then be replaced
 * by the third record's status, so that call order matters; the copy view puts the shown order
 * number on the clipboard.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.UnUsualInvoiceDetailResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealProgressContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceAppealProgressModel;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceAppealProgressPresenter;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 行程申诉进度
 */
public class InvoiceAppealProgressFragment extends AbsBasePassengerFragment<InvoiceAppealProgressModel,
        InvoiceAppealProgressPresenter> implements InvoiceAppealProgressContract.View {

    /**
     * Order summary views, filled from the response by setViewData.
     */
    @BindView(R2.id.tv_time)
    TextView tvCreateTime;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_start_addr)
    TextView tvStart;
    @BindView(R2.id.tv_end_addr)
    TextView tvend;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @BindView(R2.id.ll_appeal_progress)
    LinearLayout llProgress;

    /**
     * Three progress steps matched by position to the response's three records: each has a status
     * text and a time text, and the second and third also have an icon.
     */
    @BindView(R2.id.tv_await)
    TextView tvAwait;
    @BindView(R2.id.tv_appealing)
    TextView tvAppealing;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_appeal_time)
    TextView tvAppealTime;
    @BindView(R2.id.iv_applealing)
    ImageView ivApplealing;
    @BindView(R2.id.tv_appealing_time)
    TextView tvAppealingTime;
    @BindView(R2.id.iv_appeal_result)
    ImageView ivResult;
    @BindView(R2.id.tv_appear_time)
    TextView tvResultTime;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    /**
     * Both are read from the arguments in initData and passed unchanged to the presenter on every
     * request.
     */
    private String orderId;
    private boolean isDaiJia;

    /**
     * Stores the flag under "djflag" and the order id under "orderId"; initData reads back these
     * same keys, so renaming one side breaks the lookup.
     */
    public static InvoiceAppealProgressFragment newInstance(String orderId,boolean isDaiJia) {
        InvoiceAppealProgressFragment fragment = new InvoiceAppealProgressFragment();
        Bundle params = new Bundle();
        params.putBoolean("djflag",isDaiJia);
        params.putSerializable("orderId",orderId);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_unusual_appeal_progress;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {

    }

    /**
     * With no arguments, or with a null or empty order id, the fragment shows a toast, finishes
     * and never requests data.
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if(arguments != null){
            isDaiJia = arguments.getBoolean("djflag");
            orderId = arguments.getString("orderId");
        }
        if(TextUtils.isEmpty(orderId)){
            ToastUtils.showToast("数据异常，请重试");
            finish();
            return;
        }
        tvCopy.setVisibility(View.VISIBLE);
        getAppealDetail();
    }

    /**
     * The request is skipped silently when no presenter is attached; the result comes back through
     * selectInvoiceAppealDetails.
     */
    private void getAppealDetail() {
        if(mPresenter != null){
            mPresenter.selectInvoiceAppealDetails(mContext,orderId,isDaiJia);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    /**
     * Copies whatever the order number view shows at click time, which setViewData sets from the
     * response's order id.
     */
    @OnClick({R2.id.tv_copy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.tv_copy){
            SystemUtils.setClipboardData(mContext,tvOrderNum.getText().toString());
        }
    }

    @Override
    public void selectInvoiceAppealDetails(UnUsualInvoiceDetailResp resp) {
        // A null response leaves every view as it was.
        if(resp == null){
            return;
        }
        setViewData(resp);

        List<UnUsualInvoiceDetailResp.RecordVos> recordVos = resp.getRecordVos();
        // Any other record count, including a null or empty list, leaves the three steps untouched
        // while the summary above is still shown.
        if(recordVos != null && recordVos.size()==3){
            //待审核
            UnUsualInvoiceDetailResp.RecordVos vos1 = recordVos.get(0);
            if(vos1 != null){
                String statusStr = vos1.getStatusStr();
                String auditTime = vos1.getAuditTime();
                // A null or empty status or time is shown as an empty string rather than left
                // unset.
                tvAwait.setText(TextUtils.isEmpty(statusStr)?"":statusStr);
                tvAppealTime.setText(TextUtils.isEmpty(auditTime)?"":auditTime);
            }
            //申诉中
            UnUsualInvoiceDetailResp.RecordVos vos2 = recordVos.get(1);
            if(vos2 != null){
                String statusStr = vos2.getStatusStr();
                String auditTime = vos2.getAuditTime();
                tvAppealing.setText(TextUtils.isEmpty(statusStr)?"":statusStr);
                tvAppealingTime.setText(TextUtils.isEmpty(auditTime)?"":auditTime);
                // Only status 40 on the second record shows the success icon; for example, status
                // 30 here shows the normal icon.
                if(vos2.getStatus()==40){
                    ivApplealing.setImageResource(R.mipmap.ic_appeal_success);
                }else{
                    ivApplealing.setImageResource(R.mipmap.ic_appeal_normal);
                }
            }
            //申诉结果
            UnUsualInvoiceDetailResp.RecordVos vos3 = recordVos.get(2);
            if(vos3 != null){
                String statusStr = vos3.getStatusStr();
                String auditTime = vos3.getAuditTime();
                tvResult.setText(TextUtils.isEmpty(statusStr)?"":statusStr);
                tvResultTime.setText(TextUtils.isEmpty(auditTime)?"":auditTime);
                // Status 20 and 30 replace the default tip that setViewData just wrote; any other
                // status keeps that default tip and shows the normal icon.
                if(vos3.getStatus() == 20){
                    ivResult.setImageResource(R.mipmap.ic_appeal_success);
                    tvTip.setText("提示:申诉成功，行程风险解除，请在可开票行程中查看");
                }else if(vos3.getStatus() == 30){
                    ivResult.setImageResource(R.mipmap.ic_appeal_fail);
                    tvTip.setText("提示:申诉失败，如您有疑问，可请咨询客服");
                }else{
                    ivResult.setImageResource(R.mipmap.ic_appeal_normal);
                }
            }

        }
    }

    /**
     * Fills the summary and always resets the tip to the default text, which the third record may
     * then overwrite, so it must run before the records are read.
     */
    private void setViewData(UnUsualInvoiceDetailResp resp) {

        tvCreateTime.setText(TimeUtils.getTimeYMD(StringUtils.isEmptys(resp.getCreateTime())));
        String orderTypeDesc = resp.getOrderTypeDesc();
        tvType.setText(StringUtils.isEmptys(orderTypeDesc));
        tvOrderNum.setText(resp.getOrderId());
        tvStart.setText(StringUtils.isEmptys(resp.getStartAddr()));
        tvend.setText(StringUtils.isEmptys(resp.getEndAddr()));
        // The amount goes through StandardDataUtils.standardPrice with 1 as first argument, and
        // MessageFormat appends 元 to that result.
        tvMoney.setText(MessageFormat.format("{0}元", StandardDataUtils.standardPrice(1, resp.getInvoiceMoney())));
        tvTip.setText("提示:上述行程被系统判定存在风险，不可开票，您有1次申诉机会，审核时间预计1~3个工作日");
    }
}
