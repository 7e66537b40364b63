/*
 * Shows a confirmation for a complaint that has already been filed, built from two strings passed
 * in the fragment arguments, and offers a call to customer service. initView reads the arguments
 * and fills or hides the text views. Tapping the customer-service view sends a request through the
 * presenter, and requestSuccess turns the returned phone number into a dialog whose confirm button
 * dials it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.ServicePhoneResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class ComplainAlreadFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {

    @BindView(19210)
    TextView tvComplaintReason;
    @BindView(19211)
    TextView tvComplaintSupplyContent;
    @BindView(16966)
    LinearLayout llComplaintContent;
    @BindView(19238)
    TextView tvCustomerService;
    @BindView(20031)
    View viewLine;
    private String selectLabelName;
    private String replenishContent;

    @Override
    protected void initView() {
        // The caller must set arguments before the fragment shows; if it does not, both fields
        // stay null, the reason reads empty and the supplementary block is hidden.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectLabelName = bundle.getString("complain_select_label_name");
            replenishContent = bundle.getString("complain_add_content");
        }
        // An empty or missing label gives an empty string rather than a bare prefix.
        tvComplaintReason.setText(!TextUtils.isEmpty(selectLabelName) ? "投诉分类:" + selectLabelName : "");

        if (!TextUtils.isEmpty(replenishContent)) {
            tvComplaintSupplyContent.setText("补充内容:" + replenishContent);
        } else {
            // The divider is hidden along with the text, so no stray line is left above an empty
            // block.
            viewLine.setVisibility(View.GONE);
            tvComplaintSupplyContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_complain_alread;
    }

    @Override
    protected void initDatas() {

    }

    @OnClick(19238)
    public void onViewClicked() {
        mPresenter.request("/member/carowner/getServicePhone", ServicePhoneResp.class);
    }

    @Override
    public void requestSuccess(String url, Object t) {
        super.requestSuccess(url, t);
        // Both checks return quietly, so no dialog appears when the response or its phone number
        // is null.
        if (t == null) return;
        ServicePhoneResp resp = (ServicePhoneResp) t;
        if (resp.getServicePhone() == null) return;
        // The number is the dialog message. Only the confirm button acts, because the cancel
        // callback does nothing.
        CustomDialog.showCommonDialog(getActivity(), resp.getServicePhone(), "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone(getActivity(), resp.getServicePhone());
            }

            @Override
            public void onIgnore() {

            }
        });
    }
}
