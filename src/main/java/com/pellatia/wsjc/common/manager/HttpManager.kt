/*
 * Wraps OkHttp for the app's network calls. A lazily built shared client with header and logging
 * interceptors serves JSON GET and POST requests, and awaitExecute turns OkHttp's callback into a
 * suspending call that parses the body into a Reply subclass. get and post then split the outcome:
 * code 200 returns the bean, while other codes and exceptions go to the caller's fail callback, a
 * toast, and a logout when the code is 400401 and a token is held. Downloads and multipart uploads
 * build separate 30-second clients and report progress in roughly ten-point steps, downloads
 * through the shared oldDownLoadProgress field and uploads through ProgressRequestBody.
 */
package com.pellatia.wsjc.common.manager

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.bean.DataBase
import com.pellatia.wsjc.common.bean.DownloadBean
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.FileUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Callback type taken by callbackFail; it receives the Reply built for a failed request.
 */
typealias FailFunction = (error: Reply) -> Unit

object HttpManager {
    /**
     * Upper bound, 1 MiB, on how many response bytes LoggingInterceptor copies for its log, so
     * large bodies are logged truncated.
     */
    const val BODY_SIZE = 1024 * 1024L
    /**
     * Byte threshold above which LoggingInterceptor splits console output into chunks; it is a
     * var, so callers can change it at runtime.
     */
    var LIMIT_SIZE = 3700

