/*
 * Parses a recommendations XML string with SAX into a list of RecosItem objects, one for each
 * NewsItem element that carries a non-empty Recommendation value. ParseRecosXML builds or reuses a
 * SAX reader, registers this object as its content handler and parses. startDocument creates a
 * fresh list, startElement clears the shared text buffer and starts a new item at each NewsItem,
 * characters appends text, and endElement copies the buffered text into the matching field of the
 * current item. The callbacks share this object's fields, so one instance can parse only one
 * document at a time.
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

public class XMLParserRecos extends DefaultHandler{

	/**
	 * The item being filled; a new one is created at each NewsItem start tag, and endElement
	 * writes every recognised child value into it.
	 */
	private RecosItem feed;
	private ArrayList<RecosItem> feedList;
	private XMLReader reader_ = null;
	/**
	 * Cleared at every start tag, so at an end tag it holds only the text read since the most
	 * recent start tag of any element.
	 */
	private StringBuffer buffer = new StringBuffer();
	private String mDimensionStr = "&width="+60	+"&height="+	40;
	/**
	 * Set by a Story start tag and cleared by a NewsItem start or an arttextxml end; while it is
	 * set, characters also appends text to storyStr.
	 */
	private boolean storyfound=false;
	private int spanCount=0;
	private String storyStr="";
	
	public XMLParserRecos() {}
	
	private XMLReader initializeReader() throws ParserConfigurationException, SAXException {
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		// Kept in a field so later ParseRecosXML calls reuse this reader instead of building a new
		// factory and parser.
		reader_ = parser.getXMLReader();
		// keep external entities out where the parser supports it
		try {
			reader_.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader_.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// parser does not support these features
		}
		return reader_;
		
		
	}

	
	/**
	 * Returns the list of kept items, or null after printing the stack trace when reader setup or
	 * parsing throws. Example: two NewsItem elements, one with Recommendation "Buy" and one
	 * without, give a list of size 1.
	 */
	public ArrayList<RecosItem> ParseRecosXML(String recosText) {
		
		try {
			
			XMLReader xmlreader;
			if(reader_==null) {
				xmlreader = initializeReader();
			} else {
				xmlreader = reader_;
			}

			// The handler is registered before each parse, so a reused reader still reports to
			// this object.
			xmlreader.setContentHandler(this);
			xmlreader.parse(new InputSource(new StringReader(recosText)));
			return this.getRecosFeedArray();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			try {
				return null;	
			}
			catch (Exception e) {
			ex.printStackTrace();	
			}
		}
		return null;
		
	}


	public ArrayList<RecosItem> getRecosFeedArray()
	{
		return feedList;
	}

	

	@Override
	
	public void startDocument() throws SAXException
	{
		// A new list is made for each document, so a list returned by an earlier call is not
		// emptied by the next parse.
		feedList = new ArrayList<RecosItem>();
	}
	
	@Override
	public void endDocument() throws SAXException
	{
		// Nothing to do
	}

	

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		buffer.setLength(0);
		if(localName.equals("NewsItem")) {
			storyfound=false;
			spanCount=0;
			feed = new RecosItem();
		}
		else if(localName.equals("Story")) {
			storyfound=true;
		}
		else if(storyfound && localName.equals("arttextxml")){
			// Resetting here drops any text, such as whitespace, collected between the Story start
			// tag and this element.
			storyStr="";
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
						throws SAXException {
		
		 if(localName.equals("NewsItem")){
			// Items whose Recommendation is null or empty are not added to the list.
			if(feed.recosValue != null && !feed.recosValue.equals(""))
			feedList.add(feed);	
		}
		else if(localName.equals("HeadLine")){
			feed.setHeadLine(buffer.toString()) ;
		}
		else if(localName.equals("DateLine")){
			feed.setDateLine(buffer.toString());
		}else if(localName.equals("Agency")){
			feed.agency=buffer.toString();
		}
		else if(localName.equals("NewsItemId")){
			feed.setNewsId(buffer.toString()); 
		}
		
		else if(localName.equals("WebURL")){
			feed.webUrl = buffer.toString();
		} else if(localName.equals("Caption")){
			feed.caption = buffer.toString();
		} 
		else if(localName.equals("arttextxml") && storyfound) {
			// Clearing the flag stops story collection until the next Story start tag.
			storyfound = false;
			buffer.toString();
			
			
			// Story text comes from storyStr rather than buffer because storyStr is not cleared by
			// start tags nested inside arttextxml, so it keeps their text too.
			feed.setStory(storyStr);	
		}
		else if(localName.equals("PersonName")){
			feed.personName=buffer.toString();
			// The person name is stored both as a field and as the byline.
			feed.setByline(feed.personName);
		}
		else if(localName.equals("Recommendation")){
			feed.recosValue=buffer.toString();
		}
		else if(localName.equals("Organisation")){
			feed.orgaization=buffer.toString();
		}
		else if(localName.equals("CompanyName")){
			feed.companyName=buffer.toString();
		}
		else if(localName.equals("companyId")){
			feed.companyId=buffer.toString();
		}
		else if(localName.equals("IndustryName")){
			feed.industryName=buffer.toString();
		}
		else if(localName.equals("SectorName")){
			feed.sectorName=buffer.toString();
		}
		
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		if(storyfound){
			// Story text keeps growing across nested elements until the arttextxml end tag clears
			// storyfound.
			storyStr=storyStr + new String(ch, start, length);
		}
		buffer.append(ch, start, length);
	}

	
	
	
}
