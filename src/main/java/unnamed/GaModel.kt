/*
 * Holds the category, action, label and property maps of one analytics event. Its secondary
 * constructors fill only some fields and leave the rest null or empty strings. Every secondary
 * constructor leaves ga4CustomProperties null.
 */
package unnamed

data class GaModel(
    var gaCategory: String? = null,
    var gaAction: String? = null,
    var gaLabel: String? = null,
    var gaDimension: Map<String, Any>? = null,
    var customProperties: Map<String, Any>? = null,
    val customPropertiesClickStream: Map<String, Any>? = null,
    var ga4Properties: HashMap<String, Any>? = null,
    val ga4CustomProperties: HashMap<String, Any>? = null
) {
    constructor(category: String?, action: String?, label: String?,
                dimension: Map<String, Any>?, customProps: HashMap<String, Any>?,
                customPropsClickStream: HashMap<String, Any>?, ga4Props: HashMap<String, Any>?) :
        this(category, action, label, dimension, customProps, customPropsClickStream, ga4Props, null)

    /**
     * The event name becomes gaCategory, parameters fill customPropertiesClickStream and
     * customParams fill ga4Properties.
     */
    constructor(eventName: String?, parameters: HashMap<String, Any>?, customParams: HashMap<String, Any>?) :
        this(eventName, "", "", null, null, parameters, customParams, null)

    /**
     * The single map fills ga4Properties, and all three text fields are empty strings.
     */
    constructor(name: HashMap<String, Any>?) :
        this("", "", "", null, null, null, name, null)

    /**
     * Arguments go by position: the first map fills customPropertiesClickStream and the second
     * fills ga4Properties.
     */
    constructor(ga4Properties: HashMap<String, Any>?, customProperties: HashMap<String, Any>?) :
        this("", "", "", null, null, ga4Properties, customProperties, null)

    constructor(category: String?, action: String?, label: String?,
                dimension: Map<String, Any>?, customPropsClickStream: Map<String, Any>?) :
        this(category, action, label, dimension, null, customPropsClickStream, null, null)

    constructor(category: String?, action: String?, label: String?,
                customProps: Map<String, Any>?) :
        this(category, action, label, null, customProps, null, null, null)
}
