package net.calbenia.pws.domain.exception;

/**
 * A failed backend call: the HTTP status with the server's error description, or -1 when the
 * server could not be reached and -2 when it did not answer in time.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
