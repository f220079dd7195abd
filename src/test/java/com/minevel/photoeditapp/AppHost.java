/*
 * Walks the app as a user would, starting from its launcher activity and printing each screen's
 * name, status bar colour and visible text. It fills the email or hash field from the app.email
 * and app.hash system properties when that screen has the field. Each screen's next started intent
 * becomes the next screen, so the walk ends when a screen starts nothing.
 */
package com.minevel.photoeditapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** README.md's start: the launcher activity, then each screen it opens, printed. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class AppHost {

    /**
     * The w480dp-h6000dp qualifier gives a screen tall enough for long lists to lay out all their
     * rows, so print reaches their text.
     */
    @Test
    public void start() throws Exception {
        // Registers Picasso's provider under this app's authority so Picasso.get has a context
        // here.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.minevel.photoeditapp.com.squareup.picasso");
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (next != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Thirty rounds of real 100 ms sleeps and looper advances give about three seconds for
            // delayed posts and for network answers delivered to the main thread.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("== " + activity.getClass().getSimpleName() + ", status bar #" + Integer.toHexString(activity.getWindow().getStatusBarColor()));
            print(activity.getWindow().getDecorView());
            enter(activity, R.id.et_email, System.getProperty("app.email"), R.id.btn_sign_in);
            enter(activity, R.id.et_hash, System.getProperty("app.hash"), R.id.btn_check_photo);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void enter(Activity activity, int field, String input, int button) {
        // Skipped when the screen lacks the field or the property is unset, so a run without
        // app.email stops at sign-in.
        if (activity.findViewById(field) != null && input != null) {
            ((EditText) activity.findViewById(field)).setText(input);
            activity.findViewById(button).performClick();
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
