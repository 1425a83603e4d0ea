/*
 * Checks the manifest wiring: the launcher intent resolves to AgeActivity, and that activity runs
 * under App, whose onCreate points the Api client at the api_url setting.
 */
package fenvevex.mods.minecr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenvevex.mods.minecr.activity.AgeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensAgeScreenWithTheAppsApplication() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(AgeActivity.class.getName(), info.activityInfo.name);

        // The launch intent is passed in, so the activity starts the way the launcher would start
        // it.
        Activity activity = Robolectric.buildActivity(AgeActivity.class, launch).setup().get();
        assertTrue(activity.getApplication() instanceof App);
    }

}
