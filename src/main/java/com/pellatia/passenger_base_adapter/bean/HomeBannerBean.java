package com.pellatia.passenger_base_adapter.bean;

public class HomeBannerBean implements java.io.Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
}
