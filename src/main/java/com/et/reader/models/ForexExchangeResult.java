package com.et.reader.models;

/**
 * ForexExchangeResult represent currency exchange rate on given date
 */
public class ForexExchangeResult {

    /**
     * All three start as empty strings, so they read as "" rather than null until set.
     */
    public String askPrice = "";
    public String bidPrice = "";
    public String exchangeDate = "";

}
