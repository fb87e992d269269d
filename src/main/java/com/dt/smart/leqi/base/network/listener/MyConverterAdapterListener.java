/*
 * Lets callers build their own response converter from the Gson instance and a type adapter.
 */
package com.dt.smart.leqi.base.network.listener;

import com.dt.smart.leqi.base.network.network.NetResponseBodyConverter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface MyConverterAdapterListener {
    <T> NetResponseBodyConverter<T> getResponseBodyConverter(Gson gson, TypeAdapter<T> adapter);
}
