/*
 * Converts a portfolio XML response into a list of UserPortfolioItem objects through SAX
 * callbacks. Each ticker start creates an item, each known closing tag inside it stores the
 * element text as a string, and the ticker end appends the item. The buffer is cleared at every
 * opening tag, the list is rebuilt at each document start, and the reader is created once and
 * reused. parseNewsResponse returns null on any failure.
 */
package com.et.reader.services;

import com.et.reader.models.UserPortfolioItem;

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

public class PortfolioXMLParser extends DefaultHandler
{

	private ArrayList<UserPortfolioItem> feedList;
	/**
	 * Item currently being filled; replaced at each ticker start.
	 */
	private UserPortfolioItem feed;
	private XMLReader reader_  = null;
	private StringBuffer buffer = new StringBuffer();
	
	/**
	 * Switches off external entity resolution when the reader allows it; a reader that refuses
	 * still parses.
	 */
	private XMLReader initializeReader() throws ParserConfigurationException, SAXException
	{
		 SAXParserFactory factory = SAXParserFactory.newInstance();
		 SAXParser parser = factory.newSAXParser();
		 reader_ = parser.getXMLReader();
		 // do not resolve external entities where the reader supports it
		 try
		 {
			 reader_.setFeature("http://xml.org/sax/features/external-general-entities", false);
			 reader_.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		 }
		 catch (SAXException ignored)
		 {
		 }
		 
		 return reader_;        
	}

	public ArrayList<UserPortfolioItem> parseNewsResponse(String xml)
	{
		
		try 
	     {
	    		// Reuses the reader from an earlier call on this instance.
	    		XMLReader xmlreader = (reader_ == null)? initializeReader() : reader_;
		        xmlreader.setContentHandler(this);
		        xmlreader.parse(new InputSource(new StringReader(xml)));
		        return getFeedArray();
		 } 
		 catch (Exception ex) 
		 {
		    	ex.printStackTrace();
	    }
		// Null on error, and an empty list for a valid document with no ticker elements.
		return null;
	        
	}
	
	public ArrayList<UserPortfolioItem> getFeedArray() 
	{
		return feedList;
	}
	
	@Override
	public void startDocument() throws SAXException
	{
		// A new list per parse keeps the results of separate parses apart.
		feedList = new ArrayList<UserPortfolioItem>();
	}
	
	@Override
	public void endDocument() throws SAXException
	{ 
	}
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
	{
	
		 // Clearing here limits a closing tag's value to text after the latest opening tag, so
		 // "<quantity>10</quantity>" yields "10".
		 buffer.setLength(0);
	     
	     if (localName.equals("ticker")) 
	     {
	    	 feed = new UserPortfolioItem();
	     }    	     
	}
	
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException 
	{	
	     // Each value is passed to its setter as the element's raw text, with no number parsing
	     // here, so "12.5" arrives as a string.
	     if (localName.equals("ticker")) 	    	 
	     {
	    	 feedList.add(feed);
	     }
	     else if (localName.equals("tickername"))
	     {
	        	feed.setTickerName(buffer.toString());
	     }	     	     
	    else if (localName.equals("exchange"))
	    {  	
	    	 feed.setExchange(buffer.toString());
	    }  
	    else if (localName.equals("companyname"))
	    {  	
	    	 feed.setCompanyname(buffer.toString());
	    }  
	    else if (localName.equals("quantity"))
	    {  	
	    	 feed.setQuantity(buffer.toString());
	    }  
	    else if (localName.equals("marketvalue"))
	    {
	    	 feed.setMarketvalue(buffer.toString());
	    }
	    else if (localName.equals("currentprice"))
	    {
	    	 feed.setCurrentprice(buffer.toString());
	    }	     
	    else if (localName.equals("notionalgain"))
	    {  	
	    	 feed.setNotionalgain(buffer.toString());
	    }  
	    else if (localName.equals("realisedgain"))
	    {  	
	    	 feed.setRealisedgain(buffer.toString());
	    } 
	    else if (localName.equals("percentagechange"))
	    {  	
	    	 feed.setPercentagechange(buffer.toString());
	    }  
	    else if (localName.equals("fiftytwoweekhigh"))
	    {
	    	 feed.setFiftytwoweekhigh(buffer.toString());
	    }
	    else if (localName.equals("fiftytwoweeklow"))
	    {  	
	    	 feed.setFiftytwoweeklow(buffer.toString());
	    }
	    else if (localName.equals("companyid"))
	    {  	
	    	 feed.setCompanyid(buffer.toString());
	    }
	    
	}
	
	/**
	 * Text for one element can arrive in several chunks, so it is appended.
	 */
	public void characters(char[] ch, int start, int length) 
	{  
	     buffer.append(ch,start,length);
	}
       
}
