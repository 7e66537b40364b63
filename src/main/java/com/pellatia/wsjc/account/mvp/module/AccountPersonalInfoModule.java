/*
 * Reads and updates the personal profile and uploads an image file. The plain calls post through
 * HttpManager and report to an HttpOnNextListener. The upload instead goes through
 * HttpManager.upload with a multipart body and reports to an RxJava Observer, with progress sent
 * to an UploadProgressListener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.wsjc.account.bean.req.PersionInfoReq;
import com.pellatia.wsjc.account.mvp.contract.AccountPersonalInfoContract;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPersonalInfoModule implements AccountPersonalInfoContract.Model {

    @Override
    public void getPersonalInfo(Context context, HttpOnNextListener httpOnNextListener) {
        PersionInfoReq req=new PersionInfoReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/personal/select");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void imgUpload(Context context, File oldFile, String type,Observer observer, UploadProgressListener uploadProgressListener) {
        PersionInfoReq req = new PersionInfoReq();
        // The file type goes into the URL, not the body. {"fileType": type} is wrapped in
        // DataBase, turned into JSON by Gson and URL-encoded as UTF-8 into the packet query
        // parameter, so braces and quotes become percent escapes.
        JsonObject obj = new JsonObject();
        obj.addProperty("fileType", type);
        DataBase dataBase=new DataBase(obj.toString());
        Gson gson = new Gson();
        String packet=gson.toJson(dataBase);
        String url=null;
        try {
            url="/passenger/file/upload?packet="+ URLEncoder.encode(packet, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        req.setFileType(type);
        req.setShowProgress(true);
        req.setUrl(url);
        // The file is sent as the form field "file" under its own name. Its body is wrapped in
        // UploadProgressRequestBody so that writes are reported to uploadProgressListener.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), oldFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file", oldFile.getName(), new UploadProgressRequestBody(requestFile, uploadProgressListener));
        req.setPart(body);
        req.onObserverResponse(observer);
        HttpManager.getInstance().upload(context, req);
    }

    @Override
    public void updateInfo(Context context,String headUrl,String name,String birthday,HttpOnNextListener httpOnNextListener) {
        PersionInfoReq req=new PersionInfoReq();
        req.setHttpOnNextListener(httpOnNextListener);
        req.setHeadUrl(headUrl);
        req.setNickName(name);
        // Birthday is sent only when non-empty, with " 00:00:00" appended, so a day string D
        // becomes "D 00:00:00". An empty or null birthday leaves the field unset, while head url
        // and nickname are always set.
        if(!TextUtils.isEmpty(birthday)){
            req.setBirthday(birthday+" 00:00:00");
        }
        req.setShowProgress(true);
        req.setUrl("/passenger/personal/updatePersonalInformation");
        HttpManager.getInstance().post(context, req);
    }
}
