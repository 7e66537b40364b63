/*
 * Shared presenter for trip screens: each method calls the matching mModel request and turns the
 * HttpResponse into view callbacks. Both order-detail methods record the order number in
 * OrderManager before calling, and both report through orderDetailsComplete, passing null on
 * failure. estimatedTrack parses a route string into map points before handing it to the view, and
 * the driver position is forwarded only when both coordinates are positive. Several requests
 * ignore their failure callbacks entirely.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.resp.SctxDriverPointResp;
import com.pellatia.wsjc.travel.bean.resp.SctxEstimatedTrackResp;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravelContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/** 
* @ClassName: CommonTravelPresenter 
* @Description: 叫车通用逻辑
*/
public class CommonTravelPresenter extends CommonTravelContract.Presenter {
	@Override
	public void getOrderDetails(Activity mContext, String orderNo) {
		// The order number is stored before the request, so it stays current even if the request
		// fails.
		OrderManager.getInstance().setCurrentOrderNo(orderNo);  //保存当前订单
		mModel.getOrderDetails(mContext, orderNo, new HttpOnNextListener<HttpResponse>() {
		    @Override
			public void onNext(HttpResponse response) {
				TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
				// A response without a parsable order only shows a toast, and the view is not
				// called.
				if (travleOrderResp == null) {
					ToastUtils.showToast("获取订单信息异常!");
				} else {
					getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());
				}
			}
			@Override
			public void onFailure(int code, String msg) {
				// Failures reach the view with a null order plus the code and message; only this
				// path null-checks getView().
				if (getView() != null) {
					getView().orderDetailsComplete(null, code, msg);
				}
			}
		});
	}

	@Override
	public void getTransportOrderDetails(Activity mContext, String orderNo) {
		OrderManager.getInstance().setCurrentOrderNo(orderNo);  //保存当前订单
		mModel.getTransportOrderDetails(mContext, orderNo, new HttpOnNextListener<HttpResponse>() {
			@Override
			public void onNext(HttpResponse response) {
				AggTravleOrderResp response1 = response.getDataBean(AggTravleOrderResp.class);
				if (response1==null || response1.getOrderDetail()==null) {
					ToastUtils.showToast("获取订单信息异常!");
				} else {
					// Marking the order as aggregated makes WaitOrderModule.cancelOrder choose the
					// transport cancel endpoint later.
					response1.getOrderDetail().setAggerageOrder(true);
					getView().orderDetailsComplete(response1.getOrderDetail(), response.getCode(), response.getMsg());
				}
			}
			@Override
			public void onError(Throwable ex) {
				super.onError(ex);
			}

			@Override
			public void onFailure(int code, String msg) {
				if (getView() != null) {
					getView().orderDetailsComplete(null, code, msg);
				}
			}
		});
	}

	@Override
	public void repeatCall(Context mContext, TravleOrderResp travleOrderResp) {
		// Logs whether MQTT is connected before asking the server to call for a driver again; both
		// outcomes are ignored.
		LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());

		mModel.repeatCall(mContext, travleOrderResp, new HttpOnNextListener() {
			@Override
			public void onNext(Object o) {

			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	@Override
	public void passengerUpdateEndAddress(Context mContext, String orderNo, int orderType, final SearchBean searchBean) {
		mModel.passengerUpdateEndAddress(mContext, orderNo, orderType, searchBean, new HttpOnNextListener<HttpResponse>() {
			@Override
			public void onNext(HttpResponse response) {
				// Only success reaches the view; a failed address change is silent.
				getView().passengerUpdateEndAddressSuccess();
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	@Override
	public void changeStartPoint(Context mContext, StartPointReq startPointReq) {
		mModel.changeStartPoint(mContext, startPointReq, new HttpOnNextListener<HttpResponse>() {
			@Override
			public void onNext(HttpResponse response) {
				// The raw response is passed on, leaving parsing to the view.
				getView().changeStartPoint(response);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	@Override
	public void estimatedTrack(Context mContext, String orderNo, final int isPoint) {
		mModel.estimatedTrack(mContext, orderNo, isPoint, new HttpOnNextListener<HttpResponse>() {
			@Override
			public void onNext(HttpResponse response) {
				SctxEstimatedTrackResp resp = response.getDataBean(SctxEstimatedTrackResp.class);
				if (resp == null) {
					return;
				}

				List<MapPositionEntity> positionEntityList = new ArrayList<>();
				// isPoint is copied onto the response so the view knows which kind of track it
				// asked for.
				resp.setIsPoint(isPoint);
				if (resp != null && !TextUtils.isEmpty(resp.getRoutePoints())) {
					// Route points are "lng,lat" pairs separated by semicolons; for example
					// "116.40,39.90;116.41,39.91" gives two points, the first with latitude 39.90
					// and longitude 116.40.
					String[] pointStrArray = resp.getRoutePoints().split(";");
					if (pointStrArray == null || pointStrArray.length == 0) {
						return;
					}

					double latTmp = 0, lngTmp = 0;
					for (String pointStr : pointStrArray) {
						// Blank segments, such as one after a trailing semicolon, are skipped.
						if (pointStr == null || pointStr.trim().isEmpty()) {
							continue;
						}

						String[] pointPair = pointStr.split(",");
						// A segment that does not split into exactly two parts is dropped.
						if (pointPair.length == 2) {
							try {
								lngTmp = Double.parseDouble(pointPair[0].trim());  // 第一个是经度
								latTmp = Double.parseDouble(pointPair[1].trim());  // 第二个是纬度
								MapPositionEntity mapPosition = new MapPositionEntity(latTmp, lngTmp);
								positionEntityList.add(mapPosition);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					}
				}

				// With empty route points the view still receives the response, carrying an empty
				// list.
				resp.setPositionEntityList(positionEntityList);
				getView().estimatedTrack(resp);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

	@Override
	public void getSctxDriverPosition(Context mContext, String orderNo) {
		mModel.getSctxDriverPosition(mContext, orderNo, new HttpOnNextListener<HttpResponse>() {
			@Override
			public void onNext(HttpResponse response) {
				SctxDriverPointResp resp = response.getDataBean(SctxDriverPointResp.class);
				// A response with a latitude or longitude of zero or below is dropped, as is a
				// null bean or a missing view.
				if (getView() != null && resp != null && resp.getLat()>0 && resp.getLon() > 0) {
					getView().getSctxDriverPosition(resp);
				}
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}
}
