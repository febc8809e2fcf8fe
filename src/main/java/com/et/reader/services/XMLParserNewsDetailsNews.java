/*
 * Turns an XML string of news items into a list of CompDetailsListViewItem objects by acting as
 * the SAX content handler. ParseCompDetailsNewsViewXML creates the reader once and then reuses it.
 * startDocument makes a new list, and startElement empties the text buffer and, at NewsItem,
 * creates a new item. endElement copies the buffered text into the matching field of that item, or
 * adds the item when NewsItem closes. Exceptions are printed, and the method then returns null.
 */
package com.et.reader.services;

import com.et.reader.models.CompDetailsListViewItem;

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

public class XMLParserNewsDetailsNews  extends DefaultHandler 
{
	private XMLReader reader_ = null;

	/**
	 * Replaced at each document start, so results of an earlier parse are not changed.
	 */
	private ArrayList<CompDetailsListViewItem> arrListCompDetailsListViewItem;	

	/**
	 * Item being filled; set at each NewsItem start and written until the next one.
	 */
	private CompDetailsListViewItem compDetailsListViewItem;	

	/**
	 * Accumulates text since the latest start tag, because characters may split one text run.
	 */
	private StringBuffer buffer = new StringBuffer();

	private XMLReader initializeReader()
	throws ParserConfigurationException, SAXException {

		// Get an XMLReader from the JAXP SAXParser to work with
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		reader_ = parser.getXMLReader();
		// Cached so that later calls reuse the same reader.
		return reader_;
	}

	public ArrayList<CompDetailsListViewItem> ParseCompDetailsNewsViewXML(String xml) 
	{
		try {

			XMLReader xmlreader = (reader_ == null) ? initializeReader() : reader_ ;

			xmlreader.setContentHandler( this );
			// Callbacks finish before parse returns, so the next line reads a complete list.
			xmlreader.parse( new InputSource( new StringReader( xml ) ) );
			return GetCompDetailsNewsArray();
		}
		catch (Exception e) {
			// Output information about raw i/o type errors
			e.printStackTrace();
		}
		// Reached only if setup or parsing threw, for example on malformed XML.
		return null;
	}

	public ArrayList<CompDetailsListViewItem> GetCompDetailsNewsArray() 
	{
		return arrListCompDetailsListViewItem;
	}


	@Override
	public void startDocument() throws SAXException {
		arrListCompDetailsListViewItem = new ArrayList<CompDetailsListViewItem>();
	}

	@Override
	public void endDocument() throws SAXException {

	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
	throws SAXException {

		// Because of this reset, <HeadLine>Rates cut</HeadLine> leaves "Rates cut" at its end tag.
		buffer.setLength( 0 );
		if (localName.equals("NewsItem")) {
			compDetailsListViewItem = new CompDetailsListViewItem();
		}

	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {


		// Adding at the closing tag ensures the fields inside the element are already set.
		if(localName.equals("NewsItem")) {
			arrListCompDetailsListViewItem.add(compDetailsListViewItem);
		}
		else if(localName.equals("HeadLine")) {
			// A field tag closing before any NewsItem has opened finds no item, so it throws and
			// the parse method returns null.
			compDetailsListViewItem.headLine = buffer.toString();
		}
		else if(localName.equals("DateLine")) {
			compDetailsListViewItem.dateLine = buffer.toString();
		}
		else if(localName.equals("NewsItemId")) {
			compDetailsListViewItem.newsItemId = buffer.toString();
		}
		else if(localName.equals("Story")) {
			compDetailsListViewItem.story = buffer.toString();
		}
		else if(localName.equals("WebURL")) {
			compDetailsListViewItem.webUrl = buffer.toString();
		}
		else if(localName.equals("PersonName")) {
			compDetailsListViewItem.personName = buffer.toString();
		}
		else if(localName.equals("Recommendation")) {
			compDetailsListViewItem.recommendation = buffer.toString();
		}
		else if(localName.equals("source")) {
			compDetailsListViewItem.source = buffer.toString();
		}
		else if(localName.equals("siteDomain")) {
			compDetailsListViewItem.siteDomain = buffer.toString();
		}



	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.buffer.append( ch, start, length );
	}
}
