/*
 * Plain record of a company id and its news and detail counts.
 */
package com.et.reader.database;

public class DBWatchlistRecoModel{


    String companyId;

    String updateTS;
    String createTS;
    int newsCount;
    int companyDetailCount;


    /**
     * Sets only three fields; updateTS and createTS stay null.
     */
    public DBWatchlistRecoModel(String companyId, int newsCount, int companyDetailCount) {
        this.companyId = companyId;
        this.newsCount = newsCount;
        this.companyDetailCount = companyDetailCount;
    }
}
