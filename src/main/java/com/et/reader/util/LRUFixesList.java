package com.et.reader.util;

import com.et.reader.company.model.SearchResponse;

import java.util.Stack;

public class LRUFixesList extends Stack<SearchResponse.Item.Company> {

    private int maxSize;
    public LRUFixesList(int size){
        maxSize=size;
    }

    /**
     * An existing equal entry is removed first; otherwise, when the list is full, the oldest entry
     * at the bottom of the stack is dropped. The new item
     * is always pushed on top.
     */
    public void addItem(SearchResponse.Item.Company data){

        if(size()<maxSize || contains(data)){
            if (contains(data)) {
                remove(data);
            }
        }else{
            // At capacity, dropping index 0 before the push keeps the size at maxSize.
            remove(0);
        }

        push(data);
    }
}
