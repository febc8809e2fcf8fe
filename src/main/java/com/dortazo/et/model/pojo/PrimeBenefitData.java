/*
 * Holds one benefit's text and its light and dark image URLs, and picks the image that matches the
 * configured display mode.
 */
package com.dortazo.et.model.pojo;

import com.google.gson.annotations.SerializedName;
import com.dortazo.et.common.SubscriptionManager;

public class PrimeBenefitData {

    @SerializedName("im")
    private String im;

    @SerializedName("im_dark")
    private String imDark;

    /**
     * The JSON key "Story" fills benefit, which getBenefitText reads and setStory writes.
     */
    @SerializedName("Story")
    private String benefit;

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public String getImDark() {
        return imDark;
    }

    public void setImDark(String imDark) {
        this.imDark = imDark;
    }

    public String getBenefitText() {
        return benefit;
    }

    public void setStory(String story) {
        this.benefit = story;
    }

    /**
     * Needs a non-null subscription config. In dark mode it returns imDark even when that is null.
     */
    public String getImageUrl(){
        return SubscriptionManager.getSubscriptionConfig().isDarkMode() ? imDark : im;
    }

    @Override
    public String toString() {
        return "ClassPojo [im = " + im + ", Story = " + benefit + "]";
    }
}
