/*
 * Gson factory that applies StringTypeAdapter to String values, so a JSON null read into a String
 * becomes an empty string.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Custom adapter factory to ensure there are no null values
 */
public class StringTypeAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Exact class match; every other type gets null, and Gson falls back to its other
        // factories.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringTypeAdapter();
    }
}
