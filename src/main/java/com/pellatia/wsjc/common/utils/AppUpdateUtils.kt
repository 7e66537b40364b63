package com.pellatia.wsjc.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object AppUpdateUtils {

    /** Hands the downloaded apk to the system installer. */
    @JvmStatic
    fun installApp(context: Context, apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
