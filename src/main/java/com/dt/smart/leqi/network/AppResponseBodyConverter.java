/*
 * Turns an OkHttp response body into T. It reads the body as text and parses it as a code, data
 * and msg envelope. Non-200 codes are rejected with ApiException; otherwise only the data part is
 * re-serialized through Gson so the inherited adapter builds T. A body that has no data and looks
 * like a geocoding or directions reply (status with results, or routes with geocoded_waypoints) is
 * handed to the adapter whole.
 */
package com.dt.smart.leqi.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.base.network.network.ApiException;
import com.dt.smart.leqi.base.network.network.NetResponseBodyConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

public class AppResponseBodyConverter<T> extends NetResponseBodyConverter<T> {

    public AppResponseBodyConverter(final Gson gson, final TypeAdapter adapter) {
        super(gson, adapter);
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        try {
            // string() reads the whole body into memory; the finally block closes the body even
            // when parsing throws.
            final String response = value.string();
            return handleNetResult(response);
        } finally {
            value.close();
        }
    }

    private T handleNetResult(String value) throws IOException {
        AppResponseResult result;
        try {
            result = JSON.parseObject(value, new TypeReference<AppResponseResult>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            if (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING")) {
                return (T) value;
            }
            e.printStackTrace();
            throw e;
        }
        // Takes the envelope path when data is present or the text lacks those map-reply keys. For
        // example, {"code":401,"msg":"x"} has no data and no status, so it throws ApiException
        // with code 401; a 200 reply with null data returns null.
        if (result != null && result.data != null
                || !(value.contains("status") && ((value.contains("geocoded_waypoints") && value.contains("routes")) ||
                (value.contains("status") && value.contains("results"))))) {
            if (result == null) {
                return null;
            }
            if (result.code != 200) {
                throw new ApiException(result.msg, result.code);
            }

            if (result.data == null) {
                return null;
            }
            return adapter.read(gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(gson.toJson(result.data).getBytes()))));
        }
        return adapter.read(gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(value.getBytes()))));
    }
}
