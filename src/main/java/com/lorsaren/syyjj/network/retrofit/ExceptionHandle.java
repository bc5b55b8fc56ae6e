/*
 * Turns any Throwable from a network call into a ResponeThrowable that carries an int code and a
 * Chinese user message, keeping the original throwable as its cause. An HttpException gets a
 * status-specific message and, in every case, the HTTP status as its code. A ServerException
 * copies its own code and message. JSON parse errors from Gson or org.json, connect failures and
 * SSL handshake failures get fixed ERROR codes. Anything else becomes UNKNOWN. Each branch builds
 * a new wrapper and returns it at once.
 */
package com.lorsaren.syyjj.network.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * http请求异常处理类
 */
public class ExceptionHandle {
    /**
     * These constants are matched against HttpException.code(), the HTTP status of the failed
     * response.
     */
    public static final int UNAUTHORIZED = 401;     //当前账号过期，请重新登录！
    public static final int FORBIDDEN = 403;        //禁止访问
    public static final int NOT_FOUND = 404;        //请求无效
    public static final int REQUEST_TIMEOUT = 408;  //请求超时
    public static final int INTERNAL_SERVER_ERROR = 500;  //内部服务器错误
    public static final int BAD_GATEWAY = 502;      //错误的网关
    public static final int SERVICE_UNAVAILABLE = 503; //服务超时
    public static final int GATEWAY_TIMEOUT = 504;     //网关超时
    /**
     * HTTP 400, used for the parameter-error message.
     */
    public static final int PARAM = 400;


    /**
     * Checks the throwable's type in order and returns at the first match, so it never returns
     * null and never throws for a non-null argument.
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // HTTP_ERROR is only the starting code: every switch branch overwrites it, so callers
            // see an HTTP status instead, for example 403 gives code 403.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "当前账号过期，请重新登录！";
                    ex.code = UNAUTHORIZED;
                    break;
                case FORBIDDEN:
                    ex.message = "禁止访问！";
                    ex.code = FORBIDDEN;
                    break;
                case NOT_FOUND:
                    ex.message = "请求无效！";
                    ex.code = NOT_FOUND;
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "请求超时！";
                    ex.code = REQUEST_TIMEOUT;
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "内部服务器错误 ！";
                    ex.code = INTERNAL_SERVER_ERROR;
                    break;
                case BAD_GATEWAY:
                    ex.message = "错误的网关！";
                    ex.code = BAD_GATEWAY;
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器超时！";
                    ex.code = REQUEST_TIMEOUT;
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "网关超时！";
                    ex.code = GATEWAY_TIMEOUT;
                    break;
                case PARAM:
                    ex.message = "参数错误！";
                    ex.code = PARAM;
                    break;
                default:
                    // Unlisted statuses keep their own code, for example 418 gives code 418 with
                    // the network-interrupted message.
                    ex.code = httpException.code();
                    ex.message = "网络中断，请检查您的网络状态";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The wrapper's code and message come straight from the server exception's own fields.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            // Covers both the Gson and the org.json parse exceptions and gives them code 1009.
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {
            // Fallback for every other type, code 1000.
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "网络中断，请检查您的网络状态";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1009;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
    }


    /**
     * Its public message field is separate from Throwable's message, so getMessage() returns the
     * cause's toString() from the Exception(Throwable) constructor, not this field.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        /**
         * Leaves message null; handleException sets it after construction.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }


    /**
     * 服务器返回的错误
     */
    class ServerException extends RuntimeException {
        /**
         * Package-private fields read directly by handleException.
         */
        int code;
        String message;
    }

}
