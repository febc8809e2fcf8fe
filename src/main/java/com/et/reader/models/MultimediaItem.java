/*
 * A serializable record of one media entry: title, links, date, description, video and thumbnail
 * URLs and category, each empty by default.
 */
package com.et.reader.models;

import java.io.Serializable;

public class MultimediaItem implements Serializable {
	public String title = "";
	public String link = "";
	public String pubDate = "";
	public String description = "";
	public String videoUrl = "";
	public String thumbUrl = "";
	public String mediaObject = "";
	public String webUrl ="";
	public String category = "";
}
