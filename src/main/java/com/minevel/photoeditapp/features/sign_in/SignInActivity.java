/*
 * Sign-in screen that, on the button press, checks the email, builds a User from the two fields
 * and a token from SignInService, and writes them to the app preferences. It then opens home and
 * finishes itself, so back does not return here.
 */
package com.minevel.photoeditapp.features.sign_in;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.features.home.HomeActivity;
import com.minevel.photoeditapp.model.User;
import com.minevel.photoeditapp.utility.AppSharedPreferences;
import com.minevel.photoeditapp.utility.BaseActivity;

import signin.SignInService;

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    EditText etName;
    EditText etEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        etName = findViewById(R.id.et_name);
        etEmail = findViewById(R.id.et_email);
        findViewById(R.id.btn_sign_in).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String email = etEmail.getText().toString().trim();
        // Only the email is required; an empty name is stored as an empty string.
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_email));
            return;
        }
        User user = new User();
        user.setUSER_NAME(etName.getText().toString().trim());
        user.setEMAIL(email);
        user.setACCESS_TOKEN(SignInService.signIn(email));
        saveUser(user);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Writes each field under its own key through the shared instance that BaseActivity.onCreate
     * set up; PHOTO_URL is never set on this path, so it is stored as whatever the new User holds.
     */
    private void saveUser(User user) {
        AppSharedPreferences preferences = AppSharedPreferences.getDefaultPreferences();
        preferences.putString("USER_NAME", user.getUSER_NAME());
        preferences.putString("ACCESS_TOKEN", user.getACCESS_TOKEN());
        preferences.putString("EMAIL", user.getEMAIL());
        preferences.putString("PHOTO_URL", user.getPHOTO_URL());
    }
}
