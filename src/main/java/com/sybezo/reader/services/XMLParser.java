/*
 * SAX handler that turns a search-results XML string into a list of SearchFeed items, one per
 * document element. parseNewsResponse builds or reuses a reader, registers this handler and
 * parses. startDocument resets the list, each document start tag creates a new SearchFeed, child
 * end tags copy the buffered text into it, and the document end tag appends it to the list. The
 * list stays in feedList after parsing, so getSearchFeedArray returns the last result.
 */
package com.sybezo.reader.services;

import com.sybezo.reader.model.SearchFeed;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser extends DefaultHandler {
	private XMLReader reader_ = null;
	private StringBuffer buffer = new StringBuffer();
	private ArrayList<SearchFeed> feedList;
	private SearchFeed feed;
	private String mDimensionStr = "&width=60&height=40";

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

	public ArrayList<SearchFeed> parseNewsResponse(String xml) {
		try {
			XMLReader xmlreader;
			if (reader_ == null)
				xmlreader = initializeReader();
			else
				xmlreader = reader_;

			xmlreader.setContentHandler(this);
			InputSource in = new InputSource(new StringReader(xml));

			xmlreader.parse(in);

			// Input with no document elements yields an empty list rather than null.
			return getSearchFeedArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null, as opposed to an empty list, signals that reader setup or parsing failed.
		return null;
	}

	public ArrayList<SearchFeed> getSearchFeedArray() {
		return (feedList);
	}

	public void startDocument() throws SAXException {
		feedList = new ArrayList<SearchFeed>();
	}

	public void endDocument() throws SAXException {
		// Nothing to do
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {

		// Clearing at every start tag means endElement sees only the text read since the most
		// recent opening tag.
		buffer.setLength(0);
		if (localName.equals("document"))
			feed = new SearchFeed();
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("document")) {
			// The title, source, synopsis and effectivedate branches write to the feed made by the
			// latest document start tag, so those elements are expected inside a document element.
			feedList.add(feed);
		} else if (localName.equals("title")) {
			feed.setHeadLine(buffer.toString());
		} else if (localName.equals("title")) {
			feed.setHeadLine(buffer.toString());
		} else if (localName.equals("source")) {
			feed.setSource(buffer.toString());
		} else if (localName.equals("synopsis")) {
			feed.setSynopsis(buffer.toString());
		} else if (localName.equals("effectivedate")) {
			feed.setDateLine(buffer.toString());
		}
	}

	public void characters(char[] ch, int start, int length) {
		// SAX may split one element's text across several calls, so the chunks are accumulated.
		buffer.append(ch, start, length);

	}
}
