/*
 * Gson model for list paging data: page number, total pages and an item count, all kept as
 * unparsed strings, plus the "tts" message.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class Pagination extends BusinessObject {

    @SerializedName("pno")
    private String pno;

    @SerializedName("tp")
    private String tp;

    @SerializedName("strCount")
    private String strCount;

    @SerializedName("tts")
    private String ttsMessage;

    public String getPageNo() {
        return pno;
    }

    public String getTotalPages() {
        return tp;
    }

    public String getNewsItemCount() {
        return strCount;
    }

    public String getTtsMessage() {
        return ttsMessage;
    }

}
