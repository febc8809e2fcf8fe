// Stand-in for the chips input library (not served by any registry): one chip, the text the user
// entered in a ChipsInputLayout.
package com.tylersuehr.chips;

public class Chip {

    private final String title;

    public Chip(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
