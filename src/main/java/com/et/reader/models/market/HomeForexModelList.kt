/*
 * Models a list of currency-pair quotes: the list type itself is an ArrayList whose elements are
 * HomeForexModel entries, each holding rates and changes as nullable Strings.
 */
package com.et.reader.models.market

import com.et.reader.models.BusinessObject
import java.util.ArrayList

class HomeForexModelList() : ArrayList<HomeForexModelList.HomeForexModel>() {

    /**
     * Being an inner class, each HomeForexModel needs an enclosing HomeForexModelList instance to
     * be created.
     */
    inner class HomeForexModel : BusinessObject() {

        var toCountryName: String? = null

        var currencyPairName: String? = null

        var spotRate: String? = null

        var dateTime: String? = null

        var percentChange: String? = null

        var change: String? = null

        var dayhigh: String? = null

        var toCurrencyName: String? = null

        var daylow: String? = null

        var fromCurrencyName: String? = null

        var fromCountryName: String? = null

        var entitytype: String? = null

        /**
         * Only these two rate fields have private setters; all other fields here are publicly
         * writable.
         */
        var highRate: String? = null
            private set

        var lowRate: String? = null
            private set

        /**
         * The summary covers every field except highRate and lowRate.
         */
        override fun toString(): String {
            return "ClassPojo [toCountryName = $toCountryName, currencyPairName = $currencyPairName, spotRate = $spotRate, dateTime = $dateTime, percentChange = $percentChange, change = $change, dayhigh = $dayhigh, toCurrencyName = $toCurrencyName, daylow = $daylow, fromCurrencyName = $fromCurrencyName, fromCountryName = $fromCountryName, entitytype = $entitytype]"
        }
    }
}
