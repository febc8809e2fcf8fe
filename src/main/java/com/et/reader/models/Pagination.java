package com.et.reader.models;

import unnamed.AlternateName;

/**
 * Page number, total pages and item count are returned as raw, unparsed strings. "tts" is stored
 * as ttsMessage.
 */
public class Pagination extends BusinessObject {

    @AlternateName("pno")
    private String pno;

    @AlternateName("tp")
    private String tp;

    @AlternateName("strCount")
    private String strCount;

    @AlternateName("tts")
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
