/*
 * OkHttp interceptor that logs each request's method, URL, protocol and body, then the response
 * status, elapsed time and body. Each line goes to LogUtil, and the request line, request body and
 * response body also go to an SLF4J logger named LogUtil.SAVE_TAG. Requests whose URL contains a
 * query string, or whose encoded path contains any filter entry, are passed on without logging.
 * The response body is buffered in full and read through copies, so the caller can still consume
 * it. Any exception is logged and rethrown.
 */
package com.pellatia.wsjc.electric.other;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络请求的拦截器，用于log
 */

public class CacheLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TAG = "RetrofitHelper";

    /**
     * Substrings matched against the encoded path. A null or empty list means no path is filtered.
     */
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
                String httpUrlStr = httpUrl.toString();
                // Any "?" in the full URL skips logging. For example, GET /api/list?page=1 is
                // proceeded without any log line.
                if (httpUrlStr.indexOf("?") != -1) {
                    return chain.proceed(request);
                }
                String encodedPath = httpUrl.encodedPath();
                if (filterUrlList != null && filterUrlList.size() > 0) {
                    for (String s : filterUrlList) {
                        // The match is a plain substring test, so an entry "/user" also excludes
                        // "/api/user/info".
                        if (encodedPath.contains(s)) {
                            return chain.proceed(request);
                        }
                    }

                }
                String requestStartMessage = "--> " + request.method()
                        + ' ' + httpUrl
                        + (connection != null ? " " + connection.protocol() : "");
                Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
                logger.info("{} 请求URL-->{}", TAG, requestStartMessage);

                LogUtil.i(TAG + " 请求URL", requestStartMessage);
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    // The request body is written into a local buffer so its text can be read for
                    // logging.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // Falls back to UTF-8 when the content type has no charset or when there
                        // is no content type.
                        charset = contentType.charset(UTF8);
                    }
                    // 读取会清空buffer，只读一次
                    String requestParams = buffer.readString(charset);
                    logger.info("{} 请求参数-->{}", TAG, requestParams);
                    LogUtil.i(TAG + " 请求参数", requestParams);
                }

                // Timing starts after request logging, so it measures only the downstream chain
                // and the network call.
                long startNs = System.nanoTime();
                Response response = chain.proceed(request);

                if (response != null) {

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        long contentLength = responseBody.contentLength();


                        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                        LogUtil.d(TAG, "<-- " + response.code()
                                + (response.message().isEmpty() ? "" : ' ' + response.message())
                                + ' ' + response.request().url()
                                + " (" + tookMs + "ms" + ')');

                        BufferedSource source = responseBody.source();
                        // Loads the whole response body into the source's buffer. Each log call
                        // reads a clone, because readString consumes what it reads, and the
                        // original buffer must stay intact for the caller.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }

                        // An unknown length (-1, for example a chunked response) is still logged;
                        // only an explicit zero length is skipped.
                        if (contentLength != 0) {
                            LogUtil.i(TAG, buffer.clone().readString(charset));
                            logger.info("{} 请求结果-->{}", TAG, buffer.clone().readString(charset));
                        }
                    }
                }
                LogUtil.i("<-- END HTTP");
                return response;

            } catch (Exception e) {
                LogUtil.e(TAG, "<-- HTTP FAILED: " + e);
                // Rethrown after logging, so the failure still reaches the caller.
                throw e;
            }
        } else {
            return null;
        }
    }


}
