/*
 * Runs a screen for creating or editing a saved route, made of a start point, a destination, a
 * travel time and a name of at most five characters. The launch type decides the mode: edit mode
 * (1) fills the views from a route bean passed in the intent, and add mode (2) starts from an
 * empty bean and seeds the start point by reverse-geocoding the current location. Picker results
 * with request code 100 set the start and 101 the destination, and every change re-runs
 * observableAllStatus to enable submit only when all four fields are filled. Submit and delete go
 * through the presenter keyed by URL path, and requestSuccess and requestFail branch on that same
 * path.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.TimePickerDialogFragment;
import com.pellatia.wsjc.hitch.utils.ConstantUtils;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as its own TextWatcher so the route-name field can be trimmed to five characters and the
 * submit button re-checked on every edit.
 */
public class CommonRouteAddActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements TextWatcher {
    @BindView(R.id.tv_time_add)
    TextView tvWorkTime;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_destination)
    TextView tvEndPlace;
    @BindView(R.id.et_routes_name)
    EditText etRouteName;
    @BindView(R.id.btn_add_common_route)
    Button btnAddRoute;
    @BindView(R.id.btn_delete_common_route)
    Button btnDeleteOrCancelRoute;

    /**
     * Holds 1 for edit and 2 for add; it is 0 when the extra is absent, and then initView matches
     * no branch and itemBean stays null.
     */
    public int type;
    /**
     * Holds the addresses being built: the passed-in route in edit mode, or a fresh bean that
     * reverse-geocoding and picker results fill in add mode; addRoute, deleteRoute and the map
     * click all read from it.
     */
    private CommonRouteResp.CommonRouteBean itemBean;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_common_route_add;
    }

    /**
     * @param activity
     * @param type 1:编辑路线 2:新增路线
     */
    public static void launch(FragmentActivity activity, int type){
        Intent itemIntent = new Intent(activity, CommonRouteAddActivity.class);
        itemIntent.putExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, type);
        activity.startActivity(itemIntent);
    }
    public static void launch(FragmentActivity activity, int type, CommonRouteResp.CommonRouteBean bean){
        Intent itemIntent = new Intent(activity, CommonRouteAddActivity.class);
        itemIntent.putExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, type);
        itemIntent.putExtra(ConstantUtils.Key.TYPE_ROUTE_BEAN, bean);
        activity.startActivity(itemIntent);
    }


    @Override
    protected void initDatas() {
        type = getIntent().getIntExtra(ConstantUtils.Key.TYPE_ROUTE_STRING, 0);
    }

    @Override
    protected void initView() {
        if (type == 1) {
            mToolbar.setTitle("编辑路线");
            btnDeleteOrCancelRoute.setText("删除");
            // The route arrives as a Serializable extra and is cast back here before initEditView
            // reads its addresses.
            itemBean = (CommonRouteResp.CommonRouteBean) getIntent().getSerializableExtra(ConstantUtils.Key.TYPE_ROUTE_BEAN);
            initEditView();
        }else if (type == 2){
            mToolbar.setTitle("添加路线");
            mToolbar.getRightTextView().setVisibility(View.GONE);
            btnDeleteOrCancelRoute.setText("取消");
            itemBean = new CommonRouteResp.CommonRouteBean();
            // Starts an asynchronous reverse-geocode; the start label fills in later, from the
            // listener callback.
            setAddress();
        }
        // The watcher is attached after initEditView's setText, so pre-filling the name is not
        // trimmed; the explicit check that follows sets the first button state from the pre-filled
        // values.
        etRouteName.addTextChangedListener(this);
        observableAllStatus();
    }

    private void initEditView(){
        tvStartPlace.setText(itemBean.getStartAddr().getPoiName());
        tvEndPlace.setText(itemBean.getEndAddr().getPoiName());
        tvWorkTime.setText(RoundDataUtils.getStringToDateOrNight(itemBean.getTravelTime()));
        etRouteName.setText(itemBean.getRouteName());
    }

    @OnClick({R.id.tv_time_add, R.id.tv_start_place, R.id.tv_destination, R.id.btn_add_common_route, R.id.btn_delete_common_route})
    public void OnClick(View view) {
        // Drops the click when Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.tv_time_add) {
            showTimeDialog();
        } else if (view.getId() == R.id.tv_start_place) {//起点
            // Passes the current start coordinates, or 0,0 when no start address has been chosen
            // yet.
            HitchPointFrMapActivity.launchActivity(this, itemBean.getStartAddr() != null ? itemBean.getStartAddr().getLat() : 0d,itemBean.getStartAddr() != null ? itemBean.getStartAddr().getLon() : 0d);
        } else if (view.getId() == R.id.tv_destination) {//终点
            // Request code 101 matches the onActivityResult branch that stores the destination;
            // the search is centred on the current map location.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                    .withInt("search",101)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon()))
                    .navigation(this,101);
        }  else if (view.getId() == R.id.btn_add_common_route) {//添加路线
            addRoute();
        } else if (view.getId() == R.id.btn_delete_common_route ) {//取消路线
            // The second button deletes in edit mode but only closes the screen in add mode.
            if (type == 1){
                deleteRoute();
            }else if (type == 2){
                finish();
            }
        }
    }

    public void showTimeDialog() {
        TimePickerDialogFragment dateDialog = new TimePickerDialogFragment();
        // The picked time is shown formatted, and the button state is re-checked because the time
        // is one of the four required fields.
        dateDialog.setOnSureListener(time -> {
            tvWorkTime.setText(RoundDataUtils.getStringToDateOrNight(time));
            observableAllStatus();
        });
        dateDialog.show(getSupportFragmentManager(), "DialogFragment");
    }

    private void deleteRoute(){
        CustomDialog.showCommonDialog(this, "确定要删除该路线吗？", "取消", "确定", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                // The delete request carries the route's id and type, both converted to strings.
                if (itemBean != null){
                    CommonReq commonReq = new CommonReq();
                    commonReq.setId(String.valueOf(itemBean.getId()));
                    commonReq.setType(String.valueOf(itemBean.getType()));
                    commonReq.setShowProgress(true);
                    mPresenter.request("/member/commonRoute/deleteRoute", commonReq, Object.class, false);
                }
            }

            @Override
            public void onIgnore() {

            }
        });
    }

    private void addRoute(){
        CommonRouteResp.CommonRouteBean resp = new CommonRouteResp.CommonRouteBean();
        resp.setRouteName(etRouteName.getText().toString());
        // Drops the first three characters of the displayed time label and sends the remainder as
        // the travel time.
        resp.setTravelTime(tvWorkTime.getText().toString().substring(3));
        resp.setShowProgress(true);
        // Addresses, tagged with type 3, are copied only when both start and end exist; otherwise
        // the request carries no addresses.
        if (itemBean != null && itemBean.getStartAddr() != null && itemBean.getEndAddr() != null){
            resp.setStartAddr(itemBean.getStartAddr());
            resp.setEndAddr(itemBean.getEndAddr());
            resp.setType(3);
        }
        if (type == 1){//编辑
            // Disabling the button blocks repeat submissions until requestFail re-enables it or
            // requestSuccess closes the screen.
            btnAddRoute.setEnabled(false);
            resp.setId(itemBean.getId());
            mPresenter.request("/member/commonRoute/updateRoute", resp, Object.class, false);
        }else if (type == 2){//添加
            btnAddRoute.setEnabled(false);
            mPresenter.request("/member/commonRoute/addRoute", resp, Object.class, false);
        }
    }

    /**
     * Shows a toast for the matching path, then, for every success, posts COMMON_ROUTE_OPERATE on
     * the HITCH_USER_INFO_KAY channel and closes the screen.
     */
    @Override
    public void requestSuccess(String url, Object response) {
        super.requestSuccess(url, response);
        if (url.equals("/member/commonRoute/addRoute")){
            ToastUtils.showToast("添加常用路线成功");
        }else if (url.equals("/member/commonRoute/updateRoute")){
            ToastUtils.showToast("修改常用路线成功");
        }else if (url.equals("/member/commonRoute/deleteRoute")){
            ToastUtils.showToast("删除常用路线成功");
        }
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("COMMON_ROUTE_OPERATE"));
        finish();

    }

    /**
     * Only add and update re-enable the button, because deleteRoute never disables it.
     */
    @Override
    public void requestFail(String url, int statusCode, String message) {
        super.requestFail(url, statusCode, message);
        if (url.equals("/member/commonRoute/addRoute")){
            btnAddRoute.setEnabled(true);
        }else if (url.equals("/member/commonRoute/updateRoute")){
            btnAddRoute.setEnabled(true);
        }
    }

    /**
     * Keeps the latest reverse-geocode result so that setStartAddress can read it.
     */
    MapGeocoderEntity mapGeocoderEntity;
    /**
     * With no known location, setStartAddress runs while mapGeocoderEntity is still null, so the
     * start stays empty and only the button state is refreshed.
     */
    private void setAddress() {
        if (MapManager.getInstance().getLocation() != null) {
            MapManager.getInstance().regeocodeQuery(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon(), iRegeocodeInfoListener);
        } else {
            setStartAddress();
        }
    }
    private void setStartAddress(){
        // A result without a start address string is ignored and leaves the start unset.
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            AddressBean addressBean = new AddressBean();
            addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
            itemBean.setStartAddr(addressBean);
            tvStartPlace.setText(addressBean.getPoiName());
        }
        observableAllStatus();
    }

    /**
     * Only the single-result callback is acted on; the list callback does nothing.
     */
    private IRegeocodeInfoListener iRegeocodeInfoListener = new IRegeocodeInfoListener() {
        @Override
        public void regeocodeSearched(MapGeocoderEntity addressBean) {
            mapGeocoderEntity = addressBean;
            setStartAddress();
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> regeocodeAddress) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, missing data and results without a SearchBean extra change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Serializable bean = data.getSerializableExtra("SearchBean");
        if (bean == null) {
            return;
        }
        AddressBean addressBean = new AddressBean();
        // Code 100 stores the start as type 3 and shows its start address, and code 101 stores the
        // destination as type 4 and shows its name; for any other code the new AddressBean goes
        // unused, but the state is still re-checked.
        if (requestCode == 100) {
            MapGeocoderEntity mapGeocoderEntity = (MapGeocoderEntity) bean;
            addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
            addressBean.setType(3);
            itemBean.setStartAddr(addressBean);
            tvStartPlace.setText(mapGeocoderEntity.getStartAddress());
        } else if (requestCode == 101) {
            SearchBean searchBean = (SearchBean) bean;
            addressBean.setAddressSearchBean(searchBean);
            addressBean.setType(4);
            itemBean.setEndAddr(addressBean);
            tvEndPlace.setText(searchBean.getName());
        }
        observableAllStatus();
    }

    /**
     * Enables submit only when time, start, end and name are all non-empty after trimming; for
     * example, with an empty destination the button stays disabled.
     */
    private void observableAllStatus(){
        // The views are null before binding and after unbind clears them, so the check is skipped
        // in those cases.
        if (tvWorkTime == null || tvStartPlace == null || tvEndPlace == null || etRouteName == null){
            return;
        }
        final String time = tvWorkTime.getText().toString().trim();
        final String start = tvStartPlace.getText().toString().trim();
        final String end = tvEndPlace.getText().toString().trim();
        final String routeName = etRouteName.getText().toString().trim();
        if (!TextUtils.isEmpty(start)
                && !TextUtils.isEmpty(end)
                && !TextUtils.isEmpty(time)
                && !TextUtils.isEmpty(routeName)){
            btnAddRoute.setEnabled(true);
        }else{
            btnAddRoute.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Caps the name at five characters. Typing a sixth character at the end of "abcde" resets the
     * text to "abcde", and the cursor, now at 6, is clamped to 5; the nested setText fires the
     * watcher again with length 5, which stops the recursion.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        Editable editable = etRouteName.getText();
        int len = editable.length();

        if(len > 5) {
            int selEndIndex = Selection.getSelectionEnd(editable);

            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, 5);
            etRouteName.setText(newStr);
            editable = etRouteName.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if(selEndIndex > newLen)
            {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-checks submit enablement after every edit, including the trimmed text set by
        // onTextChanged.
        observableAllStatus();
    }
}
