package com.et.reader.models;

import unnamed.AlternateName;

public class SaveSettings 
{
		@AlternateName("source")
		public int source;
		@AlternateName("applicationname")
		public int applicationname;
		@AlternateName("msid")
		public String msid;//articles msid
		public String itemName;
		public int position;
		@AlternateName("companytype")
        public String companytype;
		@AlternateName("articletype")
		public String articletype;
		@AlternateName("action")
		public int action;
		@AlternateName("stype")
		public int stype;

		public SaveSettings() {}

		/**
		 * The int argument is ignored.
		 */
		public SaveSettings(int ignored) {}
}
