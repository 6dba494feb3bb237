package com.evbevan.app.ui.global.helpers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadHelper {

    public static MultipartBody.Part prepareImageFilePart(String filename, String partName) {
        // create RequestBody instance from file
        File imageFile = new File(filename);
        // The body reads the file only when the request is written, and the part is named after
        // the file's last path component.
        RequestBody requestFile = RequestBody.create(imageFile, MediaType.parse("image/*"));

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, imageFile.getName(), requestFile);
    }

}
