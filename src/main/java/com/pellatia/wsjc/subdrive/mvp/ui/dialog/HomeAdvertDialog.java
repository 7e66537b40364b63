/*
 * Shows a dialog with an image banner built from a list of message beans, closed only by its close
 * icon or by the owner. onCreate inflates the layout, binds the banner to the activity lifecycle,
 * makes the window background transparent and then calls showBanner. A banner tap that gets past
 * the click check sends a user with no token to the login service. Otherwise it opens the item's
 * jump link and sends tracking events. setDisplay and setFullDisplay are for the owner to call
 * when it wants to change the window size.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.BaseBannerAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * description:首页广告弹窗
 */
public class HomeAdvertDialog extends Dialog {

    ImageView mClose;
    private FragmentActivity mContext;
    Banner banner;
    private List<MessageBean> mBannerList;

    /**
     * The activity is kept because the banner lifecycle, login, link jumping and indicator sizing
     * all need it. The list is stored so that tap handling can look items up by position.
     */
    public HomeAdvertDialog(FragmentActivity context,  List<MessageBean> bannerList) {
        super(context);
        this.mContext = context;
        this.mBannerList = bannerList;
    }

    public HomeAdvertDialog(FragmentActivity context, int themeResId,  List<MessageBean> bannerList) {
        super(context, themeResId);
        this.mContext = context;
        this.mBannerList = bannerList;
    }

    protected HomeAdvertDialog(FragmentActivity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                               List<MessageBean> bannerList) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.mBannerList = bannerList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sd_dialog_home_page_ad);
        banner = findViewById(R.id.banner);
        banner.addBannerLifecycleObserver(mContext);
        mClose = (ImageView) findViewById(R.id.img_close);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//背景透明
        // Turns off back-key cancel as well as outside taps, so inside the dialog only the close
        // icon dismisses it.
        setCancelable(false);//点击外部,不取消弹窗

        showBanner(mBannerList);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 自己设置宽高
     */
    public void setDisplay() {
        if (getWindow() == null) {
            return;
        }
        // Only the width field of the window's current attributes object is changed. The height is
        // left as it was.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 全屏显示
     */
    public void setFullDisplay() {
        if (getWindow() == null) {
            return;
        }
        // A ColorDrawable of colour 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Full width with a height that fits the content, so the dialog spans the screen
        // horizontally but not vertically.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showBanner(List<MessageBean> bannerList) {
        banner.addBannerLifecycleObserver(mContext)
                .setAdapter(new BaseBannerAdapter<MessageBean>(bannerList,
                        R.layout.sd_item_banner_home_dialog) {
                    @Override
                    public void onBindView(BannerViewHolder holder, MessageBean data, int position, int pageSize) {
                        super.onBindView(holder, data, position, pageSize);
                        // Each page loads the item's image URL into the single image view of the
                        // item layout.
                        holder.setImageView(R.id.iv_banner_image, data.getImgUrl());
                    }
                })
                .setOnBannerListener((data, position) -> {
                            // The tap does nothing when Utils.enableClick() returns false.
                            if (!Utils.enableClick()) {
                                return;
                            }
                            // An empty token is treated as not logged in. The login service is
                            // fetched by its ARouter path, and the tap stops there, so the link is
                            // not opened after login.
                            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                                ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                                iLoginDelegate.userLogin(mContext, 0, "代驾首页");
                                return;
                            }
                            // The item is read from the stored list by position rather than from
                            // the data argument. This relies on the adapter having been built from
                            // this same list.
                            MessageBean messageBean = mBannerList.get(position);
                            // Items without a jump URL do nothing, and no tracking is sent for
                            // them.
                            if (TextUtils.isEmpty(messageBean.getJumpUrl())) {
                                return;
                            }
                            AppJumpLinkUtils.getInstance().jumpLink(mContext, messageBean.getJumpUrl());
                            //神策公告数据
                            TrackDataUtils.getInstance().track("PopupWindow"
                                    , SensorsDataPutMange.getAdsDataSensorsData(messageBean.getId() + "", "代驾", messageBean.getTitle()));
                            if (null != messageBean) {
                                SensorsDataPutMange.getNoticeClickDataTrack(messageBean, 0);
                            }
                        }
                )
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorWidth(DensityUtil.dp2px(mContext, 8.0F), DensityUtil.dp2px(mContext, 8.0F))
                .setIndicatorNormalColorRes(R.color.sd_color_indicator_normal)
                .setIndicatorSelectedColorRes(R.color.sd_color_indicator_selected)
                .start();
    }
}
