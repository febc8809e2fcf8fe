/*
 * Builds a list of UserWatchListItem objects from an XML string with SAX, one item per security
 * element. The reader is created on first use and then reused. startDocument begins a new list,
 * and startElement empties the text buffer and opens an item at each security start. endElement
 * passes the buffered text to a setter of the open item, or adds the item when security closes. On
 * any exception the stack trace is printed and null is returned.
 */
package com.et.reader.services;

import com.et.reader.models.UserWatchListItem;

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

public class WatchListItemXMLParser extends DefaultHandler{

	/**
	 * A new list is made at each document start, so lists returned earlier stay as they were.
	 */
	private ArrayList<UserWatchListItem> feedList;
	private UserWatchListItem feed;
	private StringBuffer buffer = new StringBuffer();
	
	private XMLReader reader_ = null;

	private XMLReader initializeReader() throws ParserConfigurationException, SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		// Kept so that later parseNewsResponse calls reuse this reader.
		reader_ = parser.getXMLReader();
		return reader_;
	}
	
	public ArrayList<UserWatchListItem> parseNewsResponse(String xml)	{
		try {
			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;
			xmlreader.setContentHandler(this);
			// Every callback runs before parse returns, so getFeedArray sees the finished list.
			xmlreader.parse(new InputSource(new StringReader(xml)));
			return getFeedArray();
		} 
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		return null;
	}

	public ArrayList<UserWatchListItem> getFeedArray() {
		return feedList;
	}

	@Override
	public void startDocument() throws SAXException {
		feedList = new ArrayList<UserWatchListItem>();
	}

	@Override
	public void endDocument() throws SAXException {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Emptying the buffer at every start tag makes the buffer at a leaf's end hold only that
		// leaf's text: <price>12.5</price> gives "12.5".
		buffer.setLength( 0 );
		if (localName.equals("security")) {
			feed = new UserWatchListItem();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException {
		
		// The item is added only when security closes, after its child fields have been set.
		if(localName.equals("security")) {
			feedList.add(feed);
		}
		else if(localName.equals("companyname")) {
			feed.setCompanyname(buffer.toString());
		} 
		else if(localName.equals("companyId")) {
			feed.setCompanyid(buffer.toString());
		}
		else if(localName.equals("ticker")) {
			// ticker is ignored
		} 	
		else if(localName.equals("price")) {
			// Price and change are handed on as raw strings; no numeric parsing happens here.
			feed.setPrice(buffer.toString());
		} 
		else if(localName.equals("change")) {
			feed.setChange(buffer.toString());
		} 
		
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
	
	
	

}
