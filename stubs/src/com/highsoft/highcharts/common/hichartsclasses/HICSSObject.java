// Stand-in for the Highcharts Android options class HICSSObject (not served by any registry): no chart
// renderer; a plain holder for a text style (colour as a CSS string, outline, font size).
package com.highsoft.highcharts.common.hichartsclasses;

public class HICSSObject {

    private String color;
    private String textOutline;
    private String fontSize;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextOutline() {
        return textOutline;
    }

    public void setTextOutline(String textOutline) {
        this.textOutline = textOutline;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }
}
