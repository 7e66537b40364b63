/*
 * Base for beans built from JSON text: a subclass implements init(JSONObject) to copy fields, and
 * static helpers create instances by reflection and fill them. Text flows from getObject or
 * newInstance(Class, String) into a parsed JSONObject, then to newInstance(Class, JSONObject),
 * which calls the no-argument constructor and then init. toModelList does the same for each array
 * element. getObject and getList print a JSONException and return null, while newInstance,
 * toModelList and toStringList throw it to the caller.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBean implements Serializable {

	private static final long serialVersionUID = 3611224074993323709L;

	public BaseBean() {
		super();
	}

	public BaseBean(String jsonString) {
		super();
		this.init(jsonString);
	}

	public void init(String jsonString) {
		// Null or empty text leaves the bean untouched instead of failing to parse.
		if (jsonString == null || jsonString.equals("")) {
			return;
		}
		try {
			JSONObject json = new JSONObject(jsonString);
			init(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Subclasses read their fields from json here; init(String) catches a thrown JSONException and
	 * only prints it.
	 */
	protected abstract void init(JSONObject json) throws JSONException;

	@Override
	public String toString() {
		return "BaseBean [toString()=" + super.toString() + "]";
	}

	public static BaseBean getObject(String jsonString, Class<? extends BaseBean> clazz) {

		try {
			return newInstance(clazz, jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static ArrayList<? extends BaseBean> getList(String jsonString, Class<? extends BaseBean> clazz) {
		try {
			return toModelList(jsonString, clazz);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static BaseBean newInstance(Class<? extends BaseBean> clazz, String jsonString) throws JSONException {
		// Only null is caught here; an empty string reaches the JSONObject constructor and throws
		// JSONException.
		if (jsonString == null) {
			return null;
		}
		return newInstance(clazz, new JSONObject(jsonString));
	}

	public static BaseBean newInstance(Class<? extends BaseBean> clazz, JSONObject json) throws JSONException {
		BaseBean bean = null;
		try {
			// Needs an accessible no-argument constructor; if reflection fails the error is
			// printed and null is returned without calling init.
			bean = clazz.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		if (bean != null) {
			bean.init(json);
		}
		return bean;
	}

	public static ArrayList<? extends BaseBean> toModelList(String jsonString, Class<? extends BaseBean> clazz)
			throws JSONException {
		ArrayList<BaseBean> list = new ArrayList<BaseBean>();
		// Empty text, a null class or the literal text null all give an empty list instead of a
		// parse error.
		if (TextUtils.isEmpty(jsonString) || clazz == null || TextUtils.equals(jsonString, "null")) {
			return list;
		}
		JSONArray array = new JSONArray(jsonString);

		for (int i = 0; i < array.length(); i++) {
			// Each array element must be a JSON object; a failed instantiation adds null to the
			// list.
			list.add(newInstance(clazz, array.getJSONObject(i)));
		}
		return list;
	}

	public static ArrayList<String> toStringList(String jsonString) throws JSONException {

		return toStringList(jsonString, null);
	}

	public static ArrayList<String> toStringList(String jsonString, String key) throws JSONException {
		ArrayList<String> list = new ArrayList<String>();
		if (TextUtils.isEmpty(jsonString)) {
			return list;
		}
		JSONArray array = new JSONArray(jsonString);
		for (int i = 0; i < array.length(); i++) {
			// With no key each element is read as a string; with a key, optString gives the empty
			// string when an object lacks it, e.g. [{"k":"x"},{}] with key k gives [x, ""].
			list.add(key == null ? array.getString(i) : array.getJSONObject(i).optString(key));
		}

		return list;
	}
}
