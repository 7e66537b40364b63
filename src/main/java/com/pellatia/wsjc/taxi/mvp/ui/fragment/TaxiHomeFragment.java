package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiHomeModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiHomePresenter;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/**
 * The taxi home's address panel (in TaxiHomeActivity's taxi_home_service): the start from the map's
 * geocode or a search, the destination from a search; a picked destination opens the taxi call
 * screen (/taxi/activity) with the order's locations.
 */
public class TaxiHomeFragment extends AbsBasePassengerFragment<TaxiHomeModule, TaxiHomePresenter> implements TaxiHomeContract.View {

    private HomeSelectAddressView viewHomeSelectAddress;
    private OrderLocation orderLocation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_home;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_TAXI.getValue());
        viewHomeSelectAddress = rootView.findViewById(R.id.view_home_select_address);
        rootView.findViewById(R.id.adapter_service_txt_start_location).setOnClickListener(v ->
                ARouter.getInstance().build("/main/activity/search").withInt("search", 100).navigation((Activity) mContext, 100));
        rootView.findViewById(R.id.adapter_service_txt_end_location).setOnClickListener(v -> {
            if (!checkStartAddress()) {
                return;
            }
            ARouter.getInstance().build("/main/activity/search").withInt("search", 101).navigation((Activity) mContext, 101);
        });
    }

    @Override
    public void initData() {
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else if (baseMapDelegate != null) {
            baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity entity) {
                    TaxiHomeFragment.this.mapGeocoderEntity = entity;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
                }
            });
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity) {
        super.setMapGeocoderBean(mapGeocoderEntity);
        if (!isViewPrepared) {
            return;
        }
        setStartAddress();
    }

    private void setStartAddress() {
        if (viewHomeSelectAddress == null || mapGeocoderEntity == null) {
            return;
        }
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()));
        viewHomeSelectAddress.setStartTipText(StringUtils.isEmptys(mapGeocoderEntity.getFarAwayMessage()));
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");
    }

    private boolean checkStartAddress() {
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
        if (searchBean == null) {
            return;
        }
        if (requestCode == 100) {
            orderLocation.setStartSearchBean(searchBean);
            orderLocation.setDeparture_input_way("手动搜索");
            viewHomeSelectAddress.setStartAddressText(searchBean.getName());
            viewHomeSelectAddress.setStartTipText("");
            if (baseMapDelegate != null) {
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
            }
        } else if (requestCode == 101) {
            orderLocation.setEndSearchBean(searchBean);
            orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/taxi/activity", "OrderLocation", orderLocation, 1000);
        }
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrder) {
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int type, String message) {
    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp) {
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList) {
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
