/*
 * Holds one row of the PRE_REPORT table as plain fields with getters and setters. PreReportDao
 * creates instances through the long constructor or fills them through the setters, and reads them
 * back through the getters when binding. Apart from id, fault and state, every field is a String
 * stored in a TEXT column. The class is Serializable, so instances can also be passed around in
 * serialized form.
 */
package com.syvilio.tabscanap.database;

import java.io.Serializable;

public class PreReport implements Serializable{
    /**
     * Explicit serialization version id; serialized instances are checked against it when they are
     * read back.
     */
    private static final long serialVersionUID=1L;
    private String advice;
    private String carname;
    private String carowner;
    private String createTime;
    /**
     * Primitive, so it defaults to 0 and is never null; PreReportDao binds it into a NOT NULL
     * INTEGER column.
     */
    private int fault;
    /**
     * Boxed so it can be null before the row is first inserted; PreReportDao.updateKeyAfterInsert
     * then sets it to the SQLite row id.
     */
    private Long id;
    private String image;
    private String items;
    private String licenseplate;
    private String mileage;
    private String paths;
    private String positionnames;
    private String positions;
    private String recordlist;
    private String sncode;
    /**
     * Like fault, a primitive that defaults to 0 and is bound into a NOT NULL column.
     */
    private int state;
    private String technician;
    private String vincode;

    /**
     * Leaves every reference field null and fault and state at 0; PreReportDao.readEntity(cursor,
     * entity, offset) can then fill such an instance through the setters.
     */
    public PreReport(){
    }

    /**
     * Parameter order follows the PRE_REPORT column order (_id, items, time, image, ...), and
     * PreReportDao.readEntity relies on that order when it passes values read by position.
     * Reordering parameters without changing that call would silently swap fields of the same
     * type.
     */
    public PreReport(Long id,String items,String createTime,String image,String carowner,String licenseplate,String carname,String mileage,String technician,String vincode,int fault,int state,String sncode,String recordlist,String paths,String positions,String positionnames,String advice){
        this.id=id;
        this.items=items;
        this.createTime=createTime;
        this.image=image;
        this.carowner=carowner;
        this.licenseplate=licenseplate;
        this.carname=carname;
        this.mileage=mileage;
        this.technician=technician;
        this.vincode=vincode;
        this.fault=fault;
        this.state=state;
        this.sncode=sncode;
        this.recordlist=recordlist;
        this.paths=paths;
        this.positions=positions;
        this.positionnames=positionnames;
        this.advice=advice;
    }

    public String getAdvice(){
        return this.advice;
    }

    public String getCarname(){
        return this.carname;
    }

    public String getCarowner(){
        return this.carowner;
    }

    public String getCreateTime(){
        return this.createTime;
    }

    public int getFault(){
        return this.fault;
    }

    public Long getId(){
        return this.id;
    }

    public String getImage(){
        return this.image;
    }

    public String getItems(){
        return this.items;
    }

    public String getLicenseplate(){
        return this.licenseplate;
    }

    public String getMileage(){
        return this.mileage;
    }

    public String getPaths(){
        return this.paths;
    }

    public String getPositionnames(){
        return this.positionnames;
    }

    public String getPositions(){
        return this.positions;
    }

    public String getRecordlist(){
        return this.recordlist;
    }

    public String getSncode(){
        return this.sncode;
    }

    public int getState(){
        return this.state;
    }

    public String getTechnician(){
        return this.technician;
    }

    public String getVincode(){
        return this.vincode;
    }

    public void setAdvice(String advice){
        this.advice=advice;
    }

    public void setCarname(String carname){
        this.carname=carname;
    }

    public void setCarowner(String carowner){
        this.carowner=carowner;
    }

    /**
     * Stored in the column named "time", not "createTime".
     */
    public void setCreateTime(String createTime){
        this.createTime=createTime;
    }

    public void setFault(int fault){
        this.fault=fault;
    }

    /**
     * A non-null id makes PreReportDao.hasKey return true and is bound as the _id value on insert.
     */
    public void setId(Long id){
        this.id=id;
    }

    public void setImage(String image){
        this.image=image;
    }

    public void setItems(String items){
        this.items=items;
    }

    public void setLicenseplate(String licenseplate){
        this.licenseplate=licenseplate;
    }

    public void setMileage(String mileage){
        this.mileage=mileage;
    }

    public void setPaths(String paths){
        this.paths=paths;
    }

    public void setPositionnames(String positionnames){
        this.positionnames=positionnames;
    }

    public void setPositions(String positions){
        this.positions=positions;
    }

    public void setRecordlist(String recordlist){
        this.recordlist=recordlist;
    }

    public void setSncode(String sncode){
        this.sncode=sncode;
    }

    public void setState(int state){
        this.state=state;
    }

    public void setTechnician(String technician){
        this.technician=technician;
    }

    public void setVincode(String vincode){
        this.vincode=vincode;
    }
}
