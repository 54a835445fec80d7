/*
 * Holds one software upgrade package: its descriptive texts, PDF and download URLs, size and
 * version, local download progress and status flags, prices, product and serial codes, plus
 * references to related network objects and a task. Nearly all members are plain field accessors.
 * The exceptions are getSummary, which returns one language part of a combined summary according
 * to the region check in AppPreferences, and setName, which also refreshes pinyin from the new
 * name.
 */
package com.syvilio.tabscanap.database;

import android.text.TextUtils;

import common.StringUtils;

import com.syvilio.tabscanap.bean.enumeration.SoftwarePublishStatus;
import com.syvilio.tabscanap.bean.net.ProductLanguage;
import com.syvilio.tabscanap.bean.net.SoftwareProduct;
import com.syvilio.tabscanap.util.AppPreferences;

import java.io.Serializable;

import task.GarageUtil;

/**
 * 用于在本地保存可升级和已可以的软件数据
 */
public class SoftwareProductVersion implements Serializable {


    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 升级包独立ID
     **/
    private Long id;
    /**
     * 升级包中文名称
     **/
    private String name;
    /**
     * 升级包描述（中英文）由“\n\n\n”进行描述对比
     * 例如:(中文描述\n\n\n英文描述)
     **/
    private String summary;
    /**
     * 升级包的主要作用涉及的功能
     **/
    private String addition;
    /**
     * 升级包对于车款
     **/
    private String forCarPdfUrl;
    /**
     * 升级包的应用描述PDF地址
     **/
    private String descPdfUrl;
    /**
     * 软件内容
     **/
    private String contentPdfUrl;
    /**
     * 图标
     **/
    private String image;
    /**
     * 软件下载地址
     **/
    private String url;
    /**
     * 软件包大小
     **/
    private int size;
    /**
     * 软件版本号描述
     **/
    private String versionNo;
    /**
     * 版本号
     **/
    private Integer versionCode;
    /**
     * 创建日期
     **/
    private String createdDate;
    /**
     * 软件更改日期
     **/
    private String updatedDate;

    /*
     * 保留升级包的下载进度
     */
    private int process;
    /**
     * 软件升级包是否安装
     **/
    private boolean isDownload;
    /**
     * Plain integer set to 0 by the no-argument constructor and otherwise changed only through the
     * full constructor or setState.
     */
    private int state;
    /**
     * 软件安装状态
     **/
    private int verstate;
    /**
     * 是否已绑定
     **/
    private boolean isBind;
    /**
     * 是否显示（已授权）
     */
    private boolean isVisible;
    /**
     * Read through both getNoBean and isNoBean; false unless the full constructor or setNoBean
     * sets it.
     */
    private boolean noBean;
    /**
     * Derived from name only when setName is called; the full constructor and setPinyin assign it
     * directly, so it can differ from what setName would produce.
     */
    private String pinyin;

    /**
     * 软件独立编号
     */
    private String swCode;

    /**
     * 价格
     */
    private String price;
    /**
     * 美元价格信息
     */
    private String dollarPrice;
    /**
     * 软件所属性的产品ID
     */
    private String ProductId;
    /**
     * 软件号
     */
    private String snCode;

    /**
     * 英文名
     */
    private String nameEN;

    /**
     * 特约
     */
    private boolean isService;

    /**
     * These four references are not constructor parameters and stay null until their setters are
     * called.
     */
    private ProductLanguage lang;
    private SoftwarePublishStatus publishStatus;
    private SoftwareProduct swProduct;
    private GarageUtil task;


