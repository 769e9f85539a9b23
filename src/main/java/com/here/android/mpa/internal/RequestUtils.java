/*
 * Static helpers used while building search requests: one reads a subclass's generic type
 * argument, and the others format the locale, a bounding box and image size ranges as query or
 * header strings.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.common.GeoBoundingBox;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for building search request parameters.
 */

public class RequestUtils {
    /**
     * Reads the first type argument of the object's direct generic superclass. For new
     * BaseSearchRequest<List<AutoSuggest>>(type){} that argument is List<AutoSuggest>, and its raw
     * type List is returned. The result is null when the direct superclass is not parameterized,
     * or when the argument is neither a class nor a parameterized type, such as a type variable.
     */
    static Class<?> getGenericClass(Object object) {
        Preconditions.checkNotNull(object, "Generic instance is null");
        Class<?> result = null;
        Type genericSuperClass = object.getClass().getGenericSuperclass();

        if (genericSuperClass instanceof ParameterizedType) {
            Type[] ptype = ((ParameterizedType) genericSuperClass).getActualTypeArguments();
            Type parameterizedType = ptype[0];

            if (parameterizedType != null) {
                if (parameterizedType instanceof Class<?>) {
                    result = (Class<?>) parameterizedType;
                } else if (parameterizedType instanceof ParameterizedType) {
                    result = (Class<?>) ((ParameterizedType) parameterizedType).getRawType();
                }
            }
        }

        return result;
    }

    static String getLocaleString() {
        return Locale.getDefault().getCountry().isEmpty()
                ? Locale.getDefault().getLanguage()
                : Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    /**
     * Writes west, south, east, north in that order: a box from top-left 52.6, 13.2 to
     * bottom-right 52.4, 13.6 gives 13.2,52.4,13.6,52.6.
     */
    public static String formatBoundingBox(GeoBoundingBox box) {
        StringBuilder builder = new StringBuilder();
        builder.append(box.getTopLeft().getLongitude());
        builder.append(",");
        builder.append(box.getBottomRight().getLatitude());
        builder.append(",");
        builder.append(box.getBottomRight().getLongitude());
        builder.append(",");
        builder.append(box.getTopLeft().getLatitude());

        return builder.toString();
    }

    /**
     * Each range becomes w<start>-h<end>, dropping a part whose bound is not positive: (100, 200)
     * gives w100-h200 and (0, 50) gives h50. Ranges are comma-separated.
     */
    static String formatImageDimensions(List<Range> ranges) {
        StringBuilder rst = new StringBuilder();

        for (Range range : ranges) {
            if (rst.length() > 0) {
                rst.append(',');
            }

            int min = range.getStart();
            int max = range.getEnd();

            if (min > 0) {
                rst.append('w').append(min);
            }

            if (min > 0 && max > 0) {
                rst.append('-');
            }

            if (max > 0) {
                rst.append('h').append(max);
            }
        }

        return rst.toString();
    }
}
