/*
 * Downloads the file described by a FileBean through WsDownloadManager and tells the view the
 * result. No model is involved: the bean supplies the URL, directory and file name. The view
 * receives a File on success and null on failure.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import android.os.Environment
import android.util.Log
import com.pellatia.common_http.manager.WsDownloadManager
import com.pellatia.wsjc.freight.bean.FileBean
import com.pellatia.wsjc.freight.ui.mvp.contract.IFileDownContract
import java.io.File

class FileDownPresenter : IFileDownContract.Presenter(){

    override fun downloadFile(context: Context?, fileBean: FileBean?) {
        var outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"${System.currentTimeMillis()}.png")
        // fileBean must be non-null; the !! throws before the download starts otherwise.
        WsDownloadManager.getInstance().downLoadFile(fileBean!!.downUrl,
            fileBean.saveLocation, fileBean.fileName, object : WsDownloadManager.DownloadCallback() {

                override
                fun onSuccess() {
                    Log.d("TAG", "下载完成: ${outputFile.path}")
                    // Rebuilds the path from the same saveLocation and fileName that were passed
                    // to downLoadFile.
                    var file = File(fileBean.saveLocation, fileBean.fileName)
                    if (view != null) {
                        if (file.exists()) view?.DownloadComplete(file)
                        else view?.DownloadComplete(file)
                    }
                }

                override fun onProgress(progress: Long, current: Long, total: Long) {
                }

                override fun onFailure() {
                    // A null File is how the view learns that the download failed.
                    view?.DownloadComplete(null)
                }
            })
    }
}
