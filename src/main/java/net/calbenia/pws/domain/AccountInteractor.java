package net.calbenia.pws.domain;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;

import c.a.b_2;
import c.a.w;

import net.calbenia.core.ui.rx.RxTransformers;
import net.calbenia.core.ui.util.MaybeUtils;
import net.calbenia.pws.domain.entity.EntityFilter;

public class AccountInteractor extends RxTransformers {
    private final StationDataSource stationDataSource;
    private final SessionLogoutAction sessionLogoutAction;
    private final UserStore userStore;
    private final LocationRepository locationRepository;
    private final ForecastRefresher forecastRefresher;
    /**
     * Volatile because clearSession and stream callbacks write it while fetchUser may read it on
     * another thread.
     */
    volatile EntityFilter cachedUser;

    public AccountInteractor(
            StationDataSource stationDataSource,
            SessionLogoutAction sessionLogoutAction,
            UserStore userStore,
            LocationRepository locationRepository,
            ForecastRefresher forecastRefresher) {
        this.stationDataSource = stationDataSource;
        this.sessionLogoutAction = sessionLogoutAction;
        this.userStore = userStore;
        this.locationRepository = locationRepository;
        this.forecastRefresher = forecastRefresher;
        // Subscribes to the stored user; errors are only logged.
        locationRepository.observeLocation().a(UserCacheConsumer.getInstance(), ErrorLogConsumer.getInstance());
    }

    public b_2 login(String login, String password) {

        // Must run on a thread with a Looper, or the Handler constructor throws before any stream
        // is returned.
        new Handler().removeCallbacksAndMessages(null);

        // The token is saved before the user lookup. fetchUser(login) runs while this chain is
        // built, so cachedUser is read before any credentials are checked.
        return stationDataSource
                .fetchStationSettings(login, password)
                .a(token -> userStore.saveUser(token))
                .b()
                .b(fetchUser(login).b().b())
                .a(getFlowableTransformer());
    }

    // Cached user, else the stored one, else a new user saved for this login.
    public w<EntityFilter> fetchUser(String login) {
        // cachedUser is read, and saveLocation is handed the fallback user, when this method runs
        // rather than on subscription.
        return MaybeUtils
                .toMaybe(cachedUser)
                .c(locationRepository.observeLocation())
                .c(locationRepository
                        .saveLocation(
                                EntityFilter
                                        .builder()
                                        .userId(login)
                                        .firstName("")
                                        .lastName("")
                                        .build())
                        .c())
                .e()
                .a(getSingleTransformer())
                .a(user -> cachedUser = user);
    }

    public b_2 validateCredentials(String login, String password) {
        return TextUtils.isEmpty(login) && !TextUtils.isEmpty(password) ?
                b_2.b(EmptyLoginErrorSupplier.getInstance()) :
                !Patterns.EMAIL_ADDRESS.matcher(login).matches() ?
                        b_2.b(InvalidEmailErrorSupplier.getInstance())
                        : b_2.a();
    }

    public b_2 logout() {
        return sessionLogoutAction.logout()
                .b()
                .b(clearSession())
                .a(getFlowableTransformer());
    }

    public b_2 clearSession() {
        // The cached user is dropped after the refresh, so fetchUser then falls back to the stored
        // user.
        return b_2.a(forecastRefresher::refresh)
                .b(() -> cachedUser = null)
                .b()
                .a(getFlowableTransformer());
    }

    public w<Boolean> isLoggedIn() {
        return userStore.isLoggedIn().a(getSingleTransformer());
    }

    public w<String> getUserEmail() {
        return locationRepository.observeLocation().e().e(UserIdMapper.getInstance());
    }

}
