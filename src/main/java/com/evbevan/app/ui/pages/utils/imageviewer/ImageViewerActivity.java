/*
 * Shows a swipeable, full-screen sequence of images on a black background with the system bars
 * hidden. The URLs come from a String array Intent extra. An inner adapter hands each page
 * position to a fragment built from the matching URL, and the toolbar offers only an up arrow that
 * acts as back.
 */
package com.evbevan.app.ui.pages.utils.imageviewer;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.utils.imageviewer.fragment.ImageViewerFragment;

public class ImageViewerActivity extends AppCompatActivity {

    public static final String DATA_KEY_IMAGE_URLS = "DATA_KEY_IMAGE_URLS";

    private String[] mImageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; the adapter uses this array both for the page count and for each page,
        // so the extra is expected to be present.
        mImageUrls = getIntent().getStringArrayExtra(DATA_KEY_IMAGE_URLS);
        // The window background is set before the layout is inflated, so areas the images don't
        // cover stay black.
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        UiHelper.hideSystemBars(getWindow());
        setContentView(R.layout.activity_image_viewer);
        setSupportActionBar(findViewById(R.id.activity_image_viewer_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // A null title leaves only the up arrow on the toolbar over the image.
            actionBar.setTitle(null);
            UiHelper.setToolbarLight(actionBar);
        }
        ViewPager2 viewPager = findViewById(R.id.activity_image_viewer_view_pager);
        viewPager.setAdapter(new ImagePagerAdapter(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Image pager adapter used to display image in view pager
     */
    private class ImagePagerAdapter extends FragmentStateAdapter {

        public ImagePagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions run from 0 to length minus 1, as set by getItemCount, so each page maps to
            // exactly one URL.
            return ImageViewerFragment.newInstance(mImageUrls[position]);
        }

        @Override
        public int getItemCount() {
            return mImageUrls.length;
        }
    }
}
