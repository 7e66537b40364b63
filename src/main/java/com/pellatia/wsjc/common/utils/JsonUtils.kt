/*
 * Converts between objects and JSON text using one shared Gson with HTML escaping off, and turns
 * failures into empty results (an empty string, null, an empty list or an empty map) after
 * printing the stack trace. toList parses into an array class and copies the array into a List.
 * toMapList builds its map-of-lists type from the reified type parameter. getJsonObject parses
 * UTF-8 bytes with org.json instead of Gson.
 */
package com.pellatia.wsjc.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

/**
 * 使用示例：
 *      val data = JsonUtils.toJson(any)
 *      val bean = JsonUtils.toBean(data, HomeReq::class.java)
 *      val list = JsonUtils.toList(data, Array<HomeReq>::class.java)
 *      val map = JsonUtils.toMapList<User>(data)
 */
object JsonUtils {

    private val gson: Gson =
        GsonBuilder().disableHtmlEscaping().create()

    /**
     * 将对象转换程JSON字符串
     */
    fun toJson(obj: Any?): String {
        // A null object yields "" rather than the JSON literal "null".
        if (null == obj) return ""
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * JSON字符串转换为 [clazz] 对应的Bean对象
     */
    fun <T> toBean(data: String?, clazz: Class<T>): T? {
        if (null == data) return null
        return try {
            // When the target type is String, the text is returned without parsing, so a quoted
            // JSON string keeps its quotes.
            if (clazz == String::class.java) { // 是否字符串类型
                data as T
            } else {
                gson.fromJson(data, clazz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * decode JSON字符串 转换为 [clazz] 泛型对应的 [List] 数组
     * example call: toList(data, Array<HomeReq>::class.java)[0] --> HomeReq
     */
    fun <T> toList(json: String?, clazz: Class<Array<T>>): List<T> {
        try {
            // A null or empty input gives an empty list; only syntax errors are caught.
            if (!json.isNullOrEmpty())
                return gson.fromJson(json, clazz).toList()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return listOf()
    }

    /**
     * decode JSON字符串 转换为 [Map]
     * toMapList<User>(data)["route_name"]
     */
    inline fun <reified T> toMapList(json: String?): Map<String, List<T>> {
        try {
            if (!json.isNullOrEmpty()) {
                // The anonymous TypeToken subclass records the full generic type, which works only
                // because T is reified.
                val type = object : TypeToken<Map<String, List<T>>>() {}.type
                // A public inline function cannot use the private gson field, so a Gson with the
                // same settings is built on each call.
                return GsonBuilder().disableHtmlEscaping().create().fromJson(json, type)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return mapOf()
    }

    fun getJsonObject(data: ByteArray?): JSONObject? {
        if (null == data) return null
        return try {
            val content = data.toString(Charsets.UTF_8)
            // Text that is not a JSON object makes JSONObject throw a JSONException, and the
            // method then returns null.
            JSONObject(content)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }
}
