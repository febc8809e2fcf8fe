/*
 * SAX callback handler that copies the text and size attributes of known ad elements into the
 * AdElements it is given. startElement records which known element is open in currentElement and
 * reads width and height attributes from the four layout elements. characters then sends text to
 * the matching setter, and endElement clears the state. Element names are matched by local name
 * without regard to case.
 */
package com.dalmeLia;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class XMLHandler extends DefaultHandler{

	/**
	 * Empty string means no known element is open, so characters ignores the text. Any end tag
	 * resets it, even a nested child's, so parent text after a child is dropped.
	 */
	private String currentElement = "";
	private AdElements adElements;
	
	public XMLHandler(AdElements adElements ) {
		this.adElements = adElements;
	}
	@Override
	public void startDocument() {
	}

	@Override
	public void endDocument() {
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attribute) {

		// The XML element "zoneid" is stored under the key "zone_id", which characters checks for.
		// The other keys match their element names.
		if(localName.equalsIgnoreCase("zoneid")) {
			currentElement = "zone_id";
		}
		else if(localName.equalsIgnoreCase("advertisement_id")) {
			currentElement = "advertisement_id";
		}
		else if(localName.equalsIgnoreCase("destination_url")) {
			currentElement = "destination_url";
		}
		else if(localName.equalsIgnoreCase("advertisement_type")) {
			currentElement = "advertisement_type";
		}
		else if(localName.equalsIgnoreCase("callback_url")) {
			currentElement = "callback_url";
		}
		else if(localName.equalsIgnoreCase("expanse_callback_url")) {
			currentElement = "expanse_callback_url";
		}
		else if(localName.equalsIgnoreCase("html")) {
			currentElement = "html";
		}
		else if(localName.equalsIgnoreCase("expandable_html")) {
			currentElement = "expandable_html";
		}
		else if(localName.equalsIgnoreCase("portrait")) {
			currentElement = "portrait";
			// A missing attribute gives null, and parseInt then throws. Either failure falls back
			// to both defaults, 50 high and 320 wide, even if height had parsed.
			try {
				adElements.setBannerHeight(Integer.parseInt(attribute.getValue("height")));
				adElements.setBannerWidth(Integer.parseInt(attribute.getValue("width")));
			}
			catch(Exception e) {
				adElements.setBannerHeight(50);
				adElements.setBannerWidth(320);
			}
		}
		else if(localName.equalsIgnoreCase("landscape")) {
			currentElement = "landscape";
			try {
				adElements.setLandscapeBannerHeight(Integer.parseInt(attribute.getValue("height")));
				adElements.setLandscapeBannerWidth(Integer.parseInt(attribute.getValue("width")));
			}catch(Exception e) {
				adElements.setLandscapeBannerHeight(50);
				adElements.setLandscapeBannerWidth(320);
			}
		}
		else if(localName.equalsIgnoreCase("expandable_portrait")) {
			currentElement = "expandable_portrait";
			try {
				// Width is parsed first here. The expandable fallbacks are 250 high and 320 wide.
				adElements.setExpandablePortraitWidth(Integer.parseInt(attribute.getValue("width")));
				adElements.setExpandablePortraitHeight(Integer.parseInt(attribute.getValue("height")));
			}catch(Exception e) {
				adElements.setExpandablePortraitHeight(250);
				adElements.setExpandablePortraitWidth(320);
			}
		}
		else if(localName.equalsIgnoreCase("expandable_landscape")) {
			currentElement = "expandable_landscape";
			try {
				adElements.setExpandableLandscapeWidth(Integer.parseInt(attribute.getValue("width")));
				adElements.setExpandableLandscapeHeight(Integer.parseInt(attribute.getValue("height")));	
			}
			catch(Exception e) {
				adElements.setExpandableLandscapeWidth(320);
				adElements.setExpandableLandscapeHeight(250);
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		currentElement = "";
	}

	@Override
	public void characters(char[] ch, int start, int length){
		if(currentElement.equalsIgnoreCase("zone_id")) {
			adElements.setZoneId(new String(ch, start, length));
		} 
		else if(currentElement.equalsIgnoreCase("advertisement_id")) {
			adElements.setAdvertisementId(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("advertisement_type")) {
			adElements.setAdvertisementType(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("destination_url")) {
			adElements.setDestinationUrl(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("callback_url")) {
			adElements.setCallbackUrl(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("expanse_callback_url")) {
			adElements.setExpanseCallbackUrl(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("html")) {
			adElements.setHtml(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("expandable_html")) {
			adElements.setExpandableHtml(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("portrait")) {
			adElements.setPortrait(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("expandable_portrait")) {
			adElements.setExpandablePortrait(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("landscape")) {
			adElements.setLandscape(new String(ch, start, length));
		}
		else if(currentElement.equalsIgnoreCase("expandable_landscape")) {
			adElements.setExpandableLandscape(new String(ch, start, length));
		}
	}
	/**
	 * Writes a subset of the parsed fields to standard output.
	 */
	public void show() {
		System.out.println("Zone id "+ adElements.getZoneId());
		System.out.println("Advertisement id "+ adElements.getAdvertisementId());
		System.out.println("Ad Type "+ adElements.getAdvertisementType());
		System.out.println("Destination url "+ adElements.getDestinationUrl());
		System.out.println("callback url "+adElements.getCallbackUrl());
		System.out.println("expandable callback ur; "+adElements.getExpanseCallbackUrl());
		System.out.println("expandable html "+adElements.getExpandableHtml());
		System.out.println("html "+adElements.getPortrait());

	}
}
