/*
 * Shows an electronic invoice PDF, named by the intent extra pdfUrl, inside a WebView. It uses the
 * bundled asset page pdfIndex.html and passes the local file path after the '?'. The file is kept
 * under Constant.wsPDF, named by the URL's last path segment. If it is not on disk, the presenter
 * downloads it and later calls back downloadPDFComplete or downloadPDFfail.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.PDFBean;
import com.pellatia.wsjc.wallet.mvp.contract.PDFUtilContract;
import com.pellatia.wsjc.wallet.mvp.module.PDFUtilModel;
import com.pellatia.wsjc.wallet.mvp.presenter.PDFUtilPresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;

public class PDFUtilsActivity extends AbsMVPActivity<PDFUtilModel, PDFUtilPresenter> implements PDFUtilContract.View {
    @BindView(R2.id.pdf_webView)
    WebView mWebView;
    private PDFBean pdfBean;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_readpdf;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_readpdf_title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData reads the new pdfUrl instead of the one the
        // activity was first started with.
        setIntent(intent);
        initData();
    }

    @Override
    public void initEvent() {
        // Scripts and file-URL access are on for the asset page that is given a local file path;
        // zoom works by gesture, with the on-screen buttons hidden.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void initData() {
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtils.showToast("电子发票地址为空");
            return;
        }
        // Takes the text after the last '/': a URL ending in /a/inv.pdf gives inv.pdf, which is
        // joined to Constant.wsPDF with no separator added.
        String fileName = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);
        String svaeUrl = Constant.wsPDF + fileName;
        LogUtil.e("PDFUtil", "svaeUrl=" + svaeUrl);
        File file = new File(svaeUrl);
        // A file already on disk is shown at once, with no download.
        if (file.exists()) {
            mWebView.loadUrl("file:///android_asset/pdfIndex.html?" + svaeUrl);
        } else {
            pdfBean = new PDFBean();
            pdfBean.setPDFUrl(pdfUrl);
            pdfBean.setPDFSaveUrl(svaeUrl);
            if (pdfUrl.isEmpty()) {
                finish();
            } else {
                mPresenter.downloadPDF(mActivity, pdfBean);
            }
        }
    }

    @Override
    public void downloadPDFComplete() {
        // Shows the saved file only if initData's download branch set up pdfBean with a save path.
        if (null != mWebView && null != pdfBean && !TextUtils.isEmpty(pdfBean.getPDFSaveUrl())) {
            mWebView.loadUrl("file:///android_asset/pdfIndex.html?" + pdfBean.getPDFSaveUrl());
        }
    }

    @Override
    public void downloadPDFfail() {
        // Removes whatever was written at the save path, so the next initData does not find a file
        // and show it instead of downloading again. Relies on pdfBean having been set by
        // initData's download branch.
        File file = new File(pdfBean.getPDFSaveUrl());
        file.delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
