/*
 * Model side of the PDF contract; downloadPDF receives the bean and listener and returns without
 * sending any request.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.PDFBean;
import com.pellatia.wsjc.wallet.mvp.contract.PDFUtilContract;

public class PDFUtilModel implements PDFUtilContract.Model {
    @Override
    public void downloadPDF(PDFBean pdfBean, HttpOnNextListener callBackListener) {
    }
}
