package net.calbenia.pws.data.adapter;

import com.google.a.c.a_2;
import com.google.a.f;
import com.google.a.v;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.EntityFilter;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.WeatherStation;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public final class ModelTypeAdapterFactory extends TypeAdapters {

    /**
     * Each cast holds only because a branch returns the adapter of the same class its test
     * matched.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> v<T> a(f gson, a_2<T> type) {

        Class<? super T> rawType = type.a();
        // Checks run in order and the first match wins, so a subtype must be tested before any
        // listed supertype.
        if (WeatherStation.class.isAssignableFrom(rawType)) {
            return (v<T>) WeatherStation.typeAdapter(gson);
        } else if (EntityFilter.class.isAssignableFrom(rawType)) {
            return (v<T>) EntityFilter.typeAdapter(gson);
        } else if (Alert.class.isAssignableFrom(rawType)) {
            return (v<T>) Alert.typeAdapter(gson);
        } else if (Station.class.isAssignableFrom(rawType)) {
            return (v<T>) Station.typeAdapter(gson);
        } else if (AlertField.class.isAssignableFrom(rawType)) {
            return (v<T>) AlertField.typeAdapter(gson);
        } else if (UnitsConfiguration.class.isAssignableFrom(rawType)) {
            return (v<T>) UnitsConfiguration.typeAdapter(gson);
        }
        // Any type not assignable to one of the six entities above yields null.
        return null;
    }
}
