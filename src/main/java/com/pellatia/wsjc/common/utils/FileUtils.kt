/*
 * Gathers file helpers: name and extension parsing, creating, copying and deleting files, sizing
 * and clearing app caches, saving bitmaps and mapping content URIs to paths. Context, directories
 * and the content resolver all come from AppUtils.application, which must be set before these
 * calls. saveBitmap(bitmap, title) creates its target through makeDirFile, which uses makeDir and
 * makeFile, then passes the path to refreshPicture. totalCacheSize feeds getFolderSize totals into
 * getFormatSize, and both uriToPath overloads read paths through getDataColumn.
 */
package com.pellatia.wsjc.common.utils

import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.content.Intent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal

object FileUtils {

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz" or ".gz", "name." gives "" because
     * the dot is last, and ".bashrc" gives "bashrc".
     */
    fun getFileExtension(file: File?, includePoint: Boolean = false): String {
        if (file == null || file.isDirectory || file.name.isEmpty())
            return ""
        val name = file.name
        val lastIndex = name.lastIndexOf('.')
        return if (lastIndex > -1 && lastIndex < name.length - 1) {
            if (includePoint) name.substring(lastIndex) else name.substring(lastIndex + 1)
        } else ""
    }

    /**
     * A null or empty path gives "" before any File is built.
     */
    fun getPathExtension(path: String?, includePoint: Boolean = false): String {
        if (path == null || path.isEmpty())
            return ""
        val file = File(path)
        return getFileExtension(file, includePoint)
    }

    /**
     * With no slash, lastIndexOf gives -1, so the whole string is returned.
     */
    fun getNameFromUrl(url: String): String = url.substring(url.lastIndexOf("/") + 1)

