/*
 * Sends security-center network calls through the request and upload methods inherited from
 * BasePassengerPresenter. Callers may pass their own request object or null. On null, each method
 * builds a default SecurityRequestApi or SecurityUploadRequestApi before handing off.
 */
package com.pellatia.wsjc.security.center.mvp.presenter

import com.pellatia.business.http.requestapi.BaseRequestApi
import com.pellatia.business.http.requestapi.UploadRequestApi
import com.pellatia.business2.mvp.contract.BasePassengerContract
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter
import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi
import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityUploadRequestApi
import java.io.File

class SecurityPresenter : BasePassengerPresenter<BasePassengerContract.View, BasePassengerModel>() {

    /**
     * Convenience overload that always uses a fresh default SecurityRequestApi.
     */
    fun request(url: String, clazz: Class<*>) {
        request(url, null, clazz)
    }

    fun request(url: String, mRequestApi: SecurityRequestApi?, clazz: Class<*>) {
        var mSecurityRequestApi = mRequestApi
        if (mSecurityRequestApi == null) {
            mSecurityRequestApi = SecurityRequestApi()
        }
        // The progress flag is read from the request object itself, so a caller-supplied object
        // decides whether progress is shown.
        requestApi(url, mSecurityRequestApi as BaseRequestApi, clazz, mSecurityRequestApi.isShowProgress)
    }

    fun uploadFiles(
        url: String,
        mRequestApi: SecurityUploadRequestApi?,
        files: List<File>,
        clazz: Class<*>
    ) {
        var mSecurityUploadRequestApi = mRequestApi
        if (mSecurityUploadRequestApi == null) {
            mSecurityUploadRequestApi = SecurityUploadRequestApi()
        }
        // Upload calls go through baseUploadFiles rather than requestApi, with the files passed
        // through unchanged.
        baseUploadFiles(url, mSecurityUploadRequestApi as UploadRequestApi, files, clazz)
    }

}
