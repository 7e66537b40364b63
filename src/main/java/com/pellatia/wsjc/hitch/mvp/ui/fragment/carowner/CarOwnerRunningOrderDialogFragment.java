/*
 * Shows a bottom sheet that lists the car owner's in-progress orders, which are passed in as a
 * JSON string. showDialog stores the JSON in the arguments, and initDatas parses it into respList.
 * initView builds the list and the header count from respList. onStart then sizes the sheet to fit
 * the rows, up to 11/12 of the screen height, and expands it. Tapping a row opens one of two
 * activities for that order, then closes the sheet. An MQTT order-status event with status -101 or
 * -20 also closes it. respList must be parsed before initView or getPeekHeight read it, because
 * neither checks it for null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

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
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderListBean;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CarOwnerRunningOrderDialogAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 行程中的行程列表
 */
public class CarOwnerRunningOrderDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, HitchPresenter> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private CarOwnerRunningOrderDialogAdapter mAdapter;
    /**
     * The parsed orders. Adapter positions index straight into this list because the adapter was
     * built on it.
     */
    private ArrayList<CarOwnerRunningOrderListBean> respList;
    private RecyclerView mRecyclerView;
    private TextView tvRunningOrder;
    private String json;

    /**
     * obj is expected to be a JSON array of CarOwnerRunningOrderListBean. tag is the
     * FragmentManager tag for the shown dialog.
     */
    public static void showDialog(FragmentManager fragmentManager, String tag, String obj) {
        CarOwnerRunningOrderDialogFragment dialog = new CarOwnerRunningOrderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CAROWNER_RUNNING_ORDER", obj);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected void initDatas() {
        // The key must match the one written in showDialog.
        json = getArguments().getString("CAROWNER_RUNNING_ORDER");
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
        // CarOwnerRunningOrderListBean elements rather than untyped maps.
        Type type = new TypeToken<ArrayList<CarOwnerRunningOrderListBean>>() {
        }.getType();
        respList = GsonUtils.fromJson(json, type);
    }

    @Override
    protected void initView() {
        // resetHeight later replaces this close listener whenever it finds the bottom sheet
        // container.
        rootView.findViewById(R.id.close_pop).setOnClickListener(this);
        tvRunningOrder = rootView.findViewById(R.id.tv_running_order);
        mRecyclerView = rootView.findViewById(R.id.rv_running_order);
        mAdapter = new CarOwnerRunningOrderDialogAdapter(respList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        tvRunningOrder.setText("你有" + respList.size() + "个进行中的行程");
    }

    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment has created the dialog by onStart, so getDialog() inside resetHeight has
        // a dialog to size.
        resetHeight();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_running_order;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PassengerOrderBean> passengerOrderList = respList.get(position).getPassengerOrderList();
        // A non-empty passenger list opens the map screen. A null or empty list opens the
        // passenger search screen instead. Both get the same car owner order id.
        boolean isCarOwnerMap = passengerOrderList != null && passengerOrderList.size() >= 1;
        if (isCarOwnerMap) {
            CarOwnerMapActivity.launchData(getActivity(), respList.get(position).getCarOwnerOrderInfo().getCarOwnerOrderId());
        } else {
            CarOwnerSeaPasActivity.launch(getActivity(), respList.get(position).getCarOwnerOrderInfo().getCarOwnerOrderId());
        }
        // The sheet closes after either launch.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Throttled clicks return before the id is even checked.
        if (!com.pellatia.wsutils.Utils.enableClick()){
            return;
        }
        if (id == R.id.close_pop) {
            dismiss();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to this fragment's lifecycle, so LiveEventBus stops delivering
        // events once the fragment is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    private void onMQTTEvent(EventBusMsg msg) {
        String tag = msg.getTag();
        switch (tag) {
            /*则司机接单状态*/
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
                // This is the only tag handled, and events with any other tag are ignored.
                PicketEntity params = (PicketEntity) msg.getObject();
                if (params != null) {
                    MqttResp bean = params.getDataBean(MqttResp.class);
                    if(bean == null){
                        return;
                    }
                    // Only these two statuses close the sheet. Any other status leaves it open.
                    if (bean.getOrderStatus() == -101 || bean.getOrderStatus() == -20){
                        dismiss();
                    }
                }
                break;
        }
    }

    public void resetHeight() {
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        // The material bottom sheet container is found through the dialog's delegate.
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The container height and the peek height get the same value, so the expanded sheet
            // is exactly that tall.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
            bsb.setPeekHeight(getPeekHeight());
            bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Here the close button hides the sheet through its behavior instead of calling
            // dismiss as onClick does.
            rootView.findViewById(R.id.close_pop).setOnClickListener(v -> {
                bsb.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
        }
    }


    protected int getPeekHeight() {
        // On a 2400 px screen, the cap is 2400 - 200 = 2200. With rows of 345 px each, 5 orders
        // give 1725, which is returned. 7 orders give 2415, so the result is capped at 2200. An
        // empty list gives a height of 0.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //弹窗高度最多为屏幕高度的11/12
        int finalHeight = peekHeight - peekHeight / 12;
        // Each row is estimated at 65 dp plus 50 dp, which is 115 dp, or 345 px at density 3.
        int runningOrderItemHeight = DensityUtil.dp2px(getContext(),65) + DensityUtil.dp2px(getContext(),50);
        if (respList.size() * runningOrderItemHeight <= finalHeight) {
            return respList.size() * runningOrderItemHeight;
        }
        return finalHeight;
    }
}
