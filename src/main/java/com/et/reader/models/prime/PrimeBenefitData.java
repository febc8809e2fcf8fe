/*
 * Carries one prime benefit as Gson parses it: a light-theme image URL from "im", a dark-theme one
 * from "im_dark", and the benefit text from "Story". getImageUrl picks one of the two URLs by the
 * current theme. getSubscriptionPrimeBenefit copies all three values into the subscription
 * module's own PrimeBenefitData type.
 */
package com.et.reader.models.prime;

import unnamed.AppUtilities;
import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.models.BusinessObject;

import com.google.gson.annotations.SerializedName;
import unnamed.AppPreferences;

public class PrimeBenefitData extends BusinessObject {

    @SerializedName("im")
    private String im;

    @SerializedName("im_dark")
    private String imDark;

    @SerializedName("Story")
    private String benefit;

    public final String getBenefitText() {
        return benefit;
    }

    public final String getIm() {
        return this.im;
    }

    public final String getImDark() {
        return this.imDark;
    }

    /**
     * Returns imDark when AppUtilities.isNightTheme reports a night theme for the context, and im
     * otherwise. Either can be null if its key was absent from the response.
     */
    public final String getImageUrl(Context context) {
        SharedPreferences prefs = AppPreferences.prefs;
        return AppUtilities.isNightTheme(context) ? this.imDark : this.im;
    }

    /**
     * Builds a new subscription-module PrimeBenefitData on each call. The "Story" text goes to its
     * setBenefitText, so reassigning fields here later does not alter a copy already returned.
     */
    public final in.til.subscription.model.pojo.PrimeBenefitData getSubscriptionPrimeBenefit() {
        in.til.subscription.model.pojo.PrimeBenefitData temp = new in.til.subscription.model.pojo.PrimeBenefitData();
        temp.setIm(im);
        temp.setImDark(imDark);
        temp.setBenefitText(this.benefit);
        return temp;
    }

    public final void setIm(String im) {
        this.im = im;
    }

    public final void setImDark(String imDark) {
        this.imDark = imDark;
    }

    /**
     * Sets the same field that Gson fills from the "Story" key and that getBenefitText reads.
     */
    public final void setStory(String story) {
        this.benefit = story;
    }

    @Override
    public final String toString() {
        // Leaves out imDark, so only im and the benefit text appear in the output.
        return "ClassPojo [im = " + im + ", Story = " + this.benefit + "]";
    }
}
