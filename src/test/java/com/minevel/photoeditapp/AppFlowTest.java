/*
 * Robolectric tests of the screens before the photo check. launch follows the manifest's launcher
 * activity through its splash delay to the screen it opens, and started reads which activity a
 * screen asked to start. One test signs in and relaunches to see that a stored sign-in leads home.
 * The others check that empty input is refused, what the home buttons start and that the about
 * screen's back arrow leaves.
 */
package com.minevel.photoeditapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.minevel.photoeditapp.features.about_us.AboutUsActivity;
import com.minevel.photoeditapp.features.check_photo.CheckPhotoActivity;
import com.minevel.photoeditapp.features.home.HomeActivity;
import com.minevel.photoeditapp.features.sign_in.SignInActivity;
import com.minevel.photoeditapp.utility.AppSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Launch, sign in, home and about us, started as a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /** Starts the manifest's launcher activity, lets the splash run out and answers the screen it opened. */
    private static String launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is looked up by name from the intent, so the test follows whatever
        // the manifest declares.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Advances the paused main looper by 1.5 seconds so the splash's delayed work runs; the
        // test then requires the splash to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return started(splash);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing since the last read; each call consumes one
        // started intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signInKeepsUserAndNextLaunchGoesHome() throws Exception {
        // Each test starts with empty preferences, and here launch must lead to sign-in; after
        // signing in, the same launch at the end must lead home.
        assertEquals(SignInActivity.class.getName(), launch());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) signIn.findViewById(R.id.et_email)).setText("ann@example.org");
        signIn.findViewById(R.id.btn_sign_in).performClick();

        AppSharedPreferences preferences = AppSharedPreferences.getDefaultPreferences();
        assertEquals("Ann", preferences.getString("USER_NAME"));
        assertEquals("ann@example.org", preferences.getString("EMAIL"));
        // The token's value comes from SignInService, so only its presence is checked.
        assertNotNull(preferences.getString("ACCESS_TOKEN"));
        assertEquals(HomeActivity.class.getName(), started(signIn));
        assertTrue(signIn.isFinishing());
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void signInRefusesEmptyEmail() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        assertNotNull(((EditText) signIn.findViewById(R.id.et_email)).getError());
        // The refused click must write nothing, so the token key still reads null.
        assertNull(AppSharedPreferences.getDefaultPreferences().getString("ACCESS_TOKEN"));
        assertNull(started(signIn));
    }

    @Test
    public void homeOpensCheckPhotoWithHashAndAboutUs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_check_photo).performClick();
        assertNotNull(((EditText) home.findViewById(R.id.et_hash)).getError());
        // The empty-hash click started nothing, so the next started intent read below is the
        // check-photo one.
        assertNull(started(home));

        ((EditText) home.findViewById(R.id.et_hash)).setText("abc123");
        home.findViewById(R.id.btn_check_photo).performClick();
        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckPhotoActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("abc123", check.getStringExtra("HASH_KEY"));
        home.findViewById(R.id.btn_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), started(home));
    }

    @Test
    public void aboutUsBackArrowLeaves() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The back arrow must leave the screen, shown by the activity finishing.
        about.findViewById(R.id.image_about_back).performClick();
        assertTrue(about.isFinishing());
    }
}
