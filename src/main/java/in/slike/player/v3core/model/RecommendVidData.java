/*
 * Holds one recommendation's values as a serializable bean: every field is private and read or
 * written only through its getter and setter, with no checking or conversion in between.
 */
package in.slike.player.v3core.model;

import java.io.Serializable;

/**
 * One recommended video from the recommendation API: its media id (k), title, page URL, thumbnail,
 * duration, and the algorithm/ranking values reported back when it is clicked.
 */
public class RecommendVidData implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances written by one build readable by another as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Text fields start as empty strings, so their getters return non-null values until a setter
     * stores null.
     */
    private String k = "";
    private String title = "";
    private String url = "";
    private String image = "";
    private String duration = "";
    private String ralgo = "";
    private String rm = "";
    private String rmn = "";
    /**
     * The numeric fields stay at zero until their setter is called.
     */
    private int rtype;
    private double score;
    private int recency;
    private int msid;

    public String getK() {
        return k;
    }

    /**
     * Stores the argument as given; no null or empty check is made here.
     */
    public void setK(String k) {
        this.k = k;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRalgo() {
        return ralgo;
    }

    public void setRalgo(String ralgo) {
        this.ralgo = ralgo;
    }

    public String getRm() {
        return rm;
    }

    public void setRm(String rm) {
        this.rm = rm;
    }

    public String getRmn() {
        return rmn;
    }

    public void setRmn(String rmn) {
        this.rmn = rmn;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getRecency() {
        return recency;
    }

    public void setRecency(int recency) {
        this.recency = recency;
    }

    public int getMsid() {
        return msid;
    }

    /**
     * This msid is an int, whereas UserConfig keeps its msid as a String, so moving a value
     * between them needs parsing or formatting.
     */
    public void setMsid(int msid) {
        this.msid = msid;
    }
}