    /**
     * Copies in 1024-byte chunks and use closes both streams; any exception, such as a null or
     * missing source, is printed and gives false.
     */
    fun copyFile(srcFile: File?, saveFile: File?): Boolean {
        try {
            FileInputStream(srcFile).use { inputStream ->
                val data = ByteArray(1024)
                FileOutputStream(saveFile).use { outputStream ->
                    var len: Int
                    while (inputStream.read(data).also { len = it } != -1) {
                        outputStream.write(data, 0, len)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun makeDirFile(path: String): File? {
        val file = File(path)
        file.parentFile?.apply {
            makeDir(this.path)
        }
        return makeFile(path)
    }

    /**
     * An existing file is returned unchanged; otherwise parents and an empty file are created, and
     * an IOException gives null.
     */
    fun makeFile(filePath: String): File? {
        val file = File(filePath)
        if (!file.exists()) {
            try {
                makeDir(file.parent)
                file.createNewFile()
                return file
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            return file
        }
        return null
    }

    /**
     * apply runs on this object only for the mkdirs side effect; let then returns the given path
     * string.
     */
    fun makeDir(path: String) = apply {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
    }.let { path }

    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * A plain file is deleted directly; for a folder, entries are removed depth first with
     * per-entry errors printed and skipped, and the folder itself stays.
     */
    fun deleteFile(root: File): Boolean {
        if (!root.isDirectory) {
            try {
                return root.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        root.listFiles()?.apply {
            for (f in this) {
                try {
                    if (f.isDirectory) {
                        deleteFile(f)
                    }
                    f.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Children go before their folder, the first failure stops the walk with false, and on success
     * the given folder is removed too.
     */
    fun onlyDeleteFile(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (dir.isDirectory) {
            val children = dir.list()
            for (child in children) {
                val success = onlyDeleteFile(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    // 应用外部文件目录
    fun getAppFile(path: String = ""): File? = AppUtils.application.getExternalFilesDir(path)

    // 应用缓存目录 /storage/sdcard/Android/data/packageName/cache
    fun getAppCache(): File? = AppUtils.application.externalCacheDir

    /**
     * The external cache is counted only while external storage is mounted; the sum is formatted
     * without a byte unit.
     */
    fun totalCacheSize(): String {
        var cacheSize = 0L
        FileUtils.getFolderSize(AppUtils.application.cacheDir).let {
            cacheSize += it
        }
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = AppUtils.application.externalCacheDir!!
            FileUtils.getFolderSize(externalCacheDir).let {
                cacheSize += it
            }
        }
        return getFormatSize(cacheSize.toDouble(), false)
    }

    fun clearAllCache() {
        onlyDeleteFile(AppUtils.application.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            onlyDeleteFile(AppUtils.application.externalCacheDir)
        }
    }

    fun getFileSize(file: File?): Long {
        return if (file != null && file.exists()) {
            file.length()
        } else {
            0
        }
    }

    /**
     * Recurses into subfolders; an exception during the walk is printed and the sum reached so far
     * is returned.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (f in fileList) {
                if (f.isDirectory)
                    size += getFolderSize(f)
                else
                    size += f.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Units step by 1024 but thresholds start at 1000, so 1010 bytes gives "0.99KB" and 1536 bytes
     * gives "1.50KB" after half-up rounding to two places. Without needByte, sizes under 1000 give
     * ""; with it, sizes under 1 give "" and under 1000 give whole bytes like "512B".
     */
    fun getFormatSize(size: Double, needByte: Boolean): String {
        if (needByte) {
            if (size < 1F) {
                return ""
            }
            if (size < 1000F) {
                return "${size.toInt()}B"
            }
        } else if (size < 1000F) {
            return ""
        }

        val kiloByte = size / 1024F
        val megaByte = kiloByte / 1024F
        if (megaByte < 1F) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024F
        if (gigaByte < 1F) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024F
        if (teraBytes < 1F) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }

        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    // 照片目录
    fun getPictureSavePath(picUrl: String): String {
        LogUtil.w("picUrl:$picUrl")
        val picFile = StringBuilder(Environment.getExternalStorageDirectory().path)
        picFile.append("/Pictures/").append(System.currentTimeMillis()).append("_pic")
            .append(picUrl.substring(picUrl.lastIndexOf("/") + 1))
        try { // 非图片格式时 , 添加图片类型后缀
            // ".jpg" is added only when the last five characters hold no dot: "abcdefgh" gets it,
            // "photo.jpeg" does not, and "a.png" skips the check.
            val temp: String = picUrl.substring(picUrl.lastIndexOf("/") + 1)
            if (!temp.contains(".") || temp.length > 5) {
                val tempSub: String = temp.substring(maxOf(0, temp.length - 5))
                if (!tempSub.contains(".")) {
                    picFile.append(".jpg")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return picFile.toString()
    }

    /**
     * The broadcast is sent only after the scanner reports the URI of the scanned file.
     */
    fun refreshPicture(path: String) {
        LogUtil.w("refresh.path:$path")
        MediaScannerConnection.scanFile(
            AppUtils.application,
            arrayOf(path),
            null
        ) { _, uri ->
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            AppUtils.application.sendBroadcast(mediaScanIntent)
        }
    }

    /**
     * An empty title writes "temp" in the external cache, a title already holding the cache or
     * pictures path is used as given, and others go under pictures; "photo" becomes
     * ".../Pictures/photo.jpg". Data is JPEG at quality 90 whatever the extension, and any
     * exception gives null.
     */
    fun saveBitmap(bitmap: Bitmap, title: String): String? {
        return try {
            val fos: FileOutputStream
            val cacheDir = FileUtils.getAppCache()!!.path
            val pictureDir =
                "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_PICTURES}"
            val generatePath = if (title.isEmpty()) "$cacheDir/temp"
            else if (title.contains(cacheDir)) "$title"
            else if (title.contains(pictureDir)) "$title"
            else "$pictureDir/$title"
            val absolutePath = if (generatePath.endsWith(".jpg") || generatePath.endsWith(".jpeg") || generatePath.endsWith(".png"))
                generatePath else "$generatePath.jpg"
            LogUtil.i("file.path:$absolutePath")
            val file = makeDirFile(absolutePath)
            fos = FileOutputStream(file)
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            // Scanning starts only after use has flushed and closed the stream.
            refreshPicture(absolutePath)
            file?.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * insertImage returns a content URI string; if it is null, the !! throw is caught and null is
     * returned.
     */
    fun saveBitmap(bitmap: Bitmap): String? {
        var realPath: String? = null
        try {
            val cr = AppUtils.application.contentResolver
            val uri = MediaStore.Images.Media.insertImage(cr, bitmap, "", "")
            realPath = getRealPathFromURI(uri!!)
            LogUtil.i("uri = $uri,saverRealBitmapPath = $realPath")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return realPath
    }

    /**
     * Reads the DATA column of the first row; exceptions are swallowed to give null, and finally
     * closes the cursor in every case.
     */
    fun getRealPathFromURI(bitPath: String): String? {
        val contentUri = Uri.parse(bitPath)
        var res: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = AppUtils.application.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            if (columnIndex != null) {
                res = cursor?.getString(columnIndex)
            }
        } catch (e: Exception) {

        } finally {
            cursor?.close()
        }
        return res
    }

    ////////////////////////////////////// Uri ///////////////////////////////////////////

    /**
     * Uri 转成文件路径
     */
    fun uriToPath(uri: Uri): String? {
        // Only content-scheme document URIs are mapped; anything else gives null.
        if ("content" == uri.scheme && DocumentsContract.isDocumentUri(AppUtils.application, uri)) {
            if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                // An id like "primary:DCIM/a.jpg" maps only the primary volume, here to the
                // storage root plus "/DCIM/a.jpg".
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // A non-numeric document id makes the method return null.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id.toLongOrNull() ?: return null
                )
                return getDataColumn(contentUri, null, null)
            } else if (isMediaDocument(uri)) { // MediaProvider
                // For "image:42" the prefix picks the table, with anything but video or audio
                // going to images, and 42 is matched against _id.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                val contentUri: Uri
                if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(contentUri, selection, selectionArgs)
            }
        }
        return null
    }

    /**
     * 下载 Uri 转成文件路径
     */
    fun uriToPath(downloadId: Long): String? {
        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), downloadId)
        return getDataColumn(contentUri, null, null)
    }

    /**
     * Returns the first row's DATA value, or null with no cursor or no rows; both paths close the
     * cursor.
     */
    private fun getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        cursor = AppUtils.application.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor!!.moveToFirst()) {
                val columnIndex = cursor!!.getColumnIndexOrThrow(column)
                val value = cursor!!.getString(columnIndex)
                cursor!!.close()
                return value
            }
            cursor!!.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
}
