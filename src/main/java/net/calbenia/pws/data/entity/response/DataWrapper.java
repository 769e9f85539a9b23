package net.calbenia.pws.data.entity.response;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * <p>A wrapper which holds a JSON object or an array under a single key 'data'</p>
 */
public class DataWrapper<T> {

    /**
     * T is erased at runtime, so the declared field type alone cannot say what payload holds.
     */
    @a_2
    @c_2(a = "data")
    public T payload;
}
