/*
 * A plain mutable holder of seven String values, set and read through getters and setters, with no
 * parsing, validation or Parcel support.
 */
package com.et.prime.model.pojo;

public class SlikeGAEventData {

  /**
   * Every field is a String, including bandwidth, duration and position. Numeric values therefore
   * have to be turned into text before they are stored, and parsed again by any reader that needs
   * numbers.
   */
  private String currentBandwidth;
  private String duration;
  private String contentTitle;
  private String parentSection;
  private String position;
  private String slikeId;
  private String webUrl;

  public String getContentTitle() {
    return contentTitle;
  }

  public String getCurrentBandwidth() {
    return currentBandwidth;
  }

  public String getDuration() {
    return duration;
  }

  public String getParentSection() {
    return parentSection;
  }

  public String getPosition() {
    return position;
  }

  public String getSlikeId() {
    return slikeId;
  }

  public String getWebUrl() {
    return webUrl;
  }

  public void setContentTitle(String contentTitle) {
    this.contentTitle = contentTitle;
  }

  public void setCurrentBandwidth(String currentBandwidth) {
    this.currentBandwidth = currentBandwidth;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setParentSection(String parentSection) {
    this.parentSection = parentSection;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setSlikeId(String slikeId) {
    this.slikeId = slikeId;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }
}
