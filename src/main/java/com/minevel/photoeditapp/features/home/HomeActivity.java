/*
 * Home screen that takes a photo hash and either opens the about screen or starts the photo check
 * with that hash; onCreate wires both buttons to the one onClick, which tells them apart by view
 * id.
 */
package com.minevel.photoeditapp.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.features.about_us.AboutUsActivity;
import com.minevel.photoeditapp.features.check_photo.CheckPhotoActivity;
import com.minevel.photoeditapp.utility.BaseActivity;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    EditText etHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        etHash = findViewById(R.id.et_hash);
        findViewById(R.id.btn_check_photo).setOnClickListener(this);
        findViewById(R.id.btn_about_us).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_about_us) {
            startActivity(new Intent(this, AboutUsActivity.class));
            return;
        }
        // Spaces around the entry are trimmed first, so an entry of only spaces counts as empty,
        // shows the error on the field and starts nothing.
        String hash = etHash.getText().toString().trim();
        if (TextUtils.isEmpty(hash)) {
            etHash.setError(getString(R.string.error_hash));
            return;
        }
        Intent intent = new Intent(this, CheckPhotoActivity.class);
        intent.putExtra("HASH_KEY", hash);
        startActivity(intent);
    }
}
