/*
 * Fetches a forensic report for the image named by the hash in the launching intent, then shows
 * three things: its metadata groups as a sectioned list, a set of analysis images rendered by the
 * server, and a coloured banner with a verdict. onCreate sets up both lists and starts the
 * request. The asynchronous callback walks the report and sets the isRealImage and
 * isUnableToDetact flags, which SetResult reads to pick the banner text, background and status bar
 * colour. Metadata sections build up in sectionAdapter and are attached only after the walk ends;
 * the image rows are then built from the same hash. Tapping an image row opens it in a full-screen
 * dialog.
 */
package com.minevel.photoeditapp.features.check_photo;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.databinding.ActivityCheckPhotoBinding;
import com.minevel.photoeditapp.features.check_photo.adapter.ImageDetails;
import com.minevel.photoeditapp.features.check_photo.adapter.MetaDataAdapter;
import com.minevel.photoeditapp.features.check_photo.section_adapter.MySection;
import com.minevel.photoeditapp.model.GetReportResponse;
import com.minevel.photoeditapp.model.ValuesItem;
import com.minevel.photoeditapp.retrofit.ApiClient;
import com.minevel.photoeditapp.utility.BaseActivity;
import com.minevel.photoeditapp.utility.FullScreenDialog;
import com.minevel.photoeditapp.utility.LogMe;
import com.minevel.photoeditapp.utility.RecyclerTouchListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPhotoActivity extends BaseActivity implements View.OnClickListener {

    ActivityCheckPhotoBinding binding;
    /**
     * Filled by setMetaDataAdapter in IMAGE_TITLE order, so a row's position is also its index
     * into IMAGE_TITLE.
     */
    List<ImageDetails> imageDetailsList = new ArrayList<>();
    MetaDataAdapter metaDataAdapter;
    /**
     * Report group and tag names are compared with equals, so case and spacing must match the
     * report exactly.
     */
    private static final String HEADER_NAME_TAG = "Exif IFD0";
    private static final String HEADER_ADOBE_JPEG = "Adobe JPEG";
    private static final String PHOTOSHOP = "Photoshop";
    private static final String SOFTWARE = "Software";
    SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Argument keys under which openFUllScreenDialog passes the title and image URL to the dialog.
     */
    public static final String PHOTO_URL = "PHOTO_URL";
    public static final String TITLE_PHOTO_URL = "TITLE_PHOTO_URL";
    String hash;
    final String REAL_IMAGE = "Image Forensics Report";
    final String ALTERED_IMAGE = "Image Forensics Report";
    final String UNABLE_TO_DETECT = "Image Forensics Report";
    /**
     * Matched as case-sensitive substrings of the Software tag value: "Edited in GIMP" hits
     * "GIMP", but "gimp" matches nothing.
     */
    String[] SOFTWARE_LIST = {"Adobe","Snapseed","Aviary","Bonfire","Cupslice","Fotor","LightX"
                        ,"Photo Effects Pro","Pixlr","TouchRetouch","Vimage", "GIMP", "PhotoScape", "Photo Editor"};
    /**
     * Starts out as real and is only ever cleared by the report walk. isUnableToDetact is set by a
     * failed call or by any exception while parsing, and SetResult checks it first.
     */
    boolean isRealImage = true;
    boolean isUnableToDetact = false;
    /**
     * Paired with IMAGE_TITLE by index; the loop in setMetaDataAdapter runs over IMAGE_TITLE, so
     * IMAGE_TITLE alone sets how many rows are built.
     */
    String[] IMAGE_NAME = {"Display.jpg", "DQOutput.png", "GhostOutput00.png",
                        "DWNoiseOutput.png", "MedianNoiseOutput.png", "GridsOutput.png",
                        "ELAOutput.png", "BLKOutput.png"};

    String[] IMAGE_TITLE = {"Given Picture", "Double Quantization", "JPEG Ghosts", "High Frequency Noise",
                            "Median Filtering", "CAGI", "ELA"};

    /**
     * Prefix for the analysis image URLs; setMetaDataAdapter appends the hash and the image name
     * as query parameters.
     */
    String IMAGE_BASE_URL = ApiClient.BASE_URL + "getImage?";
    private String tag = "CheckPhoto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_photo);
        binding.checkPhoto.imageBack.setOnClickListener(this);
        // Identifies the image on the server and is used for both the report request and every
        // image URL.
        hash = getIntent().getStringExtra("HASH_KEY");

        LogMe.i(tag, hash);
        binding.checkPhoto.recyclerData.setLayoutManager(new LinearLayoutManager(this));
        binding.checkPhoto.recyclerData.setHasFixedSize(true);
        // One decoration instance serves both lists.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(binding.checkPhoto.recyclerData.getContext(),
                DividerItemDecoration.VERTICAL);
        binding.checkPhoto.recyclerData.addItemDecoration(mDividerItemDecoration);
        // Sections are added during the report walk, before this adapter is attached to
        // recyclerData.
        sectionAdapter = new SectionedRecyclerViewAdapter();



        binding.checkPhoto.recyclerImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.checkPhoto.recyclerImage.addItemDecoration(mDividerItemDecoration);
        binding.checkPhoto.recyclerImage.addOnItemTouchListener(new RecyclerTouchListener(this,
                binding.checkPhoto.recyclerImage, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Positions line up with IMAGE_TITLE because imageDetailsList is built in that
                // same order.
                openFUllScreenDialog(IMAGE_TITLE[position], imageDetailsList.get(position).getUrl());
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Called last so both lists are configured before the callback fills them.
        getReportResponse();
    }

    /**
     * Picks one of three banner states. The undetectable case returns early, so it overrides
     * whatever isRealImage holds. Window.setStatusBarColor exists only from API 21, hence each
     * version check.
     */
    private void SetResult() {
        if (isUnableToDetact) {
            unableToDetect();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.bright_sky_blue_95));
            }
            return;
        }
        if(isRealImage) {
            binding.checkPhoto.tvResult.setText(REAL_IMAGE);
            binding.checkPhoto.topDesignResult.setBackgroundResource(R.mipmap.bg_green);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.green_start));
            }
        } else {
            binding.checkPhoto.tvResult.setText(ALTERED_IMAGE);
            binding.checkPhoto.topDesignResult.setBackgroundResource(R.mipmap.bg_red);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.red_start));
            }
        }
    }

    private void unableToDetect() {
        binding.checkPhoto.tvResult.setText(UNABLE_TO_DETECT);
    }

    /**
     * Builds one row per title; for index 1 the URL is IMAGE_BASE_URL followed by
     * hash=<hash>&imagename=DQOutput.png. Each call appends to imageDetailsList, so it runs once,
     * after a successful walk.
     */
    private void setMetaDataAdapter() {

        for(int i=0 ; i< IMAGE_TITLE.length ; i++) {
            ImageDetails imageDetails = new ImageDetails();
            imageDetails.setName(IMAGE_TITLE[i]);
            imageDetails.setUrl(IMAGE_BASE_URL+"hash="+hash+"&imagename="+IMAGE_NAME[i]);
            imageDetailsList.add(imageDetails);
        }

        metaDataAdapter = new MetaDataAdapter(this, imageDetailsList);
        binding.checkPhoto.recyclerImage.setAdapter(metaDataAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and is handled as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    private void getReportResponse() {
        showProgressDialog();
        // Runs asynchronously; the progress dialog stays up until one of the callbacks hides it.
        ApiClient.getApiInterface().getReportResponse(hash).enqueue(new Callback<GetReportResponse>() {
            @Override
            public void onResponse(Call<GetReportResponse> call, Response<GetReportResponse> response) {
                try {
                    // A null body or a missing report object throws here and lands in the catch,
                    // which marks the result as undetectable.
                    List<ValuesItem> valuesItemList = response.body().getMetadataObjectReport().getValues();
                    for (int i = 0; i < valuesItemList.size(); i++) {
                        ValuesItem valuesItem = valuesItemList.get(i);
                        LogMe.i("NAME", valuesItem.getName());
                        LogMe.i("VALUES", valuesItem.getValues().toString());

                        List<ValuesItem> children = valuesItem.getValues();
                        if(valuesItem.getName().equals(HEADER_NAME_TAG)) {
                            for(int j=0; j<children.size(); j++) {
                                ValuesItem child = children.get(j);
                                LogMe.i("NAME_VERY_CHILD", child.getName());
                                LogMe.i("VALUE_VERY_CHILD", child.getValue());
                                // Within the IFD0 group, the first child named Software ends the
                                // child scan, whether or not a list entry matched; a single match
                                // clears isRealImage.
                                if(child.getName().equals(SOFTWARE)) {
                                    for(String software: SOFTWARE_LIST) {
                                        if(child.getValue().indexOf(software) != -1) {
                                            isRealImage = false;
                                            break;
                                        }
                                    }
                                    break;
                                } else {
                                    isUnableToDetact = false;
                                }
                            }
                        } else if(valuesItem.getName().equals(HEADER_ADOBE_JPEG)) {
                            // The mere presence of an Adobe JPEG or Photoshop group marks the
                            // image as altered, whatever its children hold.
                            LogMe.i("Adobe Tag", valuesItem.getName());
                            isRealImage = false;
                        } else if(valuesItem.getName().equals(PHOTOSHOP)) {
                            LogMe.i("Adobe Tag", valuesItem.getName());
                            isRealImage = false;
                        }


                        // The banner is redrawn after each group, so it always shows the verdict
                        // reached so far; each group also becomes a section titled with its name.
                        SetResult();
                        setSection(valuesItem.getName(), children);
                    }
                    // Both adapters are attached only after every group has been processed.
                    hideProgressDialog();
                    setSectionAdapter();
                    setMetaDataAdapter();


                } catch (Exception e) {
                    // If the walk stops midway, the sections already added stay in sectionAdapter,
                    // but neither list gets an adapter.
                    e.printStackTrace();
                    isUnableToDetact = true;
                    SetResult();
                    hideProgressDialog();
                }

            }

            @Override
            public void onFailure(Call<GetReportResponse> call, Throwable t) {
                // On a network or conversion failure the banner shows the undetectable state and
                // both lists stay empty.
                isUnableToDetact = true;
                SetResult();
                hideProgressDialog();
                LogMe.e(tag, t.getMessage());
            }
        });
    }

    private void setSection(String menuName, List<ValuesItem> valuesItemList) {
        sectionAdapter.addSection(new MySection(menuName, valuesItemList));
    }

    private void setSectionAdapter() {
        binding.checkPhoto.recyclerData.setAdapter(sectionAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener.
        if(v == binding.checkPhoto.imageBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly rather than running the default back handling.
        finish();
    }

    void openFUllScreenDialog(String title, String photourl) {
        // The title and URL travel as fragment arguments under the public keys, and the tag names
        // the dialog in the fragment manager.
        Bundle args = new Bundle();
        args.putString(TITLE_PHOTO_URL, title);
        args.putString(PHOTO_URL, photourl);
        FullScreenDialog fragment = new FullScreenDialog();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragment.setArguments(args);
        fragment.show(ft, "FullScreenDialog");
    }
}
