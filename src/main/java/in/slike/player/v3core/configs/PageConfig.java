package in.slike.player.v3core.configs;

import java.io.Serializable;

/**
 * The host page the video plays on: its template, section path, page id and description URL
 * (for ad targeting), and the business object (article) it belongs to.
 */
public class PageConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pageTemplate = "";
    public String section = "";
    public String parentSection = "";
    public String pid = "";
    public String sgParams = "";
    public String descriptionURL = "";
    public String businessObjectId = "";
    public transient Object businessObject;

    public String getPageTemplate() {
        return pageTemplate;
    }

    public void setPageTemplate(String pageTemplate) {
        this.pageTemplate = pageTemplate == null ? "" : pageTemplate;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section == null ? "" : section;
    }
}
