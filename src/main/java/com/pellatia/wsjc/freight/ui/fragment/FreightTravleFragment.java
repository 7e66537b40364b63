/*
 * Displays one freight waybill inside a bottom-sheet fragment and wires its driver panel actions:
 * calling the driver, cancelling the order, opening the invoice, rating the service and messaging
 * the driver. The waybill arrives as a serializable bundle entry, and setData, setTravelView,
 * showTip and showWaitTip run in that order to fill the info view, close stale dialogs and update
 * the tip text. While the driver waits at a loading or unloading point, a one-second RxJava ticker
 * advances a server-based clock and rewrites the wait text. Presenter callbacks for cancellation
 * and rating return here as cancelOrderComplete and evaluateComplete.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.FreightLoadManager;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.EvaluateResp;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsjc.freight.enums.FreightTravelStatus;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelInvoiceActivity;
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelContract;
import com.pellatia.wsjc.freight.ui.mvp.model.FreightTravelModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightTravelPresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 *@说明: 货运行程界面
 */
public class FreightTravleFragment extends BaseFreightFragment<FreightTravelModel, FreightTravelPresenter> implements IFreightTravelContract.View,View.OnClickListener
{
	/**
	 * Clock in milliseconds for the wait text: it is seeded from the waybill's server timestamp
	 * and advanced by 1000 on each tick, so elapsed time follows the server clock rather than the
	 * device clock.
	 */
	private long currentMillis;
	/**
	 * The running one-second wait ticker; it is disposed before a replacement starts and in
	 * onDestroyView.
	 */
	private Disposable loadDisposable;

	private BaseDialog mCalllPhoneDialog;
	private BaseDialog mCancelOrderDialog;

	@Override
	public void setBundle(Bundle bundle) {
		// Data is applied here only once the info view exists; before that, initData applies the
		// stored bundle.
		super.setBundle(bundle);
		if(bundle != null && mFreightTravelInfoView != null){
			setData();
		}
	}

	@Override
	public void initData() {
		if(getBundle() == null) return;
		setData();
	}

