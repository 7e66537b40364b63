/*
 * Declares empty Model, View and Presenter roles, so the Presenter adds nothing to BasePresenter
 * beyond binding these two types.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

public interface FastBookingContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<FastBookingContract.View, FastBookingContract.Model> {
    }
}
