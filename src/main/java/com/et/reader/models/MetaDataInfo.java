package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

public class MetaDataInfo extends BusinessObject {

    @AlternateName("Editorpick")
    private ArrayList<EditorPick> editorPick;

    @AlternateName("RelatedStories")
    private ArrayList<NewsItem> relatedStories;

    @AlternateName("nm")
    private String relatedStoriesHeaderName;

    @AlternateName("ReadMore")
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
     * The generic accessor returns readMore, not relatedStories or editorPick. readMore has no
     * getter of its own, so this is its only way out.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return readMore;
    }
}
