/*
 * Shows a full-screen splash layout for a fixed delay, then routes the user: the stored
 * "ACCESS_TOKEN" preference decides between the home screen and the sign-in screen, and the splash
 * finishes itself either way.
 */
package com.minevel.photoeditapp.features.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.andrognito.kerningview.KerningTextView;
import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.features.home.HomeActivity;
import com.minevel.photoeditapp.features.sign_in.SignInActivity;
import com.minevel.photoeditapp.utility.AppSharedPreferences;
import com.minevel.photoeditapp.utility.BaseActivity;

public class SplashScreenActivity extends BaseActivity {

    /**
     * Delay in milliseconds before routing, so 1500 keeps the splash visible for one and a half
     * seconds.
     */
    private static final int SPLASH_DISPLAY_TIME = 1500;
    KerningTextView mText;

    Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before setContentView adds content, so this runs
        // ahead of the layout being set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mText = findViewById(R.id.appCompatTextView);
        mText.setKerningFactor(3.5f);

        // A Handler built with no arguments posts to the looper of the thread running onCreate, so
        // run() executes on the UI thread once the delay elapses.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer, then opening home if a token
             * is stored, sign-in otherwise.
             */

            @Override
            public void run() {
               // Any non-null token counts as signed in; the token's value is not checked here.
               if(AppSharedPreferences.getDefaultPreferences().getString("ACCESS_TOKEN")!=null)
               {
                   goToHomeActivity();
               }else
               {
                   goToSignInActivity();
               }
            }
        }, SPLASH_DISPLAY_TIME);
    }

    private void goToHomeActivity(){
        Intent intent = new Intent(activity, HomeActivity.class);
        startActivity(intent);
        // finish() drops the splash from the back stack, so pressing Back on the next screen does
        // not return to it.
        finish();
    }

    private void goToSignInActivity() {
        Intent intent = new Intent(activity, SignInActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
