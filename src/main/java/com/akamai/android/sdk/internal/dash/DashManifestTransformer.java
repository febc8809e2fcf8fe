/*
 * Downloads a DASH MPD manifest, builds a tree of DASH node objects alongside its DOM, picks one
 * Representation per AdaptationSet, downloads that Representation's init and media files, and
 * writes the modified DOM back out as the local manifest. transformManifestFile runs the steps in
 * a fixed order: fetch the manifest to a temp file, parseNode over the DOM,
 * prioritizeRepresentations, expandTemplates, downloadAllSegments, then writeManifest. Every phase
 * shares instance state: the parsed document, the MpdNode tree, the manifest's directory as
 * fallback base URL, and the failure fields set through recordFailure. Download tasks are
 * constructed with this instance. A volatile running flag, cleared by stopDownload, lets another
 * thread end the loops early.
 */
package com.akamai.android.sdk.internal.dash;

import android.content.Context;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.internal.dash.util.UrlTemplate;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.util.AnaUtils;
import com.akamai.android.sdk.util.VocUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * One instance serves one transform at a time. The DOM, the MPD tree, the base URL and the failure
 * fields are instance state read and written by every phase and reachable by the download tasks
 * that are handed this object.
 */
public class DashManifestTransformer {
    
    /**
     * Groups read by parseDuration are 1 for the sign, 3 for years, 5 for months, 7 for days, 10
     * for hours, 12 for minutes and 14 for seconds, which may hold a fraction. Every part is
     * optional, so any of these groups may be null.
     */
    private static final Pattern ISO8601_DURATION_PATTERN = Pattern.
            compile("^(-)?P(([0-9]*)Y)?(([0-9]*)M)?(([0-9]*)D)?(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$");
    
    /**
     * Context object
     */
    private Context context;
    
    /**
     * Feed item
     */
    AnaFeedItem feedItem;
      /**
     * Headers map from manifest request
     */
    HashMap<String, String> headers;
    
    /**
     * Additional request headers
     */
    HashMap<String, String> extraHeaders ;
    
    /**
     * Stores the XML structure of a DASH mpd
     */
    private Document document;
    
    /**
     * Parsed representation of the MPD
     */
    MpdNode mpd;
    
    /**
     * Base URL of current manifest
     */
    private String baseUrl = "";
    
    /**
     * Preferred bitrate for the download
     */
    private long preferredBitrate = 1024 * 1024;
    
    /**
     * Max duration in milliseconds
     */
    long  maxDuration;
    
	/** true if DownloadFile has failed */
	private boolean downloadFailed = false;
	
	/** failure description */
	private String downloadFailureCause = "";

    /** HTTP error code if non 2xx */
    private int httpErrorCode = 0;

	/** Describes the running state of current download, set to false when we wish to abort downloads/across all threads */
	private volatile boolean running = true;
	
	/** TTFB value */
	private long ttfb;

     /**
     * Constructs a DashManifestTransformer to parse the manifest file
     * 
     * @param context
     *            application context
     * @param duration Maximum duration in seconds for each content
     */
	public DashManifestTransformer(Context context, int duration) {
		this.context = context ;
		// Converts seconds to milliseconds, e.g. 30 becomes 30000. A value of zero or less is
		// later turned into "no limit" by transformManifestFile.
		this.maxDuration = duration * 1000;
	}

	/** returns true while the DASH download is in progress */
	public boolean isRunning() {
		// Reads the volatile flag, so a stop requested on another thread is seen here.
		// recordFailure also consults this to decide whether a failure counts.
		return running;
	}

	/** returns true if DownloadFile has failed */
	public boolean isDownloadFailed() { return downloadFailed; }

    /** returns HTTP error code or 0 if none */
    public int getHttpErrorCode() { return this.httpErrorCode; }

	/** returns TTFB time */
	public long getTTFB() {
		// Milliseconds from the start of a downloadFile call to its first received chunk. Once it
		// is positive it is kept for the life of the instance, because resetState does not clear
		// it.
		return ttfb;
	}

    /**
     * Constructs a DashManifestTransformer to parse the manifest file
     * 
     * @param context
     *            application context
     */
	public DashManifestTransformer(Context context) {
		// Delegates with the configured maximum content duration, which the other constructor
		// treats as seconds.
		this(context, AnaUtils.getMaxContentDuration(context));
	}

