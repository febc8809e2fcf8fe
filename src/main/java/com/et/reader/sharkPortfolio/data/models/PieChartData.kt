package com.et.reader.sharkPortfolio.data.models

data class PieChartData(
    val name: String = "",
    val value: String = "0.0%",
    val color: String,
) {
    //Converts this slice into a point map for the pie chart
    fun toMap(index: Int): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // Throws NumberFormatException unless the text without the trailing "%" parses as a
            // number; the default "0.0%" gives 0.0.
            put("y", value.removeSuffix("%").trim().toDouble())
            put("color", color)
            put("enabled", false)
            put("index", index)
        }
    }
}
