/*
 * Parses UTF-8 bytes into a JSONObject and pretty-prints JSON text by inserting newlines and tab
 * indents while scanning it character by character.
 */
package com.pellatia.business2.utils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Null input or a parse failure returns null instead of throwing.
     */
    public static JSONObject getJsonObject(byte[] soruce) {
        JSONObject object =null;
        try {
            if (soruce != null) {
                String s = null;
                s = new String(soruce, "utf-8");
                object = new JSONObject(s);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * 格式化json
     * @param jsonStr
     * @return 将返回的结果格式化
     */
    public static String formatJson(String jsonStr) {
        // For {"a":1,"b":[2]} the output lines are {, tab "a":1,, tab "b":[, two tabs 2, tab ],
        // then }.
        if (null == jsonStr || "".equals(jsonStr))
            return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        // Indent tracks bracket depth: opening brackets raise it after the newline, and closing
        // brackets lower it before indenting.
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash is kept on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    /**
     * 添加缩进（制表符）
     *
     * @param sb
     * @param indent
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        // One tab per level; nothing is added when indent is zero or negative.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

}
