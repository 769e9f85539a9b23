/*
 * Declares the single injection entry point that fills a ForecastUpdateService's dependencies.
 */
package net.calbenia.pws.injection.component;

import net.calbenia.pws.data.network.ForecastUpdateService;

public interface ForecastUpdateInjector {
	void inject(ForecastUpdateService service);
}
