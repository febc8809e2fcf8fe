// Stand-in for the Highcharts Android options class HISeries (not served by any registry): no chart
// renderer; a plain holder for one data series and the settings every series type shares; data holds plain values or point maps.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

public class HISeries {

    private String name;
    private ArrayList<?> data;
    private ArrayList<HIDataLabels> dataLabels;
    private HIColor color;
    private HIColor borderColor;
    private Boolean showInLegend;
    private HIStates states;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<?> getData() {
        return data;
    }

    public void setData(ArrayList<?> data) {
        this.data = data;
    }

    public ArrayList<HIDataLabels> getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(ArrayList<HIDataLabels> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public HIColor getColor() {
        return color;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public HIColor getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(HIColor borderColor) {
        this.borderColor = borderColor;
    }

    public Boolean getShowInLegend() {
        return showInLegend;
    }

    public void setShowInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
    }

    public HIStates getStates() {
        return states;
    }

    public void setStates(HIStates states) {
        this.states = states;
    }
}
