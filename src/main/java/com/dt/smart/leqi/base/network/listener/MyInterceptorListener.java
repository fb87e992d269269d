/*
 * A hook with the same signature as OkHttp's Interceptor.intercept.
 */
package com.dt.smart.leqi.base.network.listener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 描述：拦截器
 */

public interface MyInterceptorListener {
    Response intercept(Interceptor.Chain chain) throws IOException;
}
