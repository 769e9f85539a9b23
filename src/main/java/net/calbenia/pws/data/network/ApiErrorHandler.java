package net.calbenia.pws.data.network;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Completable;
import io.reactivex.Single;

import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.domain.exception.ApiException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Turns the failures of backend calls into ApiException: the HTTP status with the error body's
 * description, -1 when the server can't be reached, -2 on a timeout.
 */
public class ApiErrorHandler {

    private final Converter<ResponseBody, ErrorResponse> converter;

    public ApiErrorHandler(Converter<ResponseBody, ErrorResponse> converter) {
        this.converter = converter;
    }

    public Throwable toDomainError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The description is parsed from the HTTP error body by the converter, and comes back
            // null when the body can't be converted.
            return new ApiException(httpException.code(), errorDescription(httpException.response().errorBody()));
        }
        // This is checked before IOException because SocketTimeoutException is a subclass of it;
        // if the order were reversed, timeouts would get -1 instead of -2.
        if (throwable instanceof SocketTimeoutException) {
            return new ApiException(-2, throwable.getMessage());
        }
        if (throwable instanceof IOException) {
            return new ApiException(-1, throwable.getMessage());
        }
        // Any other error passes through unchanged.
        return throwable;
    }

    private String errorDescription(ResponseBody body) {
        try {
            ErrorResponse error = converter.convert(body);
            // A converter that yields null gives a null description rather than an exception.
            return error == null ? null : error.errorDescription;
        } catch (IOException e) {
            return null;
        }
    }

    public <T> Single<T> singleError(Throwable throwable) {
        return Single.error(toDomainError(throwable));
    }

    public Completable completableError(Throwable throwable) {
        return Completable.error(toDomainError(throwable));
    }
}
