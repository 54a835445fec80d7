package com.syvilio.tabscanap.bean.net;

/**
 * Holds one supported-device entry: a device code, an image string and two serial-number prefix
 * strings. It has no logic, and the prefixes are stored exactly as given, without any matching
 * done here.
 */
public class DeviceSupport {

  private String deviceCode;

  /**
   * An Integer rather than an int, so an absent id stays null instead of 0.
   */
  private Integer id;

  private String image;

  private String snEndPrefix;

  private String snStartPrefix;

  public String getDeviceCode() {
    return deviceCode;
  }

  public Integer getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getSnEndPrefix() {
    return snEndPrefix;
  }

  public String getSnStartPrefix() {
    return snStartPrefix;
  }

  public void setDeviceCode(String deviceCode) {
    this.deviceCode = deviceCode;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setSnEndPrefix(String snEndPrefix) {
    this.snEndPrefix = snEndPrefix;
  }

  public void setSnStartPrefix(String snStartPrefix) {
    this.snStartPrefix = snStartPrefix;
  }

}
