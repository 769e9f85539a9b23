/*
 * Runs the account session: login checks the credentials remotely, stores the returned token, then
 * resolves and caches the user profile, while logout ends the remote session and then clears local
 * state. The cachedUser field is the state shared across calls: fetchUser fills it and
 * clearSession empties it. It is volatile, so a write made on one Rx thread is seen on others. The
 * constructor subscribes once to the stored user, ignores the value and logs any error.
 */
package net.calbenia.pws.domain;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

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
     * Null until fetchUser succeeds and again after clearSession ends; while it is set, fetchUser
     * emits it without reading the repository.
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
        locationRepository.observeUser().subscribe(UserCacheConsumer.getInstance(), ErrorLogConsumer.getInstance());
    }

    /**
     * An error from the remote login or from saving the token fails the result, but a failed user
     * lookup is swallowed, so login completes once the token is stored.
     */
    public Completable login(String login, String password) {

        new Handler().removeCallbacksAndMessages(null);

        // The token is saved before the user lookup. fetchUser(login) is deferred until the token
        // is saved, so cachedUser is read after the credentials are checked.
        return stationDataSource
                .login(login, password)
                .doOnSuccess(token -> userStore.saveToken(token))
                .ignoreElement()
                .andThen(Single.defer(() -> fetchUser(login)).ignoreElement().onErrorComplete())
                .compose(getFlowableTransformer());
    }

    // Cached user, else the stored one, else a new user saved for this login.
    public Single<EntityFilter> fetchUser(String login) {
        // cachedUser is read, and the fallback user is built, when this method runs rather than
        // on subscription; the fallback user is saved, then emitted.
        return MaybeUtils
                .toMaybe(cachedUser)
                .switchIfEmpty(locationRepository.observeUser())
                .switchIfEmpty(Maybe
                        .just(
                                EntityFilter
                                        .builder()
                                        .setEmail(login)
                                        .setFirstName("")
                                        .setLastName("")
                                        .build())
                        .flatMap(user -> locationRepository.saveUser(user).andThen(Maybe.just(user))))
                .toSingle()
                .compose(getSingleTransformer())
                .doOnSuccess(user -> cachedUser = user);
    }

    public Completable validateCredentials(String login, String password) {
        return TextUtils.isEmpty(login) || TextUtils.isEmpty(password) ?
                Completable.error(EmptyLoginErrorSupplier.getInstance()) :
                !Patterns.EMAIL_ADDRESS.matcher(login).matches() ?
                        Completable.error(InvalidEmailErrorSupplier.getInstance())
                        : Completable.complete();
    }

    /**
     * A failed remote logout is ignored, so clearSession still runs.
     */
    public Completable logout() {
        return sessionLogoutAction.logout()
                .onErrorComplete()
                .andThen(clearSession())
                .compose(getFlowableTransformer());
    }

    /**
     * doOnTerminate clears cachedUser whether refresh returns or throws, and the error is then
     * dropped, so a refresh failure does not fail the result.
     */
    public Completable clearSession() {
        return Completable.fromAction(forecastRefresher::refresh)
                .doOnTerminate(() -> cachedUser = null)
                .onErrorComplete()
                .compose(getFlowableTransformer());
    }

    public Single<Boolean> isLoggedIn() {
        return userStore.isLoggedIn().compose(getSingleTransformer());
    }

    /**
     * Reads the stored user, not cachedUser, and maps it to its email; with no stored user,
     * toSingle fails with NoSuchElementException. Unlike the other methods, it is not passed
     * through getSingleTransformer.
     */
    public Single<String> getUserEmail() {
        return locationRepository.observeUser().toSingle().map(UserIdMapper.getInstance());
    }

}
