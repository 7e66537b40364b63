/*
 * Home screen variant of SubdriveHomeNewFragment for placing a sub-drive order from a scanned
 * driver code. initDatas injects the driver passed in the fragment arguments, then writes it, the
 * QR-code order type and the sub-drive service type onto orderLocation and the CarTypeManage
 * singleton. initView shows the driver card, fills the map hint from an existing start address,
 * and builds an overlay above the address selector. The overlay holds a map-flag icon, an
 * approval-number label and a security/SOS panel. initViewHomeSelectAddress hides the promotional
 * views and switches the selector to its low-config layout.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.CommonAddressResp;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.HomePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * 扫码下单
 */
public class SubdriveSweepCodeOrderFragment extends SubdriveHomeNewFragment<BasePassengerModel, HomePresenter> {

    /**
     * Filled by the ARouter injector from the "DRIVER_INFO" argument when initDatas calls inject.
     */
    DriverInfoResp mDriverInfoResp;

    SecurityCenterView sdSecurityCenterView;



    @Override
    protected void initDatas() {
        super.initDatas();
        // Injection runs after super.initDatas, so the parent's initDatas still sees this field
        // unset; the lines below dereference it and need the argument to be present.
        ARouter.getInstance().inject(this);

        // Copies the injected driver into the parent's driverInfoResp field.
        driverInfoResp = mDriverInfoResp;
        orderLocation.setOrderType(OrderTypeEnum.QRCODE_SUBDRIVE.getValue());
        orderLocation.setDriverId(mDriverInfoResp.getId());
        // The order and service types also go to the shared CarTypeManage singleton, not only to
        // orderLocation.
        CarTypeManage.getInstance().orderType = OrderTypeEnum.QRCODE_SUBDRIVE.getValue();
        CarTypeManage.getInstance().serviceType = ServiceType.SUB_DRIVE.getValue();

    }
    @Override
    protected void request() {
        // Only the user's common home address is requested on this screen.
        mPresenter.requestCommonHomeAddress();
    }


    @Override
    protected void initView() {
        super.initView();
        // The driver card is shown only when injection produced a driver.
        if(mDriverInfoResp !=null){
            subdriveSweepCodeCarView.setDriverInfoResp(mDriverInfoResp);
            subdriveSweepCodeCarView.setVisibility(View.VISIBLE);
        }
        // When a start address already exists, its POI name becomes the map hint.
        if(orderLocation.getStartAddr() !=null){
            baseMapDelegate.setMapAddressHint(orderLocation.getStartAddr().getPoiName(), false);
        }
        // Comes after super.initView because the overlay is positioned using
        // viewHomeSelectAddress.
        initAlarmSos();
    }
    @Override
    protected void initViewHomeSelectAddress() {
        // Hides the top banner, mascot, top message, bottom advert and advert list, leaving only
        // the address selector and its click listeners.
        ivTopBG.setVisibility(View.GONE);
        ivMascot.setVisibility(View.GONE);
        tvTopMsg.setVisibility(View.GONE);
        ivBottomAdvert.setVisibility(View.GONE);
        viewHomeSelectAddress.loadLowConfigView();
        rvHomeAdvert.setVisibility(View.GONE);
        viewHomeSelectAddress.setStartOnClickListener(view -> onClickStartAddress());
        viewHomeSelectAddress.setEndOnClickListener(view -> onClickEndAddress());
        viewHomeSelectAddress.setHomeAddressListener(view -> onSetCommonAdress());
        initBottomMargin();
    }

    private void initBottomMargin(){
        // Assumes the selector sits in a ConstraintLayout, or the cast fails; zeroing the margin
        // places it on the bottom edge.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHomeSelectAddress.getLayoutParams();
        layoutParams.bottomMargin = 0;
        viewHomeSelectAddress.setLayoutParams(layoutParams);
    }

    /**
     * Both are created in initAlarmSos; refreshMapFlag dereferences them, so it must not run
     * before that.
     */
    private TextView about_map_number;
    private ImageView footerMapFlagIV;

    /**
     * 初始化一键报警 sos
     */
    private void initAlarmSos() {
        sdSecurityCenterView = new SecurityCenterView(mContext);
        sdSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                // Tells the security panel that it serves the sub-drive business type.
                return ServiceType.SUB_DRIVE.getValue();
            }

            @Override
            public void locationClick() {
                // The panel's location button recenters the map.
                baseMapDelegate.moveToCenter();
            }
        });
        //审图号
        about_map_number = new TextView(mContext);
        about_map_number.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_666666));
        about_map_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wsrestext_size_10));

        //腾讯地图icon
        footerMapFlagIV = new ImageView(mContext);
        footerMapFlagIV.setBackgroundResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(View.VISIBLE);

        // Row with the map-flag icon pinned left and the approval-number label pinned right, each
        // with its own margin.
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ivParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ivParams.leftMargin = getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx12);
        relativeLayout.addView(footerMapFlagIV, ivParams);

        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        numberParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        numberParams.rightMargin = getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx10);
        relativeLayout.addView(about_map_number, numberParams);

        // Vertical stack: the icon/label row on top and the security panel below it at full width.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.addView(relativeLayout);
        LinearLayout.LayoutParams securityParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(sdSecurityCenterView, securityParams);

        viewHomeSelectAddress.post(() -> {
            // Posted so the selector has been measured first; rootView is cast to FrameLayout, and
            // the overlay is added last, so it draws above the existing children.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bottom margin is the selector's address height plus 20dp, e.g. a 300px height at
            // 3x density gives 300 + 60 = 360px.
            layoutParams.bottomMargin = viewHomeSelectAddress.getAddressHeight() + DensityUtil.dp2px(getActivity(), 20);
            layoutParams.gravity = Gravity.BOTTOM;
            ((FrameLayout) rootView).addView(linearLayout, layoutParams);
        });
        refreshMapFlag();

    }

    /**
     * Visibility follows the two Constant.MapInfo flags; the label turns INVISIBLE rather than
     * GONE, so it keeps its space in the row.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // For MapEnum.TENCENT a fixed number is shown; otherwise the number persisted under the SP
        // key is used, with a fixed fallback when it is empty or absent.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String paoMapApppRoovalNum = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if(!TextUtils.isEmpty(paoMapApppRoovalNum)){
                about_map_number.setText("审图号：" + paoMapApppRoovalNum);
            }else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }


    @Override
    public void requestCommonAddress(CommonAddressResp addressResp) {
        // After the parent handles the response, it is kept in addressResp; a non-empty home name
        // is shown in the selector only once the selector exists.
        super.requestCommonAddress(addressResp);
        this.addressResp=addressResp;
        if(addressResp!=null && addressResp.getHome()!=null && !TextUtils.isEmpty(addressResp.getHome().getAddressName())&& viewHomeSelectAddress!=null){
            viewHomeSelectAddress.setHomeAddressViewShow(addressResp.getHome().getAddressName(),View.GONE);
        }
    }
}
