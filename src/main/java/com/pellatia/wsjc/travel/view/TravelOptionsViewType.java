/*
 * Registry of option button types, keyed by int ids and kept in a static HashMap shared by every
 * caller. initHashMapData rebuilds it with fresh instances that carry a built-in icon, a default
 * label and moduleType 3. TravelOptionsView then fetches those instances and overwrites their
 * image and label in place, so each id has one instance shared across all views until the next
 * rebuild. getFocusDriver and getThanksFee likewise change the stored entry and return it.
 */
package com.pellatia.wsjc.travel.view;

import com.pellatia.wsjc.travel.R;

import java.util.HashMap;

public class TravelOptionsViewType {

	/**
	 * MORE is the only negative id; CANCEL_REASON gets no registry entry, so looking it up returns
	 * null.
	 */
	public static final int MORE = -1;
	public static final int SHARE_TRAVEL = 1;
	public static final int SEND_MSG = 2;
	public static final int CALL_DRIVER = 3;
	public static final int CALL_CUSTOM_SERVICE = 4;
	public static final int CANCEL_TRIP = 5;
	public static final int CHANGE_START = 6;
	public static final int ORDER_REMARK = 7;
	public static final int CHANGE_END = 8;
	public static final int FOCUS_DRIVER = 9;
	public static final int THANKS_PACKAGE = 10;
	public static final int COLLECT_IDEA = 11;
	public static final int UN_FOCUS_DRIVER = 12;
	public static final int CANCEL_REASON = 13;
	public static final int ADD_BLACK = 14;
	public static final int WO_WEI_SHANG_CHE = 15;

	/**
	 * A reference taken from here before initHashMapData runs no longer matches the map
	 * afterwards, because clear drops the old instances; lookups before the first call return
	 * null.
	 */
	public static HashMap<Integer, TravelOptionsViewType> viewHashMap = new HashMap<>();

	public static void initHashMapData() {
		viewHashMap.clear();
		viewHashMap.put(SHARE_TRAVEL, new TravelOptionsViewType(SHARE_TRAVEL, R.mipmap.adapter_ic_travel_share, "分享行程", "", 3, ""));
		viewHashMap.put(SEND_MSG, new TravelOptionsViewType(SEND_MSG, R.mipmap.adapter_ic_travel_im, "发消息", "", 3, ""));
		viewHashMap.put(CALL_DRIVER, new TravelOptionsViewType(CALL_DRIVER, R.mipmap.adapter_ic_travel_call_driver, "联系司机", "", 3, ""));
		viewHashMap.put(CALL_CUSTOM_SERVICE, new TravelOptionsViewType(CALL_CUSTOM_SERVICE, R.mipmap.adapter_ic_travel_call_service, "联系客服", "", 3, ""));
		viewHashMap.put(CANCEL_TRIP, new TravelOptionsViewType(CANCEL_TRIP, R.mipmap.adapter_ic_travel_cancel_order, "取消行程", "", 3, ""));
		viewHashMap.put(CHANGE_START, new TravelOptionsViewType(CHANGE_START, R.mipmap.adapter_ic_travel_change_end, "修改起点", "", 3, ""));
		viewHashMap.put(ORDER_REMARK, new TravelOptionsViewType(ORDER_REMARK, R.mipmap.adapter_ic_travel_car_remark, "用车备注", "", 3, ""));
		viewHashMap.put(CHANGE_END, new TravelOptionsViewType(CHANGE_END, R.mipmap.adapter_ic_travel_change_end, "修改终点", "", 3, ""));
		viewHashMap.put(FOCUS_DRIVER, new TravelOptionsViewType(FOCUS_DRIVER, R.mipmap.adapter_travel_ic_focus, "关注司机", "", 3, ""));
		// The %s placeholder in this label is filled in by getThanksFee.
		viewHashMap.put(THANKS_PACKAGE, new TravelOptionsViewType(THANKS_PACKAGE, R.mipmap.adapter_ic_travel_thanks_fee, "感谢红包%s", "", 3, ""));
		viewHashMap.put(COLLECT_IDEA, new TravelOptionsViewType(COLLECT_IDEA, R.mipmap.adapter_ic_travel_feedback, "意见收集", "", 3, ""));
		viewHashMap.put(UN_FOCUS_DRIVER, new TravelOptionsViewType(UN_FOCUS_DRIVER, R.mipmap.adapter_travel_ic_focused, "已关注", "", 3, ""));
		viewHashMap.put(ADD_BLACK, new TravelOptionsViewType(ADD_BLACK, R.mipmap.adapter_ic_travel_blacklist, "拉黑司机", "", 3, ""));
		viewHashMap.put(WO_WEI_SHANG_CHE, new TravelOptionsViewType(WO_WEI_SHANG_CHE, R.mipmap.adapter_ic_weishangche, "我未上车", "", 3, ""));
		viewHashMap.put(MORE, new TravelOptionsViewType(MORE, R.mipmap.adapter_ic_travel_more, "更多", "", 3, ""));
	}

