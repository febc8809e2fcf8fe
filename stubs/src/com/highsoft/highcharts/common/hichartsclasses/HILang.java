// Stand-in for the Highcharts Android options class HILang (not served by any registry): no chart
// renderer; a plain holder for language settings (number separators).
package com.highsoft.highcharts.common.hichartsclasses;

public class HILang {

    private String thousandsSep;

    public String getThousandsSep() {
        return thousandsSep;
    }

    public void setThousandsSep(String thousandsSep) {
        this.thousandsSep = thousandsSep;
    }
}
