/*
 * Holds one collected log report: contact details, vehicle identification, a problem title and
 * reason, file paths, and upload state. It implements Serializable, so a whole instance can be
 * written and read with Java serialization. Any list set into appendixs must then be serializable
 * too, or writing fails. The constructor fills every field except appendixs and sourceLogPath,
 * which are reachable only through their setters. Nothing in the class links appendixStr with
 * appendixs, or zipPath with sourceLogPath.
 */
package com.syvilio.tabscanap.database;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CollectLogNew implements Serializable {
    /**
     * Fixed so that instances written earlier still deserialize. Changing it makes those streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1282478222197124528L;
    private Long id;
    private Date createTime;//创建时间
    private String title;//问题标题
    private String reason;//问题描述
    private String vin;//车架号
    private String vehicleModel;//车型:又叫车系
    private String vehicleBrand;//品牌
    private String carInfo;//VIN车的其它信息
    private String contact;//联系人名称
    private String softwareVersion;//平板电脑软件版本
    private String phone;//电话
    private String email;//用户邮箱
    private String zipPath;//总压缩文件本地路径
    /**
     * Set independently of appendixs. Updating one leaves the other unchanged.
     */
    private String appendixStr;//附件记录
    private List<String> appendixs;//附件
    private String firstTitle;
    private String secondTitle;
    private int status;

    private String sourceLogPath;//源日志路径
    /**
     * size and lastTime are primitive longs, so they read 0 until set.
     */
    private long size;//源日志大小
    private long lastTime;
    /**
     * The getter for this field is named getIsUpload, not isUpload.
     */
    private boolean isUpload;
    private String netPath;
    /**
     * Capitalized unlike the other fields. It is accessed only through getFileName and
     * setFileName.
     */
    private String FileName;
    public CollectLogNew() {
    }
    /**
     * id is a boxed Long and may be null. appendixs and sourceLogPath are not parameters and stay
     * null after this constructor.
     */
    public CollectLogNew(Long id, Date createTime, String title, String reason,
                         String vin, String vehicleModel, String vehicleBrand, String carInfo,
                         String contact, String softwareVersion, String phone, String email,
                         String zipPath, String appendixStr, String firstTitle, String secondTitle,
                         int status, long size, long lastTime, boolean isUpload, String netPath,
                         String fileName) {
        this.id = id;
        this.createTime = createTime;
        this.title = title;
        this.reason = reason;
        this.vin = vin;
        this.vehicleModel = vehicleModel;
        this.vehicleBrand = vehicleBrand;
        this.carInfo = carInfo;
        this.contact = contact;
        this.softwareVersion = softwareVersion;
        this.phone = phone;
        this.email = email;
        this.zipPath = zipPath;
        this.appendixStr = appendixStr;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.status = status;
        this.size = size;
        this.lastTime = lastTime;
        this.isUpload = isUpload;
        this.netPath = netPath;
        // This works without this. only because the parameter fileName differs in case from the
        // field. Renaming the parameter to FileName would make this assign the parameter to itself
        // and leave the field null.
        FileName = fileName;
    }
    public String getAppendixStr() {
        return appendixStr;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<String> getAppendixs() {
        return appendixs;
    }
    public String getCarInfo() {
        return carInfo;
    }
    public String getContact() {
        return contact;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public String getEmail() {
        return email;
    }
    public String getFileName() {
        return FileName;
    }
    public String getFirstTitle() {
        return firstTitle;
    }
    public Long getId() {
        return id;
    }
    public boolean getIsUpload() {
        return this.isUpload;
    }
    public long getLastTime() {
        return lastTime;
    }
    public String getNetPath() {
        return netPath;
    }
    public String getPhone() {
        return phone;
    }
    public String getReason() {
        return reason;
    }
    public String getSecondTitle() {
        return secondTitle;
    }
    public long getSize() {
        return size;
    }
    public String getSoftwareVersion() {
        return softwareVersion;
    }
    public String getSourceLogPath() {
        return sourceLogPath;
    }
    public int getStatus() {
        return status;
    }
    public String getTitle() {
        return title;
    }
    public String getVehicleBrand() {
        return vehicleBrand;
    }
    public String getVehicleModel() {
        return vehicleModel;
    }
    public String getVin() {
        return vin;
    }
    public String getZipPath() {
        return zipPath;
    }
    public void setAppendixStr(String appendixStr) {
        this.appendixStr = appendixStr;
    }
    /**
     * Stores the caller's list reference without copying it.
     */
    public void setAppendixs(List<String> appendixs) {
        this.appendixs = appendixs;
    }
    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }
    /**
     * Date is mutable and is stored by reference, so later changes to the passed object show
     * through here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setFileName(String fileName) {
        // Assigns without this. for the same case-difference reason as in the constructor.
        FileName = fileName;
    }
    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }
    public void setSize(long size) {
        this.size = size;
    }
    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
    public void setSourceLogPath(String sourceLogPath) {
        this.sourceLogPath = sourceLogPath;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }
    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }
    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }
}
