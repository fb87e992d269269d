/*
 * Retrofit converter factory that handles every request and response type with Gson. Responses go
 * through the converter supplied by an optional MyConverterAdapterListener, or a plain
 * NetResponseBodyConverter when none is set. Request bodies always go through
 * NetRequestBodyConverter. Because it never returns null, Retrofit does not consult converter
 * factories registered after this one.
 */
package com.dt.smart.leqi.base.network.network;

import com.dt.smart.leqi.base.network.listener.MyConverterAdapterListener;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NetConverterFactory extends Converter.Factory {

    public static NetConverterFactory create() {
        return create(new Gson(), null);
    }

    public static NetConverterFactory create(MyConverterAdapterListener myConverterAdapterListener) {
        return create(new Gson(), myConverterAdapterListener);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static NetConverterFactory create(Gson gson, MyConverterAdapterListener myConverterAdapterListener) {
        // Only gson is required; a null listener just selects the default response converter.
        if (gson == null) throw new NullPointerException("gson == null");
        return new NetConverterFactory(gson, myConverterAdapterListener);
    }

    private final Gson gson;
    private MyConverterAdapterListener myConverterAdapterListener;

    private NetConverterFactory(Gson gson, MyConverterAdapterListener myConverterAdapterListener) {
        this.gson = gson;
        this.myConverterAdapterListener = myConverterAdapterListener;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Any Type is accepted, and Gson builds or reuses a TypeAdapter for it.
        TypeToken<?> typeToken = TypeToken.get(type);

        return getAdapter(typeToken);
    }

    protected <T> NetResponseBodyConverter<T> getAdapter(TypeToken<T> typeToken) {
        // The listener gets the same gson and the adapter for this type, so a custom converter can
        // handle the body differently while reusing Gson's mapping.
        if (myConverterAdapterListener != null) {
            return myConverterAdapterListener.getResponseBodyConverter(gson, gson.getAdapter(typeToken));
        } else {
            return new NetResponseBodyConverter<>(gson, gson.getAdapter(typeToken));
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new NetRequestBodyConverter<>(gson, adapter);
    }
}
