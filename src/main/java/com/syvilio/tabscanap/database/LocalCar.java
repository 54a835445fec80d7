/*
 * Mutable holder for the metadata of one locally stored car entry: identifiers, version, several
 * file paths, a display name, logo, size, modification time and feature flags. The 16-argument
 * constructor sets every field except pinyin and noBean. Those two stay null and false until their
 * setters are called. The class has no behaviour beyond getters and setters.
 */
package com.syvilio.tabscanap.database;

public class LocalCar{

    /**
     * A boxed Long, so it can be null, unlike lastModify, which defaults to 0.
     */
    private Long id;
    private String carCode;
    private String carVer;
    private String link;
    private String path;
    private String nameWithLan;
    private String logoUri;
    private String dirName;
    private long lastModify;
    /**
     * Held as a string rather than a number, so no arithmetic or unit is applied here.
     */
    private String fileSize;
    private boolean hasCoding;
    private boolean hasNewEnergy;
    private String comment;
    private String licPath;
    private String soPath;
    private String pinyin;

    /**
     * The only capitalised field name. Its accessors are getDiagPath and setDiagPath.
     */
    private String DiagPath;

    /**
     * Not set by the full constructor. It starts false and changes only through setNoBean.
     */
    private boolean noBean;

    /**
     * The parameters are in field declaration order, from id to soPath, with DiagPath last. pinyin
     * and noBean are not parameters.
     */
    public LocalCar(Long id, String carCode, String carVer, String link,
            String path, String nameWithLan, String logoUri, String dirName,
            long lastModify, String fileSize, boolean hasCoding, boolean hasNewEnergy,
            String comment, String licPath, String soPath, String DiagPath) {
        this.id = id;
        this.carCode = carCode;
        this.carVer = carVer;
        this.link = link;
        this.path = path;
        this.nameWithLan = nameWithLan;
        this.logoUri = logoUri;
        this.dirName = dirName;
        this.lastModify = lastModify;
        this.fileSize = fileSize;
        this.hasCoding = hasCoding;
        this.hasNewEnergy = hasNewEnergy;
        this.comment = comment;
        this.licPath = licPath;
        this.soPath = soPath;
        this.DiagPath = DiagPath;
    }

    /**
     * Leaves every object field null, lastModify at 0 and all booleans false.
     */
    public LocalCar() {
    }

    public String getCarCode() {
        return this.carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarVer() {
        return this.carVer;
    }

    public void setCarVer(String carVer) {
        this.carVer = carVer;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDiagPath() {
        return this.DiagPath;
    }

    public void setDiagPath(String DiagPath) {
        this.DiagPath = DiagPath;
    }

    public String getDirName() {
        return this.dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * The boolean getters use the get prefix here and for hasNewEnergy, but isNoBean uses the is
     * prefix.
     */
    public boolean getHasCoding() {
        return this.hasCoding;
    }

    public void setHasCoding(boolean hasCoding) {
        this.hasCoding = hasCoding;
    }

    public boolean getHasNewEnergy() {
        return this.hasNewEnergy;
    }

    public void setHasNewEnergy(boolean hasNewEnergy) {
        this.hasNewEnergy = hasNewEnergy;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLastModify() {
        return this.lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public String getLicPath() {
        return this.licPath;
    }

    public void setLicPath(String licPath) {
        this.licPath = licPath;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogoUri() {
        return this.logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public String getNameWithLan() {
        return this.nameWithLan;
    }

    public void setNameWithLan(String nameWithLan) {
        this.nameWithLan = nameWithLan;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSoPath() {
        return this.soPath;
    }

    public void setSoPath(String soPath) {
        this.soPath = soPath;
    }

    public boolean isNoBean() {
        return noBean;
    }

    public void setNoBean(boolean noBean) {
        this.noBean = noBean;
    }

    /**
     * Null unless setPinyin has been called, because neither constructor assigns it.
     */
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
