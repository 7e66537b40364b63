/*
 * Tells a driver that a document scan failed and offers a choice between rescanning and requesting
 * manual review. showDialog passes an error code as an argument. initDatas sets a fixed subtitle
 * and button texts, then a title and illustration for that code. The left button and back icon
 * only close the dialog. The right button posts the code to /member/auth/applyManualFlow through
 * the presenter, and either reply closes the dialog. A successful reply also marks the shared
 * audit info and opens the progress screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.ApplyManualBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsutils.DensityUtil;

/**
 * 证件识别异常弹框
 * 包括 驾驶证丶行驶证丶车辆信息
 */
public class IdentifyErrorDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.iv_illus)
    ImageView ivIllus;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    /**
     * Error code from the arguments; it picks the text and picture, and it is also sent as the
     * apply result code.
     */
    private int type;


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the screen width minus 40dp. For example, a 1080px-wide screen at density 3
        // gives 1080 − 120 = 960px, leaving 20dp on each side.
        attributes.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Stores the code under "identify_type" and shows the dialog under the tag
     * "IdentifyErrorDialogFragment".
     */
    public static void showDialog(FragmentManager childFragmentManager, int type) {
        IdentifyErrorDialogFragment dialog = new IdentifyErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("identify_type", type);
        dialog.setArguments(bundle);
        dialog.show(childFragmentManager, "IdentifyErrorDialogFragment");
    }

    @Override
    protected void initDatas() {
        // Writes to bound views, so it relies on the views being bound before it runs.
        type = getArguments().getInt("identify_type");

        tvSubtitle.setText("如选择人工审核，信息将在2个工作日内审核，请您耐心等候");
        tvLeft.setText("重新识别");
        tvRight.setText("申请人工审核");

        // Codes 20001 to 20005 each set a title and a picture. 20002 and 20003 share the car
        // picture, and 20001 and 20004 share the info picture. Any other code keeps the layout's
        // default title and picture.
        switch (type) {
            case 20001:
                tvTitle.setText("亲爱的车主，您的驾驶证识别出现异常，您可以重新进行识别或者申请人工审核。");
                ivIllus.setImageResource(R.drawable.hitch_svg_identify_error_info);
                break;
            case 20002:
                tvTitle.setText("亲爱的车主，您的车牌号扫描不正确，您可以重新进行识别或者申请人工审核。");
                ivIllus.setImageResource(R.drawable.hitch_svg_identify_error_car);
                break;
            case 20003:
                tvTitle.setText("亲爱的车主，您的车辆信息图片车牌号与行驶证不符，您可以重新进行识别或者申请人工审核。");
                ivIllus.setImageResource(R.drawable.hitch_svg_identify_error_car);
                break;
            case 20004:
                tvTitle.setText("亲爱的车主，您的驾驶证领证日期扫描不正确，您可以重新进行识别或者申请人工审核。");
                ivIllus.setImageResource(R.drawable.hitch_svg_identify_error_info);
                break;
            case 20005:
                tvTitle.setText("亲爱的车主，您的行驶证日期扫描不正确，您可以重新进行识别或者申请人工审核。");
                ivIllus.setImageResource(R.drawable.hitch_svg_identify_error_data);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_result_identify;
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves the three views and tells them apart by id.
     */
    @OnClick({R2.id.tv_left, R2.id.tv_right, R2.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_left) {
            dismiss();

        } else if (view.getId() == R.id.tv_right) {
            ApplyManualBean bean = new ApplyManualBean();
            bean.setApplyResultCode(type);
            // Nothing closes the dialog here; requestSuccess or requestFail closes it when the
            // reply comes.
            mPresenter.request("/member/auth/applyManualFlow", bean, Object.class);

        } else if (view.getId() == R.id.img_back) {
            dismiss();

        }



    }

    /**
     * On success the shared audit info is set to type 3, the auth progress screen opens with type
     * 3, and the dialog closes (allowing state loss: the reply may come after the app went to the
     * background).
     */
    @Override
    public void requestSuccess(String requestTag, Object result) {
        super.requestSuccess(requestTag, result);

        HitchFragment.getAuditInfo().setAuditType(3);
        AuthProgressActivity.launch(getActivity(),3,"");
        dismissAllowingStateLoss();
    }

    /**
     * A failure only closes the dialog, allowing state loss; any message handling is left to the
     * base method.
     */
    @Override
    public void requestFail(String requestTag, int requestCode, String msg) {
        super.requestFail(requestTag, requestCode, msg);
        dismissAllowingStateLoss();
    }
}
