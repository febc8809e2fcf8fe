/*
 * Exposes the current and total page numbers, which arrive as JSON strings, as ints.
 */
package com.talrivo.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("pno")
    private String currentPage;
    @SerializedName("tp")
    private String totalPages;

    public int getCurrentPage() {
        // Null, empty or non-digit text such as "-2" gives 1, while "3" gives 3. A digit string
        // too large for an int makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(currentPage) || !TextUtils.isDigitsOnly(currentPage)) {
            return 1;
        } else {
            return Integer.parseInt(currentPage);
        }
    }

    public int getTotalPages() {
        if (TextUtils.isEmpty(totalPages) || !TextUtils.isDigitsOnly(totalPages)) {
            return 1;
        } else {
            return Integer.parseInt(totalPages);
        }
    }
}
