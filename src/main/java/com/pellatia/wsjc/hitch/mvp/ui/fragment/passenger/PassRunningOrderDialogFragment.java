/*
 * Shows a bottom sheet listing the passenger's in-progress trips, built from a JSON array passed
 * in through the fragment arguments. showDialog stores the JSON, initDatas parses it into
 * respList, and initView gives that list to the adapter and the count header. The adapter rows,
 * item clicks and the height calculation all read respList, so initDatas must run before them. On
 * start the sheet is sized to fit its rows up to a cap and expanded. Tapping a row opens one of
 * two order screens, and an MQTT order-status event with certain statuses closes the sheet.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerRunningOrderListBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.WaitingTakeOrderActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PassRunningOrderDialogAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 乘客 - 进行中行程弹出框
 */
public class PassRunningOrderDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, HitchPresenter>
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener

{

    private RecyclerView mRecyclerView;
    private TextView tvRunningOrder;
    private PassRunningOrderDialogAdapter mAdapter;

    /**
     * Parsed trips. Row positions in the adapter match indexes here, so onItemClick reads the
     * tapped trip by position and getPeekHeight sizes the sheet from its length.
     */
    private List<PassengerRunningOrderListBean> respList;
    /**
     * Raw JSON as read from the arguments.
     */
    private String json;

    /**
     * 显示
     */
    public static void showDialog(FragmentManager fm, String tag, String json) {
        PassRunningOrderDialogFragment fragment = new PassRunningOrderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PASS_RUNNING_ORDER", json);
        fragment.setArguments(bundle);
        fragment.show(fm, tag);
    }

    @Override
    protected void initDatas() {
        json = getArguments().getString("PASS_RUNNING_ORDER");
        // The anonymous TypeToken subclass keeps the generic element type, so the parser can build
        // PassengerRunningOrderListBean objects instead of untyped maps.
        Type listType = new TypeToken<ArrayList<PassengerRunningOrderListBean>>(){}.getType();
        respList = GsonUtils.fromJson(json,listType);
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.close_pop).setOnClickListener(this);
        tvRunningOrder = rootView.findViewById(R.id.tv_running_order);
        mRecyclerView = rootView.findViewById(R.id.rv_running_order);
        mAdapter = new PassRunningOrderDialogAdapter(respList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // The header shows the trip count taken from respList.size().
        tvRunningOrder.setText("你有"+respList.size()+"个进行中的行程");
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has already shown the dialog, so its bottom-sheet container exists when
        // resetHeight looks it up; this runs on every start.
        resetHeight();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_running_order;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PassengerOrderBean  passengerOrderBean = respList.get(position).getSelfPassengerOrderInfo();

        // Status 110 opens WaitingTakeOrderActivity with the order id; any other status opens
        // HitchOrderMapActivity with the same id and the extra value 7. The sheet is dismissed in
        // both cases.
        if (passengerOrderBean.getOrderStatus() == 110) {
            WaitingTakeOrderActivity.launch(getActivity(),passengerOrderBean.getPassengerOrderId());
        } else {
            HitchOrderMapActivity.launchData(getActivity(), passengerOrderBean.getPassengerOrderId(), 7);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // When Utils.enableClick() returns false the click is dropped.
        if (!Utils.enableClick()) {
            return;
        }

        // After resetHeight has found the sheet, close_pop's listener is replaced, so this branch
        // only runs when that lookup failed.
        if (id == R.id.close_pop) {
            dismiss();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with the fragment as lifecycle owner delivers events only while it is active
        // and ends the subscription when it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    /**
     *  MQTT返回
     *  /carpool/passengerOrder/getPassengerOrderStatus
     */
    private void onMQTTEvent(EventBusMsg msg) {
        // Only the order-status tag is handled; every other tag falls through to default and does
        // nothing.
        switch (msg.getTag()){
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                // The payload is cast to PicketEntity. A null entity, or a getDataBean result of
                // null, returns with no action.
                PicketEntity respEntity = (PicketEntity) msg.getObject();
                if (respEntity == null) {
                    return;
                }
                MqttResp bean = respEntity.getDataBean(MqttResp.class);
                if (bean == null) {
                    return;
                }

                // Status -102 or 110 closes the sheet; any other status leaves it open.
                if (bean.getOrderStatus() == -102 || bean.getOrderStatus() == 110) {
                    dismiss();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 重置BottomSheet高度
     */
    public void resetHeight() {
        // design_bottom_sheet is the Material container view inside the dialog, reached through
        // the dialog's delegate. If it is not found, no sizing is done.
        FrameLayout bottomSheet = ((BaseBottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The container height and the peek height are both set from getPeekHeight, so the
            // collapsed and expanded sheet have the same height. The sheet is then forced open.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // This replaces the close listener set in initView. Closing now hides the sheet
            // through the behavior instead of calling dismiss, and it skips the enableClick check.
            rootView.findViewById(R.id.close_pop).setOnClickListener(view -> behavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        }
    }

    /**
     * 最大高度
     */
    protected int getPeekHeight () {
        // Example: a 2400px screen gives a cap of 2400 - 200 = 2200. At density 3 a row is 195 +
        // 150 = 345px. Three trips give 1035, which is returned. Seven give 2415, so 2200 is
        // returned. An empty list gives 0.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // 设置一个临界点: 屏幕高度减去其十二分之一
        int maxHeight = peekHeight - peekHeight / 12;
        //实时演算bottomSheet的高度
        int itemHeight = DensityUtil.dp2px(getContext(),65)+ DensityUtil.dp2px(getContext(),50);
        int height = respList.size() * itemHeight;
        return height <= maxHeight ? height : maxHeight;
    }


}
