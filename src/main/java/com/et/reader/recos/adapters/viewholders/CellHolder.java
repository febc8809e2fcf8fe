/*
 * Turns one RecosByFHData record into the text for its table cells: the total, buy, sell and hold
 * counts, in that order.
 */
package com.et.reader.recos.adapters.viewholders;

import com.et.reader.recos.model.RecosByFHData;

import java.util.ArrayList;
import java.util.List;

public class CellHolder {
    /**
     * Always returns four strings, each built with String.valueOf, so a buy count of 12 becomes
     * "12" at index 1.
     */
    public List<String> getList(RecosByFHData recosByFHData){
        List<String> cellDataList = new ArrayList<>();
        cellDataList.add(String.valueOf(recosByFHData.getTotalCount()));
        cellDataList.add(String.valueOf(recosByFHData.getBuyCount()));
        cellDataList.add(String.valueOf(recosByFHData.getSellCount()));
        cellDataList.add(String.valueOf(recosByFHData.getHoldCount()));
        return cellDataList;
    }
}
