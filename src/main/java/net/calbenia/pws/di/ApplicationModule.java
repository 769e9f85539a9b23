/*
 * Holds the Application and hands out its application-level Context to the context factory in this
 * package.
 */
package net.calbenia.pws.di;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {
	protected final Application application;

	public ApplicationModule(Application application) {
		this.application = application;
	}

	Context getContext() {
		return application.getApplicationContext();
	}
}
