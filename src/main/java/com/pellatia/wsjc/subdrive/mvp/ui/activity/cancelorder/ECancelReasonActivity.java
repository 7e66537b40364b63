/*
 * Lets the user pick a cancellation reason, optionally type details, and then cancels a
 * driving-service order. The order source read at injection chooses between two flows throughout:
 * source 1 loads passenger labels and cancels by booking id, while any other value loads labels by
 * category and cancels by order id with the current location. Labels arrive in requestSuccess and
 * fill cancelReasonList, which the adapter displays; mLastCheckPosition tracks the selection. A
 * successful cancel posts FREE_STATE on the ORDER_TRAVLE_EVENT_KEY channel, backing out posts
 * subdrive_ic_cancel_order, and both close this screen and the confirmation screen.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.LabelBean;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.LabelReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CancelReasonLabelResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.hitch.utils.EmojiFilter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 代驾取消原因填写界面
 */
public class ECancelReasonActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {
    @Autowired(name = "SUBDRIVE_ORDER_SOURSE")
    public int orderSourseType;//订单来源类型
    @Autowired(name = "order_status")
    public int orderStatus;
    @Autowired(name = "bookingId")
    public String bookingId;
    @Autowired(name = "orderId")
    public String orderId;//车主取消需要

    /**
     * Selection flags live on these items. The list is cleared and refilled on each label load,
     * and the click handler indexes it with adapter positions.
     */
    List<LabelBean> cancelReasonList = new ArrayList<>();
    /**
     * A single request object is reused for every confirm tap, and each branch overwrites only the
     * fields it sets.
     */
    CancelOrderReq cancelOrderReq = new CancelOrderReq();
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    private BaseQuickAdapter cancelReasonAdapter;
    @BindView(R2.id.et_cancel_content_details)
    EditText etCancelContentDetails;
    @BindView(R2.id.ll_cancel_content_details)
    LinearLayout llCancelContentDetails;
    @BindView(R2.id.tv_cancel_no)
    TextView tvCancelNo;
    @BindView(R2.id.tv_cancel_confirm)
    TextView tvCancelConfirm;
    @BindView(R2.id.tv_edittext_length)
    TextView tvEditTextLength;
    @BindView(R2.id.tv_cancel_content_tip)
    TextView tvCancelContentTip;
    /**
     * Index of the selected reason in cancelReasonList, or -1 while none is selected; confirm
     * refuses to proceed at -1.
     */
    private int mLastCheckPosition = -1;

