/*
 * Shows the about screen from its data-bound layout, and the back image in its content view closes
 * the screen.
 */
package com.minevel.photoeditapp.features.about_us;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.databinding.ActivityAboutUsBinding;
import com.minevel.photoeditapp.utility.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);

        // The layout's own back image stands in for a toolbar arrow and runs normal back handling.
        binding.contentAboutUs.imageAboutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * No menu item is handled here; each one goes straight to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
}
