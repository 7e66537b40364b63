/*
 * Lets a car owner add, edit or delete a saved route made of a start address, an end address and a
 * short name. The launch helpers put a mode in the intent: 1 edits a route bean passed along with
 * it, and 2 adds a new route whose start is filled by reverse-geocoding the current location.
 * Start and end are picked in other screens and come back through onActivityResult into itemBean.
 * Each change to a place or to the name re-runs observableAllStatus, which enables the submit
 * button. On a successful request a LiveEventBus message tells the list screen to reload, and this
 * screen finishes.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;
import com.pellatia.wsjc.hitch.bean.TogetherRouteBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.utils.ConstantUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.util.List;

public class CarOwnerRouteAddActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements TextWatcher,View.OnClickListener {

    /**
     * Route being edited or built; addRoute copies its start and end addresses into the request.
     * initView assigns it only in mode 1 or 2.
     */
    private TogetherAddressBean itemBean;
    @BindView(R2.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R2.id.tv_destination)
    TextView tvEndPlace;
    @BindView(R2.id.et_routes_name)
    EditText etRouteName;
    @BindView(R2.id.btn_add_common_route)
    Button btnAddRoute;
    /**
     * Last reverse-geocode result for the current location, read by setStartAddress; it stays null
     * when no location is known.
     */
    MapGeocoderEntity mapGeocoderEntity;
    /**
     * Mode read from the intent: 1 means edit, 2 means add, and a missing extra gives 0, for which
     * initView sets neither a title nor itemBean.
     */
    public int type;
    /**
     * 页面常用入口
     */
    public static void launch(FragmentActivity fragmentActivity, int type) {
        Intent intent = new Intent(fragmentActivity, CarOwnerRouteAddActivity.class);
        intent.putExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, type);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Edit-mode entry; initView reads the bean back with getSerializableExtra and casts it to
     * TogetherAddressBean.
     */
    public static void launch(FragmentActivity fragmentActivity, int type, TogetherAddressBean itemBean) {
        Intent intent = new Intent(fragmentActivity, CarOwnerRouteAddActivity.class);
        intent.putExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, type);
        intent.putExtra(ConstantUtils.Key.TYPE_ROUTE_BEAN, itemBean);
        fragmentActivity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_car_owner_route_add;
    }

    @Override
    protected void initDatas() {
        // initView branches on the value stored here.
        type = getIntent().getIntExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, 0);
    }

    @Override
    protected void initView() {
        // In edit mode the toolbar's right text becomes a delete action; both the listener set
        // here and the @OnClick binding on base_toolbar_txt_right lead to deleteRoute.
        if (type == 1) {
            mToolbar.setTitle("编辑路线");
            mToolbar.getRightTextView().setVisibility(View.VISIBLE);
            mToolbar.getRightTextView().setText("删除");
            mToolbar.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.hitch_color_5A68B7));
            mToolbar.getRightTextView().setOnClickListener(this);
            itemBean = (TogetherAddressBean) getIntent().getSerializableExtra(ConstantUtils.Key.TYPE_ROUTE_BEAN);
            btnAddRoute.setText("保存");

            // initEditView sets the name and disables the button. Because the text watcher is
            // attached only afterwards, filling the name does not re-enable it; only a real edit
            // or a place change does.
            initEditView();
        } else if (type == 2) {
            mToolbar.setTitle("添加路线");
            mToolbar.getRightTextView().setVisibility(View.GONE);
            itemBean = new TogetherAddressBean();
            // The start may be filled later, asynchronously, when the reverse-geocode listener
            // fires.
            setAddress();
            btnAddRoute.setText("确认添加");
        }
        etRouteName.addTextChangedListener(this);
    }

    private void initEditView() {
        // Expects the passed bean to carry both a start and an end address.
        tvStartPlace.setText(itemBean.getStartAddr().getPoiName());
        tvEndPlace.setText(itemBean.getEndAddr().getPoiName());
        etRouteName.setText(itemBean.getName());
        btnAddRoute.setEnabled(false);
    }

    @OnClick({R2.id.tv_start_place,
            R2.id.tv_destination,
            R2.id.btn_add_common_route,
            R2.id.base_toolbar_txt_right,
    })
    public void OnClick(View view) {
        // Returns early, ignoring the tap, whenever Utils.enableClick() reports false.
        if (!Utils.enableClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_start_place) {
            // With no start chosen yet, the map picker is opened at 0,0 instead of a saved
            // coordinate.
            boolean isNull = itemBean.getStartAddr() == null;
            HitchPointFrMapActivity.launchActivity(this,isNull? 0:itemBean.getStartAddr().getLat(),
                    isNull? 0:itemBean.getStartAddr().getLon());

        } else if (i == R.id.tv_destination) {

            // Opens the search screen with request code 101, centred on the current location;
            // onActivityResult reads its "SearchBean" extra as the end point.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                    .withInt("search", 101)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon()))
                    .navigation(this, 101);

        } else if (i == R.id.btn_add_common_route) {
            addRoute();
        } else if (i == R.id.base_toolbar_txt_right) {
            deleteRoute();
        }
    }

    private void deleteRoute() {
        // The delete request is sent only from the dialog's confirm button, with the bean's id and
        // type converted to strings.
        HitchDialogHelper.getInstance().getBottomBuilder()
                .setSubTitle("确定要删除该路线吗？")
                .setIsBottom(true)
                .setTxtRight("确定", (view) -> {
                    if (itemBean != null) {
                        CommonReq commonReq = new CommonReq();
                        commonReq.setId(String.valueOf(itemBean.getId()));
                        commonReq.setType(String.valueOf(itemBean.getType()));
                        commonReq.setShowProgress(true);
                        mPresenter.request("/member/address/deleteAddressById", commonReq, Object.class, false);
                    }
                }).setTxtLeft("取消")
                .show(getSupportFragmentManager());
    }

    /**
     * 添加路线
     */
    private void addRoute() {
        // The addresses, and type 1, are set on the request only when both start and end exist. In
        // either mode the button is disabled before sending so a second tap cannot repeat the
        // request, and requestFail re-enables it.
        TogetherRouteBean addReq = new TogetherRouteBean();
        addReq.setName(etRouteName.getText().toString());
        addReq.setShowProgress(true);
        if (itemBean != null && itemBean.getStartAddr() != null && itemBean.getEndAddr() != null) {
            addReq.setStartAddr(itemBean.getStartAddr());
            addReq.setEndAddr(itemBean.getEndAddr());
            addReq.setType(1);
        }
        if (type == 1) {
            btnAddRoute.setEnabled(false);
            addReq.setId(Long.parseLong(itemBean.getId()));
            mPresenter.request("/member/address/updateAddress", addReq, Object.class, false);
        } else if (type == 2) {
            btnAddRoute.setEnabled(false);
            mPresenter.request("/member/address/addAddress", addReq, Object.class, false);
        }
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // The toast depends on the URL, but the event post and finish below run for every
        // successful URL.
        if (url.equals("/member/address/addAddress")) {
            ToastUtils.showToast("添加成功");
        } else if (url.equals("/member/address/updateAddress")) {
            ToastUtils.showToast("修改成功");
        }else if (url.equals("/member/address/deleteAddressById")) {
            ToastUtils.showToast("删除成功");

        }

        // CarOwnerRouteListActivity observes this key and tag and reloads its list.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("CAROWNER_ROUTE_OPERATE"));
        finish();
    }

    @Override
    public void requestFail(String url, int errCode, String errstr) {
        super.requestFail(url, errCode, errstr);
        // Only a failed add or update re-enables the button; a failed delete leaves it unchanged.
        if (url.equals("/member/address/addAddress") || url.equals("/member/address/updateAddress")) {
            btnAddRoute.setEnabled(true);
        }
    }

    private void setAddress() {
        // With a known location the start is reverse-geocoded and set in the callback; otherwise
        // setStartAddress runs at once with a null entity, leaving the start blank.
        if (MapManager.getInstance().getLocation() != null) {
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(),
                    MapManager.getInstance().getLocation().getLon(), new IRegeocodeInfoListener() {
                        @Override
                        public void regeocodeSearched(MapGeocoderEntity geocoderEntity) {
                            mapGeocoderEntity = geocoderEntity;
                            setStartAddress();
                        }

                        @Override
                        public void regeocodeSearchedList(List<MapGeocoderEntity> result) {

                        }
                    });
        } else {
            setStartAddress();
        }
    }

    /**
     * 设置起点位置
     */
    private void setStartAddress() {
        // The start is filled only when geocoding gave a non-empty address. The hint is set either
        // way and shows only while the text is empty.
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            AddressBean addressBean = new AddressBean();
            addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
            itemBean.setStartAddr(addressBean);
            tvStartPlace.setText(addressBean.getPoiName());
        }
        tvStartPlace.setHint("点击选择出发地");
        observableAllStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without a "SearchBean" extra are ignored. Request 100 is read as a
        // MapGeocoderEntity start (address type 3), and 101 as a SearchBean end (address type 4).
        if (resultCode == RESULT_OK && data != null) {
            Serializable resultSerializable = data.getSerializableExtra("SearchBean");
            if (resultSerializable == null) {
                return;
            }
            AddressBean addressBean = new AddressBean();
            if (requestCode == 100) {
                MapGeocoderEntity result = (MapGeocoderEntity) resultSerializable;
                addressBean.setAddressMapGeocoderEntity(result);
                addressBean.setType(3);
                itemBean.setStartAddr(addressBean);
                tvStartPlace.setText(result.getStartAddress());
            } else if (requestCode == 101) {
                SearchBean result = (SearchBean) resultSerializable;
                addressBean.setAddressSearchBean(result);
                addressBean.setType(4);
                itemBean.setEndAddr(addressBean);
                tvEndPlace.setText(result.getName());
            }

            observableAllStatus();
        }
    }

    /**
     * 控制确认按钮是否置灰
     */
    private void observableAllStatus() {
        // The button is enabled only when start, end and name are all non-blank after trimming; a
        // name of only spaces keeps it disabled.
        String startPlace = tvStartPlace.getText().toString().trim();
        String endPlace = tvEndPlace.getText().toString().trim();
        String routeName = etRouteName.getText().toString().trim();
        if (!TextUtils.isEmpty(startPlace) && !TextUtils.isEmpty(endPlace) && !TextUtils.isEmpty(routeName)) {
            btnAddRoute.setEnabled(true);
        } else {
            btnAddRoute.setEnabled(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Caps the name at 6 characters. For example, pasting so the text becomes "ABCDEFGH" with
        // the cursor at 8 leaves "ABCDEF" with the cursor clamped to 6. The setText call re-enters
        // this method, but the length is then 6, so it stops.
        Editable editable = etRouteName.getText();

        int len = editable.length();

        if (len > 6) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, 6);
            etRouteName.setText(newStr);
            editable = etRouteName.getText();

            if (selEndIndex > editable.length()) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks the button after every edit, including the truncation above.
        observableAllStatus();
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the toolbar's right text in edit mode, so a click
        // here always means delete.
        deleteRoute();
    }
}
