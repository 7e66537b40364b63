/*
 * Logs each OkHttp call: the request line and body, then the response status, URL, elapsed time
 * and body, all through LogUtil under the "OkHttp" tag. intercept passes the request down the
 * chain with chain.proceed and returns that response, so it works as a normal link in the
 * interceptor chain. A request whose encoded path appears in filterUrlList is forwarded without
 * any logging. Any exception is logged and rethrown, so callers still see the failure.
 */
package com.pellatia.cashier.http.interceptor;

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

/**
 * 描述：日志拦截器
 */
public class CacheLoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Paths that skip logging; null or empty means every request is logged.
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

        Response response = null;

        Request request = chain.request();
        if (request != null) {
            try {
                Connection connection = chain.connection();
                HttpUrl httpUrl = request.url();
                if (filterUrlList != null && filterUrlList.size() > 0) {
                    // This is an exact match on the encoded path only: "/pay/order" matches a
                    // request to host/pay/order?x=1, but "/pay" does not, and query strings are
                    // never compared.
                    if (filterUrlList.contains(httpUrl.encodedPath())) {
                        return chain.proceed(request);
                    }
                }

                // The protocol is added only when the chain has a connection.
                LogUtil.d(TAG, "--> " + request.method() + ' ' + httpUrl + (connection != null ? " " + connection.protocol() : ""));

                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    // The body is written into a separate Buffer so it can be read as text here,
                    // while the request object itself is passed on unchanged.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // The charset comes from the Content-Type parameter, falling back to UTF-8
                        // when it is missing.
                        charset = contentType.charset(UTF8);
                    }
                    LogUtil.d(TAG, buffer.readString(charset));
                }

                // Timing starts after the request is logged, so tookMs covers chain.proceed and
                // header arrival but not reading the response body.
                final long startNs = System.nanoTime();

                response = chain.proceed(request);
                if (response != null) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        long contentLength = responseBody.contentLength();
                        final long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

                        LogUtil.d(TAG, "<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message()) + ' '
                                + response.request().url() + " (" + tookMs + "ms" + ')');

                        BufferedSource source = responseBody.source();
                        // Requesting Long.MAX_VALUE bytes makes the source pull the whole body
                        // into its buffer before logging.
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buffer = source.buffer();

                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }

                        if (contentLength != 0) {
                            // The buffer is cloned before reading, so the buffered bytes stay in
                            // the source for whoever consumes the body later. A length of -1
                            // (unknown) still logs; only a declared zero length is skipped.
                            LogUtil.d(TAG, buffer.clone().readString(charset));
                        }
                    }
                }
                LogUtil.d(TAG, "<-- END HTTP");
            } catch (Exception e) {
                LogUtil.e(TAG, "<-- HTTP FAILED: " + e);
                throw e;
            }
        }


        // When chain.request() is null nothing runs and null is returned.
        return response;
    }
}
