/*
 * Maps a slideshow embed with Gson: the EmbedSlideImage list under the "Image" key and the image
 * count as a string under "totalImage". Nothing here checks the count against the list size.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EmbedSlide extends BusinessObject {

    @SerializedName(value = "Image")
    private ArrayList<EmbedSlideImage> embedSlideImages;

    @SerializedName(value = "totalImage")
    private String totalImage;


    public final ArrayList<EmbedSlideImage> getEmbedSlideImages() {
        return this.embedSlideImages;
    }

    public final String getTotalImage() {
        return this.totalImage;
    }
}
