/*
 * Gson factory that hands out the adapters the domain entity classes supply through their static
 * typeAdapter(Gson) methods. create tests the requested raw type against each entity class in a
 * fixed order and returns the first match's adapter, cast to the requested type. For any other
 * type it returns null, so Gson asks its other factories.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.EntityFilter;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.WeatherStation;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public final class ModelTypeAdapterFactory extends CustomTypeAdapters {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom also matches subclasses, and the first listed match wins, so reordering
        // these checks can change which adapter a subclass gets.
        if (WeatherStation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WeatherStation.typeAdapter(gson);
        } else if (EntityFilter.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EntityFilter.typeAdapter(gson);
        } else if (Alert.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Alert.typeAdapter(gson);
        } else if (Station.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Station.typeAdapter(gson);
        } else if (AlertField.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AlertField.typeAdapter(gson);
        } else if (UnitsConfiguration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UnitsConfiguration.typeAdapter(gson);
        }
        return null;
    }
}
