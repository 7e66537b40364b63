/*
 * Serializes request objects into application/json request bodies using one lazily created Gson.
 */
package com.pellatia.passenger_base_adapter.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.common_http.RequestApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtils {


    /**
     * Created on first use and shared by both builders.
     */
    private static Gson gson ;

    /**
     * Serializes the whole RequestApi, wraps that JSON with the request's URL in a DataBase, adds
     * the current location's area code, and serializes the envelope as the body.
     */
    public static RequestBody getBody(RequestApi requestApi) {
        if (gson == null) {
            gson = new Gson();
        }
        String json ;
        if(requestApi != null){
            json =gson.toJson(requestApi);
        }else{
            json =gson.toJson(new Object());
        }
        DataBase base = new DataBase(json , requestApi != null ? requestApi.getUrl() : null);
        // The area code comes from DeviceManager's current map and location info.
        base.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        return RequestBody.create(MediaType.parse("application/json"),gson.toJson(base));
    }

    /**
     * Sends the object's own JSON with no envelope. A null argument becomes an empty JsonObject,
     * so the body is {}.
     */
    public static RequestBody getRequestBody(Object requestApi) {
        if (gson == null) {
            gson = new Gson();
        }
        if(requestApi != null){
            gson.toJson(requestApi);
        }else{
            gson.toJson(new Object());
        }
        if(requestApi == null) requestApi = new JsonObject();

        return RequestBody.create(MediaType.parse("application/json"),gson.toJson(requestApi));
    }
}
