/*
 * Logs HTTP traffic from an OkHttp interceptor chain. Each request line and body, then the
 * response status, elapsed time and body, are written both to LogUtil and to an slf4j logger under
 * LogUtil.SAVE_TAG. Requests whose URL contains a query string, or whose encoded path contains any
 * entry of filterUrlList, pass through unlogged. Bodies are copied into buffers for logging, so
 * the request sent and the response handed on keep their full content.
 */
package com.pellatia.passenger_adapter.manager;

import com.pellatia.wsutils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.LoggerFactory;

public class CacheLoggingInterceptor implements Interceptor {

    private static final String TAG = "RetrofitHelper";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    //过滤指定URL的打印
    private List<String> filterUrlList;

    public List<String> getFilterUrlList() {
        return filterUrlList;
    }

    public void setFilterUrlList(List<String> filterUrlList) {
        this.filterUrlList = filterUrlList;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request != null) {
            try {
                Connection connection = chain.connection();
                HttpUrl httpUrl = request.url();
                String requestUrl = httpUrl.toString();
                //客户端日志保存在手机本地，对于带有参数的接口暂不处理
                if ((requestUrl.indexOf("?")) != -1) {
                    return chain.proceed(request);
                }
                //对于黑名单URL不做日志打印记录
                if (filterUrlList != null && filterUrlList.size() > 0) {
                    boolean isFilterUrl = false;
                    for (String urlEnd : filterUrlList) {
                        // Matching is by substring of the encoded path: for example, an entry
                        // "login" excludes both /user/login and /loginInfo. A null or empty list
                        // logs everything.
                        if (httpUrl.encodedPath().contains(urlEnd)) {
                            isFilterUrl = true;
                            break;
                        }
                    }
                    if (isFilterUrl) {
                        return chain.proceed(request);
                    }
                }

                String requestStartMessage = "--> " + request.method() + ' '
                        + httpUrl + (connection != null ? " " + connection.protocol() : "");
                LoggerFactory.getLogger(LogUtil.SAVE_TAG).info(TAG + " 请求URL-->{}", requestStartMessage);
                LogUtil.i(TAG + " 请求URL", requestStartMessage);
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    // The body is written into a separate buffer, so reading it for the log does
                    // not consume what chain.proceed sends.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // A charset from Content-Type wins. A missing type, or one without a
                        // charset parameter, falls back to UTF-8.
                        charset = contentType.charset(UTF8);
                    }
                    //读取会清空缓冲区，只读取一次
                    String requestParams = buffer.readString(charset);
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info(TAG + " 请求参数-->{}", requestParams);
                    LogUtil.i(TAG + " 请求参数", requestParams);
                }
                //获取请求的时间
                long startNs = System.nanoTime();
                Response response = chain.proceed(request);
                if (response != null) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        long contentLength = responseBody.contentLength();
                        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                        LogUtil.d(TAG, "<-- "
                                        + response.code()
                                        + (response.message().isEmpty() ? "" : ' ' + response.message())
                                        + ' '
                                        + response.request().url()
                                        + " (" + tookMs + "ms"
                                        + ')');
                        BufferedSource source = responseBody.source();
                        // Requesting Long.MAX_VALUE bytes buffers the whole response body. Reading
                        // a clone of that buffer leaves the original intact for the caller.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }
                        String resultJsonString = "";
                        // contentLength is -1 when the length is unknown, so such bodies are still
                        // logged. Only a declared length of 0 is skipped.
                        if (contentLength != 0) {
                            resultJsonString = buffer.clone().readString(charset);
                            LogUtil.i(TAG, resultJsonString);
                            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info(TAG + " 请求结果-->{}", resultJsonString);
                        }
                    }
                }
                LogUtil.i("<-- END HTTP");
                return response;
            } catch (Exception e) {
                // Failures are logged and rethrown unchanged, so callers see the same IOException
                // or runtime error.
                LogUtil.e(TAG, "<-- HTTP FAILED: " + e);
                throw e;
            }
        }
        return null;
    }
}
