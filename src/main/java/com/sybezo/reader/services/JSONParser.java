/*
 * Turns the JSON text of server responses into the reader's model objects: news lists, breaking
 * news, comment counts and threads, search results, the rolling ticker, photo and video lists,
 * slideshow and download links, and market, company and commodity figures. Each public method is
 * static, takes the raw response string, builds a fresh JSONObject or JSONArray, walks a fixed key
 * path and copies string values into new model instances. Many feeds use a NewsML layout, where
 * each item holds a NewsComponent array and each component is identified by Role.@FormalName, with
 * its value under ContentItem.DataContent. Most methods catch parse failures and return an empty
 * or partly filled result instead of throwing. The only shared field is the thumbnail size suffix,
 * and the code here only reads it.
 */
package com.sybezo.reader.services;

import android.util.Log;

import com.et.reader.models.CommoditiesItem;
import com.et.reader.models.CompDetailsRest;
import com.et.reader.models.MarketItem;
import com.et.reader.models.MultimediaItem;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.CommentsFeed;
import com.sybezo.reader.model.IndexesList;
import com.sybezo.reader.model.MatchesFeed;
import com.sybezo.reader.model.NewsFeed;
import com.sybezo.reader.model.PhotoFeed;
import com.sybezo.reader.model.PhotoGalleyFeed;
import com.sybezo.reader.model.RollingTickerFeed;
import com.sybezo.reader.model.SearchFeed;
import com.sybezo.reader.model.VideoFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static parsers, so any method can be called on its own, in any order, with
 * no setup.
 */
public class JSONParser {
	/**
	 * Query suffix appended to thumbnail urls derived from photo urls; it begins with '&', so it
	 * is appended as is, without a '?'.
	 */
	private static String mDimensionStr = "&width=80&height=60";

	/**
	 * Reads the top-level "NewsItem" array, builds one NewsFeed per entry and returns the list in
	 * feed order. Input that is not a JSON object, or that has no "NewsItem" array, gives an empty
	 * list.
	 */
	public static ArrayList<NewsFeed> GetNewsFeed(String inputStr) {
		ArrayList<NewsFeed> newslist = new ArrayList<NewsFeed>();
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			 JSONArray newsfeedarray = baseobject.getJSONArray("NewsItem");
			 for (int i = 0; i < newsfeedarray.length(); i++) {
				 NewsFeed newsfeed = new NewsFeed();
				 JSONObject newsobject = newsfeedarray.getJSONObject(i);
				 // HeadLine is read outside the per-item try block, so an entry without it throws
				 // a JSONException that the outer catch handles, ending the loop and returning
				 // only the items parsed before it.
				 newsfeed.setHeadLine(newsobject.getString("HeadLine"));
				 // ByLine is optional; when it is absent the byline stays unset, and the
				 // agency-removal check further down then keeps the agency in the dateline.
				 try {
					 newsfeed.setByline(newsobject.getString("ByLine").trim());
				} catch (Exception e) {
				}
				 
				 // Any failure from here to SlugLine, including a missing DateLine, WebURL, Story
				 // or NewsItemId, skips just this entry through the continue in the catch below.
				 try {
					 String datefinal = "";
					 String datefinalForlisting = "";
					 String StrNewsagency = "";
					 String dateStr = "";
					 // Splitting on commas does not trim the parts, so every part except the last
					 // keeps its leading space.
					 String datesplit[] = newsobject.getString("DateLine").trim().split(",");
		            // With four or more parts, the first part is taken as the agency and followed
		            // by " | ", the middle parts are joined with ", " and the last part closes the
		            // text. Example: "X, Y, Z, 07" splits into "X", " Y", " Z", " 07"; the agency
		            // is "X | ", dateStr becomes " Y,  Z,  7" and datefinal becomes "X |  Y,  Z,
		            // 7".
		            if (datesplit.length >= 4) {
						for (int k = 0; k < datesplit.length - 1; k++) {
							if (k == 0) {
								datefinal = datefinal + datesplit[k] + " | ";
								StrNewsagency = datesplit[k] + " | ";
							} else {
									dateStr = dateStr + datesplit[k] + ", ";
							}
							
						}
						// Drops a single leading zero from the last part, so "07" becomes "7". An
						// empty last part, for example from "X, ", makes substring(0,1) throw, and
						// the entry is skipped.
						String temp = datesplit[datesplit.length - 1].trim();
						if (temp.substring(0,1).equalsIgnoreCase("0")) {
							temp = temp.substring(1, temp.length());
						}
						String temp1 = " "+temp;
						dateStr = dateStr + temp1;
						datefinal = datefinal + dateStr;
					} else {
						for (int k = 0; k < datesplit.length - 1; k++) {
							dateStr = dateStr + datesplit[k] + ", ";
						}
						String temp = datesplit[datesplit.length - 1].trim();
						if (temp.substring(0,1).equalsIgnoreCase("0")) {
							temp = temp.substring(1, temp.length());
						}
						String temp1 = " "+temp;
						dateStr = dateStr + temp1;
						datefinal = datefinal + dateStr;
					}
		            datefinalForlisting = datefinal;
		            // remove the agency from the dateline when a byline is present
		            if (datesplit.length >= 4 && 
		            		newsfeed.getByline() != null && !newsfeed.getByline().trim().equalsIgnoreCase("[]")) {
		            	// Removes every occurrence of the agency prefix, so "X |  Y,  Z,  7"
		            	// becomes " Y,  Z,  7".
		            	datefinal = datefinal.replace(StrNewsagency, "");
		            	datefinalForlisting = datefinalForlisting.replace(StrNewsagency, "");
					}
		            Log.d("self", "index: "+String.valueOf(i));
		            newsfeed.setDateLineDiff(datefinalForlisting);
					newsfeed.setDateLine(datefinal);

				 if (newsobject.has("Caption")) {
					 newsfeed.setTitle(newsobject.getString("Caption"));
				}
                if (newsobject.has("Agency")) {
                	newsfeed.setAgency(newsobject.getString("Agency"));
                }
				 // These three fields are read with getString and no has() check, so the entry is
				 // skipped when any of them is missing.
				 newsfeed.setWebUrl(newsobject.getString("WebURL"));
                 String story = newsobject.getString("Story");
                 story = story.trim();
                 newsfeed.setStory(story);
				 newsfeed.setNewsId(newsobject.getString("NewsItemId").trim());
				 if (newsobject.has("PhotoCaption")) {
					 newsfeed.setPhotoCaption(newsobject.getString("PhotoCaption"));
				}
				 if (newsobject.has("SlugLine")) {
					 newsfeed.setCategory(newsobject.getString("SlugLine"));
				}
				 } catch (Exception e1) {
					// skip items that cannot be parsed
					continue;
				}
				// Photo and Thumb are outside the inner try block; Thumb is read only when Photo
				// exists, so a thumbnail without a photo is ignored.
				if (newsobject.has("Photo")) {
					String photourl = newsobject.getString("Photo").trim();
					newsfeed.setImageUrl(photourl);
					if (newsobject.has("Thumb")) {
						String thumburl = newsobject.getString("Thumb").trim();
						newsfeed.setThumbUrl(thumburl);
					} 
				}
				 newslist.add(newsfeed);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return newslist;
	}

    /**
     * Returns a two-element array holding the "News" text and the "Status" value. On bad input
     * both entries stay null; when only Status is missing, the first entry is filled and the
     * second stays null.
     */
    public static String [] GetBreakingNews(String inputStr) {
        String[] breakingNews = new String[2];
        try {
            JSONObject baseobject = new JSONObject(inputStr);
            breakingNews[0] = baseobject.getString("News");
            breakingNews[1] = baseobject.getString("Status");
        } catch (Exception e) {
        }

        return breakingNews;
    }
	
	/**
	 * Reads the comment count from NewsML.NewsItem.NewsComponent. The text is returned only when
	 * that component's role is "count"; any other role or any parse failure gives the default "0
	 * ", with its trailing space.
	 */
	public static String GetCommentCount(String inputStr) {
		String count = "0 ";
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			JSONObject baseobjInner = baseobject.getJSONObject("NewsML").getJSONObject("NewsItem").getJSONObject("NewsComponent");
			String formalname = baseobjInner.getJSONObject("Role").getString("@FormalName");
			formalname = formalname.trim();
			if (formalname.equalsIgnoreCase("count")) {
				JSONObject contentobject = baseobjInner.getJSONObject("ContentItem");
				// The count comes back as the raw media-caption string, with no numeric
				// conversion, so callers get exactly the text the server sent.
				count = contentobject.getJSONObject("DataContent").getString("media-caption");
			} else {
				count = "0 ";
			}
		} catch (Exception e) {
		}
		return count;
	}
	
