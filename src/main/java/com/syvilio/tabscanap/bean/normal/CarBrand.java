/*
 * Describes one vehicle brand entry: a display name and a logo (resource id or URI), diagnostic
 * and vehicle versions, a file path, size and modification time, a download link, update and
 * isLicensed flags, per-language names and PDF paths, and a table of INI key/value pairs. Most
 * setters return the same object so calls can be chained, while a few return void. Instances can
 * travel in an Android Parcel, but writeToParcel and the Parcel constructor carry only twelve
 * scalar fields. The maps, language, local name, area, codes and isLicensed are left at their
 * field defaults on the receiving side.
 */
package com.syvilio.tabscanap.bean.normal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CarBrand implements Parcelable {

    /**
     * Backed by Hashtable, so addIniValues throws NullPointerException for a null key or value,
     * and each single call is synchronized.
     */
    private final Hashtable<String, String> iniValues = new Hashtable<>();
    private String language;
    private String localName;
    private String vehiVer;
    private String diagVer;

    private boolean haveUpdate = false;
    private String name;
    private int logo;
    private String logoUri;

    private String path;
    private int touchCount;
    private String fileSize;
    private long lastModifyDate;
    private String link;
    /**
     * Maps a language key to a PDF path and is read through getPdfPath, which yields null for an
     * unknown key; setPdfWithLanguage replaces the whole map.
     */
    private Map<String, String> pdfWithLanguage = new HashMap<>();
    /**
     * Maps a language key to a localized name; getName(String) yields an empty string for an
     * unknown key, unlike getPdfPath.
     */
    private Map<String, String> nameWithLanguage = new HashMap<>();

    private String iconName;
    private Integer area;

    /**
     * Both start as empty strings rather than null, so reading them on a fresh instance gives "".
     */
    private String swsncode = "";
    private String libMD5 = "";

    private boolean isLicensed = false;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read.
     */
    public CarBrand(Parcel in) {
        name = in.readString();
        logo = in.readInt();
        logoUri = in.readString();
        diagVer = in.readString();
        vehiVer = in.readString();
        iconName = in.readString();
        path = in.readString();
        touchCount = in.readInt();
        fileSize = in.readString();
        lastModifyDate = in.readLong();
        link = in.readString();
        haveUpdate = in.readByte() != 0;
    }

    public CarBrand() {
    }

    public CarBrand(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public CarBrand(String name, String logoUri) {
        this.name = name;
        this.logoUri = logoUri;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single brands through the Parcel
     * constructor and to allocate arrays of them.
     */
    public static final Creator<CarBrand> CREATOR = new Creator<CarBrand>() {
        @Override
        public CarBrand createFromParcel(Parcel in) {
            return new CarBrand(in);
        }

        @Override
        public CarBrand[] newArray(int size) {
            return new CarBrand[size];
        }
    };

    public void addIniValues(String key, String value) {
        iniValues.put(key, value);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getArea() {
        return area;
    }

    public String getDiagVer() {
        return diagVer;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIniValue(String key) {
        return iniValues.get(key);
    }

    /**
     * Returns the live table, not a copy, so changes made by the caller show up in getIniValue and
     * havaIniValue.
     */
    public Hashtable<String, String> getIniValues() {
        return iniValues;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastModifyDate() {
        return lastModifyDate;
    }

    public String getLibMD5() {
        return libMD5;
    }

    public String getLink() {
        return link;
    }

    public String getLocalName() {
        return localName;
    }

    public int getLogo() {
        return logo;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public String getName() {
        return name;
    }


    /**
     * Returns the live map, so the caller's edits change what getName(String) returns.
     */
    public Map<String, String> getNameWithLanguage() {
        return nameWithLanguage;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns null when the language has no entry, and also when the key maps to null.
     */
    public String getPdfPath(String key) {
        if (pdfWithLanguage.containsKey(key)) {
            return pdfWithLanguage.get(key);
        } else {
            return null;
        }
    }

    public Map<String, String> getPdfWithLanguage() {
        return pdfWithLanguage;
    }

    public String getSwsncode() {
        return swsncode;
    }

    public int getTouchCount() {
        return touchCount;
    }

    public String getVehiVer() {
        return vehiVer;
    }

    /**
     * True only if addIniValues stored this key; because a Hashtable never holds null values, this
     * matches getIniValue(key) != null.
     */
    public boolean havaIniValue(String key) {
        return iniValues.containsKey(key);
    }

    public boolean isHaveUpdate() {
        return haveUpdate;
    }

    public boolean isLicensed() {
        return isLicensed;
    }

    /**
     * Setters that return this, like this one, can be chained, e.g. new
     * CarBrand().setName(n).setPath(p); setLanguage, setLibMD5, setLicensed, setLocalName,
     * setSwsncode and the two map setters return void.
     */
    public CarBrand setArea(Integer area) {
        this.area = area;
        return this;
    }

    public CarBrand setDiagVer(String diagVer) {
        this.diagVer = diagVer;
        return this;
    }

    public CarBrand setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public CarBrand setHaveUpdate(boolean haveUpdate) {
        this.haveUpdate = haveUpdate;
        return this;
    }

    public CarBrand setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public CarBrand setLastModifyDate(long lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
        return this;
    }

    public void setLibMD5(String libMD5) {
        this.libMD5 = libMD5;
    }

    public void setLicensed(boolean licensed) {
        isLicensed = licensed;
    }

    public CarBrand setLink(String link) {
        this.link = link;
        return this;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public CarBrand setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public CarBrand setLogoUri(String logoUri) {
        this.logoUri = logoUri;
        return this;
    }

    public CarBrand setName(String name) {
        this.name = name;
        return this;
    }


    /**
     * Replaces the map reference, so later setName(key, name) calls write into the supplied map,
     * and that map must accept put.
     */
    public void setNameWithLanguage(Map<String, String> nameWithLanguage) {
        this.nameWithLanguage = nameWithLanguage;
    }

    public CarBrand setPath(String path) {
        this.path = path;
        return this;
    }

    public CarBrand setPdfPath(String language, String path) {
        pdfWithLanguage.put(language, path);
        return this;
    }

    /**
     * Replaces the map reference, so later setPdfPath calls write into the supplied map, and that
     * map must accept put.
     */
    public void setPdfWithLanguage(Map<String, String> pdfWithLanguage) {
        this.pdfWithLanguage = pdfWithLanguage;
    }

    public void setSwsncode(String swsncode) {
        this.swsncode = swsncode;
    }

    public CarBrand setTouchCount(int touchCount) {
        this.touchCount = touchCount;
        return this;
    }

    public CarBrand setVehiVer(String vehiVer) {
        this.vehiVer = vehiVer;
        return this;
    }

    @Override
    public String toString() {
        return "CarBrand{" +
                "\n" +
                " area=" + area +
                "\n" + " name=" + name +
                "\n" +
                " logo=" + logo +
                "\n" +
                " logoUri=" + logoUri +
                "\n" +
                " diagVer='" + diagVer +
                "\n" +
                " vehiVer=" + vehiVer +
                "\n" +
                " iconName=" + iconName +
                "\n" +
                " path=" + path +
                "\n" +
                " touchCount=" + touchCount +
                "\n" +
                " fileSize=" + fileSize +
                "\n" +
                " lastModifyDate=" + lastModifyDate +
                "\n" +
                " link=" + link +
                "\n" +
                " pdfWithLanguage=" + pdfWithLanguage +
                "\n" +
                " nameWithLanguage=" + nameWithLanguage +
                "\n" +
                " haveUpdate=" + haveUpdate + '\n' +
                '}';
    }

    /**
     * Writes twelve fields; haveUpdate goes out as a byte, 1 for true and 0 for false, which the
     * constructor turns back into a boolean with != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(logo);
        dest.writeString(logoUri);
        dest.writeString(diagVer);
        dest.writeString(vehiVer);
        dest.writeString(iconName);
        dest.writeString(path);
        dest.writeInt(touchCount);
        dest.writeString(fileSize);
        dest.writeLong(lastModifyDate);
        dest.writeString(link);
        dest.writeByte((byte) (haveUpdate ? 1 : 0));
    }

    /**
     * Looks up the localized name for a language key and falls back to an empty string; getName()
     * without a key returns the plain name field instead.
     */
    public String getName(String key) {
        if (nameWithLanguage.containsKey(key)) {
            return nameWithLanguage.get(key);
        }
        return "";
    }

    /**
     * This overload stores a per-language name in nameWithLanguage and leaves the name field
     * untouched.
     */
    public CarBrand setName(String key, String name) {
        this.nameWithLanguage.put(key, name);
        return this;
    }
}
