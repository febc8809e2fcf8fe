/*
 * Declares how the screener category filter tree is loaded for a given Context, wrapped in a
 * NetworkResponse.
 */
package com.et.reader.screener.repository

import android.content.Context
import com.et.reader.screener.model.ScreenerCategoryLevelZero
import com.et.reader.screener.viewmodel.NetworkResponse

interface ScreenerFilterRepo {
    suspend fun getScreenerCategoryFilter(context: Context): NetworkResponse<ScreenerCategoryLevelZero>
}
