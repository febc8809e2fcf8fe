package com.et.reader.models;

import unnamed.ghb;

/**
 * Read-only model. Each getter returns its field as parsed, or null for any name absent from the
 * input.
 */
public class EditorPick extends BusinessObject {

    @ghb(value = "rlsimg")
    private String rlsimg;

    @ghb(value = "rlsmsid")
    private String rlsmsid;

    @ghb(value = "rlsname")
    private String rlsname;

    @ghb(value = "title")
    private String title;

    public final String getRlsImg() {
        return this.rlsimg;
    }

    public final String getRlsMsid() {
        return this.rlsmsid;
    }

    public final String getRlsName() {
        return this.rlsname;
    }

    public final String getTitle() {
        return this.title;
    }

}
