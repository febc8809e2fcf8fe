/*
 * Maps an editor's pick with Gson: a title plus the rlsimg, rlsmsid and rlsname keys, exposed only
 * through getters that return the stored values unchanged.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class EditorPick extends BusinessObject {

    @SerializedName(value = "rlsimg")
    private String rlsimg;

    @SerializedName(value = "rlsmsid")
    private String rlsmsid;

    @SerializedName(value = "rlsname")
    private String rlsname;

    @SerializedName(value = "title")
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
