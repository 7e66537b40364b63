/*
 * Contract for the address search screen. Through the Model, search history is stored, listed,
 * cleared and deleted one entry at a time by id. Saved addresses are read and written through
 * getAddressReq and setAddressReq. The Model reports to the supplied HttpOnNextListener, and the
 * View receives raw HttpResponse objects for address results.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.AddressReq;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;

public interface SearchActivityContract {
    public interface View extends BaseView {
        void setAddressHistory();

        void getSearchHistory(String keyword);

        void deleteHistoryWithId(int id);

        /**
         * Failure shares this callback through errorCode and errorMessage, next to the raw
         * HttpResponse.
         */
        void getAddressComplete(HttpResponse data, int errorCode, String errorMessage);

        /**
         * Carries a page location, a page index and the running city alongside the raw response.
         */
        void addressReqComplete(HttpResponse data, int statePageLocation, int pageIndex, String runningCity);
    }

    public interface Model extends BaseModel {
        /**
         * Stores a SearchHistoryEntity, while Presenter.setAddressHistory receives a SearchBean
         * and an int instead.
         */
        void setAddressHistory(SearchHistoryEntity searchHistory, HttpOnNextListener listener); // 存储历史记录信息

        void searchHistory(Activity activity, int type, HttpOnNextListener listener); // 取出搜索历史记录

        void clearSearchHistory(Context context, HttpOnNextListener listener);

        void deleteHistoryWithId(Context context, int allId, HttpOnNextListener listener);

        void getAddressReq(Context context, HttpOnNextListener listener);

        void setAddressReq(Context context, AddressReq addressReq, HttpOnNextListener listener);
    }

    public static abstract class Presenter extends BasePresenter<SearchActivityContract.View, SearchActivityContract.Model> {

        public abstract void searchHistory(Activity activity); // 取出搜索历史记录

        public abstract void setAddressHistory(SearchBean addressBean, int selectAddress); // 存储历史记录

        public abstract void clearSearchHistory(Context context);

        public abstract void deleteHistoryWithId(Context context, int allId);

        public abstract void getAddressReq(Context context);

        /**
         * runningAddress is an int here, while View.addressReqComplete reports runningCity as a
         * String.
         */
        public abstract void setAddressReq(Context context, AddressReq addressReq, int runningAddress);
    }
}
