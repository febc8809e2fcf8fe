/*
 * Holds an article's analytics fields as public strings and packs them into a SegmentProperties
 * map under fixed display keys.
 */
package com.et.reader.models;

import com.et.reader.helper.SegmentProperties;

public class ArticleGADimensions {

    public String screenTitle;
    public String agency;
    public String authorName;
    public String publishDate;
    public String tags;
    public String sectionName;


    /**
     * Builds a new map on each call under human-readable labels, so later changes to the fields do
     * not alter a map already returned.
     */
    public SegmentProperties getPropertiesMap() {
        SegmentProperties segmentProperties = new SegmentProperties();
        segmentProperties.put("Screen Title",screenTitle );
        segmentProperties.put("Agency", agency);
        segmentProperties.put("Author Name", authorName);
        segmentProperties.put("Publish Date", publishDate);
        segmentProperties.put("Section Name", sectionName);
        segmentProperties.put("Tags", tags);
        return segmentProperties;
    }

}
