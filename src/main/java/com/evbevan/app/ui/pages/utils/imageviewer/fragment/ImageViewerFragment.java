/*
 * Shows one image inside its page. newInstance stores the URL in the fragment's arguments.
 * onCreateView builds a bare ImageView in code, without a layout file, and onViewCreated loads the
 * URL into it through ImageLoader. Because the URL lives in the arguments, a fragment the system
 * recreates still loads the same image.
 */
package com.evbevan.app.ui.pages.utils.imageviewer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.common.utils.imageloader.ImageLoader;

/**
 * One page of the image viewer: the image at the given URL, fitted inside the screen.
 */
public class ImageViewerFragment extends Fragment {

    private static final String DATA_KEY_IMAGE_URL = "DATA_KEY_IMAGE_URL";

    public static ImageViewerFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_IMAGE_URL, imageUrl);
        ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        // FIT_CENTER scales the whole image to fit the view while keeping its aspect ratio, so no
        // part of it is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because onCreateView returns the ImageView itself. requireArguments
        // throws if the fragment was created without arguments, for example by a path that skips
        // newInstance.
        ImageLoader.loadImage(requireArguments().getString(DATA_KEY_IMAGE_URL), (ImageView) view);
    }
}
