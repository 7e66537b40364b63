/*
 * Shows an order's pre-payment as a bottom sheet and lets the user confirm paying it. showDialog
 * or getInstance put the order ID into the fragment arguments and store the result listener.
 * initDatas reads the ID, request fetches the pre-pay info for it, and requestSuccess keeps the
 * response and fills in the description, the amount and the pay button label. Confirming needs the
 * agreement box ticked. It then passes the order ID and amount in fen to the listener, or calls
 * dialogClose if no info has arrived, and dismisses.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderPrePayInfoResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.utils.ApiUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class SubdrivePrePayDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, SDBasePresenter> {
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_pre_pay_amount)
    TextView tvPrePayAmount;
    @BindView(R2.id.cb_read_agree)
    CheckBox cbReadAgree;
    @BindView(R2.id.tv_pre_pay_agreement)
    TextView tvPrePayAgreement;
    @BindView(R2.id.btn_confirm_pay)
    TextView tvPay;

    private String mOrderId;
    /**
     * Amount in fen, copied from the response; it is shown in yuan by multiplying by 0.01.
     */
    private int mPrePayAmount;

    /**
     * Stays null until the pre-pay request succeeds with a non-null body; confirm uses it to
     * choose between beforePayResult and dialogClose.
     */
    private OrderPrePayInfoResp prePayInfoResp;
    /**
     * Set through the factories or the setter; if it is null, confirm returns without calling
     * anything and without dismissing.
     */
    private PrePayResultListener prePayResultListener;

    public interface PrePayResultListener {
        /**
         * @param preAmount 单位为分
         */
        public void beforePayResult(String orderId, int preAmount);
        public void dialogClose();
    }


    /**
     * Shows the sheet at once under a fixed tag; getInstance below builds the same fragment but
     * leaves showing to the caller.
     */
    public static void showDialog(FragmentManager fm, String orderId,PrePayResultListener prePayResultListener) {
        SubdrivePrePayDialogFragment dialog = new SubdrivePrePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        dialog.setArguments(bundle);
        dialog.setBeforePayResultListener(prePayResultListener);
        dialog.show(fm, "SubdrivePrePayDialogFragment");
    }

    public static SubdrivePrePayDialogFragment getInstance(String orderId, PrePayResultListener prePayResultListener) {
        SubdrivePrePayDialogFragment dialog = new SubdrivePrePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        dialog.setArguments(bundle);
        dialog.setBeforePayResultListener(prePayResultListener);
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_pre_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog before the fragment creates one, and the cast expects the base class
        // to supply a BaseBottomSheetDialog.
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (null == dialog) {
            return;
        }
        // The sheet container is looked up through the dialog delegate; clearing its background
        // leaves only the inflated layout drawing.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null == bottomSheet) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state and starting expanded opens the sheet fully, and dragging
        // down hides it instead of stopping half open.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Registered again on every onStart. This close path calls dialogClose; confirming calls
        // it only when the pre-pay info has not loaded.
        rootView.findViewById(R.id.img_close).setOnClickListener(view -> {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (null != prePayResultListener) {
                prePayResultListener.dialogClose();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initDatas() {
        PayManage.getInstance().initPay();

        // Without arguments (the fragment built without a factory), mOrderId stays null and the
        // request sends a null order ID.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("ORDER_ID");
        }
    }

    @OnClick({R2.id.btn_confirm_pay, R2.id.tv_pre_pay_agreement})
    void onClicks(View v) {
        if (!Utils.enableClick()) return;
        int i = v.getId();
        if (i == R.id.btn_confirm_pay) {
            // With the box unticked, only a toast asking the user to tick the agreement appears;
            // the sheet stays open and the listener is not called.
            if (!cbReadAgree.isChecked()){
                ToastUtils.showToast("请先勾选我已阅读并同意《预付款协议》");
            }else{
                // With no listener the click ends here, so the sheet is not dismissed either.
                if(null==prePayResultListener){
                    return;
                }
                if(null!=prePayInfoResp){
                    // getMoney is passed through in fen, matching the unit documented on
                    // beforePayResult.
                    prePayResultListener.beforePayResult(mOrderId,prePayInfoResp.getMoney());
                }else{
                    prePayResultListener.dialogClose();
                }
                // Dismissal follows either callback, so the listener runs while the fragment is
                // still attached.
                dismiss();
            }

        } else if (i == R.id.tv_pre_pay_agreement) {
            // Opens the prepayment agreement page in the in-app web view, built from H5_BASE_URL
            // plus a fixed path.
            SubDriveWebViewActivity.launch(getContext(), ApiUtils.H5_BASE_URL + "/prepaymentAgreement");
/*要跳转预付款协议地址*/
        }
    }

    @Override
    protected void request() {
        super.request();
        // The request path doubles as the tag that requestSuccess compares against; showProgress
        // asks for a loading indicator during the call.
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(mOrderId);
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwner/getOrderPrePayInfo", commonReq, OrderPrePayInfoResp.class);
    }

    @Override
    public void requestSuccess(String tag, Object obj) {
        super.requestSuccess(tag, obj);
        // Responses for other tags pass to the base class only and change nothing here.
        if (tag.equals("/carOrder/carOwner/getOrderPrePayInfo")) {
            prePayInfoResp = (OrderPrePayInfoResp) obj;
            // A null body keeps the layout's default texts, and confirm then takes the dialogClose
            // branch.
            if(null!=prePayInfoResp){
                mPrePayAmount=prePayInfoResp.getMoney();
                tvContent.setText(prePayInfoResp.getPrePayDesc());
                // Converts fen to yuan before formatting: a money value of 1250 gives 12.5, and
                // the button then reads the pay label followed by that figure and the yuan sign.
                tvPrePayAmount.setText(NumberFormatUtils.doubleToString(mPrePayAmount*0.01));
                tvPay.setText("确认支付"+NumberFormatUtils.doubleToString(mPrePayAmount*0.01)+"元");
            }
        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String msg) {
        super.requestFail(tag, errorCode, msg);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to this fragment's lifecycle owner, so LiveEventBus stops
        // delivering to it when the fragment is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            onEvent(eventBusMsg);
        });
    }

    public void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "/carOrder/carOwner/getDrivingOrderStatus":
                break;
        }
    }


    public void setBeforePayResultListener(PrePayResultListener listener) {
        prePayResultListener = listener;
    }
}
