/*
 * Value object with seven final fields: execution data, custom attributes, internal keys, a
 * background flag, current and other process details, and an int UI orientation. equals and
 * hashCode cover the same seven fields, so equal instances hash alike, and toString prints all of
 * them.
 */
package unnamed;

import java.util.List;

public final class CrashlyticsApplication extends ApplicationBase {
	public final ExecutionData execution;
	public final List customAttributes;
	public final List internalKeys;
	public final Boolean background;
	public final ProcessDetails currentProcessDetails;
	public final List appProcessDetails;
	public final int uiOrientation;

	public CrashlyticsApplication(ExecutionData executionData, List list, List list2, Boolean bool, ProcessDetails processDetails, List list3, int i) {
		this.execution = executionData;
		this.customAttributes = list;
		this.internalKeys = list2;
		this.background = bool;
		this.currentProcessDetails = processDetails;
		this.appProcessDetails = list3;
		this.uiOrientation = i;
	}

	@Override
	public final String toString() {
		return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ", uiOrientation=" + this.uiOrientation + "}";
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ApplicationBase)) {
			return false;
		}
		CrashlyticsApplication application = (CrashlyticsApplication) obj;
		// execution is dereferenced with no null check, here and in hashCode, so it must be
		// non-null. Each of the other object fields below may be null and then matches only
		// another null.
		if (!this.execution.equals(application.execution)) {
			return false;
		}
		if (this.customAttributes == null) {
			if (application.customAttributes != null) {
				return false;
			}
		} else if (!this.customAttributes.equals(application.customAttributes)) {
			return false;
		}
		if (this.internalKeys == null) {
			if (application.internalKeys != null) {
				return false;
			}
		} else if (!this.internalKeys.equals(application.internalKeys)) {
			return false;
		}
		if (this.background == null) {
			if (application.background != null) {
				return false;
			}
		} else if (!this.background.equals(application.background)) {
			return false;
		}
		if (this.currentProcessDetails == null) {
			if (application.currentProcessDetails != null) {
				return false;
			}
		} else if (!this.currentProcessDetails.equals(application.currentProcessDetails)) {
			return false;
		}
		if (this.appProcessDetails == null) {
			if (application.appProcessDetails != null) {
				return false;
			}
		} else if (!this.appProcessDetails.equals(application.appProcessDetails)) {
			return false;
		}
		return this.uiOrientation == application.uiOrientation;
	}

	@Override
	public final int hashCode() {
		// Each step XORs the running value with one field's hash (0 for null) and multiplies by
		// 1000003; uiOrientation is XORed in last, with no multiply. Two instances that differ
		// only in uiOrientation, say 1 and 2, therefore get hashes that differ only in their two
		// lowest bits.
		int result = (this.execution.hashCode() ^ 1000003) * 1000003;
		result = (result ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003;
		result = (result ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003;
		result = (result ^ (this.background == null ? 0 : this.background.hashCode())) * 1000003;
		result = (result ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * 1000003;
		result = (result ^ (this.appProcessDetails != null ? this.appProcessDetails.hashCode() : 0)) * 1000003;
		return this.uiOrientation ^ result;
	}
}
