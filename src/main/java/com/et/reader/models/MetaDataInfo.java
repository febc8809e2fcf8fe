/*
 * Maps article metadata: editor picks, related stories with their header name taken from "nm", and
 * a "ReadMore" list.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MetaDataInfo extends BusinessObject {

    @SerializedName("Editorpick")
    private ArrayList<EditorPick> editorPick;

    @SerializedName("RelatedStories")
    private ArrayList<NewsItem> relatedStories;

    @SerializedName("nm")
    private String relatedStoriesHeaderName;

    @SerializedName("ReadMore")
    private ArrayList<ReadMoreObject> readMore;

    public final ArrayList<EditorPick> getEditorPick() {
        return editorPick;
    }

    public final ArrayList<NewsItem> getRelatedStories() {
        return relatedStories;
    }

    public final String getRelatedStoriesHeaderName() {
        return relatedStoriesHeaderName;
    }

    /**
     * The shared list accessor returns readMore, not editorPick or relatedStories, so generic
     * callers of getArrlistItem see only the ReadMore entries.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return readMore;
    }
}
