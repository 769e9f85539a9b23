/*
 * Every layout file in the source tree is inflated under the app theme, so missing styles or views
 * fail here.
 */
package net.calbenia.pws.presentation;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.precisionweathersolutions.pws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesInTheAppsTheme() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is resolved against the working directory, so the test expects to run from the
        // module's root.
        for (File file : new File("src/main/res/layout").listFiles()) {
            // "activity_main.xml" becomes "activity_main", the resource name that getIdentifier
            // looks up.
            String name = file.getName().replace(".xml", "");
            if (name.equals("activity_map")) {
                continue; // its map fragment needs its activity: MapJobsTest inflates it
            }
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // The FrameLayout supplies layout params without attaching the view; the file name is
            // the message when an inflate gives null.
            assertNotNull(name, inflater.inflate(id, new FrameLayout(context), false));
        }
    }
}
