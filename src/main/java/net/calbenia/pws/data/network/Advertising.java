package net.calbenia.pws.data.network;

/**
 * The places in the app that show ads from the backend.
 */
public interface Advertising {

    enum AdvertisingZone {
        WEATHER,
        AGRONOMY
    }
}
