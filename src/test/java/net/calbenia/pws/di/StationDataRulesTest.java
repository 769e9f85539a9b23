/*
 * Before each test, setUp logs in and runs updateStations, so the saved-station lists and the
 * chosen stations are already cached. A reading cached for one station stays invisible to
 * another's read. A saved units setting changes what the cached read returns.
 */
package net.calbenia.pws.di;

import static org.junit.Assert.assertEquals;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.domain.entity.units.TemperatureUnit;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Stations, their conditions and the units: what is fetched is cached under keys that the cached
 * reads find, per station kind and per station.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StationDataRulesTest {

    private BackendServer server;
    private TestGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        graph = new TestGraph(server.url());
        // Login has to come first: updateStations calls the authenticated API, which needs the
        // stored token.
        Rx.await(graph.account.login("grower@example.com", "rainfall42").test()).assertComplete();
        Rx.await(graph.weather.updateStations().test()).assertComplete();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void choosingAStationIsKeptForItsKind() {
        // values().get(0) is the single list emitted, and get(1) is its second weather station.
        Station barn = Rx.await(graph.weather.getSavedStations(Station.StationType.WEATHER).test()).values().get(0).get(1);
        Rx.await(graph.weather.chooseStation(barn, Station.StationType.WEATHER).test()).assertComplete();

        assertEquals(barn.getId(), chosen(Station.StationType.WEATHER).getId());
        // A choice made for WEATHER leaves SOIL's choice unchanged; SOIL still gives the station
        // it had before.
        assertEquals("102", chosen(Station.StationType.SOIL).getId());
    }

    @Test
    public void conditionsAreCachedPerStationInTheChosenUnits() {
        Station orchard = chosen(Station.StationType.WEATHER);
        Station barn = Rx.await(graph.weather.getSavedStations(Station.StationType.WEATHER).test()).values().get(0).get(1);
        // Nothing is cached for the station until a load, so the cached read ends without emitting
        // a value.
        assertEquals(0, Rx.await(graph.weather.observeStationUnits(orchard).test()).valueCount());

        // loadStationUnits fetches and stores the reading; the cached read on the next line must
        // then give the same temperature.
        StationSettings fetched = Rx.await(graph.weather.loadStationUnits(orchard).test()).values().get(0);
        StationSettings cached = Rx.await(graph.weather.observeStationUnits(orchard).test()).values().get(0);
        assertEquals("65.1", fetched.getTemperature());
        assertEquals(fetched.getTemperature(), cached.getTemperature());
        // The cache is keyed per station, so the orchard's load leaves the barn's read empty.
        assertEquals(0, Rx.await(graph.weather.observeStationUnits(barn).test()).valueCount());

        // Only the temperature unit is changed from the defaults.
        UnitsConfiguration celsius = UnitsConfiguration.toBuilder(UnitsConfiguration.defaults())
                .setTemperatureUnit(TemperatureUnit.C).build();
        Rx.await(graph.settings.saveUnitsConfiguration(celsius).test()).assertComplete();
        // No load follows the save, yet the cached read for the same station now gives 18.4, which
        // is (65.1 − 32) × 5/9 rounded to one place.
        assertEquals("18.4", Rx.await(graph.weather.observeStationUnits(orchard).test()).values().get(0).getTemperature());
    }

    private Station chosen(Station.StationType type) {
        // get(0) throws IndexOutOfBoundsException when no station is chosen for the kind.
        return Rx.await(graph.weather.requestChosenStation(type).test()).values().get(0);
    }
}
