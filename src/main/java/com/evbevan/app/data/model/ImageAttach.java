package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image uploaded for an editor. attach_id and image_url come from the server; attach_type and
 * attach_access_key are set locally before upload.
 */
public class ImageAttach {

    @SerializedName("attach_id")
    @Expose
    private Long attachId;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("attach_type")
    @Expose
    private String attachType;
    @SerializedName("attach_access_key")
    @Expose
    private String attachAccessKey;

    public Long getAttachId() {
        return attachId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public void setAttachAccessKey(String attachAccessKey) {
        this.attachAccessKey = attachAccessKey;
    }
}
