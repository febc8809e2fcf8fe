package com.et.reader.models;

import java.util.ArrayList;

import unnamed.ghb;

public class EmbedSlide extends BusinessObject {

    @ghb(value = "Image")
    private ArrayList<EmbedSlideImage> embedSlideImages;

    /**
     * Kept as a String and never checked against the size of embedSlideImages.
     */
    @ghb(value = "totalImage")
    private String totalImage;


    public final ArrayList<EmbedSlideImage> getEmbedSlideImages() {
        return this.embedSlideImages;
    }

    public final String getTotalImage() {
        return this.totalImage;
    }
}
