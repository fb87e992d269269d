/*
 * Wraps an HttpLoggingInterceptor so that only requests the subclass accepts in needToLog pass
 * through it; all other requests proceed down the chain unlogged.
 */
package com.jalrofen.lib_common.net.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 代理 HttpLoggingInterceptor
 */

abstract class HttpLoggingProxy(private val client: HttpLoggingInterceptor) : Interceptor {

    abstract fun needToLog(request: Request): Boolean

    override fun intercept(chain: Interceptor.Chain): Response {
        // 拿到当前的请求
        val request = chain.request()
        return if (needToLog(request)) {
            client.intercept(chain)
        } else {
            chain.proceed(request)
        }
    }

}