	@Override
	public void initEvent() {
		// Bound to this fragment's lifecycle, so new IM message events reach onEvent only while
		// the fragment is active.
		LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
			@Override
			public void onChanged(EventBusMsg eventBusMsg) {
				onEvent(eventBusMsg);
			}
		});
		// Seeds the driver's unread IM count, keyed by driver id, for a waybill that was set
		// before events were wired.
		if(travleOrderResp != null && travleOrderResp.getDriverInfo() != null){
			travleOrderResp.setUnReadCount(IMManage.getInstance().queryUnReadMessageByChatId(travleOrderResp.getDriverInfo().getDriverId()));
		}
	}

	@Override
	public View.OnClickListener setFreightTravelDriverViewOnClickListener() {
		return this;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setListener();
	}

	/**
	 * Stores the waybill before showTip and before the unread-count refresh, because both read it.
	 */
	public void setTravelView(FreightTravelResp travleOrderResp) {
		if(mFreightTravelInfoView != null){
			mFreightTravelInfoView.addAllOrderTravelView(travleOrderResp);
		}
		this.travleOrderResp = travleOrderResp;
		showTip(travleOrderResp);
		// Dialogs built for the previous waybill state are closed so the user cannot act on
		// outdated data; a failure while dismissing is only logged.
		try {
			if(mCancelOrderDialog != null && mCancelOrderDialog.isShowing()){
				mCancelOrderDialog.dismiss();
			}
			if(mCalllPhoneDialog != null && mCalllPhoneDialog.isShowing()){
				mCalllPhoneDialog.dismiss();
			}
		}catch (Exception e) {
			LogUtil.w("Dialog隐藏");
		}

		if(dialogMessage != null && dialogMessage.isShowing()){
			dialogMessage.dismiss();
		}
		if(travleOrderResp != null && travleOrderResp.getDriverInfo() != null){
			travleOrderResp.setUnReadCount(IMManage.getInstance().queryUnReadMessageByChatId(travleOrderResp.getDriverInfo().getDriverId()));
		}
	}

	public void showTip(FreightTravelResp resp) {
		if(resp == null) return;
		// The guide tip appears only in ROB status and is cleared for every other status.
		if(resp.getWaybillStatus() == FreightTravelStatus.ROB.getValue()){
			showGuideTip(true,resp);
		}else{
			showGuideTip(false,null);
		}
		showWaitTip(resp);

		if(resp.isFinishOrder() && mFreightTravelInfoView != null){
			// Posted so it runs after the info view's layout pass; a finished order gets a peek
			// height of wsresx259 plus wsresx48, taller than the default in setPeekHeight.
			mFreightTravelInfoView.post(new Runnable() {
				@Override
				public void run() {
					bottomSheetBehavior.setPeekHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx259)+mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx48));
					bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
				}
			});
		}
	}

	private void setData() {
		// Expects the waybill under the key FreightTravleInfo; a missing entry leaves the screen
		// unchanged.
		travleOrderResp = (FreightTravelResp) bundle.getSerializable("FreightTravleInfo");
		if(travleOrderResp == null) return;
		setTravleOrderResp(travleOrderResp);
		setTravelView(travleOrderResp);
	}


	@Override
	public void onClick(View v) {
		// The click is ignored when Utils.enableClick(1000) returns false, and also when no
		// waybill is loaded yet.
		if(!Utils.enableClick(1000)) return;
		if(travleOrderResp == null) return;

		int id = v.getId();
		if (id == R.id.layout_travel_call_phone) {//拨打电话
			// No dialog is shown without a driver phone number.
			if(travleOrderResp.getDriverInfo() == null || TextUtils.isEmpty(travleOrderResp.getDriverInfo().getPhone())){
				return;
			}
			mCalllPhoneDialog = new BaseDialog(mContext);
			mCalllPhoneDialog.setCancelable(true);
			mCalllPhoneDialog.setMessage(travleOrderResp.getDriverInfo().getPhone())
					.setCancelButton("取消",null)
					.setPositiveButton("呼叫", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mCalllPhoneDialog.dismiss();
							// The number is read again from travleOrderResp when "呼叫" is tapped,
							// so a waybill replaced while the dialog is open supplies the number.
							SettingUtils.callPhone((Activity) mContext,travleOrderResp.getDriverInfo().getPhone());
						}
					}).show();
		} else if (id == R.id.layout_travel_cancel_order) {
			showCancelPayDialog(travleOrderResp);
		} else if (id == R.id.layout_travel_look_invoice) {
			Intent intent = new Intent();
			intent.setClass(mContext, FreightTravelInvoiceActivity.class);
			intent.putExtra("key_order_id",travleOrderResp.getOrderId());
			mContext.startActivity(intent);
		} else if (id == R.id.rl_evaluate_service) {
			mPresenter.evaluate(mContext,travleOrderResp.getOrderId());
		} else if (id == R.id.layout_travel_im_message) {
			// Needs the shared message dialog and a driver id, because the chat is addressed by
			// driver id.
			if(travleOrderResp == null || dialogMessage == null || travleOrderResp.getDriverInfo() == null
					|| TextUtils.isEmpty(travleOrderResp.getDriverInfo().getDriverId())) return;
			if(mContext == null || ((Activity)mContext).isFinishing()) return;
			// With RECORD_AUDIO already granted the chat opens directly. Otherwise the prompt
			// opens the chat either way, passing true only when the user taps "允许".
			if( WSPermissionUtil.get(this).checkPermission(Manifest.permission.RECORD_AUDIO)){
				goToSendMessage(false,travleOrderResp);
			}else{
				dialogMessage.setCancelable(true);
				dialogMessage.setTitle("提示")
						.setMessage("使用发语音消息时会用到麦克风权限,是否允许？")
						.setCancelButton("拒绝", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialogMessage.dismiss();
								goToSendMessage(false,travleOrderResp);
							}
						})
						.setPositiveButton("允许", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialogMessage.dismiss();
								goToSendMessage(true,travleOrderResp);
							}
						}).show();
			}
		}
		LogUtil.d("点击："+v.hashCode());
	}

	/**
	 * 子类设置peek高度状态
	 */
	@Override
	protected void setPeekHeight () {
		// Default collapsed height is wsresx259 alone; finished orders get an extra wsresx48 in
		// showTip.
		bottomSheetBehavior.setPeekHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx259));
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	@Override
	public void cancelOrderComplete(HttpResponse response, int errorCode, String message)
	{
		// A null response means the request failed, so the supplied error message is shown
		// instead.
		if(response == null){
			ToastUtils.showToast(message);
			return;
		}
		// Only response code 1 counts as a cancelled order and closes the screen; every other code
		// keeps the user here.
		if(response.getCode() == 1){
			ToastUtils.showToast("订单已取消");
			finish();
		}else{
			ToastUtils.showToast("订单取消失败");
		}
	}

	public void showWaitTip(FreightTravelResp resp) {
		if(resp == null){
			unloadTxtMsg.setVisibility(View.GONE);
			return;
		}
		// Every status resets the clock to the server timestamp, so restarted tickers do not carry
		// drift from an earlier waybill.
		currentMillis = resp.getTimestamp();
		int waybillStatus = resp.getWaybillStatus();
		// Wait start times are parsed in this pattern; text that does not match is only logged and
		// leaves the tip text unchanged.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if(waybillStatus == FreightTravelStatus.ARRIVE_SHIPMENT.getValue()){
			// Disposed first so the loading ticker does not run alongside one started for an
			// earlier update.
			if(loadDisposable != null){
				loadDisposable.dispose();
			}
			int loadingWait = resp.getLoadingWait();//装货免费等待时长
			String loadingTime = resp.getLoadingTime();//装货等待开始时间
			if(TextUtils.isEmpty(loadingTime)){
				unloadTxtMsg.setVisibility(View.GONE);
				return;
			}
			unloadTxtMsg.setVisibility(View.VISIBLE);//正在装货
			try {
				long loadingTimeMillis = simpleDateFormat.parse(loadingTime).getTime();
				// Draws the text once right away, because interval first emits after one second.
				setWaitTime(0,loadingWait,currentMillis,loadingTimeMillis);
				loadDisposable = Observable.interval(1, TimeUnit.SECONDS)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Long>() {
							@Override
							public void accept(Long time) throws Exception {
								// Adds one second per emission instead of reading the device time;
								// the callback runs on the main thread, so the view update is safe
								// from there.
								currentMillis = currentMillis+1000;
								setWaitTime(0,loadingWait,currentMillis,loadingTimeMillis);
							}
						});
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else if(waybillStatus == FreightTravelStatus.ARRIVE_UNLOAD.getValue()) {//到达卸货
			if(loadDisposable != null){
				loadDisposable.dispose();
			}
			// Same flow as loading, but uses the unloading free window and type 1 for the
			// unloading wording.
			int loadingWait = resp.getUnloadingWait();//卸货免费等待时长
			String unLoadingTime = resp.getUnLoadingTime();//卸货等待开始时间
			if(TextUtils.isEmpty(unLoadingTime)){
				unloadTxtMsg.setVisibility(View.GONE);
				return;
			}
			unloadTxtMsg.setVisibility(View.VISIBLE);//正在卸货，卸货等待
			try {
				long loadingTimeMillis = simpleDateFormat.parse(unLoadingTime).getTime();
				setWaitTime(1,loadingWait,currentMillis,loadingTimeMillis);
				loadDisposable = Observable.interval(1, TimeUnit.SECONDS)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Long>() {
							@Override
							public void accept(Long time) throws Exception {
								currentMillis = currentMillis+1000;
								setWaitTime(1,loadingWait,currentMillis,loadingTimeMillis);
								LogUtil.d("卸货"+currentMillis);
							}
						});
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}else if(waybillStatus == FreightTravelStatus.CONFIRM_LOADING.getValue()){//确认装货
			unloadTxtMsg.setVisibility(View.GONE);
		}else if(waybillStatus == FreightTravelStatus.CONFIRM_UNLOAD.getValue()){//整个行程都完成
			if(loadDisposable != null){
				loadDisposable.dispose();
			}
			String confirmUnloadTime = resp.getConfirmUnloadTime();
			String unLoadingTime = resp.getUnLoadingTime();
			// The finished summary needs both the unloading start time and the confirmation time;
			// if either is empty the tip is hidden.
			if(TextUtils.isEmpty(confirmUnloadTime) || TextUtils.isEmpty(unLoadingTime)){//如果确认卸货时间差 或者 开始卸货时间差为空,则直接隐藏
				unloadTxtMsg.setVisibility(View.GONE);
				return;
			}
			unloadTxtMsg.setVisibility(View.VISIBLE);//正在卸货，卸货等待

			try {
				long toUnloadTime = simpleDateFormat.parse(confirmUnloadTime).getTime();
				long startUnloadTime = simpleDateFormat.parse(unLoadingTime).getTime();
				// Example: start 10:00:00 and confirm 10:47:20 give 2,840,000 ms, so
				// 2840000/1000/60 = 47 and the text reads 卸货完成，卸货等待47分钟. Under one minute shows 0.
				long unloadWaitTime = toUnloadTime - startUnloadTime;
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("卸货完成，卸货等待");
				if(unloadWaitTime < 60 * 1000){
					stringBuilder.append(0).append("分钟");
				}else{
					stringBuilder.append(Math.round(unloadWaitTime / 1000 / 60)).append("分钟");
				}

				int minuteIndex = stringBuilder.lastIndexOf("分");
				// Offset 9 is the first character after the nine-character prefix, so the range
				// from 9 up to the final 分 covers only the minute number.
				unloadTxtMsg.setText(StringUtils.getSpannableString(mContext,stringBuilder.toString(),9,minuteIndex,R.color.wsres_user_theme));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			// Any other status stops the ticker and hides the tip.
			if(loadDisposable != null){
				loadDisposable.dispose();
			}
			unloadTxtMsg.setVisibility(View.GONE);
		}
	}

	/**
	 * Type 0 uses loading wording and any other type uses unloading wording. freeTimeQuantum is in
	 * minutes, and the two millisecond values give the elapsed wait.
	 */
	private void setWaitTime(int type, int freeTimeQuantum, long nowTimeMillis, long startTimeMillis) {
		long freeTimeMillis = freeTimeQuantum == 0 ? 0 : freeTimeQuantum * 60 * 1000;
		long waitTime = nowTimeMillis - startTimeMillis;
		StringBuilder str = new StringBuilder();
		// Example: a 30-minute free window with 45.5 minutes elapsed gives 2,730,000 ms, which is
		// past 1,800,000, so the charged time is 45 - 30 = 15 minutes.
		if(waitTime > freeTimeMillis){
			int waitTimeMin = Math.round(waitTime/1000/60) - freeTimeQuantum;
			// A charged time of 999 minutes or more is capped in the text as >999分钟.
			if(waitTimeMin > 998){
				str.append("已超过免费等待时长，收费计时 >999分钟");
			}else{
				str.append("已超过免费等待时长，收费计时 ").append(waitTimeMin).append("分钟");
			}
			// The range runs from offset 14, just past the prefix text, to length - 2, so the
			// minute count gets the theme color and the trailing 分钟 does not.
			unloadTxtMsg.setText(StringUtils.getSpannableString(mContext,str.toString(),14,(str.length()-2),R.color.wsres_user_theme));
		}else{
			if(type == 0){
				// Under one minute the elapsed time shows as 0.
				if (waitTime < 60 * 1000) {
					str.append("装货免费等待").append(freeTimeQuantum).append("分钟，已等待").append(0).append("分钟");
				} else {
					int startWaitMinute = Math.round(waitTime/1000/60);
					str.append("装货免费等待").append(freeTimeQuantum).append("分钟，已等待").append(startWaitMinute).append("分钟");
				}
				// lastIndexOf picks the 待 in 已等待 and the final 分. Example: 装货免费等待30分钟，已等待12分钟
				// gives a range that covers just 12.
				int waitIndex = str.lastIndexOf("待");
				int minuteIndex = str.lastIndexOf("分");
				if ((waitIndex != -1) && (minuteIndex != -1)) {
					unloadTxtMsg.setText(StringUtils.getSpannableString(mContext,str.toString(),waitIndex+1,minuteIndex,R.color.wsres_user_theme));
				}
			}else{
				if (waitTime < 60 * 1000) {
					str.append("卸货中，可免费等待").append(freeTimeQuantum).append("分钟，已等待").append(0).append("分钟");
				} else {
					int startWaitMinute = Math.round(waitTime/1000/60);
					str.append("卸货中，可免费等待").append(freeTimeQuantum).append("分钟，已等待").append(startWaitMinute).append("分钟");
				}
				int waitIndex = str.lastIndexOf("待");
				int minuteIndex = str.lastIndexOf("分");
				if ((waitIndex != -1) && (minuteIndex != -1)) {
					unloadTxtMsg.setText(StringUtils.getSpannableString(mContext,str.toString(),waitIndex+1,minuteIndex,R.color.wsres_user_theme));
				}
			}
		}
	}


	/**
	 *@说明: 弹出取消订单默认Dialog
	 *@参数: [freightTravelResp]
	 */
	private void showCancelPayDialog(final FreightTravelResp freightTravelResp) {
		try {
			// A new dialog is built on every tap. Touching outside does not dismiss it, so only
			// its two buttons close it.
			mCancelOrderDialog = new BaseDialog(mContext);
			mCancelOrderDialog.setTouchOutsideCancel(false)
					.setTitle("")
					.setMessage("是否确认取消该订单")
					.setCancelButton("取消",null)
					.setPositiveButton("确认", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// An empty order id cannot be sent to the presenter, so the user sees
							// a failure toast instead.
							if(!TextUtils.isEmpty(freightTravelResp.getOrderId())){
								cancelOrder(freightTravelResp.getOrderId());
							}else{
								ToastUtils.showToast("取消订单失败");
							}
							mCancelOrderDialog.dismiss();
						}
					}).show();
		} catch (Exception e) {
			// Any failure while building or showing the dialog is logged and reported to the user
			// as a failed cancellation.
			LogUtil.w("取消订单Dialog显示失败:" + e.getMessage());
			ToastUtils.showToast("取消订单失败");
		}
	}

	private void cancelOrder(String orderId) {
		mPresenter.cancelOrder(mContext,orderId);
	}

	@Override
	protected void lazyFetchData() {

	}

	@Override
	public void onDestroyView() {
		// Stops the ticker before the views go away, so no tick writes to unloadTxtMsg after the
		// view is destroyed.
		if(loadDisposable != null){
			loadDisposable.dispose();
		}
		super.onDestroyView();
	}

	@Override
	protected BaseView getViewImp() {
		return this;
	}

	@Override
	public void evaluateComplete(HttpResponse response, int errorCode, String message) {//评价服务响应
		if(response == null) return;
		EvaluateResp evaluateResp = response.getDataBean(EvaluateResp.class);
		if(evaluateResp == null) return;
		// Comment status 0 or 1 opens the rating page and 2 means the rating window has passed.
		// Any other status does nothing.
		if(evaluateResp != null && (evaluateResp.getCommentStatus() == 0 || evaluateResp.getCommentStatus() == 1)){//去评价
			if(travleOrderResp == null) return;
			H5ParamsReq req = H5ParamsReq.create(false);
			req.append("type","1");
			req.append("waybillId",travleOrderResp.getOrderId());
			WebConfigInfo info = new WebConfigInfo();
			info.setTitle("评价本次服务");
			LoadBalanceManager.getInstance();
			// Builds the rating page URL from the freight web base URL plus /evaluate?, with
			// type=1 and waybillId set to the order id.
			info.setWebUrl(LoadBalanceManager.getInstance().getFreightLoadManager().getRequestWebUrl() + "/evaluate?"+req.build());
			LogUtil.w(info.getWebUrl());
			ARouterManager.startWebActivityWithSerializable("/main/activity/web",info);
		}else if(evaluateResp.getCommentStatus() == 2){//已过期
			ToastUtils.showToast("评价已过期");
		}
	}
}
