package com.pellatia.passenger_base_adapter.http;

import com.google.gson.annotations.Expose;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传请求: the file part and the optional form body that HttpManager.upload and
 * uploadBaseUrl send; sent to the ECAR gateway like other passenger requests.
 */
public class UploadApi<T> extends EcarRequestApi {

    @Expose(deserialize = false, serialize = false)
    private transient MultipartBody.Part part;

    @Expose(deserialize = false, serialize = false)
    private transient RequestBody requestBody;

    public MultipartBody.Part getPart() {
        return part;
    }

    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }
}
