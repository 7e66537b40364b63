/*
 * MVP contract for the airport transfer screen's safety hints: the view accepts a list of
 * SecurityHintResp, while the model and presenter declare no methods beyond their base types.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;

import java.util.List;

public interface AirportTransContract {

    interface View extends BaseView{
        void querySecurityHintConfComplete(List<SecurityHintResp> hintResps);
    }

    interface Model extends BaseModel{

    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }

}
