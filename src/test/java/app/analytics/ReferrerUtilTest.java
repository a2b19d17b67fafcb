/*
 * Stores a referrer string in the gtm_install_referrer preferences and reads it back through
 * ReferrerUtil, checking percent-decoding, the whole-string case and absent parameters.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install referrer is read once from its preferences; a parameter is taken from it as from a query string. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerUtilTest {
    @Test
    public void readsParametersOfTheStoredReferrer() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("gtm_install_referrer", 0).edit()
                .putString("referrer", "utm_source=store&utm_campaign=spring%20sale").commit();
        // Clearing the static cache forces the next call to read the preferences just written,
        // instead of returning a referrer cached earlier.
        ReferrerUtil.referrer = null;
        assertEquals("spring sale", ReferrerUtil.getReferrerParam(context, "utm_campaign"));
        // A null parameter name returns the raw referrer undecoded, with %20 kept.
        assertEquals("utm_source=store&utm_campaign=spring%20sale", ReferrerUtil.getReferrerParam(context, null));
        assertNull(ReferrerUtil.getReferrerParam(context, "gclid"));
        // The null result for an empty referrer is pinned here.
        assertNull("an empty referrer with no parameter asked gives null", ReferrerUtil.getQueryParam("", null));
    }
}
