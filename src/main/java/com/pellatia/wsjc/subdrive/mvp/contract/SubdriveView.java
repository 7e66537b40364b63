/*
 * Callbacks SubdrivePresenter uses to pass results to its view: the announcements for the current
 * order state, the safety hints for an order state, and the advert list, which may come from the
 * cache when the request fails.
 */
package com.pellatia.wsjc.subdrive.mvp.contract;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;

import java.util.List;

public interface SubdriveView extends BasePassengerContract.View {

    void getNotice(List<NoticeBean> data);

    void querySecurityHintConfComplete(List<SecurityHintResp> data);

    void getAdvertisementComplete(List<AdvertisementResp> data);

}
