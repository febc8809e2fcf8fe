/*
 * Single callback a scroll listener calls to request more items.
 */
package com.et.reader.recos.interfaces

interface ILoadMore {
    fun loadMore()
}
