/*
 * Callback that receives an ArrayList of BusinessObject items through fetchList.
 */
package com.et.reader.listener

import com.et.reader.models.BusinessObject

import java.util.ArrayList

interface FetchBookmarkResultListener {
    fun fetchList(list: ArrayList<BusinessObject>)
}
