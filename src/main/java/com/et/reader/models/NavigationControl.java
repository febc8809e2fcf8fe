/*
 * Carries the navigation context handed from one screen to the next: section names, deeplink
 * details, the business object being opened, entry-point flags and analytics property maps. It is
 * a mutable holder; apart from two property maps that are created on first read, no accessor
 * derives one field from another. Callers fill it through the setters before navigating and read
 * it back on the receiving side. clone relies on super.clone to produce a copy and does not copy
 * the maps or the business object itself.
 */
package com.et.reader.models;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;

/***
 * this class control navigation & its flow all the navigational flow
 * should be controlled using this class for example: in which
 * position, from which section, internal/external part etc
 * */

@SuppressWarnings("Convert2Diamond")
public class NavigationControl extends BusinessObject implements Cloneable {

    /**
     * Every string declared on this line starts as null, so code reading these getters must handle
     * null, unlike the fields on the next line.
     */
    private String currentSection, parentSection, deeplinkUrl, deeplinkSource = null, deeplinkCategory = null, deeplinkLabel = null, extraParam1, extraParam2;
    /**
     * These start as empty strings, so their getters return "" rather than null until set; ga is
     * the field behind getParentGa and setParentGa.
     */
    private String ga = "", actionBarTitle = "", personlisedParentSection = "", personlisedCurrentSection = "";
    /**
     * Also starts empty rather than null.
     */
    private String triaNumber = "";
    /**
     * Defaults to NONE, so getSource returns null only if setSource was given null.
     */
    private Source source = Source.NONE;
    private boolean isFromModuleSdk = false;
    /**
     * Starts true, and only setIsFirstCall changes it; reading it through isFirstCall does not
     * reset it.
     */
    private boolean isFirstCall = true;
    /**
     * The business object, its id and its type are stored independently; setting one neither fills
     * nor checks the other two.
     */
    private BusinessObject businessObject;
    private String businessObjectId;
    private BusinessObjectType businessObjectType;
    /**
     * Declared as HashMap to match the setter's parameter type; the getter exposes it as Map and
     * creates it on first read.
     */
    private HashMap<String, String> ga4CustomProperties;
    /**
     * Unlike the click-stream and GA4 maps, this map is never created lazily, so getGaDimensions
     * returns null until setGaDimensions is called.
     */
    private Map<String, String> gaDimensions;
    private Map<String, String> clickStreamProperties;
    /**
     * Holds 0 until setMenuId is called.
     */
    private int menuId;

    /**
     * The three entry-point flags below all start false and change only through their setters.
     */
    private boolean isFromAppIndexing = false;
    private boolean isFromLeftMenu = false;
    private boolean isInternalDeeplink = false;

    /**
     * Origin tags for a navigation; NONE is the value held by source until setSource is called.
     */
    public static enum Source {NONE, ACCESS_PASS, IMMERSIVE}

    public NavigationControl() {
        super();
    }

    /**
     * Returns the result of super.clone cast to this type, without copying any field here; on
     * CloneNotSupportedException it prints the stack trace and hands back this same object.
     */
    @Override
    public final Object clone() {
        NavigationControl clone = null;
        try {
            clone = (NavigationControl) super.clone();
        } catch (final CloneNotSupportedException e) {
            e.printStackTrace();
            // With this fallback the returned value can be the original instance, so callers
            // cannot assume that changing the result leaves this object untouched.
            clone = this;
        }
        return clone;
    }

    public final String getActionBarTitle() {
        return this.actionBarTitle;
    }

    public final String getExtraParam1() {
        return this.extraParam1;
    }

    public final String getExtraParam2() {
        return this.extraParam2;
    }

    /**
     * Kept apart from extraParam2: only the setExtraParam2 overload taking an array writes it, and
     * the string and the array are never synchronised.
     */
    private String[] extraParam2Array;

    public final String[] getExtraParam2Array() {
        return this.extraParam2Array;
    }

    public final BusinessObject getBusinessObject() {
        return this.businessObject;
    }

    public final String getBusinessObjectId() {
        return this.businessObjectId;
    }

    public final BusinessObjectType getBusinessObjectType() {
        return this.businessObjectType;
    }

    public final Map<String, String> getClickStreamProperties() {
        // Creates and stores an empty map on first read, so the result is never null and entries a
        // caller puts into it stay on this object. After setClickStreamProperties(null) the next
        // read creates a fresh map.
        if (this.clickStreamProperties == null) {
            this.clickStreamProperties = new HashMap<String, String>();
        }
        return this.clickStreamProperties;
    }

    public final Map<String, String> getGaDimensions() {
        return this.gaDimensions;
    }

    public final String getCurrentSection() {
        return this.currentSection;
    }

    public final String getDeeplinkCategory() {
        return this.deeplinkCategory;
    }

    public final String getDeeplinkLabel() {
        return this.deeplinkLabel;
    }

    public final String getDeeplinkSource() {
        return this.deeplinkSource;
    }

