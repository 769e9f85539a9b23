package net.calbenia.pws.data.adapter;

import com.google.a.c.a_2;
import com.google.a.f;
import com.google.a.v;
import com.google.a.w;

/**
 * Custom adapter factory to ensure there are no null values
 */
public class StringTypeAdapterFactory<T> implements w {

    @SuppressWarnings("unchecked")
    @Override
    public <T> v<T> a(f gson, a_2<T> type) {
        Class<? super T> rawType = type.a();
        // This is an exact match only, so every other type returns null. A new adapter is made on
        // each call.
        if (rawType != String.class) {
            return null;
        }
        return (v<T>) new StringTypeAdapter();
    }
}
