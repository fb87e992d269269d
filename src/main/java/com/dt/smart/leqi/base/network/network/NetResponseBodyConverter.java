/*
 * Converts a response body into T by reading the whole body as text and parsing it with the given
 * Gson type adapter.
 */
package com.dt.smart.leqi.base.network.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NetResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    protected Gson gson;
    protected TypeAdapter<T> adapter;

    public NetResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = new JsonReader(new StringReader(value.string()));

        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
