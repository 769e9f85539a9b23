package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

import net.calbenia.pws.domain.exception.ApiException;

/**
 * Supplies the error that validateCredentials reports for an empty email or password. The
 * presenter shows an ApiException's message as a toast.
 */
final class EmptyLoginErrorSupplier implements Callable<Throwable> {
    private static final EmptyLoginErrorSupplier INSTANCE = new EmptyLoginErrorSupplier();

    private EmptyLoginErrorSupplier() {}

    public static Callable<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public Throwable call() {
        return new ApiException(0, "Enter your email and password");
    }
}
