/*
 * Extension helpers for coroutine scopes: three suspend wrappers switch to the IO, Main or Default
 * dispatcher and return the block's value. launchCatch starts a coroutine whose uncaught failures
 * go to a callback, and requestFlow uses it with runMain to collect a flow, reporting errors on
 * the main thread.
 */
package com.dt.smart.leqi.ext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Suspends the caller until block finishes on the IO dispatcher, then resumes in the caller's
 * context with the block's result.
 */
suspend fun <T> CoroutineScope.runIO(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        block()
    }
}

suspend fun <T> CoroutineScope.runMain(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main) {
        block()
    }
}

suspend fun <T> CoroutineScope.runDefault(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Default) {
        block()
    }
}

fun <T> CoroutineScope.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    error: ((CoroutineScope, Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> T,
): Job {
    // Registered under the CoroutineExceptionHandler key, so context + handler replaces any
    // handler already in context; a null error makes it do nothing.
    val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            error?.invoke(this@launchCatch, e)
        }
    }
    return this.launch(context + handler) { block() }
}

fun <R> CoroutineScope.requestFlow(
    context: CoroutineContext = Dispatchers.IO, /** 运行线程 */
    type: Int = 0, /** 请求类型 */
    call: suspend CoroutineScope.() -> Flow<R> /** 请求体 */,
    result: suspend CoroutineScope.(R) -> Unit = { } /** 请求体返回值 */,
    error: (e: Throwable) -> Unit = { } /** 异常回调 */
): Job {
    return launchCatch(context, { _, e ->
        this.launch { runMain { error(e) } }
    }) {
        // Upstream failures are caught and sent to error on Main, while a failure thrown in result
        // bypasses catch and reaches the launchCatch handler.
        call().onCompletion {
        }.catch { e ->
            runMain { error(e) }
        }.flowOn(Dispatchers.IO).collect { value ->
            result(value)
        }
    }
}
