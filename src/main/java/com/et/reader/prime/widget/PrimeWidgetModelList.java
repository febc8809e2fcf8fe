/*
 * Gson wrapper whose JSON "data" array becomes the list of PrimeWidgetModel entries. The field
 * stays null when that key is absent.
 */
package com.et.reader.prime.widget;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrimeWidgetModelList extends BusinessObject {

    @SerializedName("data")
    private ArrayList<PrimeWidgetModel> primeWidgetModels;

    public ArrayList<PrimeWidgetModel> getPrimeWidgetModels() {
        return primeWidgetModels;
    }

    public void setPrimeWidgetModels(ArrayList<PrimeWidgetModel> primeWidgetModels) {
        this.primeWidgetModels = primeWidgetModels;
    }
}
