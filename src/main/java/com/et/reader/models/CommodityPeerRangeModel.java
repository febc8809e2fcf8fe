/*
 * Groups two snapshots of a commodity's percent change against its peers: one per contract and one
 * intraday. Each is a nested object with symbol, time, expiry and gainer and loser changes. Both
 * nested types are non-static inner classes, so each instance is tied to an enclosing model. Every
 * value is returned as the raw string without parsing.
 */
package com.et.reader.models;

public class CommodityPeerRangeModel extends BusinessObject {

    /**
     * Each field shares its type's name, and Java resolves the name by context:
     * this.ContractPeerRange is the field, while ContractPeerRange in a type position is the
     * class.
     */
    private ContractPeerRange ContractPeerRange;
    private IntraDayPeerRange IntraDayPeerRange;

    public class ContractPeerRange extends BusinessObject {

        /**
         * Percentages and dates stay strings, so callers parse them and get null for any field
         * left unset.
         */
        private String ContractPercentChange;
        private String DateTime;
        private String ExpiryDate;
        private String GainerContractPercentChange;
        private String LoserContractPercentChange;
        private String Symbol;

        public final String getContractPercentChange() {
            return this.ContractPercentChange;
        }

        public final String getDateTime() {
            return this.DateTime;
        }

        public final String getExpiryDate() {
            return this.ExpiryDate;
        }

        public final String getGainerContractPercentChange() {
            return this.GainerContractPercentChange;
        }

        public final String getLoserContractPercentChange() {
            return this.LoserContractPercentChange;
        }

        public final String getSymbol() {
            return this.Symbol;
        }

    }

    public final ContractPeerRange getContractPeerRange() {
        return this.ContractPeerRange;
    }

    /**
     * Same shape as ContractPeerRange, but the percent fields drop the Contract prefix and the
     * main change is IntraDayPercentChange.
     */
    public class IntraDayPeerRange extends BusinessObject {

        private String DateTime;
        private String ExpiryDate;
        private String GainerPercentChange;
        private String IntraDayPercentChange;
        private String LoserPercentChange;
        private String Symbol;

        public final String getDateTime() {
            return this.DateTime;
        }

        public final String getExpiryDate() {
            return this.ExpiryDate;
        }

        public final String getGainerPercentChange() {
            return this.GainerPercentChange;
        }

        public final String getIntraDayPercentChange() {
            return this.IntraDayPercentChange;
        }

        public final String getLoserPercentChange() {
            return this.LoserPercentChange;
        }

        public final String getSymbol() {
            return this.Symbol;
        }
    }

    public final IntraDayPeerRange getIntraDayPeerRange() {
        return this.IntraDayPeerRange;
    }
}
