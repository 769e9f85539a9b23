/*
 * The two distance units a configuration can select: KM and MI.
 */
package net.calbenia.pws.domain.entity.units;

public enum DistanceUnit {
    KM, MI
}
