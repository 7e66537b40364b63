/*
 * Lists battery cabinets in a RecyclerView. initView builds an empty list and an adapter backed by
 * that same list, and initData asks the presenter for cabinets. The presenter's cabinetListSuccess
 * callback appends the results and refreshes the adapter. A tap on a row's navigation child opens
 * a map-picker dialog for that cabinet's point. A tap on its call child asks the presenter to bind
 * a virtual number, and the success callback shows a customer-service dialog with that number.
 * initEvent and the callbacks use the list and adapter that initView creates, so initView has to
 * run first.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricFirstCabinetAdapter;
import com.pellatia.wsjc.electric.bean.resp.BindRentCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFirstCabinetListContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricFirstCabinetListModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricFirstCabinetListPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ElectricFirstCabinetListActivity extends AbsMVPActivity<ElectricFirstCabinetListModule, ElectricFirstCabinetListPresenter> implements ElectricFirstCabinetListContract.View{


    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared with mAdapter, so positions reported by the adapter index straight into this list.
     */
    private List<BindRentCabinetResp> cabinetInfoList;
    private ElectricFirstCabinetAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_first_cabinet;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("电柜位置");

        cabinetInfoList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ElectricFirstCabinetAdapter(cabinetInfoList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Passes an empty string as the presenter's second argument; results come back through
        // cabinetListSuccess.
        mPresenter.getCabinetList(mActivity,"");
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when Utils.enableClick() returns false, before any lookup by
                // position.
                if (!Utils.enableClick()) return;
                int id = view.getId();
                // Valid only because the adapter displays this same list, so the row position and
                // the list index agree.
                BindRentCabinetResp item = cabinetInfoList.get(position);
                if (id == R.id.ll_nav) {
                    PickMapDialogDelegate dialogDelegate = new PickMapDialogDelegate();
                    MapLocation.Location point = item.getPoint();
                    // The tapped cabinet's coordinates and address go to the dialog along with the
                    // fixed tag "bike".
                    dialogDelegate.showDialog(mActivity, "bike", point.getLat(), point.getLon(), item.getAddress());
                } else if (id == R.id.ll_call) {
                    // Nothing is dialled here; the presenter's answer comes back in
                    // bindVirtualNumberSuccess.
                    mPresenter.bindVirtualNumber(mActivity, item.getAgencyNumber(), item.getIdNumber());
                }
            }
        });
    }

    @Override
    public void cabinetListSuccess(List<BindRentCabinetResp> cabinetInfoList) {
        // An empty result, as StringUtils.isEmpty judges it, leaves the list and adapter
        // untouched. Otherwise the items are appended after any existing entries rather than
        // replacing them.
        if (!StringUtils.isEmpty(cabinetInfoList)) {
            this.cabinetInfoList.addAll(cabinetInfoList);
            // Needed because the backing list was changed directly, not through the adapter's own
            // data methods.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cabinetListFail() {

    }

    @Override
    public void bindVirtualNumberSuccess(BindVirtualNumberResp resp) {
        // A null response shows no dialog.
        if (resp == null) return;
        ElectricDialogUtil.showCustomerServiceDialog(mActivity, resp.getTargetVirtualPhone());
    }
}
