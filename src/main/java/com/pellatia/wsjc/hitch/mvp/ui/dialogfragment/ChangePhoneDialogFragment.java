package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

/**
 * 修改手机号弹层：行程中修改本单隐私号绑定的本人手机号。
 * type 1 是乘客修改，2 是车主修改；两个订单号都随请求带上，服务端据此换绑隐私号。
 */
public class ChangePhoneDialogFragment extends BaseBottomDialogFragment {

    private static final String CHANGE_PHONE_URL = "/carOrder/virtualNum/changeBindPhone";
    private static final String KEY_PASSENGER_ORDER_ID = "passengerOrderId";
    private static final String KEY_CAR_OWNER_ORDER_ID = "carOwnerOrderId";
    private static final String KEY_TYPE = "type";

    private String passengerOrderId;
    private String carOwnerOrderId;
    private int type;
    private EditText etPhone;

    public static void showDialog(FragmentManager fragmentManager, String passengerOrderId, String carOwnerOrderId, int type) {
        if (fragmentManager == null) {
            return;
        }
        ChangePhoneDialogFragment fragment = new ChangePhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PASSENGER_ORDER_ID, passengerOrderId);
        bundle.putString(KEY_CAR_OWNER_ORDER_ID, carOwnerOrderId);
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "ChangePhoneDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            passengerOrderId = bundle.getString(KEY_PASSENGER_ORDER_ID);
            carOwnerOrderId = bundle.getString(KEY_CAR_OWNER_ORDER_ID);
            type = bundle.getInt(KEY_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_change_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        etPhone = rootView.findViewById(R.id.et_phone);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!Utils.enableClick()) {
                return;
            }
            changePhone();
        });
    }

    /**
     * 提交新手机号：只接受1开头的11位号码
     */
    private void changePhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        CommonReq req = new CommonReq();
        req.setPassengerOrderId(passengerOrderId);
        req.setCarOwnerOrderId(carOwnerOrderId);
        req.setIdentityType(type);
        req.setPhone(phone);
        req.setShowProgress(true);
        mPresenter.request(CHANGE_PHONE_URL, req, CommonResp.class);
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        if (CHANGE_PHONE_URL.equals(url)) {
            ToastUtils.showToast("手机号修改成功");
            dismiss();
        }
    }
}
