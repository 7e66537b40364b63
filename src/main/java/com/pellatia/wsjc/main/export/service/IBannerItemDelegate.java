/*
 * ARouter provider contract whose single method sets up home banner item click handling with a
 * given Context.
 */
package com.pellatia.wsjc.main.export.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 类描述：bannerItem点击
 */
public interface IBannerItemDelegate extends IProvider {
    void initHomeBannerItemClick(Context context);
}
