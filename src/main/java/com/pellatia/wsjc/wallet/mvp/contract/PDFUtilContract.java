/*
 * MVP contract for downloading a PDF described by a PDFBean, ending in downloadPDFComplete or
 * downloadPDFfail on the View.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.PDFBean;

public interface PDFUtilContract {

    interface View extends BaseView {
        void downloadPDFComplete();
        void downloadPDFfail();
    }

    interface Model extends BaseModel {
        /**
         * Unlike the Presenter method, this takes no Context, so the request is built from the
         * PDFBean and the listener alone.
         */
        void downloadPDF(PDFBean pdfBean, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<PDFUtilContract.View, PDFUtilContract.Model> {
        public abstract void downloadPDF(Context context, PDFBean pdfBean);
    }
}
