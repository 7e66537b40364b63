/*
 * Contract for search history. The Model reads history by date type, clears it, and stores an
 * address entry, each replying through an HttpOnNextListener. The Presenter exposes reading
 * without a date type, and storing with a CopySearchBean and a dataType rather than a
 * SearchHistoryEntity. Clearing has no Presenter counterpart.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.electric.other.CopySearchBean;

public interface SearchActivityContract {

    interface View extends BaseView {
        /**
         * The View receives the history as a single locationAddress string.
         */
        void getSearchHistory(String locationAddress);
    }

    interface Model extends BaseModel {
        void searchHistory(Activity context, int dateType, HttpOnNextListener listener);

        void clearSearchHistory(Context context, HttpOnNextListener listener);

        void setAddressHistory(SearchHistoryEntity entity, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void searchHistory(Activity context);

        public abstract void setAddressHistory(CopySearchBean copySearchBean, int dataType);
    }


}
