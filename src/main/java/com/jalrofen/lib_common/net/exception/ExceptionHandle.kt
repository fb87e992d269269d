/*
 * Turns any Throwable into an ApiException with a numeric code. An existing ApiException passes
 * through unchanged. HTTP status failures become 1003 with a status-specific message. Parse,
 * connect, certificate and timeout failures get 1001, 1002, 1005 and 1006, and everything else
 * falls back to 1000. isNetWorkException then classifies a code by its range.
 */
package com.jalrofen.lib_common.net.exception

import android.net.ParseException
import com.dt.smart.leqi.base.common.utils.LogUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handle(t: Throwable): ApiException {
        t.message?.let { LogUtils.e(it) }
        var e: ApiException?
        if (t is ApiException) {
            e = t
        }
        //服务器返回的错误码
        else if (t is HttpException) {
            var msg = "网络错误"
            when (t.code()) {
                408 -> msg = "接口超时408"
                401 -> msg = "访问权限异常401"
                500 -> msg = "请求异常500"
                403 -> msg = "拒绝访问异常403"
                404 -> msg = "服务器异常404"
                502 -> msg = "请求异常502"
                503 -> msg = "网络异常503"
                504 -> msg = "网络超时504"
            }
            // Every HTTP status gets code 1003, listed or not; an unlisted status such as 400
            // keeps the default message.
            e = ApiException(1003, msg, t)
        } else if (t is JSONException || t is ParseException) {
            e = ApiException(1001, "解析错误1001", t)
        } else if (t is ConnectException) {
            e = ApiException(1002, "服务器连接失败1002", t)
        } else if (t is SSLHandshakeException) {
            e = ApiException(1005, "证书验证失败1005", t)
        } else if (t is ConnectTimeoutException ||
            t is UnknownHostException ||
            t is SocketTimeoutException
        ) {
            e = ApiException(1006, "服务器连接超时1006", t)
        } else {
            e = ApiException(1000, "1000" + t.message + " ", t)
        }
        return e
    }

    /**
     * 1000 ~ 2000 为网络相关性异常
     */
    fun isNetWorkException(errorCode: Int): Boolean {
        // The range covers 1000 through 2000 inclusive, so every code handle assigns, 1000 through
        // 1006, counts as network-related.
        return errorCode >= 1000 && errorCode < 2001
    }
}
