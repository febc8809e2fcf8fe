/*
 * SAX handler that pulls an advertisement id out of an XML string into an AdFeed.
 * parseNewsResponse builds a reader on first use, registers this object as the content handler and
 * parses. During the parse, startDocument creates a fresh AdFeed, every start tag clears the
 * shared text buffer, characters appends text, and closing advertisement_id stores the buffered
 * text as the id. The AdFeed stays in a field afterwards, so getAdid returns the last parse result
 * until the next parse.
 */
package com.sybezo.reader.services;

import com.sybezo.reader.model.AdFeed;

import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XMLAdParse extends DefaultHandler {
	/**
	 * Built once by initializeReader and reused by every later call to parseNewsResponse.
	 */
	private XMLReader reader_ = null;
	private StringBuffer buffer = new StringBuffer();
	AdFeed adfeed = null;

	private XMLReader initializeReader() throws ParserConfigurationException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		// Do not resolve external entities
		try {
			reader_.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader_.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// Reader does not support these features
		}

		return reader_;
	}

	public AdFeed parseNewsResponse(String xml) {
		try {
			XMLReader xmlreader;
			if (reader_ == null)
				xmlreader = initializeReader();
			else
				xmlreader = reader_;

			xmlreader.setContentHandler(this);
			InputSource in = new InputSource(new StringReader(xml));

			xmlreader.parse(in);

			// This is the AdFeed created in startDocument; it carries no id if no non-empty
			// advertisement_id element closed.
			return adfeed;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null means reader setup or parsing failed.
		return null;
	}

	public AdFeed getAdid() {
		return (adfeed);
	}

	public void startDocument() throws SAXException {
		adfeed = new AdFeed();
	}

	public void endDocument() throws SAXException {
		// Nothing to do
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		// Clearing at every start tag leaves only the text read since the latest opening tag. For
		// example, <zone><advertisement_id>42</advertisement_id> leaves 42 in the buffer when the
		// id element closes.
		buffer.setLength(0);
		if (localName.equals("zone") && adfeed == null) {
			adfeed = new AdFeed();
		}
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("document")) {

		} else if (localName.equals("advertisement_id")) {
			// An empty element leaves any id already set during this parse unchanged.
			if (buffer != null && buffer.length() > 0)
				adfeed.setAdid(buffer.toString());
		}
	}

	public void characters(char ch[], int start, int length) {
		// SAX may deliver one element's text in several chunks, so the text is appended rather
		// than assigned.
		buffer.append(ch, start, length);
	}

}
