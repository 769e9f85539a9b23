package net.calbenia.pws.domain.exception;

/**
 * The session is no longer accepted by the backend: the user has to log in again.
 */
public class NetworkErrorException extends RuntimeException {
}
