/*
 * Retrofit service with one suspend POST that sends a RegisterRequest; getInstance asks Api to
 * create it against BuildConfig.BASE_URL.
 */
package com.dt.smart.leqi.net.api

import com.dt.smart.leqi.BuildConfig
import com.dt.smart.leqi.base.network.network.Api
import com.dt.smart.leqi.net.entity.RegisterRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AppApi {

    @POST("send/register/email")
    suspend fun registerByEmail(@Body request: RegisterRequest): String

    companion object {
        fun getInstance(): AppApi = Api.getInstance().createService(BuildConfig.BASE_URL, AppApi::class.java)
    }
}
