/*
 * Wires settings: the SharedPrefsStore serves directly as the SettingsRepository, and a
 * SettingsInteractor is built over whichever repository is supplied.
 */
package net.calbenia.pws.di;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.SettingsRepository;

public class SettingsModule {

    SettingsRepository provideSettingsRepository(SharedPrefsStore sharedPrefsStore){
        return sharedPrefsStore;
    }

    SettingsInteractor provideSettingsInteractor(SettingsRepository settingsRepository){
        return new SettingsInteractor(settingsRepository);
    }
}