    /**
     * Parses the manifest file to generate a parsed representation of the
     * manifest and converts the manifest file to point to local files
     * 
     * @param feedItem
     *            Feed item
     * @param manifestUrl
     *            Manifest file url
     * @param headers
     *            Headers to be sent with requests
     * @param extraHeaders
     *            Additional headers to be sent with requests
     * @param forceRefresh
     *            unused
     */
	public void transformManifestFile(AnaFeedItem feedItem, String manifestUrl,
				HashMap<String, String> headers, HashMap<String, String> extraHeaders, boolean forceRefresh) {
		// The feed item supplies the preferred bitrate, the media path and file name, and the id
		// used to refresh progress counters during downloads.
		this.feedItem = feedItem;
	    // A non-positive limit means unlimited: Long.MAX_VALUE keeps the accountedDuration check
	    // in createSegmentTasks from ever stopping early.
	    if (maxDuration <= 0) {
	        maxDuration = Long.MAX_VALUE;
	    }
	    this.headers = headers;
	    this.extraHeaders = extraHeaders;
		// A feed item bitrate of zero or less leaves preferredBitrate at its current value, which
		// starts at 1048576.
		if (this.feedItem.getPreferredBitrate() > 0) {
			this.preferredBitrate = this.feedItem.getPreferredBitrate();
		}
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// Must run before parsing so that BaseURL and template resolution in parseNode see the
		// manifest's directory as the fallback base URL.
		resetState(manifestUrl);
		try {
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// External entities are not resolved
			dBuilder.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// Any external DTD or entity reference is read as empty text instead of being
					// fetched.
					return new InputSource(new StringReader(""));
				}
			});
			// The raw manifest is stored beside the final one with a _temp suffix. writeManifest
			// later writes the transformed DOM to the name without the suffix.
			String tempFilePath = VocUtils.getMediaPath(context, feedItem) + this.feedItem.getVideoFileName() + "_temp";
			File tempFile = new File(tempFilePath);
			// A leftover temp file is moved to a timestamped name and deleted. The new download
			// then starts on an empty path rather than meeting the already-downloaded check in
			// downloadFile, which would accept an old file of sufficient length.
			if (tempFile.exists()) {
				File toDel = new File(tempFile.getAbsolutePath() + System.currentTimeMillis());
				tempFile.renameTo(toDel);
				tempFile.delete();
				toDel.delete();
			}
	    	// This is a whole-file request: pos 0 and size -1 send no Range header, with no size
	    	// limit, no append and no progress reports.
	    	if (!downloadFile(context, manifestUrl, tempFilePath, 0, -1, false, false, false, this.headers, this.extraHeaders)) {
				recordFailure("Manifest file download failed");
				return;
	    	}

			try (FileInputStream manifestIn = new FileInputStream(new File(tempFilePath))) {
				document = dBuilder.parse(manifestIn);
			}
			// getElementsByTagName matches the exact tag name, while parseNode compares names
			// ignoring case. Only the first MPD element found is parsed.
			NodeList nodeList = document.getElementsByTagName("MPD");
			if (nodeList == null || nodeList.getLength() == 0) {
				recordFailure("Manifest file has no MPD tags");
				return;
			}

			// The order of these steps matters. parseNode builds the tree and the Initialization
			// DownloadTasks. prioritizeRepresentations marks the Representations that
			// expandTemplates and downloadAllSegments act on. Expansion must come before
			// downloading so that selected Representations hold SegmentLists.
			parseNode(nodeList.item(0), "", null);
			prioritizeRepresentations();
			expandTemplates();
			if (!downloadAllSegments()) {
                recordFailure( "executeAllDownloadReplaceTasks failed" );
                return;
            }
			// Serialised last, so the written manifest reflects the DOM as it stands after
			// template expansion and all downloads.
			writeManifest();
		} catch (Exception e) {
			// Any parse, number-format or I/O exception from the steps above ends the transform
			// with a recorded failure. A failure recorded earlier keeps its cause, because
			// recordFailure stores only the first reason.
			e.printStackTrace();
			Logger.e("DashManifestTransformer: exception occured, message = " + e.getMessage());
                        recordFailure( "Generic exception in transformManifestFile : " + e.getMessage() );
		}
	}

    /** reset instance state and interpret possible relative URLs */
    private void resetState (String manifestUrl) {
        // A null or empty URL keeps the previous baseUrl, which is empty on a new instance.
        // downloadFailureCause and ttfb are not reset here.
        if (!TextUtils.isEmpty(manifestUrl)) {
            baseUrl = getParentBaseUrl(manifestUrl);
        }
	downloadFailed = false;
        httpErrorCode = 0;
    }

	/**
	 * Orders Representation elements in an AdaptationSet.
	 * The one whose bandwidth equals the preferred bitrate from the feed item is chosen.
	 * If such a representation does not exist, the one with the largest bandwidth is selected.
	 * The selected Representation is marked as selected and repositioned to the first element of AdaptationSet.
	 */
	private void prioritizeRepresentations() {

		// The first pass over each AdaptationSet finds whether some Representation matches
		// preferredBitrate exactly, and the largest bandwidth among the others. E.g. bandwidths
		// 500000, 1048576 and 2000000 with the default preference pick 1048576; 500000 and 2000000
		// alone pick 2000000.
		ArrayList<PeriodNode> periods = mpd.getPeriods();
		for (PeriodNode period : periods) {
			ArrayList<AdaptationSetNode> adaptionSets = period.getAdaptationSets();
			for (AdaptationSetNode adaptionSet  : adaptionSets) {
				long largestBandwidthRatio = 0;
                boolean isPreferredAvailable=false;
				for (RepresentationNode repNode : adaptionSet.getRepresentations()) {
                    if (repNode.getBandwidth() == this.preferredBitrate) {
                        isPreferredAvailable=true;
                    }
                    else {
                        largestBandwidthRatio = largestBandwidthRatio < repNode.getBandwidth() ? repNode.getBandwidth() : largestBandwidthRatio;
                    }
                }
                // The target becomes the preferred bitrate when it is present, otherwise the
                // largest bandwidth seen. An AdaptationSet with no Representations leaves it at 0.
                largestBandwidthRatio = isPreferredAvailable ? preferredBitrate : largestBandwidthRatio;
				boolean isProcessed = false;
				RepresentationNode toMove = null;
				// Only the first Representation with the target bandwidth is selected; later ties
				// stay unselected.
				for (RepresentationNode repNode : adaptionSet.getRepresentations()) {
					if (repNode.getBandwidth() == largestBandwidthRatio ) {
						if (!isProcessed) {
							repNode.setSelected(true);
							// insertBefore moves the existing DOM node to be the AdaptationSet's
							// first child, ahead of any text nodes or SegmentTemplate, so the
							// written manifest lists it first.
							adaptionSet.getNode().insertBefore(repNode.getNode(), adaptionSet.getNode().getFirstChild());
							toMove = repNode;
							isProcessed = true;
						}
					}
				}

				// The model list is reordered to match the DOM, so later loops visit the selected
				// Representation first.
				adaptionSet.getRepresentations().remove(toMove);
				adaptionSet.getRepresentations().add(0,toMove);
			}
		}
	}

	/**
	 * Expands all available SegmentTemplate elements in all representations, adaptation sets in the manifest.
	 * Each SegmentTemplate element is converted into a SegmentList/Initialization/SegmentURL(s) tag(s).
	 * The SegmentTemplate tags are replaced with the resulting SegmentList tag.
	 */
	private void expandTemplates() {
		// Each level checks running, so a stop request ends expansion quickly and leaves the DOM
		// partly converted. downloadAllSegments then returns false on its own running check.
		for (PeriodNode period : mpd.getPeriods()) {
			if (!running)
				return;
			for (AdaptationSetNode adapSet : period.getAdaptationSets()) {
				if (!running)
					return;
				for (RepresentationNode rep : adapSet.getRepresentations()) {
					if (!running)
						return;
					// A SegmentTemplate inherited from an outer element is copied into the Representation
					SegmentTemplateNode repSegmentTemplate = (SegmentTemplateNode) DashNodeUtils.findNode(rep, SegmentTemplateNode.class);
					// A template owned by an AdaptationSet or Period is deep-cloned into this
					// Representation before the outer template is removed further down. As a
					// result every Representation using an inherited template, selected or not,
					// keeps its own copy in the written manifest.
					if (repSegmentTemplate != null && !(repSegmentTemplate.getParent() instanceof RepresentationNode)) {
						Node segmentTemplateClone = repSegmentTemplate.getNode().cloneNode(true);
						rep.getNode().appendChild(segmentTemplateClone);
						rep.setSegmentTemplate (repSegmentTemplate.copy(segmentTemplateClone, rep));
					}
					SegmentTemplateNode template = rep.getSegmentTemplate();
					// Only the selected Representation of each AdaptationSet is expanded. Its
					// presence duration falls back to the MPD duration when the Period has none;
					// e.g. a Period duration of 0 with a 60 s mediaPresentationDuration gives
					// 60000 ms.
					if (rep.isSelected() && template != null) {
						long presenceDuration = period.getDuration();
						if (presenceDuration <= 0)
							presenceDuration = mpd.getDuration();
						SegmentListNode segmentList = buildSegmentList(template, rep, presenceDuration);
						rep.setSegmentList(segmentList);

						// Now update the DOM
						Element element= (Element)segmentList.getNode();
						// These attributes are written onto the new SegmentList element so the
						// output manifest keeps the template's timing: the timescale, the
						// per-segment duration in timescale units, and the first segment number.
						Attr attr = document.createAttribute("timescale");
						attr.setValue(String.valueOf(segmentList.getTimescale()));
						element.setAttributeNode(attr);
						attr = document.createAttribute("duration");
						attr.setValue(String.valueOf(segmentList.getDuration()));
						element.setAttributeNode(attr);
						attr = document.createAttribute("startNumber");
						attr.setValue(String.valueOf(segmentList.getStartNumber()));
						element.setAttributeNode(attr);

						// Appending an Initialization taken from the template moves that DOM node
						// out of the SegmentTemplate and into the SegmentList.
						element.appendChild(segmentList.getInitialization().getNode());
						for (SegmentUrlNode segmentUrl : segmentList.getSegmentUrls()) {
							element.appendChild(segmentUrl.getNode());
						}
						// replaceChild puts the SegmentList where the Representation's own
						// template was. An inherited template was cloned into the Representation
						// first so that this replacement has a child to swap. Clearing the model
						// reference keeps the model in step with the DOM.
						rep.getNode().replaceChild(element, template.getNode());
						rep.setSegmentTemplate((SegmentTemplateNode) null);
					}
				}
				// Remove Adaptation SegmentTemplate
				SegmentTemplateNode adapTemplate = adapSet.getSegmentTemplate();
				// Outer templates are dropped only after every Representation in the set has been
				// processed, since each Representation may first have needed a clone of this
				// template.
				if (adapTemplate != null) {
					adapSet.getNode().removeChild(adapTemplate.getNode());
					adapSet.setSegmentTemplate((SegmentTemplateNode) null);
				}
			}
			// Remove Period SegmentTemplate
			SegmentTemplateNode periodTemplate = period.getSegmentTemplate();
			// The Period template is removed only after all of its AdaptationSets are done, for
			// the same reason.
			if (periodTemplate != null ) {
				period.getNode().removeChild(periodTemplate.getNode());
				period.setSegmentTemplate((SegmentTemplateNode) null);
			}
		}
	}

	/**
	 * Converts a SegmentTemplate tag into a SegmentList tag.
	 *
	 * @param segTemplate the SegmentTemplate to be converted.
	 * @param rep Respresentation tag that contains the segmentTemplate to be converted.
	 * @param presenceDuration duration of Representation
	 * @return SegmentList tag
	 */
	private SegmentListNode buildSegmentList(SegmentTemplateNode segTemplate,
			RepresentationNode rep, long presenceDuration) {
		
		// SegmentList/Initialization built from SegmentTemplate
		SegmentListNode segmentList = new SegmentListNode(document.createElement("SegmentList"), segTemplate.getParent());
		// A template whose Initialization came from a child element is reused here, together with
		// the DownloadTask that parseNode created for it.
		segmentList.setInitialization(segTemplate.getInitialization());

		// Generated URLs are resolved against the Representation's effective base URL, with the
		// manifest's directory as the last fallback.
		String repRootUrl = DashNodeUtils.getBaseUrl(rep, baseUrl);
		if (segmentList.getInitialization() == null) {
			Element initialization = document.createElement("Initialization");
			segmentList.setInitialization(new InitializationNode(initialization, segmentList));
			
			// When the template has no Initialization child, its initialization attribute is
			// expanded with the Representation id and bandwidth, with 0 for both number and time.
			// A fresh DownloadTask then targets the newly created sourceURL attribute.
			UrlTemplate initUrlTemplate = UrlTemplate.compile(segTemplate.getInitializationTemplate());
			String initMediaUrl = initUrlTemplate.buildUri(rep.getId(), 0, rep.getBandwidth(), 0);
			String subParentUrl = DashNodeUtils.resolveUrl(initMediaUrl, repRootUrl);
			segmentList.getInitialization().setSourceUrl(subParentUrl);
			segmentList.getInitialization().setDownloadTask(new DownloadTask(context, this, feedItem));
			segmentList.getInitialization().getDownloadTask().url = segmentList.getInitialization().getSourceUrl();
			segmentList.getInitialization().getDownloadTask().representation = rep;
			Attr attr = document.createAttribute("sourceURL");
			attr.setValue(segmentList.getInitialization().getSourceUrl());
			initialization.setAttributeNode(attr);
			segmentList.getInitialization().getDownloadTask().targetNode = attr;
		}
		segmentList.setSegmentTimeline(segTemplate.getSegmentTimeline());
		// A missing or zero timescale becomes 1, so the later divisions by the timescale have a
		// positive divisor. E.g. a duration of 4 at timescale 1 means 4 s segments.
		if (segTemplate.getTimescale() <= 0) {
			segmentList.setTimescale(1L);
		} else {
			segmentList.setTimescale(segTemplate.getTimescale());
		}
		segmentList.setStartNumber(segTemplate.getStartNumber());
		long segDuration = segTemplate.getDuration();
		// Without an explicit duration, an average is derived from the timeline. A presence of
		// 60000 ms over 30 entries at timescale 90000 gives 2000 * 90000 / 1000 = 180000 ticks.
		if (segDuration <= 0) {
			if (segTemplate.getSegmentTimeline() != null)
				segDuration = (presenceDuration / segTemplate.getSegmentTimeline().getEntries().size()) * segmentList.getTimescale() / 1000;
		}
		segmentList.setDuration(segDuration);

		long startTime = 0;
		UrlTemplate segUrlTemplate = UrlTemplate.compile(segTemplate.getMediaTemplate());
		// With a non-empty SegmentTimeline, one SegmentURL is made per entry, including the
		// repeats expanded in parseNode. URLs are numbered upward from startNumber, and each gets
		// its entry's start time as the time argument.
		if (segTemplate.getSegmentTimeline() != null && segTemplate.getSegmentTimeline().getEntries().size() > 0) {
			int segNo = segTemplate.getStartNumber();
			for (int i = 0; i < segTemplate.getSegmentTimeline().getEntries().size(); i++) {
				SegmentUrlNode segUrlNode = new SegmentUrlNode(document.createElement("SegmentURL"), segmentList);
				long startTimeEntry = segTemplate.getSegmentTimeline().getEntries().get(i).getStartTime();
				String segMediaUrl = segUrlTemplate.buildUri(rep.getId(), segNo, rep.getBandwidth(), startTimeEntry);
				String subParentUrl = DashNodeUtils.resolveUrl(segMediaUrl, repRootUrl);
				segUrlNode.setMediaUrl(subParentUrl);
				Attr attr = document.createAttribute("media");
				attr.setValue(segUrlNode.getMediaUrl());
				Element segUrlElement = (Element) segUrlNode.getNode();
				segUrlElement.setAttributeNode(attr);

				segmentList.getSegmentUrls().add(segUrlNode);
				segNo++;
			}
		} else {
			// Otherwise the segment count comes from the presence duration and the fixed segment
			// length in ms, rounded down. A duration of 180000 at timescale 90000 is 2000 ms, so
			// 61000 ms yields 30 segments and the last second is dropped.
			long segmentDuration = segmentList.getDuration() * 1000 / segmentList.getTimescale();
			int numSegments = (int) (presenceDuration / segmentDuration);

			int segNo = segTemplate.getStartNumber();
			for (int i = 0; i < numSegments; i++) {
				SegmentUrlNode segUrlNode = new SegmentUrlNode(document.createElement("SegmentURL"), segmentList);
				// Start times are in timescale units: segment i starts at i times the list
				// duration, e.g. 0, 180000, 360000.
				startTime = (long) i * segmentList.getDuration();
				String segMediaUrl = segUrlTemplate.buildUri(rep.getId(), segNo, rep.getBandwidth(), startTime);
				String subParentUrl = DashNodeUtils.resolveUrl(segMediaUrl, repRootUrl);
				segUrlNode.setMediaUrl(subParentUrl);
				Attr attr = document.createAttribute("media");
				attr.setValue(segUrlNode.getMediaUrl());
				Element segUrlElement = (Element) segUrlNode.getNode();
				segUrlElement.setAttributeNode(attr);

				segmentList.getSegmentUrls().add(segUrlNode);
				segNo++;
			}
		}
		// The returned SegmentURLs carry no DownloadTask; createSegmentTasks builds those from
		// their media URLs during downloadAllSegments.
		return segmentList;
	}

	/**
	 * Parses a node and all its children recursively 
	 * 
	 * @param currentNode
	 *            Current XML node
	 * @param parentBaseUrl
	 *            Parent base url (baseUrl parsed in the last iteration)
	 * @param parentNode
	 *            Parent DASH node
	 */
	private void parseNode(Node currentNode, String parentBaseUrl,
			ParentNode parentNode) {
		// Text, comment and other non-element nodes are skipped, along with anything beneath them.
		if (currentNode.getNodeType() != Node.ELEMENT_NODE) {
			return;
		}
		// currentParent becomes the DASH parent of this element's children. Elements not handled
		// below, and S, leave it null, so their children are parsed with no DASH parent.
		ParentNode currentParent = null;
		if (currentNode.getNodeName().equalsIgnoreCase("MPD")) {
			mpd = new MpdNode(currentNode, parentNode);
			currentParent = mpd;
			NamedNodeMap attributeMap = currentNode.getAttributes();
			if (attributeMap != null) {
				// The duration from mediaPresentationDuration is stored in ms and later serves as
				// the fallback for Periods and for template expansion.
				Node durationNode = attributeMap.getNamedItem("mediaPresentationDuration");
				if (durationNode != null) {
					String duration = durationNode.getTextContent();
					long durationMs = parseDuration(duration);
					mpd.setDuration(durationMs);
					Logger.d("DashManifestTransformer: This MPD has mediaPresentationDuration set to " 
							+ durationMs);
				}
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("Period")) {
			PeriodNode period = new PeriodNode(currentNode, parentNode);
			currentParent = period;
			mpd.getPeriods().add(period);
			NamedNodeMap attributeMap = currentNode.getAttributes();
			Node durationNode = attributeMap != null ? attributeMap.getNamedItem("duration") : null;
			// The MPD element is handled before its children, so mpd.getDuration() is already set
			// when a Period is visited.
			if (durationNode != null) {
				String duration = durationNode.getTextContent();
				long durationMs = parseDuration(duration);
				// Fall back to the MPD duration
				if (durationMs > 0)
					period.setDuration(durationMs);
				else
					period.setDuration(mpd.getDuration());
				Logger.d("DashManifestTransformer: This Period has duration set to "
						+ durationMs);
			} else {
				period.setDuration(mpd.getDuration());
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("BaseURL")) {
			// The BaseURL text is resolved against the nearest enclosing base URL, falling back to
			// the manifest directory. The DOM text is then overwritten with the absolute result.
			String text = currentNode.getTextContent();
			parentBaseUrl = DashNodeUtils.getBaseUrl(parentNode, baseUrl);
			String updatedBaseUrl = DashNodeUtils.resolveUrl(text, parentBaseUrl);
			Logger.d("DashManifestTransformer: BaseURL estimated: " 
					+ updatedBaseUrl);
			BaseUrlNode baseUrlNode = new BaseUrlNode(currentNode, parentNode);
			currentParent = baseUrlNode;
			baseUrlNode.setUrl(updatedBaseUrl);
			// The node is attached to a parent that can hold a BaseURL, or to the MPD. Under any
			// other parent it exists only as a tree node.
			if (parentNode instanceof BaseUrlHolder) {
				((BaseUrlHolder) parentNode).setBaseUrl(baseUrlNode);
			} else if (parentNode instanceof MpdNode) {
				mpd.setBaseUrl(baseUrlNode);
			}
			currentNode.setTextContent(updatedBaseUrl);
		} else if (currentNode.getNodeName().equalsIgnoreCase("AdaptationSet")) {
			// The casts here and for Representation below require an AdaptationSet to sit directly
			// in a Period, and a Representation directly in an AdaptationSet.
			AdaptationSetNode adaptationSet = new AdaptationSetNode(
					currentNode, parentNode);
			currentParent = adaptationSet;
			((PeriodNode) parentNode).getAdaptationSets().add(adaptationSet);
			NamedNodeMap attribMap = currentNode.getAttributes();
			if (attribMap != null) {
				// mimeType is recorded here so that Representations without their own mimeType
				// inherit it.
				String mimeType = getAttribute("mimeType", attribMap);
				if (mimeType != null) {
					adaptationSet.setMimeType(getAttribute("mimeType", attribMap));
				}
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("Representation")) {
			RepresentationNode representation = new RepresentationNode(currentNode, parentNode);
			currentParent = representation;
			((AdaptationSetNode) parentNode).getRepresentations().add(representation);
			NamedNodeMap attribMap = currentNode.getAttributes();

			if (attribMap != null) {
				// Extract representation id and bandwidth
				String repId = getAttribute("id", attribMap);
				// A missing bandwidth becomes 0. Such a Representation wins selection only when no
				// Representation in the set has a positive bandwidth and none matches the
				// preference.
				int bandwidth = parseIntOr(getAttribute("bandwidth", attribMap), 0);
				Logger.d("DashManifestTransformer: This Representation has representationID = "
						+ repId + " and bandwidth = " + bandwidth );
				representation.setId(repId);
				representation.setBandwidth(bandwidth);
				representation.setCodecs(getAttribute("codecs", attribMap));
				representation.setAudioSamplingRate(parseIntOr(getAttribute("audioSamplingRate", attribMap), 0));

				// The Representation's own mimeType wins; otherwise the AdaptationSet's value is
				// used, which may be null.
				String mimeType = getAttribute("mimeType", attribMap) != null ?
						getAttribute("mimeType", attribMap) : ((AdaptationSetNode)parentNode).getMimeType();
				representation.setMimeType(mimeType);
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("Initialization")) {
			InitializationNode initialization = new InitializationNode(currentNode, parentNode);
			currentParent = initialization;
			NamedNodeMap attribMap = currentNode.getAttributes();
			if (attribMap != null) {
				String sourceUrl = getAttribute("sourceURL", attribMap);
				// An Initialization without a sourceURL gets no DownloadTask and no source URL
				// here.
				if (sourceUrl == null || TextUtils.isEmpty(sourceUrl)) {
					// No action required!
				} else {
					// The URL is resolved against the base URL of the parent's parent, i.e. the
					// element around the SegmentList, and written back into the attribute.
					String subParentUrl = DashNodeUtils.getBaseUrl(parentNode.getParent(), baseUrl);
					sourceUrl = DashNodeUtils.resolveUrl(sourceUrl, subParentUrl);
					initialization.setSourceUrl(sourceUrl);
					setAttribute("sourceURL", attribMap, sourceUrl);
					Logger.d("DashManifestTransformer: initializationUrl estimated: "
							+ sourceUrl);
					
					// Initialize download task to fetch initialization data and replace url
					DownloadTask task = new DownloadTask(context, this, feedItem);
					task.url = sourceUrl;
					// The task targets the sourceURL attribute node itself, the same node whose
					// text was just replaced with the absolute URL.
					task.targetNode = attribMap.getNamedItem("sourceURL");
					task.isSegment = false;

					String range = getAttribute("range", attribMap);
					initialization.setRange(range);
					if (initialization.getRange() != null) {
						// A range of "0-599" gives start 0 and length 600. A range without an end,
						// such as "600", leaves the length at -1.
						String split[] = initialization.getRange().split("-");
						long start = parseLongOr(split[0], 0);
						long size = -1;
						if (split.length == 2)
							size = parseLongOr(split[1], 0) - start + 1;
						task.rangeStart = start;
						task.rangeLength = size;
					}
					initialization.setDownloadTask(task);
				}
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("SegmentList")) {
			
			// Timescale not mandatory
			NamedNodeMap attribMap = currentNode.getAttributes();
			SegmentListNode segmentList = new SegmentListNode(currentNode, parentNode);
			currentParent = segmentList;
			if (attribMap != null) {
				// Defaults apply when attributes are absent: timescale 1, duration 0 and
				// startNumber 1.
				segmentList.setTimescale(parseLongOr(getAttribute("timescale", attribMap), 1));
				segmentList.setDuration(parseLongOr(getAttribute("duration", attribMap), 0));
				segmentList.setStartNumber(parseIntOr(getAttribute("startNumber", attribMap), 1));
				Logger.d("DashManifestTransformer: This SegmentList has timeScale = "
						+ segmentList.getTimescale() + ", duration = " + segmentList.getDuration() + ", startNum = "
						+ segmentList.getStartNumber());
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("SegmentTemplate")) {
			NamedNodeMap attribMap = currentNode.getAttributes();
			SegmentTemplateNode segmentTemplate = new SegmentTemplateNode(currentNode, parentNode);
			currentParent = segmentTemplate;
			if (attribMap != null) {
				// Template URLs are resolved against the parent's base URL. They are written back
				// only if the attribute exists, since setAttribute never creates attributes.
				String subParentUrl = DashNodeUtils.getBaseUrl(parentNode, baseUrl);
				segmentTemplate.setTimescale(parseLongOr(getAttribute("timescale", attribMap), 1));
				segmentTemplate.setDuration(parseLongOr(getAttribute("duration", attribMap), 0));
				String initializationTemplate = DashNodeUtils.resolveUrl(getAttribute("initialization", attribMap), subParentUrl);
				segmentTemplate.setInitializationTemplate(initializationTemplate);
				setAttribute("initialization", attribMap, initializationTemplate);
				String mediaTemplate = DashNodeUtils.resolveUrl(getAttribute("media", attribMap), subParentUrl);
				segmentTemplate.setMediaTemplate(mediaTemplate);
				setAttribute("media", attribMap, mediaTemplate);
				segmentTemplate.setStartNumber(parseIntOr(getAttribute("startNumber", attribMap), 1));
				Logger.d("DashManifestTransformer: This SegmentTemplate has timeScale = "
						+ segmentTemplate.getTimescale() + ", duration = " + segmentTemplate.getDuration()
						+ ", init = " + segmentTemplate.getInitializationTemplate() + ", media = "
						+ segmentTemplate.getMediaTemplate() + ", startNum = "
						+ segmentTemplate.getStartNumber());
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("SegmentURL")) {
			// The cast below requires a SegmentList parent. Each SegmentURL's media URL is
			// resolved and written back, and its mediaRange is kept for createSegmentTasks.
			SegmentUrlNode segmentUrl = new SegmentUrlNode(currentNode, parentNode);
			currentParent = segmentUrl;
			((SegmentListNode)parentNode).getSegmentUrls().add(segmentUrl);
			NamedNodeMap attribMap = currentNode.getAttributes();
			if (attribMap != null) {
				String subParentUrl = DashNodeUtils.getBaseUrl(parentNode, baseUrl);
				String segMediaUrl = DashNodeUtils.resolveUrl(getAttribute("media", attribMap), subParentUrl);
				setAttribute("media", attribMap, segMediaUrl);
				segmentUrl.setMediaUrl(segMediaUrl);
				segmentUrl.setMediaRange(getAttribute("mediaRange", attribMap));
				Logger.d("DashManifestTransformer: This SegmentURL has media = "
						+ segmentUrl.getMediaUrl() + ", mediaRange = "
						+ segmentUrl.getMediaRange());
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("S")) {
			NamedNodeMap attribMap = currentNode.getAttributes();
			SegmentTimelineNode segmentTimeline = (SegmentTimelineNode)parentNode;

			// An S entry without t continues from the end of the previous entry. t=0, d=2000, r=2
			// yields starts of 0, 2000 and 4000, and a following S with d=1000 starts at 6000.
			long startTime = 0;
			if (segmentTimeline.getEntries().size() > 0) {
				TimelineEntry last = segmentTimeline.getEntries().get(segmentTimeline.getEntries().size() - 1);
				startTime = last.getStartTime() + last.getDuration();
			}
			if (attribMap != null) {
				long explicitTime = parseLongOr(getAttribute("t", attribMap), 0);
				long duration = parseLongOr(getAttribute("d", attribMap), 0);
				// r counts extra repetitions, so an absent r or r=0 adds one entry and r=-1 adds
				// none. A t of 0 is treated as absent.
				int repeatCount = parseIntOr(getAttribute("r", attribMap), 0) + 1;
				if (explicitTime > 0)
					startTime = explicitTime;
				for (int i = 0; i < repeatCount; i++) {
					TimelineEntry entry = new TimelineEntry(startTime + i * duration, duration);
					segmentTimeline.getEntries().add(entry);
				}
			}
		} else if (currentNode.getNodeName().equalsIgnoreCase("SegmentTimeline")) {
			// The timeline is linked to its SegmentList or SegmentTemplate so that the S children,
			// parsed next with it as their parent, can append entries.
			SegmentTimelineNode segmentTimeline = new SegmentTimelineNode(currentNode, parentNode);
			currentParent = segmentTimeline;

			if (parentNode instanceof SegmentListNode) {
				((SegmentListNode)parentNode).setSegmentTimeline(segmentTimeline);
			} else if (parentNode instanceof SegmentTemplateNode) {
				((SegmentTemplateNode)parentNode).setSegmentTimeline(segmentTimeline);
			}
		}
		
		// Children are visited in document order. The accumulation of S start times and the
		// MPD-before-Period duration fallback both rely on that order.
		NodeList children = currentNode.getChildNodes();
		if (children != null) {
			for (int i = 0; i < children.getLength(); i++) {
				Node childNode = children.item(i);
				parseNode(childNode, parentBaseUrl,currentParent);
			}
		}
	}

	/**
	 * Converts the mpd file to point to local files
	 */
	private void writeManifest() {
		Logger.e("DashManifestTransformer: writeUpdatedManifestFile called!");
		TransformerFactory transformerFactory = TransformerFactory.newInstance();

		Transformer transformer;
		try {
			// An identity Transformer copies the DOM unchanged, with its resolved URLs and
			// expanded SegmentLists, into the media path plus the video file name, replacing any
			// earlier contents.
			transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(document);
			File manifestFile = new File(VocUtils.getMediaPath(context, feedItem)
					+ this.feedItem.getVideoFileName());
			if (!manifestFile.exists())
				manifestFile.createNewFile();
			StreamResult result = new StreamResult(manifestFile);
			transformer.transform(source, result);
		} catch (TransformerException | IOException e) {
			e.printStackTrace();
			Logger.e("DashManifestTransformer: exception occured in writeUpdatedManifestFile, message = "
					+ e.getMessage());
			// A write failure is recorded like a download failure; by this point all downloads
			// have already finished.
			recordFailure("Writing manifest file failed : " + e.getMessage());

		}
	}

	/**
	 * Returns the text value of an attribute in a named node map
	 * 
	 * @param key
	 *            attribute name
	 * @param map
	 *            name node map
	 * @return the text value of the particular attribute, returns null if
	 *         attribute is not present
	 */
	private String getAttribute(String key, NamedNodeMap map) {
		// Returns null for an absent attribute. Callers rely on that null to apply defaults
		// through parseIntOr and parseLongOr.
		return map.getNamedItem(key) != null ? map.getNamedItem(key).getTextContent() : null;
	}

	/**
	 * Updates an attribute
	 * 
	 * @param attrName
	 *            Attribute name
	 * @param map
	 *            Attribute map
	 * @param text
	 *            text value of the attribute
	 */
	private void setAttribute(String attrName, NamedNodeMap map, String text) {
		// Only existing attributes are updated; a missing attribute stays missing, so nothing is
		// added to the DOM.
		if (map.getNamedItem(attrName) != null) 
			map.getNamedItem(attrName).setTextContent(text);
	}

	/**
	 * Returns the duration in milliseconds
	 * 
	 * @param duration
	 *            ISO8601 duration string
	 * @return duration in milliseconds
	 */
	private long parseDuration(String duration) {
		// Example: PT1H30M5.5S gives 3600 + 1800 + 5.5 = 5405.5 s, i.e. 5405500 ms. A leading
		// minus makes the result negative.
		Matcher matcher = ISO8601_DURATION_PATTERN.matcher(duration);
		if (matcher.matches()) {
			boolean negated = !TextUtils.isEmpty(matcher.group(1));
			
			String years = matcher.group(3);
			// Years and months use fixed second counts per unit, while days, hours and minutes use
			// exact multiples of 86400, 3600 and 60.
			double durationSeconds = years != null ? Double.parseDouble(years) * 3.1556908E07 : 0;
			String months = matcher.group(5);
			durationSeconds += months != null ? Double.parseDouble(months) * 2.629739E06 : 0;
			String days = matcher.group(7);
			durationSeconds += days != null ? Double.parseDouble(days) * 60 * 60 * 24 : 0;
			String hours = matcher.group(10);
			durationSeconds += hours != null ? Double.parseDouble(hours) * 60 * 60 : 0;
			String minutes = matcher.group(12);
			durationSeconds += minutes != null ? Double.parseDouble(minutes) * 60 : 0;
			String seconds = matcher.group(14);
			durationSeconds += seconds != null ? Double.parseDouble(seconds) : 0;
			// Any fraction below one millisecond is truncated by the cast.
			long millis = (long) (durationSeconds * 1000);
			return negated ? -millis : millis;
		} else {
			// A string that is not an ISO 8601 duration is read as a decimal number of hours; e.g.
			// "1.5" gives 5400000 ms. Non-numeric text throws NumberFormatException, which reaches
			// the catch in transformManifestFile.
			return (long) (Double.parseDouble(duration) * 3600.0 * 1000.0);
		}
	}

	/**
	 * Download a file from given url
	 * @param context
	 *            Application context
	 * @param urlString
	 *            String URL of file to be downloaded
	 * @param filePath
	 *            Path of local file
	 * @param pos
	 *            Position from which content should be downloaded
	 * @param size
	 *            Number of bytes to download, -1 for all
	 * @param limit
	 *            true if the download stops once the file reaches the individual file limit
	 * @param append
	 *            true if content is to be appended to file
	 * @param sendDownloadData
	 *            true if download data has to be send for this download task
	 * @param headers
	 *            Headers to be sent in the download request
	 * @param extraHeaders
	 *            Additional headers to be sent in the download request
	 * @return returns true if file is downloaded successfully, else returns false
	 */
	@SuppressWarnings("resource")
	boolean downloadFile(Context context, String urlString, String filePath,
			long pos, long size, boolean limit, boolean append,
			boolean sendDownloadData, HashMap<String, String> headers,
                         HashMap<String, String> extraHeaders) {
		HttpURLConnection connection = null;
		BufferedOutputStream outStream = null;
		File destFile = new File(filePath);
		
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			// Allows 20 s to connect and 30 s between reads. A timeout surfaces as an IOException,
			// handled in the catch below.
			connection.setConnectTimeout(20 * 1000);
			connection.setReadTimeout(30 * 1000);
			// A Range header is sent only for partial requests. pos 100 with size 50 sends
			// bytes=100-149, and pos 100 with size -1 sends bytes=100- for the rest.
			if(pos != 0 || size != -1) {
				String rangeStr = "bytes=" + pos + "-";
				if(size != -1) {
					rangeStr = rangeStr + (pos + size - 1);
				}
				connection.setRequestProperty("Range", rangeStr);
			}
                        // Caller headers are applied after Range, and extraHeaders after headers.
                        // A later map therefore replaces a same-named header from an earlier one,
                        // including Range.
                        if (null != headers) {
                            for (Map.Entry<String, String> entry : headers.entrySet()) {
                                String headerName = entry.getKey();
                                String headerValue = entry.getValue();
                                connection.setRequestProperty(headerName, headerValue);
                            }
                        }
			if (null != extraHeaders) {
				for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
					String headerName = entry.getKey();
					String headerValue = entry.getValue();
					connection.setRequestProperty(headerName, headerValue);
				}
			}
			connection.connect();

			// If file at destination path exists
			if (destFile.exists()) {
				// For whole-file requests (size 0 or less), an existing file at least as long as
				// the server's Content-Length counts as already downloaded. The call returns true
				// without reading the body or reporting progress.
				if (connection.getContentLength() > 0
						&& connection.getContentLength() <= destFile.length()
						&& size <= 0) {
					Logger.d("DashManifestTransformer: Trying to download same file again, filePath = " + filePath
							+ "\n URL = " + urlString);
					return true;
				}
				// Outside append mode the stale file is removed by rename-then-delete before new
				// bytes are written; in append mode it is kept and extended.
				if (!append) {
					Logger.d("DashManifestTransformer: Deleting existing file, filePath = " + filePath 
							+ "\n URL = " + urlString);
					File toDel = new File(destFile.getAbsolutePath() + System.currentTimeMillis());
					destFile.renameTo(toDel);
					toDel.delete();
				}
			}
			
			int httpResponseCode = connection.getResponseCode();
			byte[] data = new byte[4096];
			int bytesWritten = 0;
			long lastTimeStamp = 0;
			long startTime = System.currentTimeMillis();

			// Only 200 and 206 are accepted. Any other status is stored in httpErrorCode and
			// recorded as the failure cause while running.
			if (httpResponseCode != HttpURLConnection.HTTP_OK 
			        && httpResponseCode != HttpURLConnection.HTTP_PARTIAL) {
				Logger.d("DashManifestTransformer: responseCode = " + httpResponseCode 
						+ " while trying to download file with filePath = " + filePath 
						+ "\n URL = " + urlString);
		        this.httpErrorCode = httpResponseCode;
				recordFailure( "Http error exception : Downloading failed, url = " + urlString
				                + ", http response code = " + this.httpErrorCode);
				return false;
			}

			outStream = new BufferedOutputStream(new FileOutputStream(destFile, append));
			
			// Inputstream to received data
			InputStream inputStream = connection.getInputStream();
			int count;
			// The feed item is reloaded by id so that the progress reports below build on the
			// current bytesDownloaded count.
			this.feedItem = VocUtils.getFeedItemById(this.context, feedItem.getId());
			int contentLength = connection.getContentLength();
			// numFiles is the file count of the parsed manifest, at least 1
			int numFiles = mpd != null ? DashNodeUtils.countFiles(mpd) : 1;
            numFiles = numFiles == 0 ? 1 : numFiles;
			// Each read of up to 4096 bytes is written and flushed at once, so the file length on
			// disk tracks bytesWritten for the limit check below.
			while (((count = inputStream.read(data)) > 0)) {
				// if interrupted, stop the downloading
				if (!running)
					return false;
				// TTFB is measured only while ttfb is not positive, so it reflects the first chunk
				// received by this instance.
				if (ttfb <= 0) {
					ttfb = System.currentTimeMillis() - startTime;
				}
				outStream.write(data, 0, count);
				outStream.flush();
				bytesWritten += count;
				long currentTime = System.currentTimeMillis();

				// Report download progress at regular time intervals
				if (sendDownloadData && (currentTime - lastTimeStamp) >= VocUtils.getDownloadStatusInterval()) {
					long total;
					long approxDownload;
					// Progress is scaled to this file's estimated share of the item. With 500000
					// of 1000000 bytes read, an item size of 80000000 and 40 files, 0.5 * 80000000
					// / 40 = 1000000 is added to the stored count. Without a Content-Length, raw
					// bytes are used.
					if (contentLength > 0) {
						approxDownload = (long) ((float) bytesWritten / contentLength
								* feedItem.getSize() / numFiles);
					} else {
						approxDownload = bytesWritten;
					}
					total = feedItem.getBytesDownloaded() + approxDownload;
                    // Reports are skipped once stopped. At most one is sent per status interval,
                    // because lastTimeStamp moves to the current time after each check.
                    if (total > 0 && running) {
                        AnaUtils.sendDownloadData(this.context, feedItem.getId(), total, currentTime - startTime);
                    }
					lastTimeStamp = currentTime;
				}

				// With limit set, reading ends once the file on disk reaches the individual file
				// limit, and the call still returns true.
				if (limit && destFile.length() >= AnaUtils.getIndividualFileLimit(context))
					break;
			}
			Logger.d("DashManifestTransformer: Bytes written in file with filePath = " + filePath + " is " + bytesWritten);
			
			inputStream.close();
			return true;
		} catch (Exception e) {
			// Any exception records a failure. For I/O errors the partially written file is also
			// removed.
			recordFailure( "Generic exception in cacheUrlIntoFile : " + e.getMessage() );
			Logger.e("DashManifestTransformer: Couldn't cache url = " + urlString);
			
			if (destFile.exists() && e instanceof IOException) {
				File toDel = new File(destFile.getAbsolutePath() + System.currentTimeMillis());
				destFile.renameTo(toDel);
				toDel.delete();
			}
		} finally {
			// The output stream and the connection are released on every path, including the early
			// returns for a stop request or an HTTP error.
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e2) {
					e2.printStackTrace();
					Logger.e("DashManifestTransformer: Couldn't close outstream");
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		// Reached only after an exception was caught.
		return false;
	}

	/**
	 * Return the base URL of a URL
	 * 
	 * @param url
	 *            Url
	 * @return Base URL
	 */
	private String getParentBaseUrl(String url) {
		// Keeps everything up to and including the last slash: "a/b/manifest.mpd" gives "a/b/". A
		// URL with no slash, or null, gives the empty string.
		String parentBaseUrl = "";
		if (url != null) {
			// Finds the index of the last '/' in url
			int index = url.lastIndexOf('/');
			if (index != -1) {
				// Returns a substring of url till the last '/'
				parentBaseUrl = url.substring(0, index + 1);
			}
		}
		return parentBaseUrl;
	}

	/** stops DASH download */
	public void stopDownload() {
		Logger.d("DashManifestTransformer: Stopping DASH download");
		// Only flips the flag. Loops in expandTemplates, downloadAllSegments, createSegmentTasks
		// and downloadFile stop at their next check, and recordFailure ignores failures from then
		// on.
		running = false;
	}

	/** returns download failure cause */
	public String getDownloadFailureCause() {
		// Holds the first reason recorded while running, or the empty string if none was recorded.
		return downloadFailureCause;
	}

	/**
	 * Downloads all segments, media and init files.
	 * @return true if all downloads succeeded.
	 */
        private boolean downloadAllSegments() {
		if (!running)
			return false;
		
		// numFiles splits the item size into an even per-file share for the progress report after
		// each segment.
		int numFiles = DashNodeUtils.countFiles(mpd);
		// Remembers the SegmentList, SegmentTemplate and BaseURL nodes already downloaded, so a
		// node reached from more than one selected Representation is fetched once.
		HashSet<ParentNode> urlSet = new HashSet<>();

        for (PeriodNode period : mpd.getPeriods()) {
            if (!running)
                return false;
            for (AdaptationSetNode adaptationSet : period.getAdaptationSets()) {
                if (!running)
                    return false;
                for (RepresentationNode rep : adaptationSet.getRepresentations()) {
                    if (!running)
                        return false;
                    // Execute a download replace task for each SegmentList element.
                    if (rep.isSelected()) {
                        // Only selected Representations are downloaded, i.e. one per AdaptationSet
                        // after prioritizeRepresentations.
                        SegmentListNode segmentList = (SegmentListNode) DashNodeUtils.findNode(rep, SegmentListNode.class);
                        SegmentTemplateNode segmentTemplate = (SegmentTemplateNode) DashNodeUtils
                                .findNode(rep, SegmentTemplateNode.class);
                        // Without SegmentList or SegmentTemplate the BaseURL itself is downloaded
                        BaseUrlNode baseUrlNode = (BaseUrlNode) DashNodeUtils.findNode(rep, BaseUrlNode.class);

                        if (segmentList != null && !urlSet.contains(segmentList)) {
                            // The SegmentList's Initialization runs before any media segment. Any
                            // failing task aborts the whole download with false.
                            if (segmentList.getInitialization() != null && !segmentList.getInitialization().getDownloadTask().execute())
                                return false;
                            ArrayList<DownloadTask> tasks = createSegmentTasks(segmentList, rep) ;
                            for (DownloadTask task : tasks ) {
                                long startTime = System.currentTimeMillis();
                                boolean ok = task.execute();
                                long elapsedTime = System.currentTimeMillis() - startTime;
                                if (!ok)
                                    return false;
                                if (running) {
                                    feedItem = VocUtils.getFeedItemById(this.context, feedItem.getId());
                                    // After each segment, progress is reported as the stored
                                    // bytesDownloaded plus one even share of the item size; e.g.
                                    // 80000000 bytes over 40 files adds 2000000. The elapsed time
                                    // reported is that segment's task time.
                                    long total = feedItem.getBytesDownloaded() + feedItem.getSize() / numFiles;
                                    AnaUtils.sendDownloadData(this.context, feedItem.getId(), total, elapsedTime);
                                }
                            }
                            urlSet.add(segmentList);
                        }
                        if (segmentTemplate != null && !urlSet.contains(segmentTemplate)) {
                            // For a remaining template, an Initialization child must download
                            // first. If it is absent or succeeds, a template init task and then a
                            // media task covering the whole Period duration run in that order.
                            if ((segmentTemplate.getInitialization() != null && !segmentTemplate.getInitialization().getDownloadTask().execute()))
                                return false;
                            else {
                                TemplateDownloadTask initializationTask = createInitTask(segmentTemplate, rep);
                                TemplateDownloadTask mediaTask = createMediaTask(segmentTemplate, rep, period.getDuration());
                                boolean ok = initializationTask.execute();
                                if (!ok)
                                    return false;
                                ok = mediaTask.execute();
                                if (!ok)
                                    return false;
                            }
                            urlSet.add(segmentTemplate);
                        }
                        // A bare BaseURL is downloaded as the media file itself, but only when the
                        // Representation has neither a SegmentList nor a SegmentTemplate.
                        if (baseUrlNode != null && segmentTemplate == null && segmentList == null && !urlSet.contains(baseUrlNode)) {
                            DownloadTask baseDownloadTask = new DownloadTask(context, this, feedItem);
                            baseDownloadTask.url = baseUrlNode.getUrl();
                            baseDownloadTask.targetNode = baseUrlNode.getNode();
                            baseDownloadTask.isSegment = false;
                            baseDownloadTask.isBaseUrl = true;
                            boolean ok = baseDownloadTask.execute();
                            if (!ok)
                                return false;
                            else {
                                urlSet.add(baseUrlNode);
                            }
                        }
                    }
                }
            }
        }
        // Returns true once every selected Representation's files were fetched without a stop
        // request or a failing task.
        return true;
	}

	/**
	 * Create TemplateDownloadTask to download media segments.
	 * @param segmentTemplate SegmentTemplateNode to be downloaded.
	 * @param rep RepresentationNode that contains the segmentTemplate specified.
	 * @param presenceDuration presence duration of Representation.
	 * @return TemplateDownloadTask that contains the task to perform the download.
	 */
	private TemplateDownloadTask createMediaTask(SegmentTemplateNode segmentTemplate, RepresentationNode rep, long presenceDuration) {
		TemplateDownloadTask medTask = new TemplateDownloadTask(context, this,
				feedItem.getVideoFileName());
		medTask.targetNode = segmentTemplate.getNode().getAttributes().getNamedItem("media");
		// Segment length in ms is computed from template units. A duration of 180000 at timescale
		// 90000 is 2000 ms, so a 60000 ms Period gives 30 segments, rounded down.
		int segDuration = (int)(segmentTemplate.getDuration() * 1000 / segmentTemplate.getTimescale());
		int numSegments = (int)(presenceDuration / segDuration);

		medTask.segmentCount = numSegments;
		medTask.segmentDuration = segDuration;
		medTask.startNumber = segmentTemplate.getStartNumber();
		medTask.urlTemplate = segmentTemplate.getMediaTemplate();
		// The base URL is the Representation's effective one, with the manifest directory as
		// fallback; the timeline is passed along as parsed.
		medTask.baseUrl = DashNodeUtils.getBaseUrl(rep, baseUrl);
		medTask.segmentTimeline = segmentTemplate.getSegmentTimeline();
		medTask.representation = rep;
		return medTask;
	}

	/**
	 * Create TemplateDownloadTask to download initialization file.
	 * @param segmentTemplate SegmentTemplateNode to be downloaded.
	 * @param rep RepresentationNode that contains the segmentTemplate specified.
	 * @return TemplateDownloadTask that contains the task to perform the download.
	 */
	private TemplateDownloadTask createInitTask(SegmentTemplateNode segmentTemplate, RepresentationNode rep) {
		TemplateDownloadTask initializationTask = new TemplateDownloadTask(context, this,
				feedItem.getVideoFileName());
		// Targets the template's initialization attribute and is flagged as the initialization
		// download; unlike the media task it gets no segment count or duration.
		initializationTask.targetNode = segmentTemplate.getNode().getAttributes().getNamedItem("initialization");
		initializationTask.isInitialization = true;
		initializationTask.urlTemplate = segmentTemplate.getInitializationTemplate();
		initializationTask.baseUrl = DashNodeUtils.getBaseUrl(rep, baseUrl);
		initializationTask.representation = rep;
		return initializationTask;
	}

	/**
	 * Create DownloadTask to download media segments.
	 * @param segmentList SegmentListNode to be downloaded.
	 * @param rep RepresentationNode that contains the segmentList specified.
	 * @return ArrayList&lt;DownloadTask&gt; Array of DownloadTask that contains each task to perform the download.
	 */
	private ArrayList<DownloadTask> createSegmentTasks(SegmentListNode segmentList, RepresentationNode rep) {
		ArrayList<DownloadTask> produced = new ArrayList<>();
		
		long accountedDuration = 0;
		// Tasks are produced in SegmentURL order until a stop request, or until the accumulated
		// duration reaches maxDuration. The segment that crosses the limit is still included.
		for (int i = 0; i < segmentList.getSegmentUrls().size() && running; i++) {
			SegmentUrlNode segmentUrl = segmentList.getSegmentUrls().get(i);
			DownloadTask task = new DownloadTask(context, this, feedItem);
			task.url = segmentUrl.getMediaUrl();
			task.targetNode = segmentUrl.getNode().getAttributes().getNamedItem("media");
			task.representation = rep;
			task.isSegment = true;
			// Segment numbers count up from the list's startNumber, e.g. a startNumber of 1 gives
			// 1, 2, 3.
			task.segmentNumber = segmentList.getStartNumber() + i;
			String range = segmentUrl.getMediaRange();
			// A mediaRange of "1000-1999" gives rangeStart 1000 and rangeLength 1000; an open
			// range leaves the length at -1.
			if (range != null) {
				String split[] = range.split("-");
				long start = parseLongOr(split[0], 0);
				long size = -1;
				if (split.length == 2) {
					size = parseLongOr(split[1], 0) - start + 1;
				}
				task.rangeStart = start;
				task.rangeLength = size;
			}
			produced.add(task);
			
			// Each segment adds its length in ms: the timeline entry at the same index when a
			// timeline exists, otherwise the list duration. E.g. 4 s segments with a 30000 ms
			// limit produce 8 tasks, stopping at 32000 ms.
			if (segmentList.getSegmentTimeline() != null)
				accountedDuration += segmentList.getSegmentTimeline().getEntries().get(i).getDuration() * 1000 / segmentList.getTimescale();
			else
				accountedDuration += segmentList.getDuration() * 1000 /segmentList.getTimescale();
			
			if (accountedDuration >= this.maxDuration)
				break;
		}
		return produced;
	}

	private int parseIntOr(String val, int defaultVal) {
		// A null value yields the default. Any other text goes to Integer.parseInt, so an empty or
		// non-numeric attribute throws NumberFormatException.
		int result = defaultVal;
		if (val != null) {
			result = Integer.parseInt(val);
		}
		return result;
	}

	private long parseLongOr(String val, long defaultVal) {
		// Same rule as parseIntOr, but with Long.parseLong, for timescales, durations, times and
		// byte offsets.
		long result = defaultVal;
		if (val != null) {
			result = Long.parseLong(val);
		}
		return result;
	}

        void recordFailure(String reason ) {
            // Failures are ignored after stopDownload, and only the first cause is kept.
            // resetState clears downloadFailed but not the cause, so a reused instance reports its
            // first recorded reason.
            if (isRunning()) {
                downloadFailed = true;
                if (TextUtils.isEmpty(this.downloadFailureCause)) {
                    this.downloadFailureCause = reason;
                }
            }
        }
}
