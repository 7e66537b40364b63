/*
 * Lets the user choose a cancellation reason and an optional detail, then sends the cancel request
 * for the order. initDatas injects status and id and picks the label category, request loads the
 * reason labels for that category, and requestSuccess regroups them into up to three titled groups
 * for the adapter. The adapter reports a choice through onSelectedCancelReason, which records the
 * chosen label and reveals the detail box. Confirm checks the detail length and the selection,
 * then posts the cancel with the current map location; success or backing out posts the event that
 * also closes the previous cancel screen.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.LabelStepBean;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.LabelReq;
import com.pellatia.wsjc.subdrive.callback.CancelOrderCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.SubCancelReasonAdapter;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.hitch.utils.EmojiFilter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subdrive/ws/cancel/order/reason")
public class SubCancelReasonActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter>
        implements CancelOrderCallBack {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_edittext_length)
    TextView tvEditTextLength;
    @BindView(R2.id.et_cancel_content_details)
    EditText etCancelContentDetails;
    @BindView(R2.id.ll_cancel_content_details)
    LinearLayout llCancelContentDetails;
    @BindView(R2.id.tv_cancel_content_tip)
    TextView tvCancelContentTip;
    /**
     * Holds the grouped reasons the adapter displays; the same list instance is cleared and
     * refilled on each label response.
     */
    private List<LabelStepBean> cancelReasonList;//取消原因集合
    /**
     * Stays -1 until the adapter first reports a choice, and confirm refuses to submit while it is
     * -1.
     */
    private int mLastCheckPosition = -1;//最后一次选中的条目
    private SubCancelReasonAdapter cancelReasonAdapter;//适配器
    /**
     * Sent as the label category: 2 when the driver has arrived, otherwise 1.
     */
    private int labelCategory = 1;//标签类型
    private String selectedCancelReasonId;//选中的项描述ID
    private String selectedCancelReason;//选中项描述
    /**
     * Created once in initDatas and reused, so each submit overwrites its fields.
     */
    private CancelOrderReq cancelOrderReq;

    @Autowired(name = "order_status")
    public int mOrderStatus;//订单状态
    @Autowired(name = "orderId")
    public String mOrderId;//订单id
    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_order_cancel_reason;
    }


    @Override
    protected void initDatas() {
        // Injection fills mOrderStatus and mOrderId before the category choice below reads the
        // status.
        ARouter.getInstance().inject(this);
        cancelReasonList = new ArrayList<>();
        cancelOrderReq = new CancelOrderReq();
        // Any status other than arrived, a taken order included, keeps the default category 1.
        if (mOrderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue()) {
            labelCategory = 1;
        } else if (mOrderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            labelCategory = 2;
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("取消原因");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        cancelReasonAdapter = new SubCancelReasonAdapter(this);
        cancelReasonAdapter.setCancelOrderCallBack(this);
        recyclerView.setAdapter(cancelReasonAdapter);
        // Emoji are filtered out and input is capped at 100 characters, matching the n/100
        // counter.
        etCancelContentDetails.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(100)});
        etCancelContentDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed characters, so spaces appear in the counter even though
                // submission trims them.
                tvEditTextLength.setText(etCancelContentDetails.getText().toString().length() + "/100");

            }
        });
    }


    @Override
    protected void request() {
        super.request();
        LabelReq labelReq = new LabelReq();
        // The label type is fixed at 1; only the category varies with order status.
        labelReq.setLabelType(1);
        labelReq.setLabelCategory(labelCategory);
        mPresenter.request("/config/drivingLabel/selectV1", labelReq, LabelStepBean.class, false);
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        if (url.equals("/config/drivingLabel/selectV1")){
            if (null == data) return;
            LabelStepBean labelStepBean = (LabelStepBean) data;
            if (null != labelStepBean) {
                // Clearing before adding keeps a repeated response from doubling the list.
                cancelReasonList.clear();
                cancelReasonList.addAll(getCancelReasonList(labelStepBean));
                cancelReasonAdapter.setNewData(cancelReasonList);
            }
        }else if (url.equals("/carOrder/carOwner/cancelOrder")
        ||url.equals("/driving/order/cancelOrder")) {
            // The cancel event closes the previous screen first, then this one finishes.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("subdrive_ic_cancel_order","SubCancelReasonActivity"));
            this.finish();
        }
    }


    @OnClick({R2.id.tv_cancel_no, R2.id.tv_cancel_confirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel_no) {//点错了、取消提交
            // Backing out posts the same tag as a successful cancel, so the previous cancel screen
            // closes too.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("subdrive_ic_cancel_order"));
            finish();
        } else if (viewId == R.id.tv_cancel_confirm) { //确认取消
            //详情框有值时，输入字数大于等于10字才可以提交
            if (!TextUtils.isEmpty(etCancelContentDetails.getText().toString().trim()) && etCancelContentDetails.getText().toString().trim().length() < 10) {
                ToastUtils.showToast("必须大于10个字");
                return;
            }
            if (mLastCheckPosition == -1) {
                ToastUtils.showToast("请选择取消原因");
                return;
            }
            //神策记录
            SensorsDataPutMange.getDJSubmitCancelReasonDataTrack(selectedCancelReason);
            cancelOrder();
        }
    }

    /**
     * Builds the request from the stored selection, the trimmed detail and the map manager's
     * current location, with progress display switched on; the result arrives in requestSuccess.
     */
    private void cancelOrder() {
        cancelOrderReq.setLabelId(selectedCancelReasonId);
        cancelOrderReq.setDetail(etCancelContentDetails.getText().toString().trim());
        cancelOrderReq.setOrderId(mOrderId);
        AddressBean fromAddress = new AddressBean();
        fromAddress.setAddress(MapManager.getInstance().getLocation().getAddress());
        fromAddress.setLat(MapManager.getInstance().getLocation().getLat());
        fromAddress.setLon(MapManager.getInstance().getLocation().getLon());
        fromAddress.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        cancelOrderReq.setCancelAddr(fromAddress);
        cancelOrderReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwner/cancelOrder", cancelOrderReq, Object.class);

    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }


    @Override
    public void onSelectedCancelReason(int position, int lastCheckPosition) {
        if (null != cancelReasonList && cancelReasonList.size() > position) {
            LabelStepBean labelStepBean = cancelReasonList.get(position);
            if (null != labelStepBean && null != labelStepBean.getLabelBeans() && labelStepBean.getLabelBeans().size() > lastCheckPosition) {
                LabelBean labelBean = labelStepBean.getLabelBeans().get(lastCheckPosition);
                labelBean.setChecked(true);
                selectedCancelReasonId = labelBean.getId();
                selectedCancelReason = labelBean.getName();
            }
        }
        // The whole list is refreshed because the checked flag changes inside a group's label
        // list.
        if (null != cancelReasonAdapter) {
            cancelReasonAdapter.notifyDataSetChanged();
        }
        tvCancelContentTip.setVisibility(View.VISIBLE);
        llCancelContentDetails.setVisibility(View.VISIBLE);

        // Any non-negative value stored here lets confirm pass its selection check.
        mLastCheckPosition = lastCheckPosition;
    }


    /**
     * Splits the server's three label lists into titled groups in a fixed order: driver, platform,
     * then owner reasons. Empty lists are left out, so a response with only platform labels yields
     * a single group, and a null argument yields an empty list.
     */
    public List<LabelStepBean> getCancelReasonList(LabelStepBean labelStepBean) {
        List<LabelStepBean> cancelLabelList = new ArrayList<>();
        if (null != labelStepBean) {
            if (labelStepBean.getDriverCancelLabel().size() > 0) {
                LabelStepBean bean = new LabelStepBean();
                bean.setLabelType("司机原因");
                bean.setLabelBeans(labelStepBean.getDriverCancelLabel());
                cancelLabelList.add(bean);
            }
            if (labelStepBean.getSystemCancelLabel().size() > 0) {
                LabelStepBean bean = new LabelStepBean();
                bean.setLabelType("平台原因");
                bean.setLabelBeans(labelStepBean.getSystemCancelLabel());
                cancelLabelList.add(bean);
            }
            if (labelStepBean.getPassengerCancelLabel().size() > 0) {
                LabelStepBean bean = new LabelStepBean();
                bean.setLabelType("车主原因");
                bean.setLabelBeans(labelStepBean.getPassengerCancelLabel());
                cancelLabelList.add(bean);
            }
        }
        return cancelLabelList;
    }

}
