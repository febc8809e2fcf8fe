package com.sybezo.reader.model;

/**
 * One market index row inside the rolling ticker. It extends Feed, so it is also Serializable.
 * Values such as currentvalue and percentagechange stay as raw strings and are null until set.
 */
public class IndexesList extends Feed{
/**
 * None of these shadow Feed fields. The inherited Feed accessors still work alongside them.
 */
private String id=null,name=null,
currentvalue=null,percentagechange=null,
absolutechange=null,updatedtime=null;
/**
 * @return the id
 */
public String getId() {
	return id;
}
/**
 * @param id the id to set
 */
public void setId(String id) {
	this.id = id;
}
/**
 * @return the name
 */
public String getName() {
	return name;
}
/**
 * @param name the name to set
 */
public void setName(String name) {
	this.name = name;
}
/**
 * @return the currentvalue
 */
public String getCurrentvalue() {
	return currentvalue;
}
/**
 * @param currentvalue the currentvalue to set
 */
public void setCurrentvalue(String currentvalue) {
	this.currentvalue = currentvalue;
}
/**
 * @return the percentagechange
 */
public String getPercentagechange() {
	return percentagechange;
}
/**
 * @param percentagechange the percentagechange to set
 */
public void setPercentagechange(String percentagechange) {
	this.percentagechange = percentagechange;
}
/**
 * @return the absolutechange
 */
public String getAbsolutechange() {
	return absolutechange;
}
/**
 * @param absolutechange the absolutechange to set
 */
public void setAbsolutechange(String absolutechange) {
	this.absolutechange = absolutechange;
}
/**
 * @return the updatedtime
 */
public String getUpdatedtime() {
	return updatedtime;
}
/**
 * @param updatedtime the updatedtime to set
 */
public void setUpdatedtime(String updatedtime) {
	this.updatedtime = updatedtime;
}

}
