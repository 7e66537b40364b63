/*
 * Callbacks the home presenter uses to hand results to the home screen: the saved common
 * addresses, the id of a new quick order, the adverts, and a card background picked for the
 * current time of day.
 */
package com.pellatia.wsjc.subdrive.mvp.contract;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.wsjc.subdrive.bean.respbean.CommonAddressResp;

import java.util.List;

public interface HomeView extends BasePassengerContract.View {

    void requestCommonAddress(CommonAddressResp data);

    void addQuickOrder(String orderId);

    void getAdvertisementComplete(List<AdvertisementResp> data);

    void showCardBg(String imgUrl,String title);

    void showHomeCouponMax(String data);
}
