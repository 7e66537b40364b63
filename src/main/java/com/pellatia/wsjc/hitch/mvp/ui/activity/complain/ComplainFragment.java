/*
 * Lets the user pick one complaint label, add optional supplementary text and submit the
 * complaint, then replaces itself with the confirmation fragment. initDatas copies the order and
 * party ids, the identity type and the label list from the arguments. initView attaches the list
 * adapter, whose selection callback stores the chosen label and toggles the submit button and the
 * reason row, and it also wires the text counter. onViewClicked builds the request from this
 * shared state, and requestSuccess passes the label name and text to ComplainAlreadFragment.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AddComplainReasonReq;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.ComplainAdapter;
import com.pellatia.wsjc.hitch.utils.EmojiFilter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {
    @BindView(18123)
    RecyclerView recyclerView;
    @BindView(17000)
    LinearLayout llLayoutComplaintReason;
    @BindView(19210)
    TextView tvComplaintReason;
    @BindView(15212)
    EditText etComplaintSupplyContent;
    @BindView(19292)
    TextView tvEditTextLength;
    @BindView(19743)
    TextView tvSubmitComplaint;
    private String passengerOrderId, carOwnerId, passengerId;
    /**
     * One request object is reused, and each submit overwrites all of its fields before sending.
     */
    private AddComplainReasonReq complainReasonRes;
    //投诉ID
    private int selectLabelId;
    private int identityType;
    private List<LabelBean> complainList;
    private String selectLabelName;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_complain;
    }

    @Override
    protected void initDatas() {
        complainList = new ArrayList<>();
        complainReasonRes = new AddComplainReasonReq();
        passengerOrderId = getArguments().getString("passengerOrderId");
        carOwnerId = getArguments().getString("carOwnerId");
        passengerId = getArguments().getString("passengerId");
        // Defaults to 1 when the argument is missing. Only the value 2 changes behaviour, in
        // requestSuccess.
        identityType = getArguments().getInt("type", 1);
        // The label list arrives serialized and is copied into complainList, the same list
        // instance that initView hands to the adapter.
        List<LabelBean> labelNameList = (List<LabelBean>) getArguments().getSerializable("labelNameList");
        complainList.addAll(labelNameList);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiItemDivider multiItemDivider = new MultiItemDivider(getActivity(), DividerItemDecoration.VERTICAL,
                R.drawable.business_divider_horizontal);
        multiItemDivider.setDividerMode(0);
        recyclerView.addItemDecoration(multiItemDivider);
        // Only this callback sets selectLabelId, selectLabelName and the enabled submit state.
        // Deselecting disables submit and hides the reason row but leaves the last id and name in
        // the fields.
        ComplainAdapter complainAdapter = new ComplainAdapter(R.layout.hitch_item_complain_content, complainList, (selected, labelBean) -> {
            if (selected) {
                selectLabelId = labelBean.getId();
                selectLabelName = labelBean.getName();
                tvSubmitComplaint.setEnabled(true);
                llLayoutComplaintReason.setVisibility(View.VISIBLE);
                tvComplaintReason.setText("投诉原因：" + labelBean.getName());
            } else {
                tvSubmitComplaint.setEnabled(false);
                llLayoutComplaintReason.setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(complainAdapter);

        // Emoji input is filtered out before it reaches the field's text.
        etComplaintSupplyContent.setFilters(new InputFilter[]{new EmojiFilter()});
        etComplaintSupplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the untrimmed length. For example, 23 typed characters give
                // "23/100".
                String content = etComplaintSupplyContent.getText().toString();
                tvEditTextLength.setText(content.length() + "/100");
            }
        });
    }

    @OnClick(19743)
    public void onViewClicked() {
        // Supplementary text is optional, so blank or all-space text passes. Trimmed text of 1 to
        // 9 characters shows a toast and stops the submit. For example, "  late  " trims to 4
        // characters and is rejected, while 12 characters are accepted.
        if (!TextUtils.isEmpty(etComplaintSupplyContent.getText().toString().trim())) {
            if (etComplaintSupplyContent.getText().toString().trim().length() < 10) {
                ToastUtils.showToast("请至少输入10个字");
                return;
            }
        }
        complainReasonRes.setPassengerOrderId(passengerOrderId);
        complainReasonRes.setPassengerId(passengerId);
        complainReasonRes.setCarOwnerId(carOwnerId);
        complainReasonRes.setType(identityType);
        // The int label id is sent as its decimal string.
        complainReasonRes.setLabelId(String.valueOf(selectLabelId));
        // The trimmed text is sent, so surrounding spaces never reach the server, and blank input
        // is sent as an empty string.
        complainReasonRes.setReplenishContent(etComplaintSupplyContent.getText().toString().trim());
        complainReasonRes.setShowProgress(true);
        // The response type is plain Object because only a successful reply matters here.
        mPresenter.request("/carOrder/remarkComplain/addComplainReasonV19", complainReasonRes, Object.class, false);
    }

    @Override
    public void requestSuccess(String url, Object t) {
        super.requestSuccess(url, t);
        ToastUtils.showToast("投诉成功");
        // Only the type-2 identity notifies the travel screen through the event bus to refresh its
        // order status.
        if (identityType ==2) {
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status"));
        }
        // The confirmation gets the same trimmed text that was submitted, read again from the
        // field. It replaces this fragment in the activity's flayout_fragment container, so the
        // hosting activity must provide that container.
        ComplainAlreadFragment fragment = new ComplainAlreadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("complain_select_label_name", selectLabelName);
        bundle.putString("complain_add_content", etComplaintSupplyContent.getText().toString().trim());
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.flayout_fragment, fragment).commit();
    }

}
