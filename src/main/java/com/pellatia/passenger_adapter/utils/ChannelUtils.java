/*
 * Resolves the distribution channel string for the app, reading the channel embedded in the
 * installed package via the application context and falling back to a fixed default.
 */
package com.pellatia.passenger_adapter.utils;

import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.pellatia.passenger_adapter.app.PassengerApplication;

public class ChannelUtils {

    public static String getChannel() {
        String channel = "";

        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReaderUtil.getChannel(PassengerApplication.mContext);
        }
        // An empty read, such as a build without channel info, returns the fixed default instead
        // of an empty string.
        if (TextUtils.isEmpty(channel))
            channel = "1020000000";
        return channel;
    }
}
