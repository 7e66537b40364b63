package com.pellatia.wsjc.hitch.bean.response;

/**
 * 城市背景图 (未开通城市的封面): the background image of BannerAndFindBean, as the background image
 * list answers it.
 */
public class CityResp extends BannerAndFindBean.BackgroundImageBean {
}
