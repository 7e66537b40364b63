package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.base.BaseBottomDialogFragment;

/**
 * 车主验证信息弹层：乘客行程页点“车主验证信息”时展示车主的实名、车辆和人脸核验情况。
 * Everything shown comes from the CarOwnerOrderBean handed in; nothing is requested.
 */
public class CarOwnerInfoCheckFragment extends BaseBottomDialogFragment {

    private static final String KEY_CAR_OWNER_ORDER = "carOwnerOrderBean";

    private CarOwnerOrderBean carOwnerOrderBean;

    public static CarOwnerInfoCheckFragment getInstance(CarOwnerOrderBean carOwnerOrderBean) {
        CarOwnerInfoCheckFragment fragment = new CarOwnerInfoCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CAR_OWNER_ORDER, carOwnerOrderBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            carOwnerOrderBean = (CarOwnerOrderBean) getArguments().getSerializable(KEY_CAR_OWNER_ORDER);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_car_owner_info_check;
    }

    @Override
    protected void initView() {
        super.initView();
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        if (carOwnerOrderBean == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(hideName(carOwnerOrderBean.getName()));
        ((TextView) rootView.findViewById(R.id.tv_identity_num)).setText(hideIdentityNum(carOwnerOrderBean.getIdentityNum()));
        ((TextView) rootView.findViewById(R.id.tv_car_num)).setText(carOwnerOrderBean.getCarNum());
        ((TextView) rootView.findViewById(R.id.tv_car_info)).setText(join(carOwnerOrderBean.getCarColor(), carOwnerOrderBean.getCarBrand()));
        ((TextView) rootView.findViewById(R.id.tv_verify_status)).setText(getVerifyStatusText(carOwnerOrderBean.getVerifyStatus()));
        ((TextView) rootView.findViewById(R.id.tv_face_status)).setText(carOwnerOrderBean.getFaceStatus() == 1 ? "已通过人脸识别" : "未进行人脸识别");
    }

    /**
     * 认证状态 0未认证，1待审核，2审核通过，3审核不通过
     */
    private String getVerifyStatusText(int verifyStatus) {
        switch (verifyStatus) {
            case 1:
                return "待审核";
            case 2:
                return "已认证";
            case 3:
                return "审核不通过";
            default:
                return "未认证";
        }
    }

    /**
     * Only the family name stays visible: "张三丰" becomes "张**".
     */
    private String hideName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    /**
     * The first and last digit stay visible, everything between is starred.
     */
    private String hideIdentityNum(String identityNum) {
        if (TextUtils.isEmpty(identityNum) || identityNum.length() < 3) {
            return identityNum == null ? "" : identityNum;
        }
        StringBuilder builder = new StringBuilder(identityNum.substring(0, 1));
        for (int i = 1; i < identityNum.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(identityNum.charAt(identityNum.length() - 1)).toString();
    }

    private String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }
}
