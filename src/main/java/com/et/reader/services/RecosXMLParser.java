/*
 * Turns an XML string into a list of RecosItem objects by running a SAX reader with this object as
 * its content handler. ParseRecosXML builds the reader on first use and then reuses it.
 * startDocument installs a fresh list, and startElement empties the text buffer and opens a new
 * item at each NewsItem. endElement either copies the buffered text into a field of the open item
 * or, when NewsItem closes, appends that item. Any exception during setup or parsing is printed,
 * and null is returned instead of a list.
 */
package com.et.reader.services;

import com.et.reader.models.RecosItem;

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

public class RecosXMLParser extends DefaultHandler 
{
	/**
	 * Created by the first parse call and kept for later calls on this instance.
	 */
	private XMLReader reader_ = null;

	/**
	 * Replaced at each document start, so a list returned by an earlier parse is not changed by
	 * later ones.
	 */
	private ArrayList<RecosItem> feedList;

	/**
	 * Item being filled; set at each NewsItem start and written by the field branches of
	 * endElement until the next NewsItem start.
	 */
	private RecosItem feed;
	/**
	 * Holds the text seen since the most recent start tag; it is appended to because characters
	 * may deliver one text run in several chunks.
	 */
	private StringBuffer buffer = new StringBuffer();

	/* width height modification  */
	private String mDimensionStr = "&width=60&height=40"; 


	private XMLReader initializeReader()
	throws ParserConfigurationException, SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		// Stored so that later ParseRecosXML calls skip building a new factory and parser.
		reader_ = parser.getXMLReader();
		return reader_;
	}

	public ArrayList<RecosItem> ParseRecosXML(String xml)
	{
		try {

			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;

			xmlreader.setContentHandler(this);
			// Parsing is synchronous, so every handler callback below has run and the list is
			// complete before the next line reads it.
			xmlreader.parse(new InputSource(new StringReader(xml)));
			return getRecosFeedArray();
		} 
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		// Reached only after an exception, such as malformed XML or a failed parser setup.
		return null;
	}

	public ArrayList<RecosItem> getRecosFeedArray() 
	{
		return feedList;
	}


	@Override
	public void startDocument() throws SAXException {
		feedList = new ArrayList<RecosItem>();
	}

	@Override
	public void endDocument() throws SAXException {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Emptying the buffer here means a leaf element's end sees only its own text; for example,
		// <HeadLine>Up 2%</HeadLine> leaves "Up 2%".
		buffer.setLength( 0 );
		if (localName.equals("NewsItem")) {
			feed = new RecosItem();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {


		// A field tag that closes before any NewsItem has opened finds feed null, so the
		// assignment throws and ParseRecosXML returns null.
		if(localName.equals("NewsItem")) {
			feedList.add(feed);
		}
		else if(localName.equals("HeadLine")) {
			feed.headLine = buffer.toString();
		}
		else if(localName.equals("DateLine")) {
			feed.dateLine = buffer.toString();
		}
		else if(localName.equals("Agency")) {
			feed.agency = buffer.toString();
		}
		else if(localName.equals("NewsItemId")) {
			feed.newsItemid = buffer.toString();
		}
		else if(localName.equals("WebURL")) {
			feed.webUrl = buffer.toString();
		}
		else if(localName.equals("Caption")) {
			feed.caption = buffer.toString();
		}
		else if(localName.equals("Story")) {
			feed.story = buffer.toString();
		}
		else if(localName.equals("PersonName")) {
			feed.personName = buffer.toString();
		}
		else if(localName.equals("Recommendation")) {
			feed.recosValue = buffer.toString();
		}
		else if(localName.equals("Organisation")) {
			feed.orgaization = buffer.toString();
		}
		else if(localName.equals("CompanyName")) {
			feed.companyName = buffer.toString();
		}
		else if(localName.equals("companyId")) {
			feed.companyId = buffer.toString();
		}
		else if(localName.equals("IndustryName")) {
			feed.industryName = buffer.toString();
		}
		else if(localName.equals("SectorName")) {
			feed.sectorName = buffer.toString();
		}



	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
}
