/*
 * Checks through Robolectric that the launcher intent opens the splash screen, which after about
 * two seconds hands over to the menu by a custom action. It also checks that every resource pinned
 * in public.xml keeps the id R.java gives it. The first test drives the main looper's clock by
 * hand; the second reads the resource file from disk and reaches R's nested classes by reflection.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenMenu() {
        // The launch intent comes from the package manager, so it follows the manifest's launcher
        // entry instead of naming SplashActivity directly.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Together the two idles bound the splash delay: nothing has started at 1900 ms, and
        // something has by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(App.PACKAGENAME + ".action.ACTION_MAIN", menu.getAction());
        // Resolving the action through the manifest proves that the custom action reaches
        // MenuActivity, not just that some intent was sent.
        ResolveInfo target = context.getPackageManager().resolveActivity(menu, 0);
        assertEquals(MenuActivity.class.getName(), target.activityInfo.name);
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(MenuActivity.class, menu).setup();
    }

    /** Every resource that public.xml pins resolves, in the package, to R.java's id and name. */
    @Test
    public void packagedIdsAreThoseOfRJava() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\"").matcher(pins);
        int count = 0;
        while (pin.find()) {
            // Each pin's type names a nested R class and its name a static field in it, whose int
            // value is the id R.java assigned.
            int id = Class.forName(R.class.getName() + "$" + pin.group(1)).getField(pin.group(2)).getInt(null);
            assertEquals(pin.group(1) + "/" + pin.group(2),
                    resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            count++;
        }
        // Guards against the pattern matching nothing, which would let the loop pass without
        // checking a single pin.
        assertTrue(count > 100);
    }
}
