/*
 * Checks that the app's resources load under Robolectric: a hard-coded numeric layout id must map
 * to the named splash layout and inflate it, and AppCompat theme attributes must resolve through
 * the androidx library R class under AppTheme.
 */
package com.nornenix.server.ctssunshine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void literalIdOfTheCodeResolvesToItsNamedLayout() {
        // The theme wrapper makes inflation and attribute lookup use AppTheme instead of the bare
        // application theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // QkSplashActivity: setContentView(2114584614)
        assertEquals("qk_activity_splash", context.getResources().getResourceEntryName(2114584614));
        // Ties the literal to the generated constant, so a resource renumbering that breaks
        // callers using the literal fails here.
        assertEquals(R.layout.qk_activity_splash, 2114584614);
        // Finding the ad container proves the real splash layout was inflated, not just some
        // resource with a matching id.
        View splash = LayoutInflater.from(context).inflate(2114584614, null);
        assertNotNull(splash.findViewById(R.id.splash_ad_container));
    }

    @Test
    public void appCompatThemeAttributeResolvesThroughLibraryR() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TypedValue value = new TypedValue();
        // resolveAttribute returns true only when the theme chain defines the attribute.
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.windowActionBar, value, true));
        // value is reused across both lookups, so this zero is the result for windowActionBar,
        // meaning the action bar is off.
        assertEquals(0, value.data);
    }
}
