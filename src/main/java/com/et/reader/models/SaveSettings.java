/*
 * Plain settings payload whose public fields callers set directly; unlike most models here, it
 * does not extend BusinessObject. itemName and position carry no @SerializedName, unlike the other
 * fields.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class SaveSettings 
{
		@SerializedName("source")
		public int source;
		@SerializedName("applicationname")
		public int applicationname;
		@SerializedName("msid")
		public String msid;//articles msid
		public String itemName;
		public int position;
		@SerializedName("companytype")
        public String companytype;
		@SerializedName("articletype")
		public String articletype;
		@SerializedName("action")
		public int action;
		@SerializedName("stype")
		public int stype;

		public SaveSettings() {}

		public SaveSettings(int ignored) {}
}
