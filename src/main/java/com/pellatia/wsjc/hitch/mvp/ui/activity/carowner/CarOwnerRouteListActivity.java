/*
 * Lists the car owner's saved routes, loaded from getAddressByUserId into CarOwnerRouteAdapter. An
 * empty result shows a placeholder whose button opens the add screen. Tapping a route row opens
 * CarOwnerRouteAddActivity in edit mode, and tapping any other row opens it in add mode. The list
 * reloads whenever the add screen posts CAROWNER_ROUTE_OPERATE on the event bus.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;
import com.pellatia.wsjc.hitch.bean.response.TogetherAddressResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CarOwnerRouteAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerRouteListActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.rlv_common_route)
    RecyclerView rlvCommonRoute;
    private CarOwnerRouteAdapter mCommonRouteAdapter;
    private boolean isNeedNotify = false;
    /**
     * Last tapped route, passed to the edit screen.
     */
    private TogetherAddressBean commonRouteBean;

    /**
     * 页面常用入口
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CarOwnerRouteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_car_owner_route_list;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("管理路线");
        mCommonRouteAdapter = new CarOwnerRouteAdapter(new ArrayList<>());
        mCommonRouteAdapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置间隔
        MultiItemDivider dividerItemDecoration = new MultiItemDivider(this, OrientationHelper.VERTICAL, R.drawable.hitch_divider_2dp);
        dividerItemDecoration.setDividerMode(0);

        rlvCommonRoute.addItemDecoration(dividerItemDecoration);
        rlvCommonRoute.setLayoutManager(layoutManager);
        rlvCommonRoute.setAdapter(mCommonRouteAdapter);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void request() {
        super.request();
        // The request is built with loadingHelper, the load view that isLoadView enables for this
        // screen.
        mPresenter.request("/member/address/getAddressByUserId", new HitchRequestApi(loadingHelper), TogetherAddressResp.class);
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        if (url.equals("/member/address/getAddressByUserId")) {
            TogetherAddressResp commonRouteResp = ((TogetherAddressResp) data);
            List<TogetherAddressBean> list = commonRouteResp.getList();
            // A null or empty list shows the custom empty state instead of filling the adapter.
            if (list == null || list.size() <= 0) {
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.drawable.hitch_img_add_route)
                        .setTitle("你还没创建路线，快去添加吧！")
                        .setBtnTxt("添加路线", R.drawable.hitch_svg_add_5a68b7, (view) -> {
                            CarOwnerRouteAddActivity.launch(this, 2);
                        })
                        .show(loadingHelper);
            } else {
                // Appends a blank bean as an add row. Two saved routes give three rows, the last
                // blank; with three or more routes, no add row is appended.
                if (list.size() < 3) {
                    list.add(new TogetherAddressBean());
                }

                mCommonRouteAdapter.setNewData(list);
            }
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this activity's lifecycle through observe(this, ...).
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
    }

    /**
     * Only the CAROWNER_ROUTE_OPERATE tag triggers a reload; other tags are ignored.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "CAROWNER_ROUTE_OPERATE":
                //删除添加修改路线，刷新列表
                request();
                break;
        }
    }

    @Override
    protected boolean isLoadView() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TogetherAddressBean> data = mCommonRouteAdapter.getData();
        // View type 1 opens that route in edit mode; any other type, such as the appended blank
        // row, opens add mode.
        if (adapter.getItemViewType(position) == 1) {
            commonRouteBean = data.get(position);
            CarOwnerRouteAddActivity.launch(this, 1, commonRouteBean);
        } else {
            CarOwnerRouteAddActivity.launch(this, 2);
        }
    }
}
