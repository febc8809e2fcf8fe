/*
 * Callback for tab item clicks and add actions, with action code.
 */
package com.et.reader.recos.interfaces

interface TabItemClickListener {
    fun onItemClick(item:Any,position:Int)
    fun onAddClick(item:Any,action:Int, position:Int)
}
