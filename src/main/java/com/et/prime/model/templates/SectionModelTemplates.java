/*
 * Maps section template keys to enum constants and back. getEnum matches a key against each
 * constant's value ignoring case and falls back to NOT_SUPPORTED, so it never returns null.
 */
package com.et.prime.model.templates;

public enum SectionModelTemplates {
    EDITION("edition"),
    COMMENT("comment"),
    NEWS_LIST("newsList"),
    BROWSE("browse"),
    AUTHORS("authors"),
    SELECT_CATEGORY("selectCategory"),
    TOPIC("topics"),
    CONTRIBUTORS("contributors"),
    TRENDING_LIST("trendingList"),
    RECOS_LIST("recosList"),
    NOT_SUPPORTED("not supported");

    private String value;

    SectionModelTemplates(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return this.getValue();
    }

    /**
     * Example: "NewsList" returns NEWS_LIST, but "topic" returns NOT_SUPPORTED because TOPIC's
     * value is "topics"; a null key also returns NOT_SUPPORTED.
     */
    public static SectionModelTemplates getEnum(String value) {
        for (SectionModelTemplates template : values()) {
            if (template.getValue().equalsIgnoreCase(value))
                return template;
        }
        return NOT_SUPPORTED;
    }
}
