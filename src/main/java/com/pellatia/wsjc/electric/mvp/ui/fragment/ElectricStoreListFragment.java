/*
 * Lists stores near the device's current location in pages of ten and handles the four action
 * buttons on each row. getData sends the location and page number to the presenter, which replies
 * through getStationListSuccess or getStationListFail. Refresh resets the page to 1, and load-more
 * advances it before the request; a failed load-more steps it back. The row buttons open a map
 * chooser, ask for a virtual number, start a group chat or deep-link into the store. For the call
 * and chat buttons, the presenter's replies arrive in bindVirtualNumberSuccess and imDataToView.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricStoreAdapter;
import com.pellatia.wsjc.electric.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.bean.resp.IMResp;
import com.pellatia.wsjc.electric.bean.resp.StationInfoVo;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricStoreListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricStoreListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.AppJumpLinkUtils;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectricStoreListFragment extends BaseRecyclerViewFragment<ElectricStoreListModule, ElectricStoreListPresenter> implements ElectricStoreListContract.View {

    /**
     * The same list instance is handed to the adapter in setAdapter, so rows change only by
     * mutating this list and then calling notifyDataSetChanged.
     */
    private List<ElectricStoreListResp> electricStoreList = new ArrayList<>();
    private ElectricStoreAdapter electricStoreAdapter;
    /**
     * One-based page number sent with every request; it moves forward before a load-more and moves
     * back if that load-more fails.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    public static ElectricStoreListFragment newInstance() {
        return new ElectricStoreListFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // The location is read on every call, so a refresh after the device moves searches around
        // the new position.
        mPresenter.getStationList((Activity) mContext, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation(), currentPage, pageSize);
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        // Created here and used by initEvent, which assumes this has already run.
        electricStoreAdapter = new ElectricStoreAdapter(electricStoreList);
        return electricStoreAdapter;
    }

    @Override
    public void onRefreshData() {
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // Advanced before the request so the response fills the following page; for example, after
        // page 1 the first load-more asks for page 2.
        currentPage++;
        getData();
    }

    @Override
    public void initEvent() {
        electricStoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        electricStoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes electricStoreList directly, because this adapter has no
                // header shifting the rows.
                ElectricStoreListResp data = electricStoreList.get(position);
                String stationId = data.getIdNumber();
                if (view.getId() == R.id.item_electric_store_txt_nav) {// 导航
                    PickMapDialogDelegate pickMapDialogDelegate = new PickMapDialogDelegate();
                    // Passes the literal "bike" along with the store's latitude, longitude and
                    // address to the map chooser dialog.
                    pickMapDialogDelegate.showDialog(mContext, "bike", data.getLatitude(), data.getLongitude(), data.getAddress());
                } else if (view.getId() == R.id.item_electric_store_txt_call) {// 呼叫
                    // The presenter's answer comes back through bindVirtualNumberSuccess, which
                    // opens the phone dialog.
                    mPresenter.bindVirtualNumber(mContext, stationId);
                } else if (view.getId() == R.id.item_electric_store_txt_service) {// 服务
                    CreateGroupImReq req = new CreateGroupImReq();
                    // The chat request carries the FAST service type and names the store by its id
                    // and short name; the group id comes back in imDataToView.
                    req.setBizTypeId(ServiceType.FAST.getValue());
                    req.setStoreId(data.getIdNumber());
                    req.setToName(data.getSimpleName());
                    mPresenter.createGroupIm((Activity) mContext, req, true);
                } else if (view.getId() == R.id.item_electric_store_txt_shop) {// 进店
                    int storeStatus = data.getStoreStatus();//门店状态
                    // Here the status is an int, and only 1 opens the store page; any other value
                    // shows the not-operating toast.
                    if (1 == storeStatus) {
                        AppJumpLinkUtils.startDeepLink(mContext, data.getStoreIndexUrl());
                    } else {
                        ToastUtils.showToast("该店铺暂未开启运营");
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void imDataToView(IMResp imResp) {
        // A null response is ignored, so no chat opens and no message is shown.
        if (imResp != null) {
            WsIMSdk.startGroupChatWithGroupId(imResp.getGroupId());
        }
    }

    @Override
    public void stationDetailToView(StationInfoVo stationInfoVo) {
        if (stationInfoVo == null) {
            ToastUtils.showToast("该店铺暂未开启运营");
            return;
        }

        // Here the status is a String; TextUtils.equals accepts null, so a missing status counts
        // as not operating.
        if (TextUtils.equals("1", stationInfoVo.getStoreStatus())) {
            AppJumpLinkUtils.startDeepLink(mContext, stationInfoVo.getStoreIndexUrl());
        } else {
            ToastUtils.showToast("该店铺暂未开启运营");
        }
    }

    @Override
    public void bindVirtualNumberSuccess(BindVirtualNumberResp data) {
        // With no response the virtual-number dialog is simply not shown.
        if (data == null) {
            return;
        }

        ElectricDialogUtil.showCustomerServiceDialog(mContext, data.getTargetVirtualPhone());
    }

    @Override
    public void getStationListSuccess(List<ElectricStoreListResp> data) {
        // Stops the refresh or load-more indicator before branching, so it also ends for empty
        // pages.
        finishRefreshAndLoadMore();
        if (isRefresh) {
            // Old rows are dropped only on a refresh; a load-more appends to what is already
            // listed.
            electricStoreList.clear();
        }
        if (data == null || data.size() == 0) {
            // The empty-state layout appears only when nothing is listed; an empty load-more page
            // keeps the rows and shows the no-more-data toast instead.
            if (electricStoreList.size() == 0) {
                setNetworkLayoutData("当前定位城市暂未开展两轮车业务", R.mipmap.electric_shop_empty, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
            electricStoreAdapter.notifyDataSetChanged();
            return;
        }
        // Clears any empty-state layout left over from an earlier empty or failed load.
        setNetworkLayoutData("", false);

        electricStoreList.addAll(data);
        electricStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStationListFail() {
        finishRefreshAndLoadMore();
        // A failed load-more rolls the page back so the next attempt repeats it; for example, page
        // 3 fails, currentPage returns to 2, and the next load-more asks for 3 again. A failed
        // refresh leaves the page at 1.
        if (!isRefresh && currentPage > 1) {
            currentPage--;
        }
        // A failure shows the same empty-state as an empty first page, but only when no rows are
        // listed.
        if (electricStoreList.size() == 0) {
            setNetworkLayoutData("当前定位城市暂未开展两轮车业务", R.mipmap.electric_shop_empty, false, true);
        }
    }
}
