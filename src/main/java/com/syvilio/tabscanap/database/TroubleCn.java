/*
 * Holds one trouble record (id, code, car type, detail text and help text) as a mutable bean. It
 * can be built empty or from all five fields, and getters and setters read and replace each field
 * with no checks.
 */
package com.syvilio.tabscanap.database;

public class TroubleCn {
  private Long id;
  private String code;
  private String car_type;
  private String trouble_detail;
  private String trouble_help;

  /**
   * Fields take the given references as they are, with no validation, so any of them, including
   * id, may be null.
   */
  public TroubleCn(Long id, String code, String car_type, String trouble_detail, String trouble_help) {
    this.id = id;
    this.code = code;
    this.car_type = car_type;
    this.trouble_detail = trouble_detail;
    this.trouble_help = trouble_help;
  }

  public String getCar_type() {
    return car_type;
  }

  public String getCode() {
    return code;
  }

  public Long getId() {
    return id;
  }

  public String getTrouble_detail() {
    return trouble_detail;
  }

  public String getTrouble_help() {
    return trouble_help;
  }

  public void setCar_type(String car_type) {
    this.car_type = car_type;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTrouble_detail(String trouble_detail) {
    this.trouble_detail = trouble_detail;
  }

  public void setTrouble_help(String trouble_help) {
    this.trouble_help = trouble_help;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes and id is not, e.g. id 5 with a null code prints
    // as id=5, code='null'.
    return "TroubleCn{" +
      "id=" + id +
      ", code='" + code + '\'' +
      ", car_type='" + car_type + '\'' +
      ", trouble_detail='" + trouble_detail + '\'' +
      ", trouble_help='" + trouble_help + '\'' +
      '}';
  }

  /**
   * Leaves every field null until the setters fill them in.
   */
  public TroubleCn() {}
}
