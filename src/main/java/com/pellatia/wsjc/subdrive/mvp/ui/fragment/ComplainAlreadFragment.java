/*
 * Shows a complaint that has already been submitted: the category, any supplementary text, and a
 * button to call customer service. initDatas copies three strings from the fragment arguments into
 * fields, and initView and the click handler then read those fields, so both rely on initDatas
 * having run first. ComplainFragment.requestSuccess writes these arguments under the same keys.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;

public class ComplainAlreadFragment extends BasePassengerFragment<BasePassengerModel, SDBasePresenter> {
    @BindView(R2.id.tv_complaint_reason)
    TextView tvComplaintReason;
    @BindView(R2.id.tv_complaint_supply_content)
    TextView tvComplaintSupplyContent;
    @BindView(R2.id.ll_complaint_content)
    LinearLayout llComplaintContent;
    @BindView(R2.id.tv_contact_customer_service)
    TextView tvContactCustomerService;
    @BindView(R2.id.view_line)
    View viewLine;
    private String complainContent;
    private String complaintSupplyContent;
    private String servicePhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_complaint_alread;
    }

    @Override
    protected void initDatas() {
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            // These keys must match the ones ComplainFragment.requestSuccess puts in the Bundle; a
            // missing key leaves the field null.
            complainContent = getArguments().getString("complaintContent");
            complaintSupplyContent = getArguments().getString("replenishComplainContent");
            servicePhone= getArguments().getString("service_phone");
        }
    }

    @Override
    protected void initView() {
        tvComplaintReason.setText("投诉分类:" + complainContent);
        // A null or empty supplement hides both its text view and the divider line, so no blank
        // row is left under the category.
        if (!TextUtils.isEmpty(complaintSupplyContent))
            tvComplaintSupplyContent.setText("补充内容:" + complaintSupplyContent);
        else {
            viewLine.setVisibility(View.GONE);
            tvComplaintSupplyContent.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tv_contact_customer_service)
    public void onViewClicked() {
        // With no service phone a tap does nothing. Otherwise a dialog shows the number with
        // cancel and call buttons, and only the call button dials it.
        if(!TextUtils.isEmpty(servicePhone)) {
            CustomDialog.showCommonDialog(getActivity(), servicePhone, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
                @Override
                public void onSure() {
                    SettingUtils.callPhone(getActivity(), servicePhone);
                }
                // Cancel takes no action of its own.
                @Override
                public void onIgnore() {
                }
            });
        }
    }

}
