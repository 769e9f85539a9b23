/*
 * The two speed units a configuration can select: KMH and MPH.
 */
package net.calbenia.pws.domain.entity.units;

public enum SpeedUnit {
    KMH,
    MPH
}
