/*
 * The two precipitation units a configuration can select: MM and IN.
 */
package net.calbenia.pws.domain.entity.units;

public enum PrecipitationUnit {
    MM,
    IN
}
