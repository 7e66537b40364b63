/*
 * Shows the intercity line plans that start from one city and lets the user switch city or book a
 * plan. initData reads the starting city name and ad code from DeviceManager's geocoder info and
 * asks the presenter for the plan list. The presenter answers through
 * getStartlineplanListComplete, which refills the list shared with the adapter and toggles the
 * empty-state layout. Tapping the city selector opens a picker with request code 102, and
 * onActivityResult reloads only when the picked code differs from currentCityCode. Tapping a
 * plan's appointment action opens the start-address confirmation screen for that plan.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.adapter.CityLineSelectAdapter;
import com.pellatia.wsjc.cityline.bean.resp.CityLineSelectResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSelectContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineSelectModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineSelectPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Describe: 城际路线
 */
public class CityLineSelectLineActivity extends AbsMVPActivity<CityLineSelectModule, CityLineSelectPresenter> implements CityLineSelectContract.View {
    @BindView(R2.id.city_line_txt_city)
    TextView txt_city;
    @BindView(R2.id.city_line_txt_no_data)
    TextView txt_no_data;
    @BindView(R2.id.city_line_ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R2.id.city_line_recycler_line)
    RecyclerView recyclerView;

    /**
     * Built in initView over cityLineSelectRespList, so the adapter reads that same list object
     * from then on.
     */
    public CityLineSelectAdapter cityLineSelectAdapter;
    /**
     * Mutated in place by clear and addAll and never reassigned; assigning a new list here would
     * leave the adapter showing the old one.
     */
    List<CityLineSelectResp> cityLineSelectRespList = new ArrayList<>();
    //当前城市code
    String currentCityCode;

    //订单起终点
    public OrderLocation orderLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("城际路线");
        txt_city.getPaint().setFakeBoldText(true);
        txt_no_data.getPaint().setFakeBoldText(true);
        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Row spacing: the wsresx16 dimension in pixels is passed first, and the remaining values
        // are zero (dp2px of 0f).
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx16), 0, 0, DensityUtil.dp2px(mActivity, 0f), DensityUtil.dp2px(mActivity, 0f)));
        cityLineSelectAdapter = new CityLineSelectAdapter(cityLineSelectRespList);
        recyclerView.setAdapter(cityLineSelectAdapter);

        // The chosen plan is sent under the key "StartlineplanResp", so the confirmation activity
        // must read that exact key.
        cityLineSelectAdapter.setAppointmentClick(new CityLineSelectAdapter.AppointmentClick() {
            @Override
            public void onAppointmentClick(StartlineplanResp startlineplanResp) {
                Intent mIntent = new Intent(mActivity, CityLineConfirmLineAddressStartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("StartlineplanResp", startlineplanResp);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void initData() {
        // The name shown here and the ad code read below come from the same geocoder bean, so
        // label and list start out on one city.
        txt_city.setText(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
        // Created empty and only passed on to the city picker in onClick; nothing in this class
        // fills it.
        orderLocation = new OrderLocation();
        //当前城市adCode
        currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        // First load; the result comes back through getStartlineplanListComplete, not as a return
        // value.
        mPresenter.getStartlineplanList(mActivity, currentCityCode);
    }

    @Override
    public void initEvent() {
    }

    @Optional
    @OnClick({
            R2.id.city_line_txt_city_select,
    })
    void onClick(View view) {
        // Returns early whenever Utils.enableClick() reports false, so such taps open nothing.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.city_line_txt_city_select) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("queryType", 1);
            bundle.putSerializable("OrderLocation", this.orderLocation);
            // Request code 102 must match the check in onActivityResult, or the picked city is
            // ignored.
            ARouterManager.startActivityForResultWithBundle(mActivity, "/cityline/select_city", "select_city", bundle, 102);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 102) {
                // The picker returns its choice as a serializable CityListBean under
                // "picked_city".
                CityListBean cityListBean = (CityListBean) data.getSerializableExtra("picked_city");
                String city = cityListBean.getName();
                txt_city.setText(city);
                // getCode() is preferred; for example, if it returns "0" or an empty string,
                // getCityCode() is used as the code instead.
                String adCode = cityListBean.getCode();
                //获取配置的城市时0，取手动查询的城市code
                if (TextUtils.isEmpty(adCode) || TextUtils.equals(adCode, "0")) {
                    adCode = cityListBean.getCityCode();
                }
                // Re-picking the current city updates the label but skips the network reload.
                if (!TextUtils.equals(adCode, currentCityCode)) {
                    mPresenter.getStartlineplanList(mActivity, adCode);
                }
                // Stored even when unchanged, so the next pick is compared against the latest
                // city.
                currentCityCode = adCode;
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getStartlineplanListComplete(List<CityLineSelectResp> list) {
        // Cleared first, so a null or empty result leaves no stale rows and shows ll_no_data
        // instead.
        cityLineSelectRespList.clear();
        if (list != null && list.size() > 0) {
            cityLineSelectRespList.addAll(list);
            ll_no_data.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
        }
        // Called in both branches, so the RecyclerView also redraws when the list has just been
        // emptied.
        cityLineSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Required by the contract but unused on this screen; both callbacks do nothing.
     */
    @Override
    public void sweepCodeRespComplete(TravleOrderResp travleOrderResp, int timeOut, String orderId) {
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int orderRecType, String orderId) {
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }
}
