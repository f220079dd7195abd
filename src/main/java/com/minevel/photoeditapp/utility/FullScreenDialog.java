/*
 * Full-screen dialog fragment: onCreate picks a no-title full-screen theme, and onCreateView fills
 * the title and loads the image with Picasso. Both values come from the arguments stored under
 * CheckPhotoActivity's TITLE_PHOTO_URL and PHOTO_URL keys.
 */
package com.minevel.photoeditapp.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.features.check_photo.CheckPhotoActivity;
import com.squareup.picasso.Picasso;

/** Shows one of the report's images full screen, under its title. */
public class FullScreenDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_full_screen, container, false);
        TextView title = view.findViewById(R.id.tv_title);
        ImageView image = view.findViewById(R.id.image_full_screen);
        // requireArguments throws when the fragment was created without arguments, so the caller
        // must set them before showing it.
        title.setText(requireArguments().getString(CheckPhotoActivity.TITLE_PHOTO_URL));
        // Picasso loads asynchronously, so the view is returned before the picture arrives.
        Picasso.get().load(requireArguments().getString(CheckPhotoActivity.PHOTO_URL)).into(image);
        return view;
    }
}
