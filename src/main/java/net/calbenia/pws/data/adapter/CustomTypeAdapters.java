/*
 * Hands out a new model-entity Gson factory, typed only as TypeAdapterFactory.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.TypeAdapterFactory;

public abstract class CustomTypeAdapters implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory() {
        return new ModelTypeAdapterFactory();
    }
}
