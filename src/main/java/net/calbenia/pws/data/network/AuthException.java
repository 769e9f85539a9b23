package net.calbenia.pws.data.network;

import java.io.IOException;

/**
 * Thrown inside the HTTP client when the session's token can't be refreshed.
 */
public class AuthException extends IOException {
}
