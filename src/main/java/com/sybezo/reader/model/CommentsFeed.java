package com.sybezo.reader.model;

/**
 * One reader comment on an article: who wrote it, from which city, when, and its text.
 */
public class CommentsFeed {

    private String fromname;

    private String city;

    private String time;

    private String comment;

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
