/*
 * Callbacks for login, subscribe (with CTA and offer text) and page-view events.
 */
package com.et.markets.traderecos.listeners

 interface TradeRecoClickListener {
  fun onLoginClick()
  fun onSubscribeClick(ctaText: String?, offerText: String?)
  fun onPageView()
}
