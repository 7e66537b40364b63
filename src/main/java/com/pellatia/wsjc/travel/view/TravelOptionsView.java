/*
 * Builds the row of trip option buttons from a server-supplied option list and routes their taps.
 * refreshViewFromWeb filters the list and maps each entry through getTravelOptionsViewDeco.
 * Entries become either a shared TravelOptionsViewType from the static registry or a fresh one for
 * link-only entries. setDataList then builds the child views through ViewFactory and moves any
 * overflow into a "more" dialog built by setMoreData. Taps on moduleType 3 entries go to the
 * ITravelViewEventCallBack, and other entries open their functionLink through AppJumpLinkUtils. A
 * separate guide tip, inflated once into the FrameLayout given to setTipViewParent, is offered
 * while its SharedPreferences flag is unset, and closing it sets that flag.
 */
package com.pellatia.wsjc.travel.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.adapter.TravelMoreAdapter;
import com.pellatia.passenger_adapter.bean.TravelMoreBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.ws_resources.R;
import com.pellatia.wsjc.travel.bean.TravelOptionsBean;
import com.pellatia.wsjc.travel.databinding.LayoutTravelOptionBinding;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelOptionsView extends BaseTravelView<LayoutTravelOptionBinding> {

	/**
	 * With more than 5 options the row shows the first 4 plus a "more" button; with 5 or fewer,
	 * all of them are shown and no "more" button is added.
	 */
	private static final int MAX_CHILD_COUNT = 5;//最后一个如果是更多 那显示固定的4个就够了

	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Pixel sizes read once in init from the wsresx54 and wsresx58 dimensions; setDataList applies
	 * dime58 as the height of the options row.
	 */
	int dime54;
	int dime58;

	public TravelOptionsView(Context context) {
		super(context);
		init(context);
	}

    
    public TravelOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TravelOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		init(context);
    }

	@Override
	public void otherBindData(List<OtherEstimateResp.PricesBean> list) {
	}

	private void init(Context context) {
		dime54 = context.getResources().getDimensionPixelOffset(R.dimen.wsresx54);
		dime58 = context.getResources().getDimensionPixelOffset(R.dimen.wsresx58);
	}

	@Override
	public void initViews() {
		// Shared by every child added in setDataList, where it replaces the params ViewFactory set
		// on each view; weight 1 splits the row evenly. setDataList depends on this having run
		// first.
		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
	}

	/**
	 * The list most recently passed to setDataList, kept so handleTipView can check which options
	 * are shown.
	 */
	private ArrayList<TravelOptionsViewType> mTravelOptionsViewTypes;

	/**
	 * Rebuilds all children from scratch on each call. Example: 7 entries give 4 option views plus
	 * "more", and tapping "more" lists entries 4 to 6 in the dialog.
	 */
	private void setDataList(ArrayList<TravelOptionsViewType> onClickViewTypes) {
		this.mTravelOptionsViewTypes = onClickViewTypes;
		TravelOptionIconTextView view;
		viewBinding.optionsRoot.removeAllViews();

		TravelOptionsViewType mTravelOptionsViewType;
		if (onClickViewTypes.size() > MAX_CHILD_COUNT) {
			//有更多
			for (int i = 0; i < MAX_CHILD_COUNT - 1; i++) {
				mTravelOptionsViewType = onClickViewTypes.get(i);
				view = ViewFactory.create(getContext(), mTravelOptionsViewType, mITravelViewEventCallBack, layoutHeightByType);
				viewBinding.optionsRoot.addView(view, layoutParams);
			}

			// The click listener the factory sets on this view is replaced below, so "more" opens
			// the dialog first and then also reports the tap to the callback.
			TravelOptionIconTextView moreView = ViewFactory.create(getContext(), TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.MORE), mITravelViewEventCallBack, layoutHeightByType);
			moreView.setOnClickListener(v -> {
				// subList is a view onto onClickViewTypes taken at tap time, so it reflects that
				// list as it is then.
				setMoreData(onClickViewTypes.subList(MAX_CHILD_COUNT - 1, onClickViewTypes.size()));
				if (mITravelViewEventCallBack != null) {
					mITravelViewEventCallBack.onClick(moreView, TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.MORE));
				}
			});
			viewBinding.optionsRoot.addView(moreView, layoutParams);
		} else {
			//没有更多
			for (int i = 0; i < onClickViewTypes.size(); i++) {
				mTravelOptionsViewType = onClickViewTypes.get(i);
				view = ViewFactory.create(getContext(), mTravelOptionsViewType, mITravelViewEventCallBack, layoutHeightByType);
				viewBinding.optionsRoot.addView(view, layoutParams);
			}
		}

		// The cast requires the root's layout params to be LinearLayout params.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.optionsRoot.getLayoutParams();
		params.height = dime58;
		viewBinding.optionsRoot.setLayoutParams(params);
	}

	/**
	 * While the order status is DRIVER_ARRIVE or DRIVER_COMING this may show the start-point tip;
	 * any other status goes to closePop(0), which saves the start-point flag if the tip was ever
	 * inflated. It reads travelOrderResp and mTravelOptionsViewTypes, so both must be set.
	 */
	private void handleTipView() {
		if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()
				|| travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {

			if (mTravelOptionsViewTypes.contains(TravelOptionsViewType.CHANGE_START)) {
				setTipVisible(0);
			}
		} else {
			closePop(0);
		}
	}

	/**
	 * Each created view gets height wsresx58, is bound to its type, and is tagged with that same
	 * type object so findViewViewType can find it later by reference.
	 */
	private static class ViewFactory {
		public static TravelOptionIconTextView create(Context context, TravelOptionsViewType viewType, ITravelViewEventCallBack iTravelViewEventCallBack, int layoutHeightByType) {
			int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.wsresx58);

			TravelOptionIconTextView view = new TravelOptionIconTextView(context);
			view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelOffset));
			view.bindData(viewType);
			view.setTag(viewType);
			// moduleType 3 marks a built-in option handled by the callback; anything else is a
			// link option opened by AppJumpLinkUtils with its functionLink.
			view.setOnClickListener(v -> {
				if (viewType.getModuleType() == 3) {
					if (iTravelViewEventCallBack != null) {
						iTravelViewEventCallBack.onClick(v, viewType);
					}
				} else {
					AppJumpLinkUtils.getInstance().jumpLink(context, viewType.getFunctionLink());
				}
			});

			return view;
		}

	}

	/**
	 * Created on the first "more" tap and reused afterwards; refreshViewFromWeb dismisses and
	 * clears it so the next tap builds a new one.
	 */
	private AlertDialog travelMoreAlertDialog;

	/**
	 * Each dialog row takes desc and iconWeb from the matching entry in order, so an adapter
	 * position indexes straight back into subList for the click handling.
	 */
	private void setMoreData(List<TravelOptionsViewType> subList) {
		List<TravelMoreBean> travelMoreBeans = new ArrayList<>();
		for (int i = 0; i < subList.size(); i++) {
			TravelMoreBean travelMoreBean = new TravelMoreBean();
			travelMoreBean.setContent(subList.get(i).getDesc());
			travelMoreBean.setmPicWeb(subList.get(i).getIconWeb());
			travelMoreBeans.add(travelMoreBean);
		}
		TravelMoreAdapter travelMoreAdapter = new TravelMoreAdapter(com.pellatia.wsjc.travel.R.layout.adapter_item_travel_more, travelMoreBeans);

		travelMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (subList.get(position).getModuleType() == 3) {
				if (mITravelViewEventCallBack != null) {
					mITravelViewEventCallBack.onClick(view, subList.get(position));
				}
			} else {
				//判断不为空
				if (getContext() != null){
					AppJumpLinkUtils.getInstance().jumpLink(getContext(), subList.get(position).getFunctionLink());
				}
			}

			// Any row tap closes the dialog after the tap has been handled.
			if (travelMoreAlertDialog != null) {
				travelMoreAlertDialog.dismiss();
			}
		});
		if (travelMoreAlertDialog == null) {
			// The cast needs this view's context to be an Activity.
			travelMoreAlertDialog = DialogUtil.showTravelMoreView((Activity) getContext(), travelMoreAdapter);
		} else {
			travelMoreAlertDialog.show();
		}

	}

	/**
	 * Looks up the child built from the registry's current SEND_MSG instance; if the row has no
	 * such child, nothing happens.
	 */
	public void updateMessageCount(int inSpUnreadServerMsg) {
		mMessageView = findViewViewType(TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.SEND_MSG));
		if (mMessageView != null) {
			mMessageView.updateMessageCount(inSpUnreadServerMsg);
		}
	}

	TravelOptionIconTextView mMessageView;

	/**
	 * Compares tags by reference, so it only matches a child whose type object is the very
	 * instance passed in. The map's instances are replaced each time initHashMapData runs, and
	 * refreshViewFromWeb rebuilds the row right after that call. Returns null when nothing
	 * matches.
	 */
	private TravelOptionIconTextView findViewViewType(TravelOptionsViewType type) {
		int count = viewBinding.optionsRoot.getChildCount();
		for (int i = 0; i < count; i++) {
			if (viewBinding.optionsRoot.getChildAt(i).getTag() == type) {
				return (TravelOptionIconTextView) viewBinding.optionsRoot.getChildAt(i);
			}
		}
		return null;
	}

	@Override
	protected void refreshOrderDetailsData() {


	}

	/**
	 * @param options       从服务端拿到的配置集合
	 * @param travelOrderResp
	 */
	public void refreshViewFromWeb(List<TravelOptionsBean> options, TravleOrderResp travelOrderResp) {

		// This block changes the caller's list. Null or empty input hides the view and stops.
		if (options != null && options.size() != 0) {
			//13是取消原因 不展示
			for (TravelOptionsBean o : options) {
				// Only the first cancel-reason entry is removed; breaking right after remove stops
				// the for-each from going on over the list it just changed.
				if (o.getModuleType() == 3 && o.getFunctionId() == TravelOptionsViewType.CANCEL_REASON) {
					options.remove(o);
					break;
				}
			}

			//size 等於0 直接隱藏自身
			if (options.size() == 0) {
				setVisibility(GONE);
				return;
			} else {
				setVisibility(VISIBLE);
			}
		} else {
			setVisibility(GONE);
			return;
		}

		// Rebuilds the registry with fresh default instances before mapping, so icons and labels
		// set on earlier calls do not carry over.
		TravelOptionsViewType.initHashMapData();

		ArrayList<TravelOptionsViewType> viewTypes = new ArrayList<>();

		// Takes any shown guide tip off its parent before the row is rebuilt.
		if (tipsParent != null) {
			if (inflate != null)
				tipsParent.removeView(inflate);
		}

		// For aggregated orders three ids are dropped, matched by functionId alone whatever their
		// moduleType.
		for (int i = 0; i < options.size(); i++) {
			//聚合单不展示 我未上车、关注司机、拉黑司机
			if (travelOrderResp != null && travelOrderResp.isAggerageOrder() && (options.get(i).getFunctionId() == TravelOptionsViewType.WO_WEI_SHANG_CHE || options.get(i).getFunctionId() == TravelOptionsViewType.FOCUS_DRIVER || options.get(i).getFunctionId() == TravelOptionsViewType.ADD_BLACK)) {
			} else {
				viewTypes.add(getTravelOptionsViewDeco(options.get(i)));
			}
		}

		// A dialog built for the old list is closed and forgotten so that "more" rebuilds it from
		// the new list.
		if (this.travelMoreAlertDialog != null) {
			this.travelMoreAlertDialog.dismiss();
		}
		this.travelMoreAlertDialog = null;
		setDataList(viewTypes);
	}


	/**
	 * For moduleType 3, returns the registry entry for the functionId after overwriting its
	 * iconWeb and desc with the server's img and functionName; that entry is shared, so every
	 * holder of it sees the change. An id with no case yields a blank type with moduleType 0,
	 * which a tap sends to AppJumpLinkUtils rather than to the callback. Other module types get a
	 * fresh instance carrying the server's name, link, module type and image. Needs
	 * initHashMapData to have filled the map first.
	 */
	public TravelOptionsViewType getTravelOptionsViewDeco(TravelOptionsBean mTravelOptionsViewType) {
		if (mTravelOptionsViewType.getModuleType() == 3) {
			switch (mTravelOptionsViewType.getFunctionId()) {
				case TravelOptionsViewType.SHARE_TRAVEL:
					TravelOptionsViewType mTravelOptionsViewType0 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.SHARE_TRAVEL);
					mTravelOptionsViewType0.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType0.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType0;
				case TravelOptionsViewType.SEND_MSG:
					TravelOptionsViewType mTravelOptionsViewType1 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.SEND_MSG);
					mTravelOptionsViewType1.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType1.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType1;
				case TravelOptionsViewType.CALL_DRIVER:
					TravelOptionsViewType mTravelOptionsViewType2 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.CALL_DRIVER);
					mTravelOptionsViewType2.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType2.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType2;
				case TravelOptionsViewType.CALL_CUSTOM_SERVICE:
					TravelOptionsViewType mTravelOptionsViewType3 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.CALL_CUSTOM_SERVICE);
					mTravelOptionsViewType3.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType3.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType3;
				case TravelOptionsViewType.CANCEL_TRIP:
					TravelOptionsViewType mTravelOptionsViewType4 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.CANCEL_TRIP);
					mTravelOptionsViewType4.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType4.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType4;
				case TravelOptionsViewType.CHANGE_START:
					TravelOptionsViewType mTravelOptionsViewType5 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.CHANGE_START);
					mTravelOptionsViewType5.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType5.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType5;
				case TravelOptionsViewType.ORDER_REMARK:
					TravelOptionsViewType mTravelOptionsViewType6 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.ORDER_REMARK);
					mTravelOptionsViewType6.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType6.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType6;
				case TravelOptionsViewType.CHANGE_END:
					TravelOptionsViewType mTravelOptionsViewType7 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.CHANGE_END);
					mTravelOptionsViewType7.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType7.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType7;
				case TravelOptionsViewType.FOCUS_DRIVER:
					TravelOptionsViewType mTravelOptionsViewType8 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.FOCUS_DRIVER);
					mTravelOptionsViewType8.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType8.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType8;
				case TravelOptionsViewType.THANKS_PACKAGE:
					TravelOptionsViewType mTravelOptionsViewType9 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.THANKS_PACKAGE);
					mTravelOptionsViewType9.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType9.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType9;
				case TravelOptionsViewType.COLLECT_IDEA:
					TravelOptionsViewType mTravelOptionsViewType10 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.COLLECT_IDEA);
					mTravelOptionsViewType10.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType10.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType10;
				case TravelOptionsViewType.UN_FOCUS_DRIVER:
					TravelOptionsViewType mTravelOptionsViewType11 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.UN_FOCUS_DRIVER);
					mTravelOptionsViewType11.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType11.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType11;
				case TravelOptionsViewType.ADD_BLACK:
					TravelOptionsViewType mTravelOptionsViewType12 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.ADD_BLACK);
					mTravelOptionsViewType12.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType12.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType12;
				case TravelOptionsViewType.WO_WEI_SHANG_CHE:
					TravelOptionsViewType mTravelOptionsViewType14 = TravelOptionsViewType.viewHashMap.get(TravelOptionsViewType.WO_WEI_SHANG_CHE);
					mTravelOptionsViewType14.setIconWeb(mTravelOptionsViewType.getImg());
					mTravelOptionsViewType14.setDesc(mTravelOptionsViewType.getFunctionName());
					return mTravelOptionsViewType14;
				default:
					return new TravelOptionsViewType(0, 0, "", "", 0, "");
			}
		} else {
			//从web直接拿过来的 直接加入list 渲染
			return new TravelOptionsViewType(0, 0, mTravelOptionsViewType.getFunctionName(), mTravelOptionsViewType.getFunctionLink(), mTravelOptionsViewType.getModuleType(), mTravelOptionsViewType.getImg());
		}

	}

	/**
	 * The guide tip view, inflated once and reused for both tip texts.
	 */
	View inflate;

	/**
	 * Status 0 is the start-point tip and any other value is the route tip; each is queued only
	 * while its SharedPreferences flag is unset. The idle handler runs once, when the calling
	 * thread's message queue next goes idle, so getTop is read after the messages already queued
	 * have run. The calling thread needs a Looper.
	 */
	public void setTipVisible(int status) {
		if (status == 0) {//修改起点
			if (!SharedPreferencesUtils.getBoolean("select_start_point")) {
				Looper.myQueue().addIdleHandler(() -> {
					showPopWindow(this, "点击可在行程前修改起点", status);
					return false;    //返回false只执行一次
				});
			}
		} else {
			if (!SharedPreferencesUtils.getBoolean("select_route")) {
				Looper.myQueue().addIdleHandler(() -> {
					showPopWindow(this, "可以修改成自己喜欢的路线哦，试试看～", status);
					return false;    //返回false只执行一次
				});
			}
		}

	}

	/**
	 * @param s      显示的文本
	 * @param status 状态
	 */
	private void showPopWindow(View view, String s, int status) {
		// Every failure here is printed and swallowed, so a tip that cannot be shown raises no
		// error for the caller.
		try {

			if (inflate == null)
				inflate = LayoutInflater.from(getContext()).inflate(com.pellatia.passenger_adapter.R.layout.adapter_pop_guide_select_route, null);

			ImageView imgCancelTip = inflate.findViewById(com.pellatia.passenger_adapter.R.id.img_cancel_tip);
			TextView tvContentTip = inflate.findViewById(com.pellatia.passenger_adapter.R.id.tv_content_tip);
			tvContentTip.setText(s);
			// Closing the tip saves its flag, so setTipVisible will not queue that tip again.
			imgCancelTip.setOnClickListener((v) -> {
				try {
					if (status == 0) {
						SharedPreferencesUtils.save("select_start_point", true);
					} else {
						SharedPreferencesUtils.save("select_route", true);
					}

					if (tipsParent != null) {
						tipsParent.removeView(inflate);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			});

			if (tipsParent != null) {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

				// Measuring with no constraints gives the tip's natural height before it has been
				// laid out.
				int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
				int measureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
				inflate.measure(measureSpec, measureSpec2);

				// Places the tip just above this view, overlapping it by 5dp. For example, a top
				// of 800px, a tip height of 120px and 5dp = 15px at density 3 give a top margin of
				// 695px. The margin is relative to tipsParent, so this view's top must share
				// tipsParent's origin.
				params.topMargin = getTop() - inflate.getMeasuredHeight() + DensityUtil.dp2px(getContext(), 5);
				tipsParent.addView(inflate, params);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @param status 0 起点 1 终点
	 */
	public void closePop(int status) {
		// Saves the flag only when the tip has been inflated; it does not remove the tip from
		// tipsParent.
		if (inflate == null) {
		} else {
			if (status == 0) {
				SharedPreferencesUtils.save("select_start_point", true);
			} else {
				SharedPreferencesUtils.save("select_route", true);
			}
		}
	}

	private FrameLayout tipsParent;

	/**
	 * The FrameLayout that hosts the tip; with none set, showPopWindow builds the tip but never
	 * adds it.
	 */
	public void setTipViewParent(FrameLayout frameLayout) {
		this.tipsParent = frameLayout;
	}

	/**
	 * Passed to ViewFactory.create for every option view built in setDataList.
	 */
	protected int layoutHeightByType;

	public void setLayoutHeightByType(int layoutHeightByType) {
		this.layoutHeightByType = layoutHeightByType;
	}

}
