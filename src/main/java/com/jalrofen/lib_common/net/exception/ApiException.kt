/*
 * Carries a numeric error code and a message, optionally wrapping a cause, so callers can branch
 * on the code instead of on exception types.
 */
package com.jalrofen.lib_common.net.exception

open class ApiException : Exception {

    constructor(code: Int, errorMsg: String, t: Throwable) : super(t) {
        errorCode = code
        errorMessage = errorMsg
    }

    constructor(code: Int, errorMsg: String) : super(Throwable(errorMsg)) {
        errorCode = code
        errorMessage = errorMsg
    }

    /**
     * 异常码
     */
    var errorCode: Int = 0;

    /**
     * 异常消息
     */
    var errorMessage: String = ""
}