    /**
     * Sent with the non-passenger label request. It stays 1 unless the status equals
     * DRIVE_HAVE_ARRIVED, which makes it 2.
     */
    private int labelCategory = 1;//取消原因标签类别，按订单状态区分

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_order_cancel_reason;
    }

    @Override
    protected void initDatas() {
        // Injection must come before the status check, since orderStatus is read from the Intent.
        ARouter.getInstance().inject(this);
        if (orderStatus == OrderStateEnum.WAITING_TAKE_ORDER.getValue()) {
            labelCategory = 1;
        } else if (orderStatus == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            labelCategory = 2;
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("取消原因");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        cancelReasonAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_sub_drive_cancel_reason) {

            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton radioButton = helper.getView(R.id.rb_cancel_reason);
                // Passenger labels carry labelName and the other source's labels carry name, so
                // the text field depends on the source; the checked state comes from the item in
                // both cases.
                if (orderSourseType == 1) {
                    //乘客端
                    radioButton.setText(item.getLabelName());
                    radioButton.setChecked(item.isChecked());
                } else {
                    //车主端
                    radioButton.setText(item.getName());
                    radioButton.setChecked(item.isChecked());
                }

            }
        };

        // Enforces a single choice by hand. For example, tapping item 2 after item 0 unchecks 0,
        // checks 2, refreshes both rows and records 2, while tapping 2 again returns early. The
        // details input and its tip become visible on the first selection.
        cancelReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断点击的位置的选中状态
            //如果当前位置的为选中状态 return
            if (mLastCheckPosition == position) {
                return;
            }
            //如果上一次的为选中状态则去掉选中
            if (mLastCheckPosition >= 0) {
                cancelReasonList.get(mLastCheckPosition).setChecked(false);
                cancelReasonAdapter.notifyItemChanged(mLastCheckPosition);
            }
            //更新点击位置为选中 记录该位置
            cancelReasonList.get(position).setChecked(true);
            cancelReasonAdapter.notifyItemChanged(position);
            mLastCheckPosition = position;
            tvCancelContentTip.setVisibility(View.VISIBLE);
            llCancelContentDetails.setVisibility(View.VISIBLE);
        });
        // The list stays empty until requestSuccess supplies labels.
        recyclerView.setAdapter(cancelReasonAdapter);
        //设置不能输入表情
        etCancelContentDetails.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(100)});
        //输入监听
        etCancelContentDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the 100-character cap set by the LengthFilter,
                // for example 37/100.
                tvEditTextLength.setText(etCancelContentDetails.getText().toString().length() + "/100");
            }
        });
    }

    @Override
    protected void request() {
        super.request();
        //标签接口请求
        if (orderSourseType == 1) {
            //乘客端
            mPresenter.request("/driving/commentLabel/getCancelReasonLabelList", CancelReasonLabelResp.class);
        } else {
            //车主端
            LabelReq labelReq = new LabelReq();
            // Uses label type 1 with the category chosen in initDatas; requestSuccess casts the
            // reply to a List of LabelBean.
            labelReq.setLabelType(1);
            labelReq.setLabelCategory(labelCategory);
            mPresenter.request("/config/drivingLabel/select", labelReq, LabelBean.class, true);
        }

    }

    @Override
    public void requestSuccess(String uri, Object result) {
        super.requestSuccess(uri, result);
        //获取标签列表回调
        if (uri.equals("/driving/commentLabel/getCancelReasonLabelList") || uri.equals("/config/drivingLabel/select")) {
            //获取标签列表
            cancelReasonList.clear();
            // The passenger reply holds separate lists for each status, so a status other than 301
            // or 302 leaves the list empty.
            if (orderSourseType == 1) {
                CancelReasonLabelResp resp = (CancelReasonLabelResp) result;
                //乘客端
                if (orderStatus == 301) {
                    cancelReasonList.addAll(resp.getReceivedCancelReasonList());
                } else if (orderStatus == 302) {
                    cancelReasonList.addAll(resp.getAlreadyCancelReasonList());
                }
            } else {
                List<LabelBean> labelList = (List<LabelBean>) result;
                cancelReasonList.addAll(labelList);
            }
            // Positions in the adapter must match cancelReasonList, because the click handler and
            // confirm both index that list with them.
            cancelReasonAdapter.setNewData(cancelReasonList);

        } else if (uri.equals("/driving/order/cancelOrder") || uri.equals("/carOrder/carOwner/cancelOrder")) {
            //订单取消
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("FREE_STATE", "SubDriveArrivedFragment,USER_INSTANT_ORDER"));
            // The FREE_STATE post also closes ECancelOrderActivity, which observes the same
            // channel.
            finish();
        }

    }

    @Override
    public void requestFail(String uri, int errorCode, String msg) {
        super.requestFail(uri, errorCode, msg);
    }

    @OnClick({R2.id.tv_cancel_no, R2.id.tv_cancel_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel_no) {
            //取消
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("subdrive_ic_cancel_order"));
            // The posted tag tells the confirmation screen to close too, so backing out here
            // returns past both screens.
            finish();
        } else if (id == R.id.tv_cancel_confirm) {
            //确定
            if (!TextUtils.isEmpty(etCancelContentDetails.getText().toString().trim()) && etCancelContentDetails.getText().toString().trim().length() < 10) {
                // Details are optional: empty text passes, trimmed text of 1 to 9 characters is
                // rejected, and for example 12 characters passes.
                ToastUtils.showToast("必须大于10个字");
                return;
            }
            //判断用户是否选择某一个
            if (mLastCheckPosition == -1) {
                ToastUtils.showToast("请选择取消原因");
                return;
            }
            if (orderSourseType == 1) {
                //乘客端
                cancelOrderReq.setBookingId(bookingId);
                // Location is optional; without a location the request goes out with no cancel
                // address or coordinates.
                if (MapManager.getInstance().getLocation() != null) {
                    cancelOrderReq.setCancelOrderAddress(MapManager.getInstance().getLocation().getAddress());
                    cancelOrderReq.setCancelOrderLat(MapManager.getInstance().getLocation().getLat());
                    cancelOrderReq.setCancelOrderLon(MapManager.getInstance().getLocation().getLon());
                }
                // The reason code and name come from the label at mLastCheckPosition.
                cancelOrderReq.setReasonCode(cancelReasonList.get(mLastCheckPosition).getLabelCode());
                cancelOrderReq.setReasonDetail(cancelReasonList.get(mLastCheckPosition).getLabelName());
                cancelOrderReq.setCancelReasonDetail(etCancelContentDetails.getText().toString().trim());
                mPresenter.request("/driving/order/cancelOrder", cancelOrderReq, Object.class);
            } else {
                //车主端
                cancelOrderReq.setLabelId(cancelReasonList.get(mLastCheckPosition).getId());
                // This branch identifies the order by orderId and the reason by the label's id,
                // taking details from the same trimmed text.
                cancelOrderReq.setDetail(etCancelContentDetails.getText().toString().trim());
                cancelOrderReq.setOrderId(orderId);
                if (MapManager.getInstance().getLocation() != null) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
                    addressBean.setLat(MapManager.getInstance().getLocation().getLat());
                    addressBean.setLon(MapManager.getInstance().getLocation().getLon());
                    // Only this branch sends an area code, inside a nested address object.
                    addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
                    cancelOrderReq.setCancelAddr(addressBean);
                }
                mPresenter.request("/carOrder/carOwner/cancelOrder", cancelOrderReq, Object.class);
            }

        }
    }
}
