/*
 * Downloads the PDF described by a PDFBean to its save path, using HttpDownManager and a download
 * record kept by DbDownUtil under the fixed id 1003. The download is skipped when no save path is
 * given or when that path already appears in the PDF listing. The record is created or refreshed
 * before startDown is called. The view is told only when the download completes.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;
import com.pellatia.common_http.download.HttpDownManager;
import com.pellatia.common_http.listener.HttpDownOnNextListener;
import com.pellatia.common_http.utils.DbDownUtil;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.wsjc.wallet.bean.resp.PDFBean;
import com.pellatia.wsjc.wallet.mvp.contract.PDFUtilContract;

import java.io.File;
import java.util.List;

public class PDFUtilPresenter extends PDFUtilContract.Presenter{
    @Override
    public void downloadPDF(final Context context, final PDFBean pdfBean) {
        // An empty save path returns before any file or database work is done.
        if(TextUtils.isEmpty(pdfBean.getPDFSaveUrl())){
            return;
        }
        //缓存目录下WS_APK不存在则创建，存在则删除
        File delAPKFile = new File(FileUtils.getCacheDir()+"/WS_APK");
        if(!delAPKFile.exists()){
            delAPKFile.mkdirs();
        } else {
            delAPKFile.delete();
        }
        // Full save paths are compared against the PDF files listed under Constant.wsPDF, so a
        // file already on disk is not fetched again.
        List<String> filesList = FileUtils.getAllFiles(Constant.wsPDF, "pdf");
        if(filesList != null && filesList.contains(pdfBean.getPDFSaveUrl())){
            return;
        }

        HttpDownManager downManager = HttpDownManager.getInstance();
        final DbDownUtil dbDownUtil = DbDownUtil.getInstance();
        //查询是否下载过
        DownInfo downLoadInfo = dbDownUtil.queryDownBy(1003L);//自定义1003L
        final DownInfo finalDownInfo = new DownInfo(pdfBean.getPDFUrl());
        finalDownInfo.setId(1003L);
        finalDownInfo.setUpdateProgress(false);
        finalDownInfo.setSavePath(pdfBean.getPDFSaveUrl());
        finalDownInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                if (getView() != null){
                    getView().downloadPDFComplete();
                }
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void updateProgress(long readLength, long countLength) {

            }
        });
        // With no record, a new one is saved. With an existing record, it is updated when
        // unfinished or when its URL differs, so a finished record with the same URL is left as it
        // is.
        if (downLoadInfo == null) {
            dbDownUtil.save(finalDownInfo);
        } else {
            if (downLoadInfo.getState() != DownState.FINISH){
                finalDownInfo.setUrl(pdfBean.getPDFUrl());//下载完成，不再改变路径
                dbDownUtil.update(finalDownInfo);
            }
            if(!downLoadInfo.getUrl().equals(pdfBean.getPDFUrl())){//地址变动无论怎样都需要改变
                finalDownInfo.setUrl(pdfBean.getPDFUrl());
                dbDownUtil.update(finalDownInfo);
            }
        }
        downManager.startDown(finalDownInfo);
    }
}
