/*
 * Produces random identifiers from UUID.randomUUID. getMsgId gives the 32 hex characters with
 * dashes removed; getRandomByte gives the UTF-8 bytes of the first 16 of those characters.
 */
package com.dallelio.analytics.android.sdk.utils;

import android.text.TextUtils;

import java.util.UUID;

public class UuidUtils {

    /**
     * On the normal path the result is 32 lowercase hex characters; the empty string comes back
     * only if an exception is caught.
     */
    public static String getMsgId() {
        try {
            String uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                uuid = uuid.replace("-", "");
                return uuid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static byte[] getRandomByte() {
        try {
            String uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                uuid = uuid.replace("-", "");
                // Each byte is the ASCII code of a hex digit, 0-9 or a-f, so only 16 values per
                // byte occur. An encoding exception still returns a 16-byte array.
                byte[] bb = uuid.substring(0,16).getBytes("utf-8");
                return bb;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[16];
        }
        return null;
    }
}
