/*
 * Holds one shared Gson instance, configured with instance creators for several response and
 * payload types, and exposes it through synchronized fromJson and toJson calls. getInstance builds
 * it on first use. Search requests call fromJson with a target class to turn a response string
 * into an object graph.
 */
package com.here.android.mpa.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * Parser for JSON responses. Should be accessed via the {@link #getInstance()} method.
 */

public final class JsonParser {
    /**
     * Created once in the private constructor and used only while holding the parser's lock.
     */
    private Gson gson;
    private static volatile JsonParser instance;

    private JsonParser() {
        // Each registration makes Gson call the given creator whenever it needs a new object of
        // exactly that class, and then fill the object's fields from the JSON. Subclasses of a
        // registered class are not covered by the registration.
        gson = new GsonBuilder()
                .registerTypeAdapter(EditorialCollectionResponse.class,
                   new EditorialCollectionResponseCreator())

                .registerTypeAdapter(ImageCollectionResponse.class,
                   new ImageCollectionResponseCreator())

                .registerTypeAdapter(ReviewCollectionResponse.class,
                   new ReviewCollectionResponseCreator())

                .registerTypeAdapter(MediaPayloadBase.class,
                   new MediaPayloadBaseCreator())

                .registerTypeAdapter(PlaceCollectionPayload.class,
                   new PlaceCollectionPayloadCreator())

                .registerTypeAdapter(FallbackPayload.class,
                   new FallbackPayloadCreator()
                )

                .create();
    }

    /**
     * Gets a singleton JsonParser.
     *
     * @return the JsonParser instance
     */
    public static synchronized JsonParser getInstance() {
        // The whole method is synchronized, so the first call constructs the parser and every
        // later call returns that same object.
        if (instance == null) {
            synchronized (JsonParser.class) {
                if (instance == null) {
                    instance = new JsonParser();
                }
            }
        }

        return instance;
    }

    /**
     * This lock serializes all calls on the shared Gson. Gson returns null for null or empty
     * input, so callers may receive null.
     */
    public synchronized <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public synchronized String toJson(Object changeObject) {
        return gson.toJson(changeObject);
    }

    /**
     * The creator ignores the requested Type and always returns a fresh empty object;
     * createInstance just forwards to create, as in the other creators.
     */
    static class EditorialCollectionResponseCreator implements InstanceCreator {
        public EditorialCollectionResponse create(Type param) {
            return new EditorialCollectionResponse();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }

    static class ImageCollectionResponseCreator implements InstanceCreator {
        public ImageCollectionResponse create(Type param) {
            return new ImageCollectionResponse();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }

    static class ReviewCollectionResponseCreator implements InstanceCreator {
        public ReviewCollectionResponse create(Type param) {
            return new ReviewCollectionResponse();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }

    static class MediaPayloadBaseCreator implements InstanceCreator {
        public MediaPayloadBase create(Type param) {
            return new MediaPayloadBase();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }

    static class PlaceCollectionPayloadCreator implements InstanceCreator {
        public PlaceCollectionPayload create(Type param) {
            return new PlaceCollectionPayload();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }

    static class FallbackPayloadCreator implements InstanceCreator {
        public FallbackPayload create(Type param1) {
            return new FallbackPayload();
        }

        @Override
        public Object createInstance(Type type) {
            return create(type);
        }
    }
}
