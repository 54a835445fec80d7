/*
 * Holds one RECORD_LIST row, a vin and a recordListString, both Strings; RecordListDao builds it
 * with the two-argument constructor, which takes vin first, or fills it through the setters.
 */
package com.syvilio.tabscanap.database;

public class RecordList{
    private String recordListString;
    private String vin;

    public RecordList(){
    }

    public RecordList(String vin,String recordListString){
        this.vin=vin;
        this.recordListString=recordListString;
    }

    public String getRecordListString(){
        return this.recordListString;
    }

    public String getVin(){
        return this.vin;
    }

    public void setRecordListString(String recordListString){
        this.recordListString=recordListString;
    }

    public void setVin(String vin){
        this.vin=vin;
    }
}
