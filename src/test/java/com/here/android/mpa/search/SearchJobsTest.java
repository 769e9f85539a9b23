/*
 * Robolectric tests that run each search request of the map SDK against a local search server,
 * checking both what execute returns and what its listener receives. Each test starts a fresh
 * server and points the SDK's search base URL at it, then clears the URL and stops the server
 * afterwards. The helpers outcome and complete turn the asynchronous listener call into a returned
 * value: they wait for the call and check that it arrived on the main thread.
 */
package com.here.android.mpa.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.ConfigStore;

import net.calbenia.pws.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import search.SearchServer;

/**
 * The map SDK's search jobs, from its public request classes through the first commit's tasks
 * (com.here.android.mpa.internal) over HTTP to the search stand-in (stubs/search/places.json).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private static final GeoCoordinate BERLIN = new GeoCoordinate(52.52, 13.38);

    private SearchServer server;

    @Before
    public void startServer() throws Exception {
        server = SearchServer.start(0);
        ConfigStore.setSearchBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // The URL is cleared before stopping, so no later test inherits the address of this
        // stopped server.
        ConfigStore.setSearchBaseUrl(null);
        server.stop();
    }

    /** Executes a valid request and returns what reached its listener: data, error code, thread. */
    private static <T> List<Object> outcome(Function<ResultListener<T>, ErrorCode> execute) {
        // The listener fills three slots: 0 is the data, 1 the error code, 2 the calling thread.
        List<Object> outcome = new ArrayList<>();
        // NONE from execute means the request was accepted, and only then is a listener call
        // expected.
        assertEquals(ErrorCode.NONE, execute.apply((data, error) -> {
            outcome.add(data);
            outcome.add(error);
            outcome.add(Thread.currentThread());
        }));
        // The list becomes non-empty only once the listener has run, and the listener fills all
        // three slots in one go.
        TestApp.waitUntil(() -> !outcome.isEmpty());
        assertSame(Looper.getMainLooper().getThread(), outcome.get(2));
        return outcome;
    }

    /** The result that reached the listener on the main thread with NONE. */
    @SuppressWarnings("unchecked")
    private static <T> T complete(Function<ResultListener<T>, ErrorCode> execute) {
        List<Object> outcome = outcome(execute);
        assertEquals(ErrorCode.NONE, outcome.get(1));
        // The cast is unchecked, so a wrong result type shows up only where the caller uses the
        // value.
        return (T) outcome.get(0);
    }

    @Test
    public void geocodeFindsTheTextInTheAreaAndReverseGeocodeTheNearestAddress() {
        // Exactly one match for the text lies within radius 20000 of the Berlin centre.
        List<Location> found = complete(new GeocodeRequest("museum").setSearchArea(BERLIN, 20000)::execute);
        assertEquals(1, found.size());
        assertEquals("Bodestrasse 1, 10178 Berlin, Germany", found.get(0).getAddress().getText());
        assertEquals(52.5169, found.get(0).getCoordinate().getLatitude(), 1e-9);

        Address nearest = complete(new ReverseGeocodeRequest(new GeoCoordinate(52.5160, 13.3770))::execute);
        assertEquals("Pariser Platz, 10117 Berlin, Germany", nearest.getText());
        // A coordinate with no nearby address still completes with NONE, but with null data.
        assertNull(complete(new ReverseGeocodeRequest(new GeoCoordinate(50.0, 8.0))::execute));
    }

    @Test
    public void discoveryPagesThroughTheMatchesAndExploresNearestFirst() {
        // A collection size of 1 gives one item per page, so the two station matches take two
        // pages. The first page has no previous request.
        DiscoveryResultPage first = complete(DiscoveryRequest.search("station").setCollectionSize(1)::execute);
        assertEquals(1, first.getItems().size());
        assertEquals("Berlin Central Station", first.getItems().get(0).getTitle());
        assertNull(first.getPreviousRequest());
        DiscoveryResultPage second = complete(first.getNextRequest()::execute);
        assertEquals("Marienplatz Station", second.getItems().get(0).getTitle());
        assertEquals(1, second.getOffset());
        // Offset 1 and no next request show that the second page holds the last match.
        assertNull(second.getNextRequest());

        DiscoveryResultPage explore = complete(DiscoveryRequest.explore()
                .setSearchArea(new GeoCoordinate(52.5100, 13.3430), 5000)
                .setCategoryFilter(new CategoryFilter().add("sights-museums").add("eat-drink"))::execute);
        List<String> titles = new ArrayList<>();
        for (DiscoveryResult result : explore.getItems()) {
            titles.add(result.getTitle());
        }
        // The expected order is nearest first from the explore centre, across both category
        // filters.
        assertEquals(List.of("Cafe am Neuen See", "Brandenburg Gate", "Museum Island"), titles);
        assertEquals(52.5098, ((PlaceLink) explore.getItems().get(0)).getPosition().getLatitude(), 1e-9);
    }

    @Test
    public void suggestionsCompleteTheTextNearestFirst() {
        List<AutoSuggest> auto = complete(new AutoSuggestRequest("mus").setSearchCenter(BERLIN)::execute);
        List<String> kinds = new ArrayList<>();
        for (AutoSuggest suggestion : auto) {
            kinds.add(suggestion.getType() + " " + suggestion.getTitle());
        }
        // Suggestions of different kinds share one list: places first, nearest first, then the
        // search and query entries.
        assertEquals(List.of("PLACE Museum Island", "PLACE Hamburg Harbour Museum", "SEARCH Museum",
                "QUERY Museum"), kinds);

        List<String> texts = complete(new TextSuggestionRequest("station")
                .setSearchCenter(new GeoCoordinate(48.1, 11.6))::execute);
        // With a centre far south of Berlin, the other station comes first.
        assertEquals(List.of("Marienplatz Station", "Berlin Central Station"), texts);
    }

    @Test
    public void placeIsLookedUpByItsLinkOrBySourceAndId() {
        DiscoveryResultPage page = complete(DiscoveryRequest.search("gate")::execute);
        // The first discovery result is a place link, and its details request fetches the full
        // place.
        Place byLink = complete(((PlaceLink) page.getItems().get(0)).getDetailsRequest()::execute);
        assertEquals("p-gate", byLink.getId());
        assertEquals("Brandenburg Gate", byLink.getName());
        assertEquals("Landmark", byLink.getCategories().get(0).getName());
        assertEquals(40, byLink.getRatings().getCount());

        Place bySource = complete(new PlaceRequest("here", "p-hbf")::execute);
        assertEquals("Berlin Central Station", bySource.getName());
        assertEquals("Europaplatz 1, 10557 Berlin, Germany", bySource.getLocation().getAddress().getText());
    }

    @Test
    public void mediaPagesFollowThePlacesNextLinks() {
        Place place = complete(new PlaceRequest("here", "p-hbf")::execute);
        MediaCollectionPage<ImageMedia> images = place.getImages();
        assertEquals(3, images.getAvailable());
        // Three images exist but the first page carries only two. The next request fetches the
        // remaining one at offset 2.
        assertEquals(2, images.getItems().size());

        MediaCollectionPage<ImageMedia> next = complete(images.getNextRequest()::execute);
        assertEquals(2, next.getOffset());
        assertEquals("http://images.example.com/hbf-3.jpg", next.getItems().get(0).getUrl());
        assertNull(next.getNextRequest());

        // Reviews are paged the same way, and the next page links back to the previous one.
        MediaCollectionPage<ReviewMedia> reviews = complete(place.getReviews().getNextRequest()::execute);
        assertEquals("Great roof", reviews.getItems().get(0).getTitle());
        assertEquals(5.0, reviews.getItems().get(0).getRating(), 1e-9);
        assertNotNull(reviews.getPreviousRequest());
    }

    @Test
    public void invalidRequestsAreRefusedAndServerErrorsReachTheListener() {
        List<Object> delivered = new ArrayList<>();
        // A geocode request without a search area is refused synchronously, with the code returned
        // from execute.
        assertEquals(ErrorCode.QUERY_LOCATION_CONTEXT_INVALID,
                new GeocodeRequest("museum").execute((data, error) -> delivered.add(error)));
        assertEquals(ErrorCode.QUERY_LOCATION_CONTEXT_MISSING,
                new ReverseGeocodeRequest(null).execute((data, error) -> delivered.add(error)));
        // Idling the main looper runs any posted work, which shows that refused requests never
        // call their listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), delivered);

        // An unknown place id is accepted, and then the listener receives null data with
        // NOT_FOUND.
        List<Object> missing = outcome(new PlaceRequest("here", "p-none")::execute);
        assertNull(missing.get(0));
        assertEquals(ErrorCode.NOT_FOUND, missing.get(1));
    }
}
