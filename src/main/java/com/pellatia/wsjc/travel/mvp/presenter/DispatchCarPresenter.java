/*
 * Posts a dispatch request through mModel and reports the outcome to the view as a boolean, true
 * when a response arrives and false on failure, skipping the callback when no view is attached.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.travel.bean.req.DispatchCarReq;
import com.pellatia.wsjc.travel.mvp.contract.DispatchCarContract;

/** 
* @ClassName: DispatchCarPresenter 
* @Description: 派单逻辑处理presenter
*/
public class DispatchCarPresenter extends DispatchCarContract.Presenter {
	@Override
	public void requestDispatchCar(Context mContext, DispatchCarReq req) {
		mModel.requestDispatchCar(mContext, req, new HttpOnNextListener() {
			@Override
			public void onNext(Object o) {
				if (mView != null) {
					mView.onRequestSuccess(true);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				if (mView != null) {
					mView.onRequestSuccess(false);
				}
			}
		});
	}
}
