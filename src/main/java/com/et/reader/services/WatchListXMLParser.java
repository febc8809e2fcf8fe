package com.et.reader.services;

import com.et.reader.models.UserWatchList;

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

/**
 * SAX handler for message elements; one UserWatchList is in progress at a time, and each one is
 * added to the list when its message element ends.
 */
public class WatchListXMLParser extends DefaultHandler{

	private ArrayList<UserWatchList> feedList;
	private UserWatchList feed;
	private StringBuffer buffer = new StringBuffer();
	
	private XMLReader reader_ = null;
	/* width height modification  */
	private String mDimensionStr = "&width=60&height=40"; 

	private XMLReader initializeReader() throws ParserConfigurationException, SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		return reader_;
	}
	
	public ArrayList<UserWatchList> parseNewsResponse(String xml)	{
		try {
			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;
			xmlreader.setContentHandler(this);
			xmlreader.parse(new InputSource(new StringReader(xml)));
			return getFeedArray();
		} 
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		return null;
	}

	public ArrayList<UserWatchList> getFeedArray() {
		return feedList;
	}

	@Override
	public void startDocument() throws SAXException {
		feedList = new ArrayList<UserWatchList>();
	}

	/**
	 * Items are added in endElement as each message element ends, so nothing remains to add here.
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Reset on every start tag, so only leaf elements yield their whole text.
		buffer.setLength( 0 );
		if (localName.equals("message")) {
			feed = new UserWatchList();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException {
			
		if(localName.equals("id")) {
			feed.setWatchListId(buffer.toString());
		}
		else if(localName.equals("name")) {
			feed.setName(buffer.toString());
		} 
		else if(localName.equals("default")) {
			// The element's presence alone marks the list as default; its text is ignored.
			feed.setDefault(true);
		}  
		else if(localName.equals("message")) {
			feedList.add(feed);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
	
	
	

}
