package com.evbevan.app.common.utils.imagechooser;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ImageChooser {

    /**
     * Menu ids given to the bottom sheet items and matched again in the click switch of
     * showBottomSheetDialog.
     */
    private static final int IMAGE_CHOOSER_FROM_CAMERA = 1;
    private static final int IMAGE_CHOOSER_FROM_GALLERY = 2;

    private final FragmentActivity mActivity;

    /**
     * Shared cropper options, filled once in the constructor; only customOutputUri is replaced on
     * each crop.
     */
    private final CropImageOptions mCropImageOptions;

    /**
     * The TakePicture contract reports only a boolean, so the capture target is kept here for its
     * callback to read; each camera launch overwrites it.
     */
    private Uri mImageUri;

    /**
     * Below Android 10 (Q) the camera flow also needs WRITE_EXTERNAL_STORAGE; from Q on only
     * CAMERA is requested.
     */
    private final String[] mCameraPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ? new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        : new String[] {
            Manifest.permission.CAMERA
        };

    /**
     * From Q on this array is empty, so checkPermissions returns true and the gallery opens
     * without a permission prompt.
     */
    private final String[] mGalleryPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ? new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        : new String[0];

    private final ActivityResultLauncher<String[]> mCameraPermissionsLauncher;
    private final ActivityResultLauncher<String[]> mGalleryPermissionsLauncher;
    private final ActivityResultLauncher<String> mGalleryImageLauncher;
    private final ActivityResultLauncher<Uri> mCameraImageLauncher;
    private final ActivityResultLauncher<CropImageContractOptions> mImageCropperLauncher;

    public interface OnImageChooseEventListener {

        /**
         * Runs once from the constructor, before any crop, so changes made here apply to every
         * crop this instance launches.
         */
        default void onInitCropImageOptions(@NonNull final Context context, @NonNull final CropImageOptions options) {
            // see more options: "com.canhub.cropper.CropImageOptions"
            options.allowFlipping = false;
            options.allowRotation = false;
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            options.cropMenuCropButtonTitle = context.getString(R.string.confirm);
        }

        void onChoose(@NonNull final Uri uri);
    }

    public ImageChooser(@NonNull final FragmentActivity activity, @Nullable final OnImageChooseEventListener onImageChooseEventListener) {
        mActivity = activity;
        // Any denied permission ends the flow silently; the user has to choose again to retry.
        mCameraPermissionsLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // Check If all permissions are granted.
            for (final Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    return;
                }
            }
            // Then launch the camera.
            getImageFromCamera();
        });
        mGalleryPermissionsLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // Check If all permissions are granted.
            for (final Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    return;
                }
            }
            // Then open album.
            getImageFromGallery();
        });
        mCropImageOptions = new CropImageOptions();
        // With a null listener the cropper keeps the library's default options.
        if (onImageChooseEventListener != null) {
            onImageChooseEventListener.onInitCropImageOptions(activity, mCropImageOptions);
        }
        mImageCropperLauncher = activity.registerForActivityResult(new CropImageContract(), result -> {
            // The result is null or unsuccessful when cropping does not finish, for example on
            // cancel; only a successful crop with a non-null content Uri reaches onChoose.
            if (result != null && result.isSuccessful() && onImageChooseEventListener != null) {
                final Uri uri = result.getUriContent();
                if (uri != null) {
                    onImageChooseEventListener.onChoose(uri);
                }
            }
        });
        // True means the camera saved the picture into the Uri passed to launch, which is
        // mImageUri.
        mCameraImageLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result && mImageUri != null) {
                cropImage(mImageUri);
            }
        });
        // GetContent yields null when the user backs out without picking.
        mGalleryImageLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            if (result != null) {
                cropImage(result);
            }
        });
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    private boolean checkPermissions(final String[] permissions) {
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens camera and picks image from camera.
     */
    public void chooseImageFromCamera() {
        if (checkPermissions(mCameraPermissions)) {
            getImageFromCamera();
        }
        else {
            mCameraPermissionsLauncher.launch(mCameraPermissions);
        }
    }

    /**
     * Opens gallery (or any content provider that provides images) and picks image from gallery.
     */
    public void chooseImageFromGallery() {
        if (checkPermissions(mGalleryPermissions)) {
            getImageFromGallery();
        }
        else {
            mGalleryPermissionsLauncher.launch(mGalleryPermissions);
        }
    }

    @Nullable
    private Uri createImageFile() {
        // The timestamp only forms the prefix; createTempFile adds its own unique part, so two
        // calls within one second still get distinct files.
        final String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        // This may be null; File.createTempFile then uses the default temporary directory.
        final File storageDir = mActivity.getExternalCacheDir();
        try {
            final File file = File.createTempFile(
                "IMAGE_" + timeStamp + "_",
                ".png",
                storageDir
            );
            // The authority has to match a FileProvider declared by the app; the content Uri lets
            // the camera and cropper write to a private file.
            return FileProvider.getUriForFile(mActivity, "com.evbevan.FileProvider", file);
        }
        catch (IOException e) {
            // A null here makes getImageFromCamera return without opening the camera.
            return null;
        }
    }

    /**
     * Show a bottom sheet dialog to choose image.
     *
     * @param title The dialog title.
     */
    public void showBottomSheetDialog(@NonNull final String title) {
        new BottomSheetMenuBuilder(mActivity)
            .setTitle(mActivity.getString(R.string.image_chooser_menu_title, title))
            .addMenuItem(IMAGE_CHOOSER_FROM_CAMERA, mActivity.getString(R.string.image_chooser_menu_from_camera), 0)
            .addMenuItem(IMAGE_CHOOSER_FROM_GALLERY, mActivity.getString(R.string.image_chooser_menu_from_gallery), 0)
            .setMenuItemClickListener((clickType, menuItem, bottomSheetDialog) -> {
                // The sheet is dismissed after its flow starts; an unknown id leaves it open.
                switch (menuItem.getMenuId()) {
                    case IMAGE_CHOOSER_FROM_CAMERA:
                        chooseImageFromCamera();
                        bottomSheetDialog.dismiss();
                        break;
                    case IMAGE_CHOOSER_FROM_GALLERY:
                        chooseImageFromGallery();
                        bottomSheetDialog.dismiss();
                        break;
                }
            }).show();
    }

    /**
     * <h1>Get image from Camera</h1>
     *
     * The picture is written to a new temporary file (kept in <code>mImageUri</code>),
     * which is cropped once the camera returns successfully.
     */
    private void getImageFromCamera() {
        // A new file for every capture, so an earlier photo is not overwritten.
        mImageUri = createImageFile();
        if (mImageUri == null) {
            return;
        }
        mCameraImageLauncher.launch(mImageUri);
    }

    /**
     * <h1>Get image from Gallery</h1>
     *
     * The picked image is cropped once the picker returns a result.
     */
    private void getImageFromGallery() {
        mGalleryImageLauncher.launch("image/*");
    }

    private void cropImage(@NonNull final Uri sourceUri) {
        // A fresh output file for each crop, so the cropped image never overwrites its source,
        // which on the camera path is itself a file from createImageFile.
        mCropImageOptions.customOutputUri = createImageFile();
        mImageCropperLauncher.launch(new CropImageContractOptions(sourceUri, mCropImageOptions));
    }
}
