/*
 * Runtime exception carrying a numeric error code with its message; toString prints both, so a
 * logged failure shows code and text together.
 */
package com.dt.smart.leqi.base.network.network;

/**
 * 描述：异常处理Exception
 */

public class ApiException extends RuntimeException {

    private int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code = '" + code + '\'' +
                ",msg = '" + getMessage() + '\'' +
                '}';
    }
}
