/*
 * Checks the menu and its side screens through Robolectric: which buttons open a game and which
 * only show the lite-version toast, that the about item works from the menu and both game screens,
 * that the about and upsell screens send store intents or close, and that the menu starts the
 * rate-and-promote screen when it goes away. Each screen is built fresh, taps are real clicks, and
 * started activities are read from the shadow instead of being launched.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.Vibrator;

import com.mobyport.promolib.RatePromoComboActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private ActivityController<MenuActivity> controller;
    private MenuActivity menu;

    @Before
    public void setUp() {
        // Sounds report 100 ms and no preparation delay, so players started during setup complete
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        menu = controller.get();
    }

    private Intent tap(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Null when the tap started nothing, which is how locked buttons are told apart from open
        // ones.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openButtonsStartTheirGamesAndLockedOnesStartNothing() {
        // Idling first lets any posted start of the monster animation run before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AnimationDrawable) menu.findViewById(R.id.monster_image).getBackground()).isRunning());

        assertEquals(TestActivity.class.getName(), tap(menu, R.id.test_button).getComponent().getClassName());
        assertEquals(MatchActivity.class.getName(), tap(menu, R.id.match_button).getComponent().getClassName());
        for (int locked : new int[] {R.id.guess_button, R.id.pattern_button, R.id.soundmatch_button}) {
            // Resetting before each tap makes the latest toast belong to this button, not to the
            // one before.
            ShadowToast.reset();
            assertNull(tap(menu, locked));
            assertEquals(menu.getString(R.string.unavailable_in_lite), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aboutItemOpensAboutFromEveryScreen() {
        for (Class<? extends Activity> screen : new Class[] {MenuActivity.class, MatchActivity.class, TestActivity.class}) {
            ShadowVibrator.reset();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Each screen is expected to buzz for 30 ms as it is set up; resetting the shadow
            // vibrator first keeps the previous screen's buzz out of the reading.
            assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
            assertTrue(shadowOf(activity).clickMenuItem(R.id.about_menu_item));
            assertEquals(AboutActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutAndUpsellButtonsOpenTheStoreOrClose() {
        for (Class<? extends Activity> screen : new Class[] {AboutActivity.class, PromotionActivity.class}) {
            Activity about = Robolectric.buildActivity(screen).setup().get();
            // Both screens share the three button ids, so one loop covers them.
            Intent full = tap(about, R.id.buy_full_version_button);
            assertEquals(Intent.ACTION_VIEW, full.getAction());
            assertEquals("market://details?id=" + App.FULL_VERSION_PACKAGENAME, full.getDataString());
            Intent others = tap(about, R.id.our_other_apps_button);
            assertEquals(Intent.ACTION_VIEW, others.getAction());
            assertEquals("market://search?q=com.zalriria.android.fun4kids", others.getDataString());
            // The two store buttons leave the screen open; only the not-now button finishes it.
            assertTrue(!about.isFinishing());
            tap(about, R.id.not_now_button);
            assertTrue(about.isFinishing());
        }
    }

    @Test
    public void leavingTheMenuOpensThePromoWithItsExtras() {
        // The promo intent is expected somewhere in pause, stop or destroy; the test does not tell
        // which step sends it.
        controller.pause().stop().destroy();
        Intent promo = shadowOf(menu).getNextStartedActivity();
        assertEquals(RatePromoComboActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals(App.PACKAGENAME, promo.getStringExtra("packageName"));
        assertEquals(App.FULL_VERSION_PACKAGENAME, promo.getStringExtra("fullVersionPackageName"));
        // The default here is false, so the assertion also fails if the extra is missing.
        assertTrue(promo.getBooleanExtra("isLite", false));
    }
}