    /**
     * Created on first use by getCall, postCall or postFromCall and reused afterwards, so those
     * requests share one connection pool and one set of interceptors.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * Both interceptors are network interceptors, so they run for each network request, including
     * redirects. Because HeaderInterceptor is added first, the request that LoggingInterceptor
     * logs already carries the Authorization header.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)

        builder.addNetworkInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(LoggingInterceptor())
            .connectionPool(ConnectionPool())

        return builder.build()
    }

    /**
     * Suspends until the enqueued call finishes; cancelling the coroutine cancels the OkHttp call.
     * Transport failures resume with the IOException, and a body that cannot be parsed resumes
     * with the parse exception. Otherwise the result depends on the parsed bean and the HTTP
     * status, checked below.
     */
    private suspend fun <T : Reply> awaitExecute(
        call: okhttp3.Call,
        clazz: Class<T>,
    ): T = suspendCancellableCoroutine { coroutine ->
        coroutine.invokeOnCancellation { call.cancel() }

        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                coroutine.resumeWithException(e)
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                val bean = try {
                    // string() reads the whole body and closes it, so the body cannot be read
                    // again afterwards.
                    JsonUtils.toBean(response.body?.string(), clazz)
                } catch (e: Exception) {
                    coroutine.resumeWithException(e)
                    return
                }
                when {
                    // Any HTTP status from 400 to 599 counts as a failure even when the JSON
                    // parses. A bean whose url is "/error" also fails, whatever the status. For
                    // example, a parsed bean with status 200 resumes normally, while the same bean
                    // with status 404 falls to the else branch.
                    bean != null && (response.code <= 399 || response.code >= 600) -> {
                        if (TextUtils.equals(bean.url , "/error")) {
                            val error = "${bean.url}[${response.code}]" + response
                            val exception = Exception(error)
                            coroutine.resumeWithException(exception)
                        } else {
                            coroutine.resume(bean)
                        }
                    }

                    else -> {
                        // The exception message is the bean's url plus "[status]" followed by the
                        // Response's toString. For a 404 on a bean with url "/a", it begins
                        // "/a[404]". A null bean uses the fixed parse-failure text instead.
                        val error = (if (bean == null) {
                            "json解析失败"
                        } else {
                            "${bean.url}[${response.code}]"
                        }) + response
                        val exception = Exception(error)
                        coroutine.resumeWithException(exception)
                    }
                }
            }
        })
    }

    /**
     * URLs that already start with "http" (which includes "https") are used as given; any other
     * value is appended to Const.BASE_HOST, so "/user/info" becomes BASE_HOST + "/user/info".
     */
    private fun getCall(url: String): okhttp3.Call {
        val finalUrl = if (url.startsWith("http")) url else Const.BASE_HOST + url
        val request = Request.Builder()
            .url(finalUrl)
            .get()
            .build()
        if (okHttpClient == null) okHttpClient = getOkHttpClient()
        return okHttpClient!!.newCall(request)
    }

    private fun postCall(
        url: String, obj: Any?,
        bizLine: String = "SMART_LIFE"
    ): okhttp3.Call {
        // The request body is the DataBase envelope holding url, obj and bizLine, serialized to
        // JSON. It is not obj on its own.
        val obj1 = DataBase(url, obj,bizLine)
        val paraString = JsonUtils.toJson(obj1)
        val requestBody =
            paraString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val finalUrl = if (url.startsWith("http")) url else Const.BASE_HOST + url
        val request = Request.Builder()
            .url(finalUrl)
            .post(requestBody)
            .build()
        if (okHttpClient == null) okHttpClient = getOkHttpClient()
        return okHttpClient!!.newCall(request)
    }


    private fun postFromCall(url: String, obj: Map<String, Any>): okhttp3.Call {
        val formBody = FormBody.Builder()
        for ((key, value) in obj) {
            formBody.add(key, value.toString())
        }
        val finalUrl = if (url.startsWith("http")) url else Const.BASE_HOST + url
        val request = Request.Builder()
            .url(finalUrl)
            .post(formBody.build())
            .build()
        if (okHttpClient == null) okHttpClient = getOkHttpClient()
        return okHttpClient!!.newCall(request)
    }


    /**
     * get请求
     * @param url  拼接的url
     * @param clazz 返回的类型
     * @param showDialog 是否展示加载隐藏框
     * @param needShowToast 是否展示toast
     * @param fail  错误回调方法
     */
    suspend fun <T : Reply> get(
        url: String, clazz: Class<T>,
        showDialog: MutableLiveData<Boolean>? = null,
        needShowToast: Boolean = true,
        fail: (error: Reply) -> Unit = {}
    ): T? {
        //开启菊花
        showDialog?.postValue(true)
        // Only a reply with code 200 is returned. Any other code, and any exception, returns null
        // after fail has been called. fail always runs before the toast or logout.
        try {
            val call = getCall(url)
            val t = awaitExecute(call, clazz)
            //取消菊花
            showDialog?.postValue(false)
            if (t.code == 200) {
                return t
            } else {
                fail(t)
                // With code 400401 the toast and logout happen only if a token is stored, and
                // needShowToast is ignored in that case. An empty msg never produces a toast.
                if (t.code == 400401) {
                    //是否登出
                    if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                        ToastUtils.show("登录失效，请重新登录")
                        DeviceManager.loginOut()
                    }
                } else if (needShowToast) {
                    if (!TextUtils.isEmpty(t.msg)) {
                        ToastUtils.show(t.msg)
                    }
                }
            }
        } catch (e: Exception) {
            // errorTips maps the exception to a Reply. For cancellation its msg is empty, so no
            // toast appears.
            val error = errorTips(e)
            fail(error)
            if (error.code == 400401) {
                //是否登出
                if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                    ToastUtils.show("登录失效，请重新登录")
                    DeviceManager.loginOut()
                }
            } else if (needShowToast) {
                if (!TextUtils.isEmpty(error.msg)) {
                    ToastUtils.show(error.msg)
                }
            }
        }
        //取消菊花
        showDialog?.postValue(false)
        return null
    }


    /**
     * post请求
     * @param url  url拼接后后边带的参数
     * @param obj 请求的Json参数
     * @param clazz 返回的类型
     * @param showDialog 是否展示加载隐藏框
     * @param needShowToast 是否展示toast
     * @param bizLine 区分登录类型
     * @param fail  错误回调方法
     */
    suspend fun <T : Reply> post(
        url: String,
        obj: Any? = null,
        clazz: Class<T>,
        showDialog: MutableLiveData<Boolean>? = null,
        needShowToast: Boolean = true,
        bizLine: String = "SMART_LIFE",
        fail: (error: Reply) -> Unit = {}
    ): T? {
        //开启菊花
        showDialog?.postValue(true)
        try {
            // Same flow as get, except that the call carries the DataBase JSON envelope built by
            // postCall.
            val call = postCall(url, obj,bizLine)
            val t = awaitExecute(call, clazz)
            //取消菊花
            showDialog?.postValue(false)
            if (t.code == 200) {
                return t
            } else {
                fail(t)
                if (t.code == 400401) {
                    //是否登出
                    if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                        ToastUtils.show("登录失效，请重新登录")
                        DeviceManager.loginOut()
                    }
                } else if (needShowToast) {
                    if (!TextUtils.isEmpty(t.msg)) {
                        ToastUtils.show(t.msg)
                    }
                }
            }
        } catch (e: Exception) {
            val error = errorTips(e)
            fail(error)
            if (error.code == 400401) {
                //是否登出
                if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                    ToastUtils.show("登录失效，请重新登录")
                    DeviceManager.loginOut()
                }
            } else if (needShowToast) {
                if (!TextUtils.isEmpty(error.msg)) {
                    ToastUtils.show(error.msg)
                }
            }
        }
        //取消菊花
        showDialog?.postValue(false)
        return null
    }

    /**
     * post请求
     * @param url  url拼接后后边带的参数
     * @param obj 请求的json参数
     * @param needShowToast 是否展示toast
     * @param bizLine 区分登录类型
     * @param success  成功回调方法
     * @param fail  错误回调方法
     */
    fun postRaw(
        url: String,
        obj: Any? = null,
        needShowToast: Boolean = true,
        bizLine: String = "SMART_LIFE",
        success: (json: String?) -> Unit = {},
        fail: (error: Reply) -> Unit = {}
    ) {

        // Unlike post, this does not suspend. success receives the raw body string for any HTTP
        // status, with no code check, on OkHttp's callback thread. The catch block only sees
        // exceptions thrown while building or enqueueing the call.
        try {
            val call = postCall(url, obj, bizLine)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    // A transport failure becomes a Reply with code -1 whose msg is the
                    // exception's toString. callbackFail then gives it the same fail, toast and
                    // logout handling as get.
                    val reply = Reply().apply {
                        code = -1
                        msg = e.toString()
                    }
                    callbackFail(reply, needShowToast, fail)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    success(response.body?.string())
                }
            })
        } catch (e: Exception) {
            val error = errorTips(e)
            fail(error)
            if (error.code == 400401) {
                //是否登出
                if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                    ToastUtils.show("登录失效，请重新登录")
                    DeviceManager.loginOut()
                }
            } else if (needShowToast) {
                if (!TextUtils.isEmpty(error.msg)) {
                    ToastUtils.show(error.msg)
                }
            }
        }
    }


    /**
     * Calls fail first, then logs out on 400401 when a token is held, or shows msg as a toast when
     * needShowToast is set and msg is non-empty.
     */
    private fun callbackFail(error: Reply, needShowToast: Boolean = true, fail: FailFunction) {
        fail(error)
        if (error.code == 400401) {
            //是否登出
            if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                ToastUtils.show("登录失效，请重新登录")
                DeviceManager.loginOut()
            }
        } else if (needShowToast) {
            if (!TextUtils.isEmpty(error.msg)) {
                ToastUtils.show(error.msg)
            }
        }
    }

    /**
     * 框架异常处理
     * @param e Exception
     */
    private fun errorTips(e: Throwable): Reply {
        val bean = Reply()
        try {
            val error = "服务器异常" + if (AppUtils.isDebug()) {
                e.javaClass.simpleName + " " + e.message
            } else ""
            LogUtil.e(error)
            bean.code = -1
            bean.msg = error
            // Coroutine cancellation exceptions carry "was cancelled" in their message. Their msg
            // is cleared, so callers that skip empty messages show no toast.
            if (e.message?.contains("was cancelled") == true) {
                bean.msg = ""
                return bean
            }
            // A SocketTimeoutException, or any message containing "timeout", gets the timeout
            // text; unknown-host and connect failures get the connection-failure text.
            if (e is SocketTimeoutException || e.message?.contains("timeout") == true) {
                bean.code = -1
                bean.msg = "网络请求超时"
            } else if (e is UnknownHostException || e is ConnectException) {//无效的主机，一般是本地链接不可用
                bean.code = -1
                bean.msg = "网络连接失败"
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return bean
    }


    //===================================下载文件=========================================================
    /**
     * 返回下载的路径
     */
    var oldDownLoadProgress = 0 //上次回调的下载进度

    /**
     * Suspends until the file is written, and cancelling the coroutine cancels the call. It
     * resumes with the saved path, or with the exception for transport errors, non-2xx responses
     * and I/O errors while writing.
     */
    private suspend fun awaitDownload(
        call: okhttp3.Call, url: String, savePath: String?,
        fail: () -> Unit,
        progress: (download: DownloadBean) -> Unit,
    ): String = suspendCancellableCoroutine { coroutine ->
            coroutine.invokeOnCancellation { call.cancel() }
            // Reset at the start of each download so that progress thresholds count from 0. The
            // field belongs to the object, so every download uses the same one.
            oldDownLoadProgress = 0
            LogUtil.i("#下载url=${url}\ndownload.savePath=${savePath}")
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    coroutine.resumeWithException(e)
                    LogUtil.i("#下载失败1:" + e.message)
                }
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {

                    // A path containing "/storage/" is used as an absolute path. Anything else is
                    // treated as relative to the app's external cache directory and passed through
                    // FileUtils.makeDirFile.
                    val downloadPath: String = if (savePath!!.contains("/storage/")) {
                       savePath
                    } else {
                         FileUtils.makeDirFile(
                            (AppUtils.getApplication().externalCacheDir?.path  + '/' + savePath).toString()
                        )?.absolutePath.toString()
                    }

                    val buf = ByteArray(2048)
                    var len: Int
                    var fos: FileOutputStream? = null
                    //储存下载文件的目录
                    var `is`: InputStream? = null
                    var progressInt: Int
                    try {
                        // A non-2xx status throws here and is caught below, which resumes the
                        // coroutine with the exception.
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        //总长度
                        val total = response.body!!.contentLength()
                        val saveFile = File(downloadPath)
                        val size = FileUtils.getFileSize(saveFile)
                        LogUtil.i("#下载saveFile.path=${saveFile.path} size:${size} 文件大小是否一致:${total == size}")
                        // If a file of exactly the reported length already exists, the body is not
                        // read and the path is returned at once; for example, 5,000,000 bytes on
                        // disk against a Content-Length of 5,000,000. The finally block still
                        // closes the body.
                        if (total == size)
                            coroutine.resume(downloadPath)
                        else {
                            `is` = response.body!!.byteStream()
                            // FileOutputStream without append overwrites the file, so a partial
                            // earlier file is rewritten from the first byte.
                            fos = FileOutputStream(saveFile)
                            var sum: Long = 0
                            while (`is`.read(buf).also { len = it } != -1) {
                                fos.write(buf, 0, len)
                                sum += len.toLong()

                                // The percentage is worked out in floating point. With total
                                // 1,000,000 and sum 120,000 it is 12; since 12 - 0 > 9 it is
                                // reported and stored. The next report needs 23 or more, and every
                                // chunk past 99 is reported, capped at 100.
                                val progressOld = (sum * 100.0f / total).toInt()
                                if (progressOld - oldDownLoadProgress > 9 || progressOld > 99) {
                                    oldDownLoadProgress = progressOld
                                    LogUtil.i("#下载进度:已传=" + sum + "/总长=" + total + ",进度=" + progressOld);
                                    progressInt = progressOld
                                    if (progressOld > 100) progressInt = 100;
                                    // progress runs on OkHttp's callback thread, not the caller's.
                                    progress(DownloadBean(progressInt, sum, total))
                                }
                            }
                            fos.flush()

                            // Resumes before the streams are closed. They are closed again in
                            // finally, and the IOException from a second close is ignored.
                            coroutine.resume(downloadPath)
                            try {
                                `is`.close()
                                fos.close()
                            } catch (e: IOException) {
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.i("#下载失败2:" + e.message)
                        coroutine.resumeWithException(e)
                    } finally {
                        try {
                            if (`is` != null) `is`.close()
                            if (fos != null) fos.close()
                            response.body?.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            })
        }

    /**
     * Uses its own client with 30-second timeouts and no interceptors, so requests carry no
     * Authorization header and are not logged. An empty savePath is replaced by the name taken
     * from the URL, which then resolves under the external cache directory. On failure the
     * non-empty errorTips message is shown, fail runs, and null is returned.
     */
    suspend fun download(url: String, savePath: String,
                         fail: () -> Unit = {ToastUtils.show("下载失败,请检查网络后重试")},
                         progress: (download: DownloadBean) -> Unit,
    ): String? {
        val request = Request.Builder().url(url).build()
        val client = OkHttpClient.Builder()
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        try {
            val call = client.newCall(request)
            var finalSavePath = savePath
            if (TextUtils.isEmpty(finalSavePath)) {
                finalSavePath = FileUtils.getNameFromUrl(url)
            }
            val downloadPath =
                awaitDownload(call, url, finalSavePath, fail,progress)
            LogUtil.i("#下载完成downloadPath=${downloadPath}")
            return downloadPath
        } catch (e: Exception) {
            val error = errorTips(e)
            if (!TextUtils.isEmpty(error.msg)) {
                ToastUtils.show(error.msg)
            }
            fail()
            return null
        }
    }


    //上传文件
    suspend fun upload(
        url: String,
        filePathList: List<String>,
        fail: (error: Int?) -> Unit,
        success: (json: String) -> Unit,
        progress: (progress: Int?) -> Unit,
    ) {
        // 构建MultipartBody
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in filePathList.indices) {
            val file = File(filePathList[i])
            LogUtil.i("filePath = ${filePathList[i]}, file.getName()=${file.name}")
            val fileBody: RequestBody =
                file.asRequestBody(getMediaType(file.name))
            //addFormDataPart()方法用于添加表单参数
            //参数一：表单的key，用于服务器获取文件
            //参数二：文件名称 服务器通过该属性获取文件名称
            builder.addFormDataPart("file", file.name, fileBody)
        }
        //拿到requestBody
        val requestBody =  builder.build()
        // Wrapping the multipart body makes progress fire as bytes are written to the socket, not
        // once the server replies.
        val progressRequestBody =
            ProgressRequestBody(requestBody, progress)
        val request = Request.Builder()
            .url(url)
            .post(progressRequestBody)
            .build()

        LogUtil.i("开始请求 $url")
        val client = OkHttpClient.Builder()
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
        val call = client.newCall(request)
        try {
            val result = awaitExecute(call, Reply::class.java)
            LogUtil.i("上传response=> $result")
            success(JsonUtils.toJson(result))
        } catch (e: Exception) {
            e.printStackTrace()
            fail(-1)
        }
    }

    /**
     * Matches substrings anywhere in the name, checking "gif" before "png". So "png_photo.jpg" is
     * sent as image/png, and every other name, image or not, is labelled image/jpeg.
     */
    private fun getMediaType(name: String): MediaType? {
        return if (name.contains("gif")) {
            "image/gif".toMediaTypeOrNull()
        } else if (name.contains("png")) {
            "image/png".toMediaTypeOrNull()
        } else {
            "image/jpeg".toMediaTypeOrNull()
        }
    }


    //-------------------------拦截器-----------------------

    /**
     * 自定义拦截器添加头部Authorization
     */
    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is added as the raw Authorization value whenever it is non-empty. URLs
            // containing the getPage path are the only exception and go out without it.
            val request = chain.request().newBuilder()
            if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
                if (!chain.request().url.toString().contains("/user/service/app/pageModel/getPage")) {
                    request.addHeader("Authorization", DeviceManager.userBaseInfo.token.toString())
                }
            }

            val request1 = request.build()
            return chain.proceed(request1)
        }
    }

    /**
     * HTTP请求，响应日志统一记录拦截器处理
     */
    class LoggingInterceptor : Interceptor {
        var filterUrlList: List<String>? = null

        /**
         * In non-debug builds the request passes straight through with no logging. In debug builds
         * the request is logged before proceeding, and the response is logged afterwards, both to
         * the saved log and, chunked if large, to the console.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val startNs = System.currentTimeMillis()
            val request = chain.request();
            //非调试模式不记录日志
            if (!AppUtils.isDebug()) return chain.proceed(request)

            var logSb: StringBuilder = StringBuilder()
            val method = request.method
            val requestBody = request.body

            val reqUrl = request.url.toString()

            //无论是什么格式，只打印日志的字符串格式
            if ("POST" == method) {
                // Form bodies are logged as encoded name=value pairs joined by commas, with the
                // trailing comma trimmed. Any other POST body is serialized into a Buffer and
                // decoded as UTF-8.
                if (requestBody is FormBody) {
                    val formBody = requestBody as FormBody?
                    for (i in 0 until formBody!!.size) {
                        logSb.append(
                            formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ","
                        )
                    }
                    if (logSb.isNotEmpty()) logSb = StringBuilder(logSb.substring(0, logSb.length - 1))
                } else {
                    val buffer = Buffer()
                    requestBody!!.writeTo(buffer)
                    logSb.append(buffer.readByteString().utf8())
                }
            }
            //单独的请求头处理
            val reqHeaders = getRepHeader(request.headers)
            // Gives -1 when the body's length is unknown, and 0 when there is no body.
            val contentLength = requestBody?.contentLength() ?: 0;

            var logStr = "OkHttp-->$method $reqUrl ($contentLength byte)"
            if (logSb.isNotEmpty()) logStr += " \n参数=$logSb"
            // Only headers left after getRepHeader's filter are shown, which includes
            // Authorization added by HeaderInterceptor.
            if (reqHeaders.toString().trim().isNotEmpty()) logStr += " \n头部=$reqHeaders"
            LogUtil.i(logStr)

            val response: Response

            try {
                response = chain.proceed(request)

            } catch (e: Exception) {
                val endNs = System.currentTimeMillis();
                LogUtil.e("[$method]<--HTTP FAILED: $e (${(endNs - startNs)}ms)");
                throw e;
            }
            // Despite the name, this is the elapsed time in milliseconds, since both readings come
            // from currentTimeMillis.
            val endNs = System.currentTimeMillis() - startNs;

            // peekBody copies at most BODY_SIZE bytes without consuming the response, so the
            // caller still reads the full body.
            val responseBody = response.peekBody(BODY_SIZE)

            val reqUrlResult = response.request.url.toString()
            val body = responseBody.string()
            var repStr = "${reqUrlResult} (${response.code}&${endNs}ms&${responseBody.contentLength()}byte)"
            repStr += "\n" + body

            // The saved log always gets the whole string in one entry; only console output is
            // split below.
            LogUtil.saveLog( "OkHttp<--$repStr\r\n<--END HTTP" )

            //输出到控制台，没保存日志的添加一个\n表示结束
            val repStrByte = repStr.toByteArray()
            if (repStrByte.size < LIMIT_SIZE) {
                LogUtil.noSaveLog("OkHttp<--$repStr\n<--END HTTP")
            } else {
                // The chunk count uses bytes but the split uses characters. For 10,000 ASCII
                // characters and LIMIT_SIZE 3700, there are 10000/3700+1 = 3 chunks of 10000/3+10
                // = 3343 characters. Chunks start at 0, 3343 and 6686; the last one is the tail
                // with the end marker, and i = 3 returns because 3*3343 exceeds the length.
                val currentSize = repStr.toByteArray().size / LIMIT_SIZE + 1
                val size = repStr.length / currentSize + 10
                for (i in 0..size) {
                    if (i * size > repStr.length) return response
                    var logString = if ((i + 1) * size > repStr.length) {
                        val logString = repStr.substring(i * size)
                        if (logString.trim().isNotBlank()) logString + "\n<--END HTTP"
                        else logString + "<--END HTTP"
                    } else repStr.substring(i * size, (i + 1) * size)
                    if (logString.trim().isNotBlank())
                        LogUtil.noSaveLog("OkHttp<--[$i] $logString")
                    if (i == size) return response
                }
            }

            return response
        }


        /**
         * Builds "name:value  " pairs, skipping seven common headers. TextUtils.equals is
         * case-sensitive, so only those exact spellings are skipped.
         */
        private fun getRepHeader(repHeaders: Headers): StringBuilder {
            val sbRep = StringBuilder()
            var j = 0
            val len = repHeaders.size
            while (j < len) {
                if (!TextUtils.equals(
                        "Content-Type",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "Cache-Control",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "User-Agent",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "Accept-Encoding",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "Host",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "Connection",
                        repHeaders.name(j)
                    ) && !TextUtils.equals(
                        "Content-Length",
                        repHeaders.name(j)
                    )
                ) sbRep.append(repHeaders.name(j)).append(":")
                    .append(repHeaders.value(j)).append("  ")
                j++
            }
            return sbRep
        }

        fun noSaveLog(url: HttpUrl): Boolean {
            val tempUlr = url.toString()
            if (!TextUtils.isEmpty(tempUlr) && tempUlr.contains("?")) {
                return true
            }
            if (url.toString().indexOf("?") != -1) {
                return true
            }
            if (filterUrlList != null && filterUrlList?.isNotEmpty() == true) {
                if (filterUrlList?.contains(url.encodedPath) == true) {
                    return true
                }
            }
            return false
        }

        private fun getReplaceBody(body: String): String {
            var body = body
            body = body.replace("\\\"", "\"")
            body = body.replace(":\"{\"", ":{\"")
            body = body.replace("}\",", "},")
            body = body.replace("\":\"[", "\":[")
            body = body.replace("]\",", "],")
            return body
        }
    }

    class NoHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return true
        }
    }

    /**
     * Delegates content type and length to the wrapped body, and counts bytes as they pass through
     * a ForwardingSink during writeTo. Each writeTo builds a fresh counting sink, so a repeated
     * write starts counting again from zero.
     */
    class ProgressRequestBody(
        val requestBody: RequestBody,
        var progress: (progress: Int?) -> Unit,
    ) : RequestBody() {
        override fun contentType(): MediaType? {
            return requestBody.contentType()
        }
        @Throws(java.io.IOException::class)
        override fun contentLength(): Long {
            return requestBody.contentLength()
        }
        @Throws(java.io.IOException::class)
        override fun writeTo(sink: BufferedSink) {
            // The counting sink is buffered, and the flush that follows pushes the last buffered
            // bytes through it before writeTo returns.
            val countingSink = sink(sink)
            val bufferedSink = countingSink.buffer()
            requestBody.writeTo(bufferedSink)
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush()
        }
        private fun sink(sink: Sink): Sink {
            return object : ForwardingSink(sink) {
                //当前写入字节数
                var bytesWritten = 0L
                var contentLength = 0L
                var oldProgress = 0
                @Throws(IOException::class)
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    // The total is looked up on the first write and kept; a total of 0 is looked
                    // up again on every write.
                    if(contentLength == 0L) contentLength = this@ProgressRequestBody.contentLength()
                    //增加当前写入的字节数
                    bytesWritten += byteCount
                    val progressOld = (bytesWritten * 100.0f / contentLength).toInt()
                    // Same ten-point stepping as downloads: a report is made once progress exceeds
                    // the last reported value by more than 9, and on every write past 99. The
                    // callback runs on the thread writing the request.
                    if (progressOld - oldProgress > 9 || progressOld > 99) {
                        oldProgress = progressOld
                        LogUtil.i("上传进度:已传=" + bytesWritten + "/总长=" + contentLength + ",进度=" + progressOld);
                        progress(progressOld)
                    }
                }
            }
        }
    }
}
