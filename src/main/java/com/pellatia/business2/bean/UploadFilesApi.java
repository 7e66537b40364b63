/*
 * Request object carrying multipart parts for a file upload, on top of the fields inherited from
 * HitchRequestApi.
 */
package com.pellatia.business2.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadFilesApi extends HitchRequestApi {

    private List<MultipartBody.Part> parts;

    /**
     * While unset, returns a fresh empty list that is not stored.
     */
    public List<MultipartBody.Part> getParts() {
        return parts == null ? new ArrayList<>() : parts;
    }

    public void setParts(List<MultipartBody.Part> parts) {
        this.parts = parts;
    }
}
