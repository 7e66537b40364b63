/*
 * Shows a dialog listing coupons handed in through the fragment arguments, and lets the user claim
 * them or close it. newInstance stores the list, initDatas reads it back and fills the
 * RecyclerView, and onStart sizes the dialog window. The confirm button posts a receive request.
 * Only a successful reply opens the coupon web page through skipCouponDetail and then dismisses
 * the dialog. The close button just dismisses it.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.MemberCouponAdapter;
import com.pellatia.wsjc.main.bean.req.CouponDataList;
import com.pellatia.wsjc.main.bean.req.CouponReceiveBean;

public class MainMemberDialogFragment extends BaseDialogFragment {

    private MemberCouponAdapter memberCouponAdapter;
    @BindView(R2.id.ry_member)
    RecyclerView ryMember;
    private CouponDataList couponDataList;
    private H5ParamsReq h5ParamsReq;

    public static final String DATA = "DATA";

    /**
     * Use this factory instead of the constructor, because initDatas reads the list back from the
     * arguments under DATA and needs them to be set.
     */
    public static MainMemberDialogFragment newInstance(CouponDataList couponDataList){
        MainMemberDialogFragment mainMemberDialogFragment = new MainMemberDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, couponDataList);
        mainMemberDialogFragment.setArguments(bundle);
        return mainMemberDialogFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initDatas() {
        // Reads back the Serializable stored by newInstance. If the list or its coupon list is
        // null, no adapter is set, so the dialog shows no rows.
        couponDataList = (CouponDataList) getArguments().getSerializable(DATA);
       if (couponDataList!= null && couponDataList.getCouponList() != null){
           memberCouponAdapter = new MemberCouponAdapter(couponDataList.getCouponList());
           ryMember.setAdapter(memberCouponAdapter);
           ryMember.setLayoutManager(new LinearLayoutManager(getActivity()));
       }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_dialog_fragment_member_coupon;
    }

    @Override
    public void onStart() {
        super.onStart();
// 设置宽度为屏宽
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window =  getDialog().getWindow();;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick({R2.id.tv_sure,R2.id.img_close})
    public void onClick(View view) {
        // The ids are compared through R here, while the annotations use R2 because annotation
        // values must be constants.
        if (view.getId() == R.id.tv_sure) {
            requestCoupon();
            // The tracking event is recorded on every confirm tap, whatever the request later
            // returns.
            SensorsDataPutMange.getPaidVipCouponPopupClickDataTrack();
        } else if (view.getId() == R.id.img_close) {
            dismiss();
        }
    }

    public void requestCoupon() {
        CouponReceiveBean bean = new CouponReceiveBean();
        // The request carries the record id from the coupon data and the city code of the current
        // location.
        bean.setRecordId(couponDataList.getRecordId());
        bean.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCityCode());
        // A progress indicator is shown while the request runs, and the toast is turned off.
        bean.setShowProgress(true);
        bean.setShowToast(false);
        bean.setHttpOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(Object t) {
                // Only success navigates and dismisses. A failure leaves the dialog open so the
                // user can tap again.
                skipCouponDetail();
                dismiss();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
        bean.setUrl("/activity/passengermember/receiveCoupon");
        HttpManager.getInstance().post(getActivity(), bean);
    }

    public void skipCouponDetail(){
        h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        // The URL is the load-balanced web base, then "/benefit?", then the query built from the
        // user id and the area code.
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + h5ParamsReq.build();
        WebConfigInfo bean = new WebConfigInfo();
        bean.setCanGoBack(true);
        bean.setTitle("我的优惠券");
        bean.setWebUrl(webUrl);
        // The web activity opens with back navigation allowed and a fixed title for the coupon
        // list.
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", bean);
    }
}
