/*
 * Checks that launching the package opens SplashActivity with the splash theme, its layout's views
 * and the app label.
 */
package renlatix.renlatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherStartsTheSplashScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager's launcher entry, so this checks which
        // activity the package starts on.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("renlatix.renlatix");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives create, start and resume, so onCreate has inflated frm_splash before the
        // views are looked up.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(R.style.Theme_Splash, activity.getThemeResId());
        assertNotNull(activity.findViewById(R.id.splash_img1));
        assertNotNull(activity.findViewById(R.id.splash_imgLogo));
        assertNotNull(activity.findViewById(R.id.splash_lbl1));
        assertEquals("Renlatix", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