    /**
     * Assigns each field given in one call; the parameter order differs from the field order
     * (snCode comes before swCode here, and productId comes after dollarPrice), so positional
     * arguments must follow this list.
     */
    public SoftwareProductVersion(Long id, String name, String summary, String addition, String forCarPdfUrl, String descPdfUrl,
                                  String contentPdfUrl, String image, String url, int size, String versionNo, Integer versionCode,
                                  String createdDate, String updatedDate, int process, boolean isDownload, int state, int verstate,
                                  boolean isBind, boolean isVisible, boolean noBean, String pinyin, String snCode, String swCode, String price,
                                  String dollarPrice, String productId, String nameEN, boolean isService) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.addition = addition;
        this.forCarPdfUrl = forCarPdfUrl;
        this.descPdfUrl = descPdfUrl;
        this.contentPdfUrl = contentPdfUrl;
        this.image = image;
        this.url = url;
        this.size = size;
        this.versionNo = versionNo;
        this.versionCode = versionCode;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.process = process;
        this.isDownload = isDownload;
        this.state = state;
        this.verstate = verstate;
        this.isBind = isBind;
        this.isVisible = isVisible;
        this.noBean = noBean;
        this.pinyin = pinyin;
        this.snCode = snCode;
        this.swCode = swCode;
        this.price = price;
        this.dollarPrice = dollarPrice;
        // The field is named ProductId with a capital P, so it does not clash with the parameter
        // and needs no this qualifier.
        ProductId = productId;
        this.nameEN = nameEN;
        this.isService = isService;
    }

    /**
     * Leaves all other fields at their Java defaults: null references, zero numbers and false
     * flags.
     */
    public SoftwareProductVersion() {
        state = 0;
        noBean = false;
    }

    public String getAddition() {
        return addition;
    }

    public String getContentPdfUrl() {
        return contentPdfUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescPdfUrl() {
        return descPdfUrl;
    }

    public String getDollarPrice() {
        return dollarPrice;
    }

    public String getForCarPdfUrl() {
        return forCarPdfUrl;
    }


    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * getIsBind and isBind read the same field, as setIsBind and setBind both write it; the
     * download, visible and noBean flags have the same paired accessors.
     */
    public boolean getIsBind() {
        return this.isBind;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public boolean getIsService() {
        return this.isService;
    }

    public boolean getIsVisible() {
        return this.isVisible;
    }

    public ProductLanguage getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getNameEN() {
        return nameEN;
    }

    public boolean getNoBean() {
        return noBean;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPrice() {
        return price;
    }

    public int getProcess() {
        return process;
    }

    public String getProductId() {
        return ProductId;
    }

    public SoftwarePublishStatus getPublishStatus() {
        return publishStatus;
    }

    public int getSize() {
        return size;
    }

    public String getSnCode() {
        return snCode;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        // Null or empty text returns an empty string, so callers never receive null.
        if(TextUtils.isEmpty(summary)) return "";

        String[] split = summary.split("\n\n\n");
        // A summary made only of separators splits to an empty array because String.split drops
        // trailing empty strings, hence the length check; a single part is returned trimmed
        // whatever the region.
        if(split.length < 2){
            return split.length == 0 ? "" : split[0].trim();
        }
        // Chinese region picks the first part, otherwise the second: for "A\n\n\nB" that is A or
        // B, and any parts after the second are ignored.
        return AppPreferences.isChineseRegion() ? split[0].trim():split[1].trim();
    }

    public String getSwCode() {
        return swCode;
    }

    public SoftwareProduct getSwProduct() {
        return swProduct;
    }

    public GarageUtil getTask() {
        return task;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public int getVerstate() {
        return verstate;
    }

    public boolean isBind() {
        return isBind;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isNoBean() {
        return this.noBean;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setBind(boolean bind) {
        this.isBind = bind;
    }

    public void setContentPdfUrl(String contentPdfUrl) {
        this.contentPdfUrl = contentPdfUrl;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescPdfUrl(String descPdfUrl) {
        this.descPdfUrl = descPdfUrl;
    }

    public void setDollarPrice(String dollarPrice) {
        this.dollarPrice = dollarPrice;
    }

    public void setDownload(boolean download) {
        this.isDownload = download;
    }

    public void setForCarPdfUrl(String forCarPdfUrl) {
        this.forCarPdfUrl = forCarPdfUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsService(boolean isService) {
        this.isService = isService;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setLang(ProductLanguage lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
        // Keeps pinyin in step with name via StringUtils.toPinyin; the full constructor does not
        // go through this path.
        setPinyin(StringUtils.toPinyin(name));
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setNoBean(boolean noBean) {
        this.noBean = noBean;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Progress is stored as given, with no range check.
     */
    public void setProcess(int process) {
        this.process = process;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setPublishStatus(SoftwarePublishStatus publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Stores the raw combined text; getSummary returns only one trimmed part of it, so reading
     * back after a set need not give the same string.
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSwCode(String swCode) {
        this.swCode = swCode;
    }

    public void setSwProduct(SoftwareProduct swProduct) {
        this.swProduct = swProduct;
    }

    public void setTask(GarageUtil task) {
        this.task = task;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike size and the other int fields, versionCode is a nullable Integer, so callers that
     * unbox getVersionCode must handle null.
     */
    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setVerstate(int verstate) {
        this.verstate = verstate;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
