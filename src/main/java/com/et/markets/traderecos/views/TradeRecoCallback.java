/*
 * Declares no methods, so any class can implement it without adding behaviour.
 */
package com.et.markets.traderecos.views;

public interface TradeRecoCallback {
}
