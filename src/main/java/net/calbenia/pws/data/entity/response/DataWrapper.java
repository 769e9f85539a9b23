package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <p>A wrapper which holds a JSON object or an array under a single key 'data'</p>
 */
public class DataWrapper<T> {

    /**
     * T is erased at runtime, so the declared field type alone cannot say what payload holds.
     */
    @Expose
    @SerializedName(value = "data")
    public T payload;
}
