/*
 * Serializes request objects into JSON request bodies with one lazily created Gson. getBody nests
 * the serialized RequestApi as a string inside the DataBase envelope from CashierManage, together
 * with the URL, and returns null when there is no envelope. getRequestBody serializes the object
 * directly.
 */
package com.pellatia.cashier.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.http.response.DataBase;
import com.pellatia.common_http.RequestApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtils {
    private static Gson gson;

    /**
     * @Description 通过APiData获取请求数据
     */
    public static RequestBody getBody(RequestApi requestApi) {
        if (gson == null) {
            gson = new Gson();
        }
        String data = "";
        if (requestApi != null) {

            data = gson.toJson(requestApi);
        } else {
            // With no request the data is the JSON of an empty object, and the URL set below is
            // null.
            data = gson.toJson(new Object());
        }
        // The envelope is the object held by CashierManage and is modified in place, so each call
        // overwrites the data and URL left by the previous one.
        DataBase dataBase = CashierManage.getInstance().getDataBase();
        if (dataBase != null) {
            dataBase.setData(data);
            dataBase.setUrl(requestApi != null ? requestApi.getUrl() : null);
            return RequestBody.create(MediaType.parse("application/json"), gson.toJson(dataBase));
        }
        return null;
    }

    /**
     * @Description 通过对象获取请求数据
     */
    public static RequestBody getRequestBody(Object objectData) {
        if (gson == null) {
            gson = new Gson();
        }
        String data = "";
        if (objectData != null) {
            data = gson.toJson(objectData);
        } else {
            data = gson.toJson(new Object());
        }
        // A null object becomes an empty JsonObject, giving the body {}.
        Object requestData = objectData != null ? objectData : new JsonObject();
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(requestData));
    }
}
