/*
 * Lets a passenger choose one complaint reason from a list passed in the arguments, add optional
 * extra text, and submit it. initDatas reads the order id, source type, reason list and service
 * phone. initView builds a single-choice list whose state lives in each LabelBean's checked flag
 * and in mLastCheckPosition. The submit click sends one of two requests, chosen by source type.
 * When a request succeeds, requestSuccess replaces this fragment with ComplainAlreadFragment and
 * passes it the chosen reason, the trimmed text and the phone number.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.request.AddComplainReq;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.hitch.utils.EmojiFilter;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/**
 * 乘客投诉
 */
public class ComplainFragment extends BasePassengerFragment<BasePassengerModel, SDBasePresenter> {
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter and both click handlers share this list, and its items' checked flags are the
     * selection shown on screen.
     */
    private List<LabelBean> labelNameList;
    @BindView(R2.id.tv_complaint_reason)
    TextView tvComplaintReason;
    @BindView(R2.id.et_complaint_supply_content)
    EditText etComplaintSupplyContent;
    @BindView(R2.id.ll_layout_complaint_reason)
    LinearLayout llLayoutComplaintReason;
    @BindView(R2.id.tv_submit_complain)
    TextView tvSubmitComplain;
    @BindView(R2.id.tv_edittext_length)
    TextView tvEditTextLength;
    private String orderId;
    /**
     * Index of the selected reason in labelNameList; it stays -1 until the user taps a row.
     */
    private int mLastCheckPosition = -1;
    /**
     * A value of 1 selects the driving-order endpoint and its field names; any other value selects
     * the car-order endpoint.
     */
    private int orderSourseType;
    private String servicePhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_complain;
    }

    @Override
    protected void initDatas() {
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            orderSourseType = getArguments().getInt("SUBDRIVE_ORDER_SOURSE");
            orderId = getArguments().getString("orderId");
            // The list arrives as a Serializable and is cast back to a list of LabelBean.
            labelNameList = (List<LabelBean>) getArguments().getSerializable("labelNameList");
            servicePhone= getArguments().getString("service_phone");
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiItemDivider itemDecoration=new MultiItemDivider(getActivity(), 1, R.drawable.subdrive_divider_horizontal);
        itemDecoration.setDividerMode(0);
        recyclerView.addItemDecoration(itemDecoration);
        BaseQuickAdapter complainAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_sub_drive_complain_content) {
            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton radioButton = helper.getView(R.id.rb_complain_content);
                radioButton.setText(item.getName());
                if (item.isChecked())
                    radioButton.setChecked(true);
                else
                    radioButton.setChecked(false);

            }
        };
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected changes nothing.
                if (mLastCheckPosition == position) {
                    return;
                }
                // Moving the selection clears the old row first. For example, going from row 2 to
                // row 5 unchecks and redraws item 2, checks and redraws item 5, and sets
                // mLastCheckPosition to 5.
                if (mLastCheckPosition >= 0) {
                    labelNameList.get(mLastCheckPosition).setChecked(false);
                    complainAdapter.notifyItemChanged(mLastCheckPosition);
                }
                labelNameList.get(position).setChecked(true);
                complainAdapter.notifyItemChanged(position);
                mLastCheckPosition = position;
                // The submit button and the reason summary become available only once a reason has
                // been picked.
                tvSubmitComplain.setEnabled(true);
                llLayoutComplaintReason.setVisibility(View.VISIBLE);
                tvComplaintReason.setText("投诉原因：" + labelNameList.get(position).getName());
            }
        });
        recyclerView.setAdapter(complainAdapter);
        // The click handler looks up labelNameList by adapter position, so the adapter must show
        // the same items in the same order.
        complainAdapter.setNewData(labelNameList);
        //使用emoji过滤器
        etComplaintSupplyContent.setFilters(new InputFilter[]{new EmojiFilter()});
        etComplaintSupplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current untrimmed length against 100; for example, 23 typed characters
                // display "23/100".
                tvEditTextLength.setText(etComplaintSupplyContent.getText().toString().length() + "/100");
            }
        });
    }

    @OnClick(R2.id.tv_submit_complain)
    public void onViewClicked() {
        // Extra text is optional, so empty or whitespace-only input passes. Non-empty trimmed text
        // shorter than 10 characters shows a toast and stops the submit: 9 characters are rejected
        // and 10 are accepted.
        if(!TextUtils.isEmpty(etComplaintSupplyContent.getText().toString().trim())){
            if(etComplaintSupplyContent.getText().toString().trim().length()<10){
                ToastUtils.showToast("必须大于10个字");
                return;
            }
        }
        AddComplainReq req = new AddComplainReq();
        req.setOrderId(orderId);
        // The two backends take different fields: the driving path sends the reason name and
        // replenishComplainContent, and the other path sends the label id and replenishContent.
        if (orderSourseType == 1) {
            req.setComplainReason(labelNameList.get(mLastCheckPosition).getName());
            req.setReplenishComplainContent(etComplaintSupplyContent.getText().toString().trim());
            // The result comes back through requestSuccess or requestFail.
            mPresenter.request("/driving/order/addComplainReason", req, Object.class);
        } else {
            req.setLabelId(labelNameList.get(mLastCheckPosition).getId());
            req.setReplenishContent(etComplaintSupplyContent.getText().toString().trim());
            mPresenter.request("/carOrder/carOwner/addOrderComplain", req, Object.class);
        }
    }

    @Override
    public void requestSuccess(String tag, Object response) {
        // The base handling runs first, and then the confirmation screen is shown.
        super.requestSuccess(tag, response);
        ToastUtils.showToast("投诉成功");
        ComplainAlreadFragment complainAlreadFragment = new ComplainAlreadFragment();
        Bundle bundle = new Bundle();
        // These keys match what ComplainAlreadFragment.initDatas reads. The text is read and
        // trimmed again from the editor, so it matches what was sent.
        bundle.putString("complaintContent", labelNameList.get(mLastCheckPosition).getName());
        bundle.putString("replenishComplainContent", etComplaintSupplyContent.getText().toString().trim());
        bundle.putString("service_phone", servicePhone);
        complainAlreadFragment.setArguments(bundle);
        // This fragment is swapped out in the host activity's flayout_fragment container, so that
        // container must exist in the activity's layout.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.flayout_fragment, complainAlreadFragment).commit();
    }

    @Override
    public void requestFail(String tag, int statusCode, String message) {
        // On failure only the base handling runs; the fragment is not replaced, so the selection
        // and text stay as they were.
        super.requestFail(tag, statusCode, message);

    }
}
