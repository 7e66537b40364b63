/*
 * Lets the user pick one coupon for a charge and returns it to the caller. initData reads the
 * order amount from the intent and asks the presenter for coupons. The presenter answers through
 * chooseCouponList, which fills the list shared with the adapter. Tapping a row updates the
 * selection and the price label. The confirm button sends a bind request for the selected coupon;
 * only when the presenter calls changeBindCouponSuccess is that coupon put on the result intent
 * and the screen closed.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricCouponAdapter;
import com.pellatia.wsjc.electric.bean.req.BindCouponReq;
import com.pellatia.wsjc.electric.bean.req.SelectCouponListReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricCouponModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricCouponPresenter;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

public class ElectricSelectCouponActivity extends AbsMVPActivity<ElectricCouponModule, ElectricCouponPresenter> implements ElectricCouponContract.View {


    @BindView(R2.id.networkLayout)
    NetworkLayout networkLayout;
    @BindView(R2.id.electric_coupon_rv_recycler)
    RecyclerView electric_coupon_rv_recycler;

    @BindView(R2.id.electric_coupon_txt_all_price)
    TextView tvMoney;


    /**
     * Order amount from the "orderMoney" extra, or -1 when the extra is absent, which stops the
     * coupon request.
     */
    private long orderMoney;


    /**
     * The same list instance is handed to the adapter, so chooseCouponList refills it in place
     * before calling replaceData.
     */
    List<ElectricCouponResp> electricPayRespList = new ArrayList<>();
    private ElectricCouponAdapter electricPayAdapter;

    /**
     * Selection captured when confirm is pressed. changeBindCouponSuccess returns this value, so
     * it must be set before the bind request is sent; null means no coupon.
     */
    private ElectricCouponResp currentSelect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_coupon;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // A title from the launching link's query overrides the default. A missing parameter gives
        // null, which TextUtils.isEmpty treats like an empty one.
        String title = getDataFormLink();
        if (TextUtils.isEmpty(title)) {
            title = "选择优惠券";
        }
        mToolbar.setTitle(title);

        // Any tip stays hidden until the coupon list answer decides whether the empty-state tip is
        // needed.
        networkLayout.dismissTip();


        electric_coupon_rv_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        electricPayAdapter = new ElectricCouponAdapter(electricPayRespList);
        electric_coupon_rv_recycler.setAdapter(electricPayAdapter);
        electricPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The price label follows whatever the adapter reports as selected after this tap.
                // With no selection it shows 0; otherwise it shows the face value passed through
                // standardPrice with 2.
                electricPayAdapter.setSelect(position);
                ElectricCouponResp electricCouponResp = electricPayAdapter.getCurrentSelect();
                if (electricCouponResp == null) {
                    tvMoney.setText("0");
                } else {
                    String amount = StandardDataUtils.standardPrice(2, electricCouponResp.getFaceValue());
                    tvMoney.setText(amount);
                }
            }
        });
    }

    private String getDataFormLink() {
        // Returns an empty string when the activity was started without a data URI; otherwise
        // returns the title parameter, which may be null.
        Uri uri = getIntent().getData();
        if (uri == null)
            return "";
        return uri.getQueryParameter("title");
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderMoney = intent.getLongExtra("orderMoney", -1);
            // The label starts at 0, matching the list's state with no selection.
            tvMoney.setText("0");
            requestCouponList();
        }
    }

    private void requestCouponList() {
        // No amount was passed, so no request is made and the list stays empty.
        if (orderMoney == -1) {
            return;
        }

        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();

        // The area code comes from the current location held by DeviceManager and the passenger id
        // from the stored user info; the order number is sent empty.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();


        SelectCouponListReq selectCouponListReq = new SelectCouponListReq();
        selectCouponListReq.setAreaCode(location.getAreaCode());
        selectCouponListReq.setPassengerId(userBaseInfo.getUserId());
        selectCouponListReq.setOrderNo("");
        selectCouponListReq.setOrderMoney(orderMoney);

        // The result arrives through chooseCouponList.
        mPresenter.chooseCouponList(mActivity, selectCouponListReq);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initEvent() {


    }

    @OnClick({
            R2.id.electric_coupon_txt_confirm
    })
    @Optional
    void onClick(View v) {
        // Taps are ignored whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (v.getId() == R.id.electric_coupon_txt_confirm) {
            checkCouponRequest();
        }
    }

    private void checkCouponRequest() {
        currentSelect = electricPayAdapter.getCurrentSelect();
        BindCouponReq bindCouponReq = new BindCouponReq();
        bindCouponReq.setOrderNo("");
        bindCouponReq.setOrderMoney(orderMoney);
        // With nothing selected, the request carries -1 as the coupon id.
        bindCouponReq.setTravelCouponId(currentSelect == null ? -1 : currentSelect.getTravelCouponId());
        mPresenter.changeBindCoupon(mActivity, bindCouponReq);
    }

    private void setValueBack(ElectricCouponResp electricCouponResp) {
        // The launching intent is reused as the result, and the extra holds null when no coupon
        // was chosen.
        Intent intent = getIntent();
        intent.putExtra("ElectricCouponResp", electricCouponResp);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void chooseCouponList(List<ElectricCouponResp> electricCouponRespList) {
        // A non-empty answer replaces the list contents and hides the tip. An answer that
        // StringUtils.isEmpty reports as empty shows the no-coupon tip and leaves the earlier
        // items in place.
        if (!StringUtils.isEmpty(electricCouponRespList)) {

            electricPayRespList.clear();
            electricPayRespList.addAll(electricCouponRespList);
            networkLayout.dismissTip();

            electricPayAdapter.replaceData(electricPayRespList);
        } else {
            //数据为空
            networkLayout.showOtherTip("暂无优惠券~", R.mipmap.icon_no_search, View.GONE);
        }
    }

    @Override
    public void changeBindCouponSuccess() {
        // Hands back the coupon captured at confirm time, not the adapter's current selection.
        setValueBack(currentSelect);
    }


    @Override
    protected BaseView getView() {
        return this;
    }


}
