/*
 * Gson root model whose "dashBoard" key holds the DashBoardObject.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

public class PortFolioRootItem extends BusinessObject {

    @SerializedName("dashBoard")
    private DashBoardObject dashBoard;

    public DashBoardObject getdashBoard() {
        return dashBoard;
    }
}
