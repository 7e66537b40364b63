package com.pellatia.common_http.exception;

import android.net.ParseException;

import com.demo.common_rx.exception.IExceptionHandler;
import com.demo.common_rx.exception.RxException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Sorts the errors of an HTTP stream into the codes and messages the listeners receive.
 */
public class ExceptionHandle implements IExceptionHandler {

    @Override
    public RxException handleException(Throwable e) {
        if (e instanceof RxException) {
            return (RxException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new RxException("网络错误(" + httpException.code() + ")", e, ERROR.HTTP_ERROR);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            return new RxException("解析错误", e, ERROR.PARSE_ERROR);
        } else if (e instanceof ConnectException) {
            return new RxException("连接失败", e, ERROR.NETWORK_ERROR);
        } else if (e instanceof SSLException) {
            return new RxException("证书验证失败", e, ERROR.SSL_ERROR);
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return new RxException("连接超时", e, ERROR.TIMEOUT_ERROR);
        } else if (e instanceof UnknownHostException) {
            return new RxException("无法解析该域名", e, ERROR.UNKNOWN_HOST_ERROR);
        } else if (e instanceof RetryException) {
            return new RxException("请求失败，请稍后重试", e, ERROR.RETRY_ERROR);
        }
        return new RxException("未知错误", e, ERROR.UNKNOWN);
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
        /**
         * 域名无法解析
         */
        public static final int UNKNOWN_HOST_ERROR = 1007;
        /**
         * 重试后仍失败
         */
        public static final int RETRY_ERROR = 1008;
    }
}
