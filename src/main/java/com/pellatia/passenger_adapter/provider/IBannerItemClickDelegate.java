package com.pellatia.passenger_adapter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;

/**
 * 首页轮播、金刚位与公告的点击处理（路由 /main/banner/itemclick）
 */
public interface IBannerItemClickDelegate extends IProvider {

    /**
     * 给首页地址卡片上的各个轮播位设置点击处理
     */
    void initBannerView(Context context, HomeSelectAddressView homeSelectAddressView);

    /**
     * 金刚位 2~7 点击后额外回调给调用方
     */
    void onBanner2ItemClick(OnBannerItemClickListener onBanner2ItemClickListener);

    void onBanner3ItemClick(OnBannerItemClickListener onBanner3ItemClickListener);

    void onBanner4ItemClick(OnBannerItemClickListener onBanner4ItemClickListener);

    void onBanner5ItemClick(OnBannerItemClickListener onBanner5ItemClickListener);

    void onBanner6ItemClick(OnBannerItemClickListener onBanner6ItemClickListener);

    void onBanner7ItemClick(OnBannerItemClickListener onBanner7ItemClickListener);

    /**
     * 按轮播配置跳转（登录校验、H5、站内页面、支付）
     */
    void startBannerActivity(Context context, HomeBannerBean homeBannerBean);

    /**
     * 打开公告的跳转
     */
    void startNoticeActivity(Context context, NoticeContent noticeContent);
}
