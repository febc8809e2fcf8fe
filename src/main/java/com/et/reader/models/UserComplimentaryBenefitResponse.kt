/*
 * Holds a JSON array of benefit items as a list; its remove overrides simply pass through to
 * ArrayList.
 */
package com.et.reader.models

import java.util.ArrayList

class UserComplimentaryBenefitResponse : ArrayList<UserComplimentaryBenefitResponseItem>(){
    override fun remove(element: UserComplimentaryBenefitResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UserComplimentaryBenefitResponseItem {
        return super.removeAt(index)
    }
}
