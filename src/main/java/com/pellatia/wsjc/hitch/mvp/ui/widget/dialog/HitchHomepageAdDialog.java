/*
 * Shows a carousel of AdBean items in a dialog with a transparent background that cannot be
 * cancelled. onCreate sets the layout, ties the banner to the host activity's lifecycle, and calls
 * showBanner, which binds each item's image and caption and handles taps. A tap is dropped when
 * Utils.enableClick returns false. A user with no token is sent to the login service, with a
 * source label chosen by mType. Otherwise the item's jump address is opened through
 * HitchUtils.jumpType. Because the dialog is not cancellable, the close icon is the user's only
 * way out.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.BaseBannerAdapter;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * 顺风车首页banner图dialog
 */
@Deprecated
public class HitchHomepageAdDialog extends Dialog {
    /**
     * The host activity, used as the lifecycle owner for the banner, as the context for the
     * indicator, and for the login and jump calls.
     */
    private FragmentActivity mContext;
    private List<AdBean> mBannerList;

    private ImageView mClose;
    /**
     * 1:乘客端，其他为车主端
     */
    private int mType;
    private Banner banner;

    /**
     * Only the third constructor sets mType. The other two leave it at 0, so a tap that needs
     * login is labelled with the car owner home page.
     */
    public HitchHomepageAdDialog(FragmentActivity context, int themeResId, List<AdBean> bannerList) {
        super(context, themeResId);
        mContext = context;
        mBannerList = bannerList;
    }

    protected HitchHomepageAdDialog(FragmentActivity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, List<AdBean> bannerList) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mBannerList = bannerList;
    }

    public HitchHomepageAdDialog(FragmentActivity context, List<AdBean> bannerList, int type) {
        super(context);
        mContext = context;
        mBannerList = bannerList;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hitch_dialog_home_page_ad);
        banner = findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(mContext);
        mClose = findViewById(R.id.img_close);

        // The transparent window background leaves only the layout's own content visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press does not close the dialog; only the close icon below, or an outside dismiss
        // call, does.
        setCancelable(false);
        showBanner(mBannerList);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }

    /**
     * Sets full width on the window attributes object. Like setFullDisplay, it does nothing when
     * the dialog has no window.
     */
    public void setDisplay() {
        if (getWindow() == null) return;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Unlike setDisplay, this applies both width and height through setLayout and also clears the
     * window background.
     */
    public void setFullDisplay() {
        if (getWindow() == null) return;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showBanner(List<AdBean> bannerList) {
        banner.addBannerLifecycleObserver(mContext)//添加生命周期观察者
                .setAdapter(new BaseBannerAdapter<AdBean>(bannerList, R.layout.hitch_item_banner_home_dialog) {
                    @Override
                    public void onBindView(BannerViewHolder holder, AdBean data, int position, int size) {
                        super.onBindView(holder, data, position, size);
                        holder.setImageView(R.id.iv_banner_image, data.getImgUrl());
                        holder.setText(R.id.tv_describe, data.getCopywriting());
                    }
                })
                .setOnBannerListener((data, position) -> {
                    if (!Utils.enableClick()) return;
                    // An empty token means no user is logged in. The login service is looked up by
                    // route and given a label naming the passenger page when mType is 1, and the
                    // car owner page for any other value.
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                        loginDelegate.userLogin(mContext, 0, mType == 1 ? "顺风车乘客首页" : "顺风车车主首页");
                        return;
                    }
                    // The item is read back from mBannerList by position. This is the same list
                    // object that was handed to the adapter, so it matches the tapped data.
                    AdBean bean = mBannerList.get(position);
                    // Items with no jump address are display-only and do nothing when tapped.
                    if (TextUtils.isEmpty(bean.getJumpAddress())) return;
                    HitchUtils.jumpType(mContext, bean.getJumpType(), bean.getJumpAddress());
                })
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorWidth(DensityUtil.dp2px(mContext, 10.0F), DensityUtil.dp2px(mContext, 10.0F))
                .setIndicatorNormalColorRes(R.color.hitch_color_indicator_normal)
                .setIndicatorSelectedColorRes(R.color.hitch_color_indicator_selected)
                .start();
    }

}
