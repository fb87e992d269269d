/*
 * Turns any throwable from a network call into an ApiException with a code and a display message.
 * HTTP errors are mapped by status code, with the server's error body as a fallback. An existing
 * ApiException passes through unchanged. Parse errors, connection failures and everything else get
 * the app codes in ERROR.
 */
package com.dt.smart.leqi.base.network.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Objects;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述：统一异常处理
 */
public class ExceptionEngine {

    //对应HTTP的状态码
    private static final int ILLEGAL = 400;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int ONSUPPORT = 405;
    private static final int DOWNTIME = 502;
    private static final int GATEWAY_TIMEOUT = 504;


    public static ApiException handleException(Throwable e) {
        ApiException apiException;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiException = handleHttpExceptionCode(httpException.code());
            // Null means the status has no mapping, for example 409; the raw error-body text then
            // becomes the message, with code -1.
            if (apiException == null) {
                try {
                    // requireNonNull throws NullPointerException when the response or error body
                    // is absent; only an IOException from reading the body is caught below.
                    String errorMsg = Objects.requireNonNull(Objects.requireNonNull(httpException.response()).errorBody()).string();
                    apiException = new ApiException(errorMsg, -1);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    apiException = new ApiException("服务器内部异常", INTERNAL_SERVER_ERROR);
                }
            }
            return apiException;
        } else if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return new ApiException("解析错误", ERROR.PARSE_ERROR);
        } else if (e instanceof ConnectException) {
            return new ApiException("连接失败", ERROR.NETWORD_ERROR);
        } else {
            return new ApiException("未知错误", ERROR.UNKNOWN);
        }
    }

    private static ApiException handleHttpExceptionCode(int code) {
        // Several statuses share one code: 403 reports 404, and 408 and 504 both report 500, so
        // callers cannot tell these apart by code.
        switch (code) {
            case ILLEGAL:
                return new ApiException("非法请求、缺少必要参数", ILLEGAL);
            case FORBIDDEN:
            case NOT_FOUND:
                return new ApiException("无效请求", NOT_FOUND);
            case REQUEST_TIMEOUT:
            case INTERNAL_SERVER_ERROR:
                return new ApiException("服务器内部异常", INTERNAL_SERVER_ERROR);
            case ONSUPPORT:
                return new ApiException("方法不支持", ONSUPPORT);
            case DOWNTIME:
                return new ApiException("服务器宕机", DOWNTIME);
            case GATEWAY_TIMEOUT:
                return new ApiException("服务器内部异常", INTERNAL_SERVER_ERROR);
            default:
                return null;
        }
    }

    /**
     * App-defined codes start at 1000, which keeps them apart from the HTTP statuses above.
     */
    public class ERROR {
        static final int UNKNOWN = 1000;
        static final int PARSE_ERROR = 1001;
        static final int NETWORD_ERROR = 1002;
    }

}
