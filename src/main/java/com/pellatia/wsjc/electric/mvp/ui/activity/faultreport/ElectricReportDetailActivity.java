/*
 * Shows the result page for one fault report. It reads a report number from the launching intent,
 * asks the presenter for the detail, and fills the screen when the presenter calls back
 * faultDetail. The detail supplies the fault type, an equipment row chosen by report type, an
 * optional remark, an optional three-column image grid and a progress list. The progress list is a
 * single list instance shared with its adapter, and that adapter is built in initView, so
 * faultDetail relies on initView having run first.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.faultreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricReportDetailImageAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricReportStateAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultProgressResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReportDetailContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricReportDetailModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricReportDetailPresenter;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricReportDetailActivity extends AbsMVPActivity<ElectricReportDetailModule, ElectricReportDetailPresenter> implements ElectricReportDetailContract.View {

    @BindView(R2.id.rv_report_state)
    RecyclerView mRvReportState;
    @BindView(R2.id.rl_fault_equipment)
    RelativeLayout mRlFaultEquipment;
    @BindView(R2.id.ll_img)
    LinearLayout mLlImg;
    @BindView(R2.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R2.id.rl_mark)
    RelativeLayout mRlMark;
    @BindView(R2.id.tv_mark)
    TextView mTvMark;
    @BindView(R2.id.tv_fault_type)
    TextView mTvFaultType;
    @BindView(R2.id.tv_fault_equipment)
    TextView mTvEquipmentNum;
    /**
     * Backing list handed to mStateAdapter by reference. faultDetail appends to this same instance
     * and then notifies the adapter, so the field must not be reassigned.
     */
    private List<ElectricFaultProgressResp> mProgressRespList = new ArrayList<>();
    private ElectricReportStateAdapter mStateAdapter;
    /**
     * Created afresh by showImgList each time a detail with images arrives.
     */
    private ElectricReportDetailImageAdapter mDetailImageAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_report_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("反馈处理结果");
        initProgressRv();
    }

    /**
     * Builds the progress list on the still empty backing list, so rows appear only once
     * faultDetail fills mProgressRespList.
     */
    private void initProgressRv() {
        mStateAdapter = new ElectricReportStateAdapter(mProgressRespList);
        mRvReportState.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvReportState.setAdapter(mStateAdapter);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The report number arrives under the extra key "id". When it is missing or empty, no
            // request is made and the screen keeps its layout defaults.
            String reportNo = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(reportNo)) {
                mPresenter.faultDetail(mActivity, reportNo);
            }

        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called with the loaded detail; a null detail leaves the screen untouched.
     */
    @Override
    public void faultDetail(ElectricFaultDetailResp electricFaultResp) {
        if (electricFaultResp != null) {
            // Type 1 shows the cabinet number and type 2 the battery number in the equipment row.
            // The row is hidden when that number is empty, or for any other type: for example,
            // type 2 with an empty battery number hides it.
            mTvFaultType.setText(electricFaultResp.getTypeTitle());
            //故障设备
            if (electricFaultResp.getType() == 1) {
                //换电柜故障
                mRlFaultEquipment.setVisibility(TextUtils.isEmpty(electricFaultResp.getbCabinetNo()) ? View.GONE : View.VISIBLE);
                mTvEquipmentNum.setText(electricFaultResp.getbCabinetNo());
            } else if (electricFaultResp.getType() == 2) {
                //电池故障
                mRlFaultEquipment.setVisibility(TextUtils.isEmpty(electricFaultResp.getBatteryNo()) ? View.GONE : View.VISIBLE);
                mTvEquipmentNum.setText(electricFaultResp.getBatteryNo());
            } else {
                mRlFaultEquipment.setVisibility(View.GONE);
            }
            String mark = electricFaultResp.getFaultRemark();
            // The remark row is hidden for a null or empty remark, but the text is still set.
            mRlMark.setVisibility(TextUtils.isEmpty(mark) ? View.GONE : View.VISIBLE);
            mTvMark.setText(mark);
            List<String> imgList = electricFaultResp.getImgList();
            // When StringUtils.isEmpty reports no images, the whole image block is hidden and no
            // image adapter is built.
            if (StringUtils.isEmpty(imgList)) {
                mLlImg.setVisibility(View.GONE);
            } else {
                mLlImg.setVisibility(View.VISIBLE);
                showImgList(imgList);
            }
            // The presenter turns the detail into progress entries. They are appended to the
            // shared list rather than swapped in, and notifyDataSetChanged redraws every row.
            List<ElectricFaultProgressResp> respList = mPresenter.getProgressResp(electricFaultResp);
            mProgressRespList.addAll(respList);
            mStateAdapter.notifyDataSetChanged();
        }
    }

    private void showImgList(List<String> imgList) {
        mDetailImageAdapter = new ElectricReportDetailImageAdapter(R.layout.item_report_detail_img, imgList);
        // Lays the images out three per row.
        mRvImg.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRvImg.setAdapter(mDetailImageAdapter);
    }

    /**
     * Returns this activity as the MVP view that the presenter reports to.
     */
    @Override
    protected BaseView getView() {
        return this;
    }

}
