/*
 * Asks for confirmation to waive an order's fare in a bottom sheet, and on confirm sends the
 * waiver request for that order. showDialog keeps the listener on the instance and puts the order
 * id and estimated amount in the arguments, which onCreate reads back. The confirm button calls
 * requestOrderFree through the presenter. requestSuccess matches the same URL, passes the
 * CommonResp to the listener and dismisses, while a failed request leaves the sheet open.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.Utils;

/**
 * @description: 行程免单确认弹框
 */
public class FreeOrderDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, HitchPresenter> {

    /**
     * Argument keys; orderId holds the key name, not an order id.
     */
    public static final String ESTMONEY = "estMoney";
    public static final String orderId = "passengerOrderId";
    private double orderMoney; //订单价格
    private String passengerOrderId; //订单ID

    private TextView tvFreeAmount;

    private FreeOrderOnResultListener freeOrderOnResultListener;

    /**
     * The listener is held only by this instance, so a fragment the system recreates has none and
     * simply skips the callback.
     */
    public static void showDialog(FragmentManager fragmentManager, String passengerOrderId, double estMoney, FreeOrderOnResultListener freeOrderOnResultListener) {
        FreeOrderDialogFragment freeOrderDialogFragment = new FreeOrderDialogFragment();
        freeOrderDialogFragment.setFreeOrderOnResultListener(freeOrderOnResultListener);
        Bundle bundle = new Bundle();
        bundle.putDouble(ESTMONEY, estMoney);
        bundle.putString(orderId, passengerOrderId);
        freeOrderDialogFragment.setArguments(bundle);
        freeOrderDialogFragment.show(fragmentManager, "FreeOrderDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderMoney = bundle.getDouble(ESTMONEY);
            passengerOrderId = bundle.getString(orderId);
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onStart() {
        super.onStart();
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }

        // Same sheet setup as the picker dialog: transparent background, skipped collapsed state,
        // opened expanded, and a close icon that hides it.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        rootView.findViewById(R.id.img_close).setOnClickListener(v -> behavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_free_order_dialog;
    }

    @Override
    protected void initView() {
        tvFreeAmount = rootView.findViewById(R.id.tv_free_amount);
        // A double concatenates in Java's default form, so 12 shows as "12.0" and 12.5 as "12.5".
        tvFreeAmount.setText("本次行程免单费用为 " + orderMoney+" 元");
    }

    @OnClick({R2.id.btn_confirm, R2.id.btn_cancel})
    void onClicks(View view) {
        // Returns without acting whenever Utils.enableClick() reports false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.btn_confirm) {
            //请求接口
            requestOrderFree();
        } else if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    /*请求免单接口*/
    public void requestOrderFree() {
        CommonReq req = new CommonReq();
        req.setPassengerOrderId(passengerOrderId);
        req.setShowProgress(true);
        // The outcome comes back through requestSuccess or requestFail, keyed by this same URL
        // string.
        mPresenter.request("/carOrder/carOwnerOrder/changeFreeOrder", req, CommonResp.class, false);
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        // Results for other URLs get only the base class handling here.
        if (url.equals("/carOrder/carOwnerOrder/changeFreeOrder")) {
            CommonResp response = (CommonResp) result;
            if (freeOrderOnResultListener!=null){
                freeOrderOnResultListener.freeOrderOnResult(response);
            }
            dismiss();
        }
    }

    @Override
    public void requestFail(String url, int errCode, String message) {
        // Only the base handling runs, so the sheet stays open and confirm can be pressed again.
        super.requestFail(url, errCode, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the listener dropped, a response arriving after the view is gone still dismisses
        // but reports to no one.
        if (freeOrderOnResultListener!=null){
            freeOrderOnResultListener=null;
        }
    }

    public interface FreeOrderOnResultListener{
         void freeOrderOnResult(CommonResp commonResp);
    }

    public void setFreeOrderOnResultListener(FreeOrderOnResultListener freeOrderOnResultListener) {
        this.freeOrderOnResultListener = freeOrderOnResultListener;
    }
}
