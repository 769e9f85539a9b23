/*
 * Robolectric test of AndroidUtils after init with the application context. The default
 * configuration reports no tablet, and the content width is the display width minus a 16 dp margin
 * on each side. At density 2 the margin rounds to 32 px, so 64 px are taken off.
 */
package net.calbenia.core.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidUtilsTest {

    @Test
    public void readsTabletFlagAndSideMarginThroughResourceIds() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidUtils.init(context);

        assertFalse(AndroidUtils.isTablet());
        int margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        assertEquals(AndroidUtils.displayMetrics.widthPixels - 2 * margin, AndroidUtils.getContentWidth());
    }
}