    public final String getDeeplinkUrl() {
        return this.deeplinkUrl;
    }

    /**
     * Returns "" until setFlowType is called, because the field is initialised to an empty string
     * further down.
     */
    public final String getFlowType() {
        return this.flowType;
    }

    /**
     * used for google analytics
     */
    public final Map<String, String> getGa4CustomProperties() {
        // Same lazy creation as the click-stream map: the getter never returns null, and entries
        // added to the returned map are kept here.
        if (this.ga4CustomProperties == null) {
            this.ga4CustomProperties = new HashMap<String, String>();
        }
        return this.ga4CustomProperties;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    /**
     * Reads the ga field, which starts as "" rather than null.
     */
    public final String getParentGa() {
        return this.ga;
    }

    public final String getParentSection() {
        return this.parentSection;
    }

    public final String getPersonlisedCurrentSection() {
        return this.personlisedCurrentSection;
    }

    public final String getPersonlisedParentSection() {
        return this.personlisedParentSection;
    }

    public final Source getSource() {
        return this.source;
    }

    public final String getTriaNumber() {
        return this.triaNumber;
    }

    public final boolean isFirstCall() {
        return this.isFirstCall;
    }

    public final boolean isFromAppIndexing() {
        return this.isFromAppIndexing;
    }

    public final boolean isFromLeftMenu() {
        return this.isFromLeftMenu;
    }

    public final boolean isFromModuleSdk() {
        return this.isFromModuleSdk;
    }

    public final boolean isInternalDeeplink() {
        return this.isInternalDeeplink;
    }

    public final void setActionBarTitle(final String title) {
        this.actionBarTitle = title;
    }

    public final void setBusinessObject(final BusinessObject object) {
        this.businessObject = object;
    }

    public final void setBusinessObjectId(final String id) {
        this.businessObjectId = id;
    }

    public final void setBusinessObjectType(BusinessObjectType businessObjectType) {
        this.businessObjectType = businessObjectType;
    }

    public final void setClickStreamProperties(final Map<String, String> dimensions) {
        this.clickStreamProperties = dimensions;
    }

    public final void setCurrentSection(final String section) {
        this.currentSection = section;
    }

    public final void setDeeplinkCategory(final String dpCat) {
        this.deeplinkCategory = dpCat;
    }

    public final void setDeeplinkLabel(final String dpLabel) {
        this.deeplinkLabel = dpLabel;
    }

    public final void setDeeplinkSource(final String dpSource) {
        this.deeplinkSource = dpSource;
    }

    public final void setDeeplinkUrl(final String url) {
        this.deeplinkUrl = url;
    }

    public final void setExtraParam1(final String extraParam1) {
        this.extraParam1 = extraParam1;
    }

    public final void setExtraParam2(final String extraParam2) {
        this.extraParam2 = extraParam2;
    }

    /**
     * An overload of setExtraParam2 that writes extraParam2Array, not extraParam2; the compiler
     * picks it whenever the argument is a String array.
     */
    public final void setExtraParam2(final String[] extraParam2Array) {
        this.extraParam2Array = extraParam2Array;
    }

    /**
     * Starts as "" rather than null.
     */
    private String flowType = "";

    public final void setFlowType(final String type) {
        this.flowType = type;
    }

    public final void setFromAppIndexing(final boolean isFrom) {
        this.isFromAppIndexing = isFrom;
    }

    public final void setFromLeftMenu(final boolean isFrom) {
        isFromLeftMenu = isFrom;
    }

    public final void setFromModuleSdk(final boolean isFrom) {
        isFromModuleSdk = isFrom;
    }

    /**
     * used for google analytics
     */
    public final void setGa4CustomProperties(final HashMap<String, String> dimensions) {
        // Stores the caller's map reference, so later changes the caller makes to that map show
        // through getGa4CustomProperties.
        this.ga4CustomProperties = dimensions;
    }

    /**
     * used for google analytics
     */
    public final void setGaDimensions(final Map<String, String> dimensions) {
        this.gaDimensions = dimensions;
    }

    /**
     * Nothing else in this class changes the first-call flag, so callers must set it to false
     * themselves once the first call is handled.
     */
    public final void setIsFirstCall(final boolean call) {
        this.isFirstCall = call;
    }

    public final void setIsInternalDeeplink(final boolean isInternal) {
        this.isInternalDeeplink = isInternal;
    }

    public final void setMenuId(final int menuId) {
        this.menuId = menuId;
    }

    public final void setParentGa(final String sectionGa) {
        this.ga = sectionGa;
    }

    public final void setParentSection(final String section) {
        this.parentSection = section;
    }

    public final void setPersonlisedCurrentSection(final String section) {
        this.personlisedCurrentSection = section;
    }

    public final void setPersonlisedParentSection(final String section) {
        this.personlisedParentSection = section;
    }

    public final void setSource(final Source source) {
        this.source = source;
    }

    public final void setTriaNumber(final String triaNumber) {
        this.triaNumber = triaNumber;
    }
}