	/**
	 * Maps each object in queryResults.document to a SearchFeed. All six fields are required; a
	 * missing one raises a JSONException that ends the loop and returns the results parsed up to
	 * that point.
	 */
	public static ArrayList<SearchFeed> GetSearchFeedArray(String inputStr) {
		ArrayList<SearchFeed> searchlist = new ArrayList<SearchFeed>();
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			JSONArray newsfeedarray = baseobject.getJSONObject("queryResults").getJSONArray("document");
			for (int i = 0; i < newsfeedarray.length(); i++) {
				 SearchFeed searchfeed = new SearchFeed();
				 JSONObject tempObj = newsfeedarray.getJSONObject(i);
				 searchfeed.setSeopath(tempObj.getString("seopath"));
				 searchfeed.setTitle(tempObj.getString("title"));
				 searchfeed.setSynopsis(tempObj.getString("synopsis"));
				 searchfeed.setEffectiveDate(tempObj.getString("effectivedate"));
				 searchfeed.setSource(tempObj.getString("source"));
				 searchfeed.setMsid(tempObj.getString("msid").trim());
				 searchlist.add(searchfeed);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return searchlist;
	}
	
	/**
	 * Builds one RollingTickerFeed from the rollingTicker object: first the indexes list, then the
	 * current match. Text that is not JSON gives an empty feed through the outer catch.
	 */
	public static RollingTickerFeed GetRollingTicker(String inputStr) {
		RollingTickerFeed tickerFeed = new RollingTickerFeed();
		try {
			JSONObject baseObject = new JSONObject(inputStr);
			// The inner catch takes any exception, so a failure in the index list leaves both
			// parts unset, while a failure only in the match part keeps the index list that was
			// already stored.
			try {
				String Test = "Test";
				System.out.print(Test);
				JSONArray indexListArray = baseObject.getJSONObject("rollingTicker").getJSONObject("result").getJSONObject("datainfo").getJSONArray("indexeslist");
				ArrayList<IndexesList> indexesList = new ArrayList<IndexesList>();
				for (int index = 0; index < indexListArray.length(); index++) {
					IndexesList tempIndexList = new IndexesList();
					JSONObject list = indexListArray.getJSONObject(index);
					tempIndexList.setId(list.getString("id"));
					tempIndexList.setName(list.getString("name"));
					tempIndexList.setCurrentvalue(list.getString("currentvalue"));
					tempIndexList.setPercentagechange(list.getString("percentagechange"));
					tempIndexList.setAbsolutechange(list.getString("absolutechange"));
					tempIndexList.setUpdatedtime(list.getString("updatedtime"));
					indexesList.add(tempIndexList);
				}
				
				// The list is stored before the match is parsed, which is why a broken MatchFeeds
				// section does not discard the index values.
				tickerFeed.setmIndexList(indexesList);
				
				JSONObject matchObject = baseObject.getJSONObject("rollingTicker").getJSONObject("MatchFeeds").getJSONObject("Match");
				MatchesFeed tempMatchFeed = new MatchesFeed();
				tempMatchFeed.setMatchStatus(matchObject.getString("MatchStatus"));
				tempMatchFeed.setStatus_flag(matchObject.getString("Status_flag"));
				tempMatchFeed.setTeams(matchObject.getString("Teams"));
				tickerFeed.setmMatchesFeed(tempMatchFeed);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tickerFeed;
	}
	
	/**
	 * Shortens a full name to its first and last parts. String.split treats the separator as a
	 * regular expression, so characters such as '.' or '|' have to be escaped by the caller.
	 */
	public static String sortName(String fullname, String seperatorString) {
        String[] temp = fullname.split(seperatorString);
        String name = new String();
        // One exact first-name and last-name pair, compared without regard to case, gets a fixed
        // short form instead of the general rule.
        if (temp[0].equalsIgnoreCase("Mahendra")
                && temp[temp.length - 1].equalsIgnoreCase("Dhoni")) {
            name = "M.S Dhoni";
        } else {
            // Example: "Alpha Beta Gamma" with separator " " gives "Alpha Gamma". A one-part name
            // repeats itself, so "Alpha" gives "Alpha Alpha".
            name = temp[0] + " " + temp[temp.length - 1];
        }
        return name;
    }
	
	/**
	 * Reached when NewsML holds a single NewsItem object rather than an array. It probes that path
	 * and returns a new list without adding any entry, so the caller receives an empty list
	 * whether or not the probe succeeds.
	 */
	private static ArrayList<CommentsFeed> getSinglCommentFeedArray(JSONObject baseObject) {
		ArrayList<CommentsFeed> commentList = new ArrayList<CommentsFeed>();
		boolean isObjectFound = true;
		try {
			baseObject.getJSONObject("NewsML").getJSONObject("NewsItem");
		} catch (JSONException e) {
			isObjectFound = false;
			e.printStackTrace();
		}
		return commentList;
	}
	
	
	/**
	 * Builds one CommentsFeed per comment from NewsML data. It accepts three shapes: NewsML as an
	 * array, NewsML.NewsItem as an array, or a single NewsItem object, which goes to
	 * getSinglCommentFeedArray.
	 */
	public static ArrayList<CommentsFeed> GetCommentsFeed(String inputStr) {
		ArrayList<CommentsFeed> commentList = new ArrayList<CommentsFeed>();
		try {
			JSONObject baseObject = new JSONObject(inputStr);
			JSONArray tempArray;
			try {
				// First shape: NewsML itself is an array, where each element is either an array of
				// components for one comment or a component object.
				tempArray = baseObject.getJSONArray("NewsML");
			} catch (Exception e) {
				// When NewsML is not an array, isJsonArray checks for an object whose NewsItem is
				// an array; only that shape continues in this method.
				if (!isJsonArray(baseObject)) {
					return getSinglCommentFeedArray(baseObject);
				} else {
					tempArray = baseObject.getJSONObject("NewsML").getJSONArray("NewsItem");
				}	
			}
			// Once set, the flag makes every later iteration do nothing, so the whole array is
			// turned into exactly one comment.
			boolean issinglecomment = false;
			for (int arrayIndex = 0; arrayIndex < tempArray.length(); arrayIndex++) {
				if (!issinglecomment) {
					CommentsFeed commentsFeed = new CommentsFeed();
					JSONArray contentArray;
					try {
						// An element that is not an array makes getJSONArray throw. The catch then
						// treats the entire outer array as the component list of a single comment.
						contentArray = tempArray.getJSONArray(arrayIndex);
					} catch (Exception e) {
						// a single comment: the array itself holds its components
						contentArray = tempArray;
						issinglecomment = true;
					}
					// Each component's Role.@FormalName picks the field to fill. Unknown roles are
					// ignored, and a role missing from the data leaves that field unset. A
					// component without Role or ContentItem throws and ends the whole parse.
					for (int roleIndex = 0; roleIndex < contentArray.length(); roleIndex++) {
						String testString;
						String formalname = contentArray.getJSONObject(roleIndex).getJSONObject("Role").getString("@FormalName");
						JSONObject contentobject = contentArray.getJSONObject(roleIndex).getJSONObject("ContentItem");
						if (formalname.equalsIgnoreCase("fromname")) {
							testString = contentobject.getJSONObject("DataContent").getString("media-caption");
							commentsFeed.setFromname(testString);
						} else if (formalname.equalsIgnoreCase("city")) {
							testString = contentobject.getJSONObject("DataContent").getString("media-caption");
							commentsFeed.setCity(testString);
						} else if (formalname.equalsIgnoreCase("time")) {
							testString = contentobject.getJSONObject("DataContent").getString("media-caption");
							commentsFeed.setTime(testString);
						} else if (formalname.equalsIgnoreCase("comment")) {
							// Comment text sits one level deeper than the other fields, under
							// DataContent.body."body.content", instead of in media-caption.
							testString = contentobject.getJSONObject("DataContent").getJSONObject("body").getString("body.content");
							commentsFeed.setComment(testString);
						}	
					}
					commentList.add(commentsFeed);
					int totalLength = commentList.size();
					System.out.printf("Total Length of Feed%d", totalLength);
				} 
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return commentList;
	}

	/**
	 * Parses NewsML news items into NewsFeed objects. The items come either from a NewsML array or
	 * from NewsML.NewsItem; if both lookups fail, the exception from the fallback lookup leaves an
	 * empty list.
	 */
	public static ArrayList<NewsFeed> GetNewsFeedArray(String inputStr) {
		ArrayList<NewsFeed> newslist = new ArrayList<NewsFeed>();
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			 JSONArray newsfeedarray;
			try {
				 newsfeedarray = baseobject.getJSONArray("NewsML");
			} catch (Exception e) {
				// This fallback is not guarded, so a single NewsItem object, rather than an array,
				// throws here and the method returns an empty list.
				newsfeedarray = baseobject.getJSONObject("NewsML").getJSONArray("NewsItem");
			}
			 for (int i = 0; i < newsfeedarray.length(); i++) {
				 NewsFeed newsfeed = new NewsFeed();
				 // NewsLines.HeadLine and DateLine are required. A missing one stops parsing and
				 // returns the items already built, and the dateline is stored as received,
				 // without the reformatting used in GetNewsFeed.
				 newsfeed.setHeadLine(newsfeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("HeadLine"));
				 newsfeed.setDateLine(newsfeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("DateLine"));
				 
				 JSONArray componentarray = newsfeedarray.getJSONObject(i).getJSONArray("NewsComponent");
				 
				 for (int j = 0; j < componentarray.length(); j++) {
					 String formalname = componentarray.getJSONObject(j).getJSONObject("Role").getString("@FormalName");
					 JSONObject contentobject = componentarray.getJSONObject(j).getJSONObject("ContentItem");
					 
					 // The role name decides which field is filled: Caption gives the title,
					 // WebUrl the web url, Photo the image and thumbnail, Story the body. Role
					 // names are compared without regard to case.
					 if (formalname.equalsIgnoreCase("Caption")) {
						 newsfeed.setTitle(contentobject.getJSONObject("DataContent").getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("WebUrl")) {
						newsfeed.setWebUrl(contentobject.getJSONObject("DataContent").getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("Photo")) {
						String photourl = contentobject.getString("@Href").trim();
						newsfeed.setImageUrl(contentobject.getString("@Href").trim());
						// The thumbnail url replaces every "photo.cms" with "thumb.cms" and
						// appends the size suffix; for example "a/photo.cms?id=1" becomes
						// "a/thumb.cms?id=1&width=80&height=60". A url without "photo.cms" only
						// gets the suffix.
						String thumburl = photourl.replace("photo.cms", "thumb.cms") + mDimensionStr;
						newsfeed.setThumbUrl(thumburl);
					} else if (formalname.equalsIgnoreCase("Story")) {
						newsfeed.setStory(contentobject.getJSONObject("DataContent").getJSONObject("body").getString("body.content"));
					}
				}
				 newslist.add(newsfeed);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return newslist;
	}
	
	/**
	 * Parses NewsML gallery items into PhotoGalleyFeed objects, using the same array or
	 * NewsML.NewsItem lookup as GetNewsFeedArray, and also takes the article id out of each web
	 * link.
	 */
	public static ArrayList<PhotoGalleyFeed> GetPhotoGalleryFeedArray(String inputStr) {
		// The length of this marker constant is used below to step past the marker text in web
		// urls.
		int articlelength = Constants.PHOTO_ARTICLESHOW.length();
		ArrayList<PhotoGalleyFeed> photogallerylist = new ArrayList<PhotoGalleyFeed>();
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			JSONArray galleryfeedarray;
			try {
				galleryfeedarray = baseobject.getJSONArray("NewsML");
			} catch (Exception e) {
				galleryfeedarray = baseobject.getJSONObject("NewsML").getJSONArray("NewsItem");
			}
			for (int i = 0; i < galleryfeedarray.length(); i++) {
				PhotoGalleyFeed galleryfeed = new PhotoGalleyFeed();
				
				// When SlugLine exists, it becomes the headline and HeadLine becomes the category.
				// Without it, HeadLine becomes the headline and the category is the fixed featured
				// value.
				try {
					galleryfeed.setHeadLine(galleryfeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("SlugLine"));
					galleryfeed.setCategory(galleryfeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("HeadLine"));
				} catch (Exception e) {
					// This fallback runs outside any inner try, so an item whose NewsLines or
					// HeadLine is also missing ends the whole parse with the items gathered so
					// far.
					galleryfeed.setHeadLine(galleryfeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("HeadLine"));
					galleryfeed.setCategory(Constants.FEATURED_CATEGORY);
				}
				
				JSONArray componentarray = galleryfeedarray.getJSONObject(i).getJSONArray("NewsComponent");
				
				for (int j = 0; j < componentarray.length(); j++) {
					String formalname = componentarray.getJSONObject(j).getJSONObject("Role").getString("@FormalName");
					JSONObject datacontentobject = componentarray.getJSONObject(j).getJSONObject("ContentItem").getJSONObject("DataContent");
					
					if (formalname.equalsIgnoreCase("Caption")) {
							// A Caption whose media-caption is an object with a "slideshow" key
							// sets the slideshow url. A plain string caption makes that lookup
							// throw, and it is stored as the caption text instead.
							try {
								galleryfeed.setSlideShowUrl((datacontentobject.getJSONObject("media-caption").getString("slideshow")));
							} catch (Exception e) {
								galleryfeed.setCaption(datacontentobject.getString("media-caption"));
							}
					} else if (formalname.equalsIgnoreCase("web-link")) {
						String weburl = datacontentobject.getString("media-caption");
						galleryfeed.setWebUrl(weburl);
						// The id starts one character after a marker of PHOTO_ARTICLESHOW's
						// length, counted from where "articleshow" begins, and ends at the first
						// ".cms". This needs ".cms" to come after that start; otherwise substring
						// throws an unchecked exception that this method does not catch.
						int idstartindex = weburl.indexOf("articleshow");
						if (idstartindex >= 0) {
							// Example: if the constant has the same 11-character length as
							// "articleshow", then "x/articleshow/123.cms" gives a start index of 2
							// + 12 = 14 and the id "123".
							int idstartindex1 = idstartindex + articlelength + 1;
							int idendindex = weburl.indexOf(".cms");
							galleryfeed.setNewsId(weburl.substring(idstartindex1, idendindex));
						}
					} else if (formalname.equalsIgnoreCase("image")) {
						String photourl = datacontentobject.getString("media-caption").trim();
						galleryfeed.setImageUrl(photourl);
					} else if (formalname.equalsIgnoreCase("Thumb")) {
						String thumburl = datacontentobject.getString("media-caption").trim();
						galleryfeed.setThumbUrl(thumburl);
					} else if (formalname.equalsIgnoreCase("Slideshowlink")) {
						// Slideshowlink expects media-caption to be an object; a string there
						// throws a JSONException that ends the whole parse.
						galleryfeed.setSlideShowLinkUrl((datacontentobject.getJSONObject("media-caption").getString("slideshow")));
					}
				}
				photogallerylist.add(galleryfeed);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return photogallerylist;
	}
	
	/**
	 * Returns true only when NewsML is an object whose NewsItem is an array. Any other shape,
	 * including a missing NewsML, returns false.
	 */
	private static boolean isJsonArray(JSONObject baseObject) {
		boolean isJsonArray = false;
		try {
			baseObject.getJSONObject("NewsML").getJSONArray("NewsItem");
			isJsonArray = true;
		} catch (Exception e) {
		}
		return isJsonArray;
	}
	
	/**
	 * Handles a NewsML whose NewsItem is a single object, and returns a list with at most one
	 * PhotoFeed. When the NewsItem lookup fails, the list is empty.
	 */
	private static ArrayList<PhotoFeed> getSinglPhotoFeedArray(JSONObject baseObject) {
		JSONObject photofeedobject = null;
		ArrayList<PhotoFeed> photofeedlist = new ArrayList<PhotoFeed>();
		boolean isObjectFound = true;
		try {
			photofeedobject = baseObject.getJSONObject("NewsML").getJSONObject("NewsItem");
		} catch (JSONException e) {
			isObjectFound = false;
			e.printStackTrace();
		}
		// The feed is added even when a step inside the try throws, so the single entry may be
		// only partly filled, for example with a category and no image.
		if (isObjectFound) {
			 PhotoFeed photofeed = new PhotoFeed();
			 try {
				 String category = photofeedobject.getJSONObject("NewsLines").getString("HeadLine");
				 photofeed.setCategory(category);
				 
				 JSONArray componentarray = photofeedobject.getJSONArray("NewsComponent");
				 for (int j = 0; j < componentarray.length(); j++) {
					 String formalname = componentarray.getJSONObject(j).getJSONObject("Role").getString("@FormalName");
					 JSONObject datacontentobject = componentarray.getJSONObject(j).getJSONObject("ContentItem").getJSONObject("DataContent");
					 
					 if (formalname.equalsIgnoreCase("Caption")) {
						 photofeed.setCaption(datacontentobject.getString("media-caption"));
						 photofeed.setHeadLine(datacontentobject.getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("web-link")) {
						photofeed.setWebUrl(datacontentobject.getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("image")) {
						// The trimmed image url is set twice with the same value; the thumbnail is
						// then derived from it with the same photo.cms to thumb.cms rewrite and
						// size suffix used elsewhere.
						photofeed.setImageUrl(datacontentobject.getString("media-caption").trim());
						String photourl = datacontentobject.getString("media-caption").trim();
						photofeed.setImageUrl(photourl);
						String thumburl = photourl.replace("photo.cms", "thumb.cms") + mDimensionStr;
						photofeed.setThumbUrl(thumburl);
					}
				}
			 } catch (Exception e) {
			}
			photofeedlist.add(photofeed);
		}
		return photofeedlist;
	}
	
	/**
	 * Parses photo items into PhotoFeed objects. It uses the NewsML array if present, then
	 * NewsML.NewsItem as an array, and otherwise delegates a single NewsItem object to
	 * getSinglPhotoFeedArray.
	 */
	public static ArrayList<PhotoFeed> GetPhotoFeedArray(String inputStr) {
		ArrayList<PhotoFeed> photofeedlist = new ArrayList<PhotoFeed>();
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			JSONArray photofeedarray;
			try {
				photofeedarray = baseobject.getJSONArray("NewsML");
			} catch (Exception e) {
				if (!isJsonArray(baseobject)) {
					return getSinglPhotoFeedArray(baseobject);
				} else {
					photofeedarray = baseobject.getJSONObject("NewsML").getJSONArray("NewsItem");
				}
			}
			
			for (int i = 0; i < photofeedarray.length(); i++) {
				 PhotoFeed photofeed = new PhotoFeed();
				 // Unlike the single-item path, a missing HeadLine or NewsComponent here throws
				 // out of the loop, so only the items parsed before it are returned.
				 String category = photofeedarray.getJSONObject(i).getJSONObject("NewsLines").getString("HeadLine");
				 photofeed.setCategory(category);
				 
				 JSONArray componentarray = photofeedarray.getJSONObject(i).getJSONArray("NewsComponent");
				 for (int j = 0; j < componentarray.length(); j++) {
					 String formalname = componentarray.getJSONObject(j).getJSONObject("Role").getString("@FormalName");
					 JSONObject datacontentobject = componentarray.getJSONObject(j).getJSONObject("ContentItem").getJSONObject("DataContent");
					 
					 if (formalname.equalsIgnoreCase("Caption")) {
						 photofeed.setCaption(datacontentobject.getString("media-caption"));
						 photofeed.setHeadLine(datacontentobject.getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("web-link")) {
						photofeed.setWebUrl(datacontentobject.getString("media-caption"));
					} else if (formalname.equalsIgnoreCase("image")) {
						// The untrimmed url set first is immediately replaced by the trimmed one,
						// so the stored image url is always trimmed.
						photofeed.setImageUrl(datacontentobject.getString("media-caption"));
						String photourl = datacontentobject.getString("media-caption").trim();
						photofeed.setImageUrl(photourl);
						String thumburl = photourl.replace("photo.cms", "thumb.cms") + mDimensionStr;
						photofeed.setThumbUrl(thumburl);
					}
				}
				 photofeedlist.add(photofeed);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return photofeedlist;
	}
	
	/**
	 * Reads channel.item entries, an RSS-style layout with media: namespaced keys, into VideoFeed
	 * objects. The title fills both caption and headline, and the item link becomes the video url.
	 */
	public static ArrayList<VideoFeed> GetVideoFeedArray(String inputStr) {
		ArrayList<VideoFeed> videofeedlist = new ArrayList<VideoFeed>();
		try {
			 JSONObject baseobject = new JSONObject(inputStr);
			 JSONArray videofeedarray = baseobject.getJSONObject("channel").getJSONArray("item");
			 JSONObject feedobject;
			 for (int i = 0; i < videofeedarray.length(); i++) {
				VideoFeed videofeed = new VideoFeed();
				feedobject = videofeedarray.getJSONObject(i);
				videofeed.setCaption(feedobject.getString("title"));
				videofeed.setHeadLine(feedobject.getString("title"));
				videofeed.setVideoUrl(feedobject.getString("link"));
				// media:content and its thumbnail and category children are required; a missing
				// one ends the loop and returns the videos parsed so far.
				JSONObject mediaobject = feedobject.getJSONObject("media:content");
				videofeed.setWebUrl(mediaobject.getString("@url"));
				videofeed.setThumbUrl(mediaobject.getJSONObject("media:thumbnail").getString("@url"));
				videofeed.setCategory(mediaobject.getJSONObject("media:category").getString("#text"));
				videofeedlist.add(videofeed);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return videofeedlist;
	}

	
	
	
	/**
	 * Same channel.item walk as GetVideoFeedArray, but it fills the public fields of
	 * MultimediaItem and skips absent leaf values instead of failing.
	 */
	public static ArrayList<MultimediaItem> GetVideoItemArray(String inputStr) {
		ArrayList<MultimediaItem> videofeedlist = new ArrayList<MultimediaItem>();
		try {
			 JSONObject baseobject = new JSONObject(inputStr);
			 JSONArray videofeedarray = baseobject.getJSONObject("channel").getJSONArray("item");
			 JSONObject feedobject;
			 JSONObject mediaobject;
			 for (int i = 0; i < videofeedarray.length(); i++) {
				 MultimediaItem videofeed = new MultimediaItem();
				feedobject = videofeedarray.getJSONObject(i);
				if (feedobject.has("title")) {
					videofeed.title = feedobject.getString("title");
				}
				if (feedobject.has("link")) {
					videofeed.videoUrl = feedobject.getString("link");
				}

				// The three container objects are still fetched without a has() check, so an item
				// missing media:content, media:thumbnail or media:category ends the loop with a
				// partial list.
				mediaobject = feedobject.getJSONObject("media:content");
				if (mediaobject.has("@url")) {
					videofeed.webUrl = mediaobject.getString("@url");
				}
				JSONObject mediathumb = mediaobject.getJSONObject("media:thumbnail");
				if (mediathumb.has("@url")) {
					videofeed.thumbUrl = mediathumb.getString("@url");
				}
				JSONObject mediacategory = mediaobject.getJSONObject("media:category");
				if (mediacategory.has("#text")) {
					videofeed.category = mediacategory.getString("#text");
				}
				videofeedlist.add(videofeed);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return videofeedlist;
	}

	
	
	/**
	 * Returns the top-level "downloadurl" string, or null when the text is not JSON or the key is
	 * missing.
	 */
	public static String GetDownloadUrl(String inputStr) {
		String downloadurl = null;
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			downloadurl = baseobject.getString("downloadurl");
		} catch (Exception e) {
		}
		return downloadurl;
	}
	
	/**
	 * Scans the components of NewsML.NewsItem and returns the slideshow value of the first
	 * Slideshowlink component. It returns null when there is no such component or when parsing
	 * fails before one is found.
	 */
	public static String GetSlideShowLinkUrl(String inputStr) {
		String slideshowlink = null;
		try {
			JSONObject baseobject = new JSONObject(inputStr);
			JSONArray componentarray = baseobject.getJSONObject("NewsML").getJSONObject("NewsItem").getJSONArray("NewsComponent");
			
			for (int j = 0; j < componentarray.length(); j++) {
				String formalname = componentarray.getJSONObject(j).getJSONObject("Role").getString("@FormalName");
				JSONObject datacontentobject = componentarray.getJSONObject(j).getJSONObject("ContentItem").getJSONObject("DataContent");
				
				if (formalname.equalsIgnoreCase("Slideshowlink")) {
					// media-caption must be an object with a "slideshow" key; otherwise the
					// JSONException leaves the result null.
					slideshowlink = (datacontentobject.getJSONObject("media-caption").getString("slideshow"));
					return slideshowlink;
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return slideshowlink;
	}

    /**
     * Maps entries of datainfo.marketstatistics.marketstatistics to MarketItem objects, setting
     * only the keys that are present. Any exception is swallowed, and the items added before it
     * are kept.
     */
    public static ArrayList<MarketItem> GetMarketFeeds(String _feeds){
        ArrayList<MarketItem> _arrLstMktItem = new ArrayList<MarketItem>();
        try {
            JSONArray newsfeedarray = new JSONObject(_feeds).getJSONObject("datainfo").getJSONObject("marketstatistics").getJSONArray("marketstatistics");
            for (int i = 0; i < newsfeedarray.length(); i++) {
                MarketItem _market =  new MarketItem();
                JSONObject marketobject = newsfeedarray.getJSONObject(i);

                if(marketobject.has("companyname")){
                    _market.compName = marketobject.getString("companyname");
                }
                if(marketobject.has("current")){
                    _market.last =  marketobject.getString("current");
                }
                if(marketobject.has("absolutechange")){
                    _market.change = marketobject.getString("absolutechange");
                }
                if(marketobject.has("percentagechange")){
                    _market.changePer = marketobject.getString("percentagechange");
                }
                if(marketobject.has("companyid")){
                    _market.compId = marketobject.getString("companyid");
                }
                if(marketobject.has("volume")){
                    _market.volume = marketobject.getString("volume");
                }
                _arrLstMktItem.add(_market);
            }
        } catch (Exception e) {
        }

        return _arrLstMktItem;

    }

    /**
     * Fills a CompDetailsRest from the first element of the NewDataSet array; absent keys leave
     * their fields at the model's defaults. An empty array or bad input returns the object
     * unfilled.
     */
    public static CompDetailsRest GetCompRestDetails(String strFeedData){
        CompDetailsRest compDetailsRest= new CompDetailsRest();
        try {
             JSONObject compDetailsObj = new JSONObject(strFeedData).getJSONArray("NewDataSet").getJSONObject(0);
            if (compDetailsObj.has("LastTradedPrice")) {
                compDetailsRest.lastPrice = compDetailsObj.getString("LastTradedPrice");
            }
            if (compDetailsObj.has("Volume")) {
                compDetailsRest.volunme = compDetailsObj.getString("Volume");
            }
            if (compDetailsObj.has("NetChange")) {
                compDetailsRest.change = compDetailsObj.getString("NetChange");
            }
            if (compDetailsObj.has("PercentChange")) {
                compDetailsRest.changePer = compDetailsObj.getString("PercentChange");
            }
            if (compDetailsObj.has("OpenPrice")) {
                compDetailsRest.todayOpenPrice = compDetailsObj.getString("OpenPrice");
            }
            if (compDetailsObj.has("LowPrice")) {
                compDetailsRest.todayLowPrice = compDetailsObj.getString("LowPrice");
            }
            if (compDetailsObj.has("HighPrice")) {
                compDetailsRest.todayHighPrice = compDetailsObj.getString("HighPrice");
            }
            if (compDetailsObj.has("FiftyTwoWeekLowPrice")) {
                compDetailsRest.fiftytwoWeeksLowPrice = compDetailsObj.getString("FiftyTwoWeekLowPrice");
            }
            if (compDetailsObj.has("FiftyTwoWeekHighPrice")) {
                compDetailsRest.fiftytwoWeeksHighPrice = compDetailsObj.getString("FiftyTwoWeekHighPrice");
            }
        }catch (Exception e){

        }
        return compDetailsRest;
    }


    /**
     * The response may have a prefix before the JSON, so parsing starts at the first '['. Without
     * any '[', substring(-1) throws, the catch swallows it, and an empty CommoditiesItem is
     * returned.
     */
    public static CommoditiesItem GetCommoditiesFeeds(String _feeds){
        CommoditiesItem commoditiesItems = new CommoditiesItem();

        try {
            int indexStartJson = _feeds.indexOf("[");
            String jsonFeed = _feeds.substring(indexStartJson);
            JSONArray jsonCommoditiesArray =  new JSONArray(jsonFeed);
            // Example: a four-element array gives three solid entries, indexes 0 to 2, read from
            // NewDataSet.Table, and one liquid entry, index 3, read from "data". A one-element
            // array yields only a liquid entry.
            for (int i=0;i<jsonCommoditiesArray.length();i++) {
                // every entry but the last is a solid commodity; the last one is the liquid entry
                if (i<jsonCommoditiesArray.length()-1) {
                    CommoditiesItem.ComodItemSolid commoditiesItemSolid = commoditiesItems.new ComodItemSolid();
                    // Each solid entry must hold NewDataSet.Table; if one does not, the loop
                    // stops, keeping the solid items already added and adding no liquid item.
                    JSONObject commoditiesObj = jsonCommoditiesArray.getJSONObject(i).getJSONObject("NewDataSet").getJSONObject("Table");

                    if (commoditiesObj.has("Segment")) {
                        commoditiesItemSolid.segment = commoditiesObj.getString("Segment");
                    }

                    if (commoditiesObj.has("Instrument")) {
                        commoditiesItemSolid.instrument = commoditiesObj.getString("Instrument");
                    }

                    if (commoditiesObj.has("TPILCode")) {
                        commoditiesItemSolid.tpilCode = commoditiesObj.getString("TPILCode");
                    }

                    if (commoditiesObj.has("Symbol")) {
                        commoditiesItemSolid.symbol = commoditiesObj.getString("Symbol");
                    }

                    if (commoditiesObj.has("ExpiryDate")) {
                        commoditiesItemSolid.expiryDate = commoditiesObj.getString("ExpiryDate");
                    }

                    if (commoditiesObj.has("IdentifierOfTheUnderlying")) {
                        commoditiesItemSolid.idOfUnderlying = commoditiesObj.getString("IdentifierOfTheUnderlying");
                    }

                    if (commoditiesObj.has("DateTime")) {
                        commoditiesItemSolid.dateTime = commoditiesObj.getString("DateTime");
                    }

                    if (commoditiesObj.has("BestBuyQty")) {
                        commoditiesItemSolid.bestByeQuantity = commoditiesObj.getString("BestBuyQty");
                    }

                    if (commoditiesObj.has("BestBuyPrice")) {
                        commoditiesItemSolid.bestByePrice = commoditiesObj.getString("BestBuyPrice");
                    }

                    if (commoditiesObj.has("BestSellQty")) {
                        commoditiesItemSolid.bestSellQuantity = commoditiesObj.getString("BestSellQty");
                    }

                    if (commoditiesObj.has("BestSellPrice")) {
                        commoditiesItemSolid.bestSellPrice = commoditiesObj.getString("BestSellPrice");
                    }

                    if (commoditiesObj.has("LastTradedPrice")) {
                        commoditiesItemSolid.lastTradePrice = commoditiesObj.getString("LastTradedPrice");
                    }

                    if (commoditiesObj.has("Volume")) {
                        commoditiesItemSolid.volume = commoditiesObj.getString("Volume");
                    }

                    if (commoditiesObj.has("NetChange")) {
                        commoditiesItemSolid.netChange = commoditiesObj.getString("NetChange");
                    }

                    if (commoditiesObj.has("PercentChange")) {
                        commoditiesItemSolid.percentChange = commoditiesObj.getString("PercentChange");
                    }

                    if (commoditiesObj.has("OpenPrice")) {
                        commoditiesItemSolid.openPrice = commoditiesObj.getString("OpenPrice");
                    }

                    if (commoditiesObj.has("HighPrice")) {
                        commoditiesItemSolid.highPrice = commoditiesObj.getString("HighPrice");
                    }

                    if (commoditiesObj.has("LowPrice")) {
                        commoditiesItemSolid.lowPrice = commoditiesObj.getString("LowPrice");
                    }

                    if (commoditiesObj.has("ClosePrice")) {
                        commoditiesItemSolid.closePrice = commoditiesObj.getString("ClosePrice");
                    }

                    if (commoditiesObj.has("OpenInterest")) {
                        commoditiesItemSolid.openInterest = commoditiesObj.getString("OpenInterest");
                    }

                    if (commoditiesObj.has("Value")) {
                        commoditiesItemSolid.value = commoditiesObj.getString("Value");
                    }

                    if (commoditiesObj.has("CommodityName")) {
                        commoditiesItemSolid.commodityName = commoditiesObj.getString("CommodityName");
                    }

                    if (commoditiesObj.has("PriceQuotationUnit")) {
                        commoditiesItemSolid.priceQuotationUnit = commoditiesObj.getString("PriceQuotationUnit");
                    }

                    if (commoditiesObj.has("AverageTradedPrice")) {
                        commoditiesItemSolid.avgTradedPrice = commoditiesObj.getString("AverageTradedPrice");
                    }
                    commoditiesItems.arrayListComodItemSolid.add(commoditiesItemSolid);
                } else {
                    // Liquid items are created through the outer instance because ComodItemLiquid
                    // is an inner class of CommoditiesItem, and they are added to its own list.
                    CommoditiesItem.ComodItemLiquid commoditiesItemLiquid = commoditiesItems.new ComodItemLiquid();
                    JSONObject commoditiesObj = jsonCommoditiesArray.getJSONObject(i).getJSONObject("data");


                    if (commoditiesObj.has("url")) {
                        commoditiesItemLiquid.url = commoditiesObj.getString("url");
                    }

                    if (commoditiesObj.has("indice")) {
                        commoditiesItemLiquid.indice = commoditiesObj.getString("indice");
                    }

                    if (commoditiesObj.has("indexValue")) {
                        commoditiesItemLiquid.indexValue = commoditiesObj.getString("indexValue");
                    }

                    if (commoditiesObj.has("change")) {
                        commoditiesItemLiquid.change = commoditiesObj.getString("change");
                    }

                    if (commoditiesObj.has("dayLow")) {
                        commoditiesItemLiquid.dayLow = commoditiesObj.getString("dayLow");
                    }

                    if (commoditiesObj.has("dayHigh")) {
                        commoditiesItemLiquid.dayHigh = commoditiesObj.getString("dayHigh");
                    }

                    if (commoditiesObj.has("tradeTime")) {
                        commoditiesItemLiquid.tradeTime = commoditiesObj.getString("tradeTime");
                    }

                    if (commoditiesObj.has("timeStamp")) {
                        commoditiesItemLiquid.timeStamp = commoditiesObj.getString("timeStamp");
                    }
                    commoditiesItems.arrayListComodItemLiquid.add(commoditiesItemLiquid);

                }
            }
        }catch (Exception e){

        }
        return commoditiesItems;
    }


    /**
     * Reads one indicator row from NewDataSet.Table after skipping any text before the first '{'.
     * Segment is stored as compName and CurrentIndexValue as volume.
     */
    public static MarketItem GetIndicatorsMarketItem(String _feeds){
        MarketItem mrktItem = new MarketItem();
        // This search runs outside the try block, so text with no '{' makes substring(-1) throw
        // StringIndexOutOfBoundsException out of the method, and a null argument throws
        // NullPointerException.
        int indexStartJson = _feeds.indexOf("{");
        String jsonFeed = _feeds.substring(indexStartJson);
        try {
            JSONObject jsonObjParent = new JSONObject(jsonFeed).getJSONObject("NewDataSet").getJSONObject("Table");

            if (jsonObjParent.has("Segment")){
                mrktItem.compName = jsonObjParent.getString("Segment");
            }
            if (jsonObjParent.has("CurrentIndexValue")){
                mrktItem.volume = jsonObjParent.getString("CurrentIndexValue");
            }
            if (jsonObjParent.has("NetChange")){
                mrktItem.change = jsonObjParent.getString("NetChange");
            }
            if (jsonObjParent.has("PercentChange")){
                mrktItem.changePer = jsonObjParent.getString("PercentChange");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mrktItem;
    }


    /**
     * Skips any prefix up to the first '{', then maps the company rows of the NewDataSet array to
     * MarketItem objects. Any exception is swallowed, and the rows already added are returned.
     */
    public static ArrayList<MarketItem> GetIndicatorsBseNseAllData(String _feeds){
        ArrayList<MarketItem> arrListMarketItem = new ArrayList<MarketItem>();

        try {
            int indexStartJson = _feeds.indexOf("{");
            String jsonFeed = _feeds.substring(indexStartJson);
            JSONArray jsonArray = new JSONObject(jsonFeed).getJSONArray("NewDataSet");
            // the first entry and the last three entries are not company rows
            for (int i=1;i<jsonArray.length()-3;i++){
                MarketItem mrktItem = new MarketItem();
                // Each row sets only the keys it has, with LastTradedPrice stored as last and
                // companyid, in lower case, as compId.
                JSONObject mrktOtemObj = jsonArray.getJSONObject(i);
                if(mrktOtemObj.has("CompanyName")){
                    mrktItem.compName = mrktOtemObj.getString("CompanyName");
                }

                if(mrktOtemObj.has("Volume")){
                    mrktItem.volume = mrktOtemObj.getString("Volume");
                }

                if(mrktOtemObj.has("NetChange")){
                    mrktItem.change = mrktOtemObj.getString("NetChange");
                }
                if(mrktOtemObj.has("PercentChange")){
                    mrktItem.changePer = mrktOtemObj.getString("PercentChange");
                }

                if(mrktOtemObj.has("companyid")){
                    mrktItem.compId = mrktOtemObj.getString("companyid");
                }

                if(mrktOtemObj.has("LastTradedPrice")){
                    mrktItem.last = mrktOtemObj.getString("LastTradedPrice");
                }
                arrListMarketItem.add(mrktItem);
            }
        } catch (Exception e) {
        }
        return arrListMarketItem;
    }

}
