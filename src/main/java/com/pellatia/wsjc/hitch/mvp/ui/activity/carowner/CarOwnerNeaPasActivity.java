package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.app.Activity;
import android.content.Intent;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerCommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已有同行订单时的顺路乘客列表：按车主订单拉取顺路乘客并列出。
 * Confirming, following and the row itself all lead to the car owner's order page
 * (CarOwnerSeaPasActivity), where those flows live.
 */
public class CarOwnerNeaPasActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements IOnPassListListener {

    private static final String KEY_CAR_OWNER_ORDER = "CAROWNER_ORDER_BEAN";
    private static final String PASS_LIST_URL = "/carOrder/carOwnerOrder/getOnWayPassengerOrderListV2";

    private CarOwnerOrderBean mCarOwnerOrderBean;
    private PassengerListView mListView;

    public static void launch(Activity activity, CarOwnerOrderBean carOwnerOrderBean) {
        if (activity == null || carOwnerOrderBean == null) {
            return;
        }
        Intent intent = new Intent(activity, CarOwnerNeaPasActivity.class);
        intent.putExtra(KEY_CAR_OWNER_ORDER, carOwnerOrderBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_car_owner_nea_pas;
    }

    @Override
    protected void initView() {
        mCarOwnerOrderBean = (CarOwnerOrderBean) getIntent().getSerializableExtra(KEY_CAR_OWNER_ORDER);
        mToolbar.setTitle("顺路乘客");
        mListView = findViewById(R.id.pass_list_view);
        mListView.setOnPassListListener(this);
    }

    @Override
    protected void initDatas() {
        requestPassList();
    }

    //顺路乘客列表请求
    private void requestPassList() {
        if (mCarOwnerOrderBean == null) {
            return;
        }
        CarOwnerCommonReq req = new CarOwnerCommonReq();
        req.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        mPresenter.request(PASS_LIST_URL, req, CarOwnerOrderResp.class, false);
    }

    @Override
    public void requestSuccess(String url, Object resp) {
        super.requestSuccess(url, resp);
        if (PASS_LIST_URL.equals(url)) {
            List<PassengerOrderBean> list = resp == null ? null : ((CarOwnerOrderResp) resp).getPassengerInfo();
            mListView.setNewListData(list == null ? new ArrayList<>() : list);
        }
    }

    private void openOrderPage() {
        if (mCarOwnerOrderBean != null) {
            CarOwnerSeaPasActivity.launch(this, mCarOwnerOrderBean.getCarOwnerOrderId());
        }
    }

    @Override
    public void attention(String id, boolean isAttention) {
        openOrderPage();
    }

    @Override
    public void confirmRoute(PassengerOrderBean passengerOrderBean) {
        openOrderPage();
    }

    @Override
    public void itemClick(PassengerOrderBean passengerOrderBean) {
        openOrderPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListView != null) {
            mListView.onDestroy();
        }
    }
}
