/*
 * The two temperature units a configuration can select: C and F.
 */
package net.calbenia.pws.domain.entity.units;

public enum TemperatureUnit {
    C,
    F
}
