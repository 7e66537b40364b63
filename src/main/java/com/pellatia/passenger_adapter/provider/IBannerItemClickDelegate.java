package com.pellatia.passenger_adapter.provider;

public interface IBannerItemClickDelegate extends com.alibaba.android.arouter.facade.template.IProvider {
}
