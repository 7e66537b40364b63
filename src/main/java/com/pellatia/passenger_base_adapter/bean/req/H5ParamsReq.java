/*
 * Builds strings for H5 pages in two independent buffers. One holds a query string of tag=value
 * pairs joined by "&", the other bare values joined by a caller-chosen separator. The boolean
 * factory fills the query buffer with device and session parameters at construction, while the tag
 * factory starts both buffers empty. Values are appended as given, and build or buildData read the
 * buffers without clearing them.
 */
package com.pellatia.passenger_base_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

public class H5ParamsReq {
    private StringBuilder sb;

    public static final String AND = "&";
    public static final String SPLIT = "=";

    public static H5ParamsReq create(boolean needPublicParam) {
        return new H5ParamsReq(needPublicParam);
    }

    public String build() {
        return sb.toString();
    }

    /**
     * With needPublicParam true it adds seven pairs in a fixed order, ending with wstm as the
     * current time in milliseconds; false leaves the query buffer empty.
     */
    public H5ParamsReq(boolean needPublicParam) {

        LogUtil.e("=========是否需要给H5的公参========111========");
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        sb = new StringBuilder();
        sbData= new StringBuilder();
        if (needPublicParam) {
            appendString("softVersion", deviceBaseInfo.getVersion());
            appendString("sysVersion", deviceBaseInfo.getSystem());
            appendString("platform", deviceBaseInfo.getPlatform() + "");
            appendString("channel", deviceBaseInfo.getChannel() + "");
            appendString("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            appendString("serviveUrl", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
            appendString("wstm",System.currentTimeMillis());
        }
    }
    /**
     * The tag argument is not used.
     */
    public H5ParamsReq(String tag) {
        LogUtil.e("=========H5ParamsReq======111==========");
        sb = new StringBuilder();
        sbData= new StringBuilder();
    }
    private StringBuilder sbData;

    public static H5ParamsReq create(String tag) {
        return new H5ParamsReq(tag);
    }
    public String buildData() {
        return sbData.toString();
    }
    /**
     * Null or empty values are skipped, so appending "a", "" and "b" with tag "|" gives "a|b".
     */
    public H5ParamsReq appendData(String tag, String value) {
        if(!TextUtils.isEmpty(value)){
            appendValue(tag, value);
        }
        return this;

    }
    public H5ParamsReq append(String tag, String value) {
        appendString(tag, value);
        return this;

    }
    public H5ParamsReq append(String tag, int value) {
        appendString(tag, value);
        return this;

    }
    public H5ParamsReq append(String tag, double value) {
        appendString(tag, value);
        return this;

    }
    public H5ParamsReq append(String tag, float value) {
        appendString(tag, value);
        return this;

    }
    public H5ParamsReq append(String tag, long value) {
        appendString(tag, value);
        return this;

    }
    /**
     * Always writes a leading "&", even into an empty buffer, so appendANDString("a", "1") on a
     * fresh builder gives "&a=1".
     */
    public H5ParamsReq appendANDString(String tag, Object value) {
        if (value instanceof String && (("null".equals(value) || TextUtils.isEmpty(value.toString())))) {
            value = "";
        }
        if (sb != null) {
            sb.append(AND);
            sb.append(tag);
            sb.append(SPLIT);
            sb.append(value);
        }
        return this;

    }
    /**
     * Receives the boxed numeric append overloads and the wstm timestamp. The "null" text check
     * only applies to Strings typed as Object, since String arguments bind to the overload below.
     */
    public void appendString(String tag, Object value) {
        if (value instanceof String && (("null".equals(value) || TextUtils.isEmpty(value.toString())))) {
            value = "";
        }
        if (sb.length() == 0) {
            sb.append(tag);
            sb.append(SPLIT);
            sb.append(value);
        } else {
            sb.append(AND);
            sb.append(tag);
            sb.append(SPLIT);
            sb.append(value);
        }
    }
    /**
     * Null or empty becomes an empty value, so append("a", null) on a fresh builder gives "a=",
     * but the text "null" is kept.
     */
    public void appendString(String tag, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        if (sb.length() == 0) {
            sb.append(tag);
            sb.append(SPLIT);
            sb.append(value);
        } else {
            sb.append(AND);
            sb.append(tag);
            sb.append(SPLIT);
            sb.append(value);
        }
    }

    // The tag acts as the separator placed before every value except the first
    public void appendValue(String tag, Object value) {
        if (sbData.length() == 0) {
            sbData.append(value);
        } else {
            sbData.append(tag);
            sbData.append(value);
        }
    }

}
