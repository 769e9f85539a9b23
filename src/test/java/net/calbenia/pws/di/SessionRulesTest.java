/*
 * Each test gets a new backend on a free port and a TestGraph wired to it, so account and API
 * rules run without any activity, and tearDown stops the server. Calls that go over the network
 * are awaited with Rx.await, which idles the main looper for up to 10 s until the observer ends.
 * Local validation is read with error(), which subscribes and checks at once. @Config swaps in the
 * plain Application, so the app's own Application class is not created and builds no graph of its
 * own.
 */
package net.calbenia.pws.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import io.reactivex.observers.TestObserver;

/**
 * The session's rules, through the network graph that NetworkModule builds, against the backend
 * stand-in: credentials checked, a token refused by the server refreshed on 401, failures mapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionRulesTest {

    private BackendServer server;
    private SharedPrefsStore store;
    private AccountInteractor account;
    private WeatherApiRepository api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the graph takes whatever URL the server
        // reports.
        server = BackendServer.start(0);
        TestGraph graph = new TestGraph(server.url());
        store = graph.store;
        account = graph.account;
        api = graph.api;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void credentialsAreCheckedBeforeLogin() {
        // error() asserts right after subscribing, so each of these refusals has to be signalled
        // during subscription, before any network call.
        assertTrue(error(account.validateCredentials("", "secret")) instanceof ApiException);
        assertTrue(error(account.validateCredentials("grower@example.com", "")) instanceof ApiException);
        assertTrue(error(account.validateCredentials("not-an-email", "secret")) instanceof ApiException);
        // A well-formed email with a non-empty password completes synchronously, again without the
        // network.
        account.validateCredentials("grower@example.com", "secret").test().assertComplete();
    }

    @Test
    public void badPasswordShowsTheServersDescription() {
        Throwable error = Rx.await(account.login("grower@example.com", "wrong").test()).errors().get(0);
        // The server's HTTP status is kept as the exception's code, and its description is
        // non-empty; the failed login leaves the store logged out.
        assertEquals(400, ((ApiException) error).getCode());
        assertTrue(error.getMessage().length() > 0);
        assertEquals(Boolean.FALSE, store.isLoggedIn().blockingGet());
    }

    @Test
    public void tokenRefusedByTheServerIsRefreshedOn401() throws Exception {
        // Only the login's token gets the 1 s lifetime. Resetting to 3600 first means the token
        // that the refresh issues lasts the rest of the test.
        server.setTokenLifetimeSeconds(1);
        login();
        server.setTokenLifetimeSeconds(3600);
        AuthToken token = store.observeToken().blockingGet();
        // The stored expiry is pushed to Long.MAX_VALUE so the client keeps sending the old token.
        // The only path to a new one is then the server's 401 and the authenticator; the 1100 ms
        // sleep lets the server-side second pass.
        token.validUntil = Long.MAX_VALUE;
        store.saveToken(token);
        Thread.sleep(1100);

        // This passes only if the 401 is answered by a refresh and a retried call. The next line
        // checks that the stored access token was replaced.
        api.getStations().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).assertNoErrors();
        assertNotEquals(token.accessToken, store.observeToken().blockingGet().accessToken);
    }

    @Test
    public void unreachableServerIsAConnectionError() {
        // A connection that cannot be made is mapped to ApiException with code -1, not to a raw
        // I/O error.
        server.stop();
        Throwable error = Rx.await(account.login("grower@example.com", "rainfall42").test()).errors().get(0);
        assertEquals(-1, ((ApiException) error).getCode());
    }

    private void login() {
        Rx.await(account.login("grower@example.com", "rainfall42").test()).assertComplete();
    }

    private static Throwable error(io.reactivex.Completable completable) {
        TestObserver<Void> observer = completable.test();
        // assertError fails if the Completable has not already ended in an error when test()
        // returns.
        observer.assertError(Throwable.class);
        return observer.errors().get(0);
    }
}