	/**
	 * One of the id constants above, or 0 for entries that TravelOptionsView builds from server
	 * data.
	 */
	private int type;
	private int icon;
	private String desc;
	private String functionLink;
	/**
	 * 3 marks a built-in option handled by the view callback; other values are link options opened
	 * with functionLink.
	 */
	private int moduleType;
	/**
	 * Image string copied from the server option by TravelOptionsView.
	 */
	private String iconWeb;

    public String getIconWeb() {
        return iconWeb;
    }

    public void setIconWeb(String iconWeb) {
        this.iconWeb = iconWeb;
    }

    public TravelOptionsViewType() {
	}

	public TravelOptionsViewType(int type) {
		this.type = type;
	}


	public TravelOptionsViewType(int type, int icon, String desc, String functionLink, int moduleType,String iconWeb) {
		this.type = type;
		this.icon = icon;
		this.desc = desc;
		this.functionLink = functionLink;
		this.moduleType = moduleType;
		this.iconWeb = iconWeb;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getFunctionLink() {
		return functionLink;
	}

	public void setFunctionLink(String functionLink) {
		this.functionLink = functionLink;
	}

	public int getModuleType() {
		return moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	/**
	 * Switches the FOCUS_DRIVER entry between the focused and unfocused icon and label, then
	 * returns it; initHashMapData must have run, or get returns null and this throws
	 * NullPointerException.
	 */
	public static TravelOptionsViewType getFocusDriver(boolean focusDriver) {
		if (focusDriver) {
			viewHashMap.get(FOCUS_DRIVER).setIcon(R.mipmap.adapter_travel_ic_focused);
			viewHashMap.get(FOCUS_DRIVER).setDesc("已关注");
		} else {
			viewHashMap.get(FOCUS_DRIVER).setIcon(R.mipmap.adapter_travel_ic_focus);
			viewHashMap.get(FOCUS_DRIVER).setDesc("关注司机");
		}

		return viewHashMap.get(FOCUS_DRIVER);
	}

	/**
	 * Formats from the fixed template rather than the current label, so repeated calls replace the
	 * amount instead of stacking it; e.g. amt "5" gives "感谢红包5". Needs initHashMapData to have run
	 * first.
	 */
	public static TravelOptionsViewType getThanksFee(String amt) {
		viewHashMap.get(THANKS_PACKAGE).setDesc(String.format("感谢红包%s", amt));
		return viewHashMap.get(THANKS_PACKAGE);
	}

	@Override
	public String toString() {
		return "TravelOptionsViewType{" +
				"type=" + type +
				", icon=" + icon +
				", desc='" + desc + '\'' +
				", functionLink='" + functionLink + '\'' +
				", moduleType=" + moduleType +
				", iconWeb='" + iconWeb + '\'' +
				'}';
	}
}
