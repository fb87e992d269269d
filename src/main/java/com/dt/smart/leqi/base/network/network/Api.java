package com.dt.smart.leqi.base.network.network;

import android.text.TextUtils;

import com.dt.smart.leqi.base.network.listener.MyConverterAdapterListener;
import com.dt.smart.leqi.network.AppResponseBodyConverter;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services on one OkHttp client. Each request carries the token of the stored
 * login user (Hawk "ACTION_KEY_LOGIN_USER") in the Authorization header. The system property
 * "leqi.api.url", when set, replaces the base URL the caller names.
 */
public class Api {

    private static Api instance;
    private final OkHttpClient client;

    private Api() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    UserBean userBean = Hawk.get("ACTION_KEY_LOGIN_USER");
                    if (userBean != null && !TextUtils.isEmpty(userBean.token)) {
                        builder.header("Authorization", userBean.token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    /**
     * Requests run on OkHttp's threads; responses are unwrapped by AppResponseBodyConverter.
     */
    public <T> T createService(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("leqi.api.url", baseUrl))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(NetConverterFactory.create(new MyConverterAdapterListener() {
                    @Override
                    public <R> NetResponseBodyConverter<R> getResponseBodyConverter(Gson gson, TypeAdapter<R> adapter) {
                        return new AppResponseBodyConverter<>(gson, adapter);
                    }
                }))
                .build()
                .create(service);
    }
}
