package net.calbenia.pws.data.adapter;

import com.google.a.w;

public abstract class TypeAdapters implements w {

    /**
     * Returns a new ModelTypeAdapterFactory on every call, so callers never share an instance.
     */
    public static w createFactory() {
        return new ModelTypeAdapterFactory();
    }
}
