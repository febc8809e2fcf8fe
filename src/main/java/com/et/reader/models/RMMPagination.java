/*
 * Empty BusinessObject subclass used as the type of the paging block in RMMItemListModel.
 */
package com.et.reader.models;

public class RMMPagination extends BusinessObject {
}
