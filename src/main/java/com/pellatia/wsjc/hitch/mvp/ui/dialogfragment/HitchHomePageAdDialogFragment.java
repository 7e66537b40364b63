/*
 * Shows a non-cancelable dialog holding an auto-scrolling banner of ads. getInstance stores the ad
 * list as Parcelables together with a type, initDatas reads both back, and initView builds the
 * banner from the list that initDatas filled. Tapping an ad requires a login token. With no token
 * it opens the login service, with a source label chosen by the type. Otherwise it jumps using the
 * ad's jump type and address. Only the close icon dismisses the dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.BaseBannerAdapter;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页弹窗广告位
 */
public class HitchHomePageAdDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.img_close)
    ImageView mClose;
    /**
     * Window cached by initView; onStart skips all of its styling while this is still null.
     */
    private Window window;
    private List<AdBean> mBannerList;
    /**
     * Type from the arguments: 1 picks the first login source label, and any other value picks the
     * second.
     */
    private int mType;

    public HitchHomePageAdDialogFragment() {
    }

    /**
     * The list is cast to ArrayList, so the caller must pass an ArrayList; any other List type
     * throws ClassCastException here. AdBean must be Parcelable.
     */
    public static HitchHomePageAdDialogFragment getInstance(List<AdBean> bannerList,int type){
        HitchHomePageAdDialogFragment dialog = new HitchHomePageAdDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putParcelableArrayList("mAdData", (ArrayList<? extends Parcelable>) bannerList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialog_home_page_ad;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(window==null){
            return;
        }

        // A ColorDrawable with color 0 is fully transparent, so only the layout's own content is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));

        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Wrap content in both dimensions sizes the window to the banner and the close icon, not
        // to the screen.
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
            mBannerList = bundle.getParcelableArrayList("mAdData");
        }
    }

    @Override
    protected void initView() {
        // Exceptions during setup are caught and printed, so a failure leaves the dialog shown in
        // a partly set-up state rather than ending the app.
        try {
            if (getDialog() != null){
                window = getDialog().getWindow();
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                // Outside touches and back presses are both blocked, which leaves the close icon
                // as the only way to close the dialog.
                getDialog().setCanceledOnTouchOutside(false);
            }
            setCancelable(false);

            showBanner(mBannerList);

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Allowing state loss lets the close work even after the host has saved its
                    // state.
                    dismissAllowingStateLoss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showBanner(List<AdBean> data) {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BaseBannerAdapter<AdBean>(data, R.layout.hitch_item_banner_home_dialog) {
                    @Override
                    public void onBindView(BannerViewHolder holder, AdBean data, int position, int size) {
                        super.onBindView(holder, data, position, size);
                        holder.setImageView(R.id.iv_banner_image, data.getImgUrl());
                        holder.setText(R.id.tv_describe, data.getCopywriting());
                    }
                }).setOnBannerListener((OnBannerListener<AdBean>) (item, position) -> {

                    // Taps rejected by Utils.enableClick are dropped before any other check.
                    if(!Utils.enableClick()){
                        return;
                    }

                    // An empty token sends the user to login through the ARouter service at
                    // /login/service/loginservice instead of opening the ad. Nothing here reopens
                    // the ad after login.
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                                .userLogin(mContext, 0,mType==1?"顺风车乘客首页":"顺风车车主首页");
                        return;
                    }

                    // The ad is read from mBannerList by position, the same list given to the
                    // adapter. An ad with an empty jump address does nothing when tapped.
                    AdBean mAdData = mBannerList.get(position);
                    if (TextUtils.isEmpty(mAdData.getJumpAddress()))
                        return;
                    HitchUtils.jumpType(mContext, mAdData.getJumpType(), mAdData.getJumpAddress());
                }).setIndicator(new RectangleIndicator(mContext))
                .setIndicatorWidth(DensityUtil.dp2px(mContext, 12F), DensityUtil.dp2px(mContext, 12F))
                .setIndicatorNormalColorRes(R.color.hitch_color_indicator_normal)
                .setIndicatorSelectedColorRes(R.color.hitch_color_indicator_selected)
                .start();
    }
}
