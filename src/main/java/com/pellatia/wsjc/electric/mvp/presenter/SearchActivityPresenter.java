/*
 * Saves and loads the passenger's address search history for the search screen. setAddressHistory
 * copies a selected place from CopySearchBean into a SearchHistoryEntity, adds the user id and map
 * type, and sends it through the model. searchHistory looks up the stored history string and gives
 * it to the view.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.electric.mvp.contract.SearchActivityContract;
import com.pellatia.wsjc.electric.other.CopySearchBean;

public class SearchActivityPresenter extends SearchActivityContract.Presenter {

    @Override
    public void setAddressHistory(CopySearchBean searchEntity, int mapViewType) {
        // Without a login token nothing is recorded, so a user who is not logged in builds no
        // history.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setAddress(searchEntity.getAddress());
        entity.setDestination(searchEntity.getName());
        entity.setAreaCode(searchEntity.getAdCode());
        entity.setCityName(searchEntity.getCity());
        entity.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        entity.setLat(searchEntity.getLat());
        entity.setLon(searchEntity.getLon());
        entity.setMapType(mapViewType);
        entity.setPoiId(searchEntity.getPoiId());
        entity.setId(searchEntity.getId());
        // A null listener is passed, so this method tells the view nothing about success or
        // failure of the save.
        mModel.setAddressHistory(entity, null);
    }

    @Override
    public void searchHistory(Activity context) {
        // History is looked up with the Tencent map enum value, whatever mapViewType was passed
        // when saving.
        String searchHistoryResp = SearchHistoryEntity.getLocalSearchHistory(MapEnum.TENCENT.getValue());
        if (getView() != null) {
            getView().getSearchHistory(searchHistoryResp);
        }
    }
}
