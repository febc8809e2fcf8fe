/*
 * Gson data class for one prime story entry. The JSON keys id, pType and cat fill msid, type and
 * category, and the other fields use their own names.
 */
package com.et.reader.prime.widget;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class PrimeWidgetModel extends BusinessObject {

    private String syn;
    @SerializedName("id")
    private String msid;
    /**
     * The vertical view compares this with "1" to choose the headline's icon suffix.
     */
    @SerializedName("pType")
    private String type;
    /**
     * Image URL. When it is empty, the view shows only the placeholder error image.
     */
    private String im;
    private String hl;
    private String au;
    @SerializedName("cat")
    private String category;

    public String getAu() {
        return au;
    }

    public String getHl() {
        return hl;
    }

    public String getIm() {
        return im;
    }

    public String getMsid() {
        return msid;
    }

    public String getSyn() {
        return syn;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public void setAu(String au) {
        this.au = au;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setSyn(String syn) {
        this.syn = syn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Lists syn, im, hl and au only, leaving out msid, type and category.
     */
    @Override
    public String toString() {
        return "ClassPojo [syn = " + syn + ", im = " + im + ", hl = " + hl + ", au = " + au + "]";
    }
}
