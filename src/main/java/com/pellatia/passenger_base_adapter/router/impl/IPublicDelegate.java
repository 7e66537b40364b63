package com.pellatia.passenger_base_adapter.router.impl;

public interface IPublicDelegate extends com.alibaba.android.arouter.facade.template.IProvider {
}
