/*
 * Contract the map screen implements so MapPresenter can show one marker's details, the unit
 * settings and the full list of station markers.
 */
package net.calbenia.pws.presentation.map;

import com.here.android.mpa.mapping.MapMarker;

import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public interface MapView extends net.calbenia.pws.presentation.common.loading.BaseView {

    public void showMarker(MapMarker mapMarker, StationMarker stationMarker);
    public void showUnits(UnitsConfiguration configuration);
    public void showStations(List<StationMarker> markers);

}
