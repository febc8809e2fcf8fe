/*
 * Gson model for a portfolio dashboard: cv, tgla, tglp and ogla strings, two words-form strings
 * and the list under "portfolios". getPostion maps a portfolio id to its index in that list for a
 * spinner.
 */
package com.et.reader.models.portfolio;

import android.util.Log;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashBoardObject extends BusinessObject {

    private String cv;

    private String tgla;

    private String tglp;

    private String ogla;

    private String overallGainLossAbsoluteInWords;

    private String currentValuationInWords;

    @SerializedName("portfolios")
    private ArrayList<PortfoliosObject> portfolios;

    public String getCv() {
        return cv;
    }

    public String getTgla() {
        return tgla;
    }

    public String getTglp() {
        return tglp;
    }

    public String getOgla() {
        return ogla;
    }

    public String getOverallGainLossAbsoluteInWords() {
        return overallGainLossAbsoluteInWords;
    }

    public String getCurrentValuationInWords() {
        return currentValuationInWords;
    }

    public ArrayList<PortfoliosObject> getPortfolios() {
        return portfolios;
    }



    //for getting the position of the selected Spinner value in the list of spinner; 0 when nothing matches
    public int getPostion(String value) {


        // Scans in order and stops at the first id equal to value after trimming, ignoring case;
        // for example, ids [" A1", "b2"] with value "B2 " give 1. Since 0 also means a match at
        // the first index, callers cannot tell the two apart.
        int position = 0;
        for (int i = 0; i < portfolios.size(); i++) {

            String portfolioId=getPortfolios().get(i).getPortfolio().getPortfolioId();
            // A null value or a null id skips the comparison instead of throwing.
            if (value != null && portfolioId != null) {


                if (portfolioId.trim().equalsIgnoreCase(value.trim())) {
                    Log.d("DashBoardObject", "i matched: " + i);
                    position = i;
                    break;
                }
            }

        }

        return position;

    }
}
