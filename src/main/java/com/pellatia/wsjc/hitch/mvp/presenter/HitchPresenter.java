/*
 * Adds request and upload helpers to BasePassengerPresenter for the hitch screens. Each request
 * overload fills in what is missing, a fresh HitchRequestApi when none is given and false for
 * autoShowErrorMsg, then calls the four-argument request. That method shows the loading view when
 * the request object carries a LoadingHelper and then calls requestApi. Both upload methods supply
 * default parameters and end in baseUploadFiles.
 */
package com.pellatia.wsjc.hitch.mvp.presenter;

import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HitchPresenter<V extends BasePassengerContract.View, M extends BasePassengerContract.Model> extends BasePassengerPresenter<V, M> {

    public void request(String url, Class responseClass) {
        request(url, null, responseClass);
    }

    public void request(String url, HitchRequestApi requestApi, Class responseClass) {
        request(url, requestApi, responseClass, false);
    }

    public void request(String url, Class responseClass,boolean autoShowErrorMsg) {
        request(url, null,responseClass,autoShowErrorMsg);
    }

    public void request(String url, HitchRequestApi requestApi, Class responseClass,boolean autoShowErrorMsg) {
        // A null request object becomes an empty HitchRequestApi, so the LoadingHelper check below
        // always has an object to read.
        if (requestApi == null) requestApi = new HitchRequestApi();
        if (requestApi.getLoadingHelper() != null) {
            // The view is told which url owns the loading view before it is shown; a request
            // without a LoadingHelper shows nothing here.
            mView.setShowLoadView(url,true);
            LoadViewHelper.getInstance().getLoadingBuilder().show(requestApi.getLoadingHelper());
        }

        requestApi(url, requestApi, responseClass,autoShowErrorMsg);
    }


    /**
     * 上传单文件
     *
     * @param uploadUrl      上传地址
     * @param uploadFilesApi 上传文件参数Bean(包含默认参数)
     * @param file           上传单文件
     */
    public void uploadFile(String uploadUrl, UploadFilesApi uploadFilesApi, File file, Class responseClass) {
        if (uploadFilesApi == null) {
            uploadFilesApi = new UploadFilesApi();
        }
        // The single file is wrapped in a one-element list so both upload paths share
        // baseUploadFiles; a null file would still be added as an element.
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        baseUploadFiles(uploadUrl, uploadFilesApi, fileList, responseClass);
    }

    /**
     * 上传多文件
     *
     * @param uploadUrl      上传地址
     * @param uploadFilesApi 上传文件参数Bean(包含默认参数)
     * @param fileList       上传多文件
     */
    public void uploadFiles(String uploadUrl, UploadFilesApi uploadFilesApi, List<File> fileList, Class responseClass) {
        if (uploadFilesApi == null) {
            uploadFilesApi = new UploadFilesApi();
        }
        baseUploadFiles(uploadUrl, uploadFilesApi, fileList, responseClass);
    }
}
