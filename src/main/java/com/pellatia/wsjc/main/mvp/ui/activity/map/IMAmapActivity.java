/*
 * Lets the user pick a place on a map and send it as a location message to a chat. The map
 * fragment from the device manager fills the map container and returns reverse-geocode results
 * through regeocodeSearchedList, which rebuilds the candidate list shown in the list view; typing
 * in the search field rebuilds that same list from search tips. Tapping a list entry makes it the
 * current selection and recenters the map. The send button sends the current selection and then
 * opens the group or one-to-one chat. When the UI first goes idle, a simulated tap on the center
 * button moves the map to the device location.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.AnimationUtil;
import com.pellatia.passenger_adapter.adapter.SearchAddressAdapter;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.map.PoiSearchManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wschat.core.WsChatOption;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.core.bean.WsLocationInfo;
import com.pellatia.wschat.core.callbacks.WsIMSendCallBack;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IMAmapActivity extends AbsMVPActivity implements IRegeocodeInfoListener {

    @BindView(R2.id.iv_pin)
    ImageView ivPin;

    @BindView(R2.id.iv_movecenter)
    ImageView ivMoveCenter;

    @BindView(R2.id.rl_map_msg)
    RelativeLayout rlMapMsg;

    @BindView(R2.id.rl_message_map)
    FrameLayout rlMessageMap;

    @BindView(R2.id.tv_send)
    TextView tvSend;

    @BindView(R2.id.recycler_map)
    ListView recyclerMap;

    public BaseMapFragment baseMapFragment;

    private String chatId;
    private WsChatOption wsChatOption;
    private boolean isExp = true;
    private SearchAddressAdapter regeocodeAddAdapter;
    /**
     * The location the send button sends. It is set to the first geocode result or to a tapped
     * list entry, and stays null until one of these happens.
     */
    private WsLocationInfo currentLocationInfo;
    /**
     * The adapter holds this same list object. It is therefore cleared and refilled in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<WsLocationInfo> wsLocationInfoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_immap;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("发送位置");
        baseMapFragment = DeviceManager.getInstance().getIMMapFragment();
        if (baseMapFragment != null){
            Bundle bundle = new Bundle();
            // The fragment reads its mode from the mapType argument; this screen uses 1 and the
            // detail screen uses 2.
            bundle.putInt("mapType", 1);
            baseMapFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_message_map, baseMapFragment).commitAllowingStateLoss();

            // Registers this activity as the listener, so the fragment's reverse-geocode results
            // reach regeocodeSearchedList.
            baseMapFragment.setiRegeocodeCallBack(this);
        }

        if (getIntent() != null) {
            chatId = getIntent().getStringExtra("chat_id");
            // wsChatOption is read later by the send path to choose between a group chat and a
            // one-to-one chat.
            wsChatOption = (WsChatOption) getIntent().getSerializableExtra("chat_option");
        }

        final View moveCenterView = findViewById(R.id.iv_movecenter);
        // The idle handler runs once the main message queue has no pending work, so the views are
        // laid out before the simulated click. Returning false removes the handler, so it fires
        // only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                //界面空闲后自动点击中心按钮，定位到当前位置
                if (null != moveCenterView) {
                    moveCenterView.performClick();
                }
                return false;
            }
        });

        initSearchAddress();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    private void initSearchAddress() {
        regeocodeAddAdapter = new SearchAddressAdapter(mActivity, wsLocationInfoList);
        recyclerMap.setAdapter(regeocodeAddAdapter);
        recyclerMap.setOnItemClickListener((parent, view, position, id) -> {
            // Marks the tapped row as chosen and redraws. The size check keeps a stale position
            // from indexing past the list.
            regeocodeAddAdapter.setChoiceIndex(position);
            regeocodeAddAdapter.notifyDataSetChanged();
            if (wsLocationInfoList != null && wsLocationInfoList.size() > position) {
                currentLocationInfo = wsLocationInfoList.get(position);
                baseMapFragment.moveToCenter(currentLocationInfo.getLatitude(), currentLocationInfo.getLongitude(), false);
            }

        });
    }

    @OnClick({R2.id.iv_movecenter, R2.id.tv_search, R2.id.tv_send})
    void onClick(View view) {
        if (view.getId() == R.id.iv_movecenter) {
            // Centers on the device's last known location from the device manager. It passes true
            // as the third argument, while a list tap passes false.
            baseMapFragment.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon(),true);
        } else if (view.getId() == R.id.tv_search) {

        } else if (view.getId() == R.id.tv_send) {
            if (currentLocationInfo != null) {
                WsIMSdk.sendLocationMessage(chatId, wsChatOption.isGroup(), currentLocationInfo, new WsIMSendCallBack() {
                    @Override
                    public void onSuccess() {
                        // On success, opens the group chat by id, or the one-to-one chat from the
                        // chat option.
                        if (wsChatOption.isGroup()){
                            IMManage.getInstance().startGroupChat(chatId);
                        }else {
                            IMManage.getInstance().startC2CChat(wsChatOption);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.toastShortMessage(errorMsg);
                    }
                });
            } else {
                // Shown when nothing has been selected yet, for example before any geocode result
                // has arrived.
                ToastUtils.showToast("获取数据失败，请检查网络！");
            }
        }
    }

    @OnTextChanged(R2.id.tv_search)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is trimmed and sent together with the device's city and coordinates.
        String keyword = s.toString().trim();
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        PoiSearchManager.getInstance().queryInputTipsSearch(keyword, location.getCity(), location.getLat(), location.getLon(), new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> poiMsgList) {
                // A null or empty result leaves the previous list and selection as they were.
                if (poiMsgList != null && poiMsgList.size() > 0) {
                    wsLocationInfoList.clear();
                    // Clears the row highlight because the list is replaced. currentLocationInfo
                    // keeps its earlier value until a row is tapped.
                    regeocodeAddAdapter.setChoiceIndex(-1);
                    for (MapPoiMsgEntity msgEntity : poiMsgList) {
                        wsLocationInfoList.add(mapPoiMsgEntity2WsLocationInfo(msgEntity));
                    }
                    regeocodeAddAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.w("===========MAP_SINGLE_GEOCODE_SEARCH===========onDestroy");
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderEntityList) {
        // The pin animates on every callback, even when the result list is empty.
        AnimationUtil.beatingPoint(ivPin);
        if (geocoderEntityList != null && geocoderEntityList.size() > 0){
            // Preselects the first result and makes it current, so Send works without a tap.
            regeocodeAddAdapter.setChoiceIndex(0);
            currentLocationInfo = mapGeocoder2WsLocationInfo(geocoderEntityList.get(0));
            wsLocationInfoList.clear();
            for (MapGeocoderEntity geocoderEntity : geocoderEntityList) {
                wsLocationInfoList.add(mapGeocoder2WsLocationInfo(geocoderEntity));
            }
            regeocodeAddAdapter.notifyDataSetChanged();
        }

    }

    private WsLocationInfo mapGeocoder2WsLocationInfo(MapGeocoderEntity geocoderEntity) {
        WsLocationInfo wsLocationInfo = new WsLocationInfo();
        wsLocationInfo.setAddress(geocoderEntity.getStartAddress());
        wsLocationInfo.setSnippet(geocoderEntity.getSnippet());
        wsLocationInfo.setLatitude(geocoderEntity.getStartLat());
        wsLocationInfo.setLongitude(geocoderEntity.getStartLon());
        return wsLocationInfo;
    }

    private WsLocationInfo mapPoiMsgEntity2WsLocationInfo(MapPoiMsgEntity msgEntity) {
        WsLocationInfo wsLocationInfo = new WsLocationInfo();
        // The POI name becomes the address (the row title) and the POI address becomes the
        // snippet. Geocode results instead use the start address and snippet.
        wsLocationInfo.setAddress(msgEntity.getName());
        wsLocationInfo.setSnippet(msgEntity.getAddress());
        wsLocationInfo.setLatitude(msgEntity.getLatitude());
        wsLocationInfo.setLongitude(msgEntity.getLongitude());
        return wsLocationInfo;
    }
}
