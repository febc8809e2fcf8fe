package com.et.reader.models;

/**
 * One service tile of the Welraro home (flights, cabs, reminders, trains, recharge and bills):
 * the image key, the title and the one-line description.
 */
public class WelraroHomeListItemModel extends BusinessObject {

    private static final long serialVersionUID = 1L;

    private String imageId;
    private String textHeader;
    private String textDesc;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getTextHeader() {
        return textHeader;
    }

    public void setTextHeader(String textHeader) {
        this.textHeader = textHeader;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }
}
