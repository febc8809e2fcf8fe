/*
 * Enums pairing follow and subscribe actions, followable content types and a settings type with
 * integer ids held in public id fields, plus a label for the settings type. The ids are not
 * contiguous, since FollowArticleType skips 4 and 6, so look up an entry by searching values for
 * its id, not by ordinal.
 */
package com.et.reader.constants;

public interface PortfolioConstants {

    public enum Action{
        SUBSCRIBE(1),
        UNSUBSCRIBE(0);

        public int id;

        Action(int id){
            this.id = id;
        }
    }

    public enum FollowArticleType {
        STORY(0),
        SECTION(1),
        SLIDESHOW(2),
        AUTHOR(3),
        VIDEO(5),
        TOPIC(7),
        ULIP(8),
        ETF(9),
        MF(10),
        STOCK(11),
        IPO(12),
        CURRENCY(13),
        INDEX(14),
        COMMODITY(15),
        BONDS(16),
        CURATED_TOPIC(17),
        CATEGORY(18),
        FOREX(19),
        KEYWORD(20);

        public int id;

        FollowArticleType(int id){
            this.id = id;
        }
    }

    public enum SaveSettingsSType{
        FOLLOW(2,"Follow");

        public int id;
        public String type;

        SaveSettingsSType(int id, String type){
            this.id = id;
            this.type = type;
        }
    }
}
