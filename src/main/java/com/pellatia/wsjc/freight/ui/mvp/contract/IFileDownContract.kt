/*
 * Declares a download contract in which the presenter downloads the file a FileBean describes, and
 * the view receives a File, possibly null, in DownloadComplete. There is no dedicated model
 * interface, so the base BaseModel fills that slot.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.wsjc.freight.bean.FileBean

import java.io.File

interface IFileDownContract {

    interface View : BaseView<Any?> {
        fun DownloadComplete(filePath: File?)
    }

    abstract class Presenter: BasePresenter<View?, BaseModel?>(){
        abstract fun downloadFile(context: Context?, pdfBean: FileBean?)
    }
}
