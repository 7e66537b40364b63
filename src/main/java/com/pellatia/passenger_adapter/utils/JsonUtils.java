package com.pellatia.passenger_adapter.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonUtils {

    /**
     * UTF-8 字节转 JSONObject；null 或不是 JSON 时返回 null
     */
    public static JSONObject getJsonObject(byte[] source) {
        if (source == null) {
            return null;
        }
        try {
            return new JSONObject(new String(source, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把字符串中的 \\uXXXX 转义还原成字符，例如 "\\u767d" -> "白"；其余字符原样保留，null 返回 ""
     */
    public static String decodeUnicode(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 5 < str.length() && (str.charAt(i + 1) == 'u' || str.charAt(i + 1) == 'U')) {
                String hex = str.substring(i + 2, i + 6);
                try {
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                    // 不是合法的转义，按普通字符处理
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
