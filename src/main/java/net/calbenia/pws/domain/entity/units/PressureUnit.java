/*
 * The two pressure units a configuration can select: MB and IN.
 */
package net.calbenia.pws.domain.entity.units;

public enum PressureUnit {
    MB,
    IN
}
