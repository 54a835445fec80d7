/*
 * Holds one coding record as mutable fields that CodingDataDao copies to and from the CODING_DATA
 * table. CodingDataDao.readEntity uses the twelve-argument constructor to build an object from a
 * cursor row. The other readEntity overload uses the setters to refill an existing object. The
 * fields id, createdDate and updatedDate are not constructor parameters and have no column in the
 * table, so after a load they stay null unless a caller sets them.
 */
package com.syvilio.tabscanap.database;

public class CodingData {
    /**
     * CHECK_CODE is declared UNIQUE in the table, so saving a second record with the same non-null
     * checkCode is rejected by the database. Several records with a null checkCode may coexist.
     */
    private String checkCode;
    /**
     * No column holds this value and the DAO's key type is Void, so the value is lost when the
     * record is saved and reloaded.
     */
    private Long id;
    private int type;
    private int status;
    private int result;
    /**
     * funcType is a boxed Long so a missing value can be stored as SQL NULL. The int fields type,
     * status and result are always written, as 0 when never set.
     */
    private Long funcType;
    private String ecuInfo;
    private String setData;
    private String loginName;
    private String createdDate;      //创建日期
    private String updatedDate;    //升级日期
    private String serialNumber;
    private String goodsId;
    private String diagTime;
    private String vinCode;
    /**
     * The parameter order must stay goodsId, type, status, funcType, result and the rest as
     * listed. CodingDataDao.readEntity passes cursor columns by position, so reordering parameters
     * of the same type would silently swap values.
     */
    public CodingData(String goodsId, int type, int status, Long funcType,
                      int result, String ecuInfo, String setData, String loginName,
                      String checkCode, String serialNumber,
                      String vinCode, String diagTime) {
        this.goodsId = goodsId;
        this.type = type;
        this.status = status;
        this.funcType = funcType;
        this.result = result;
        this.ecuInfo = ecuInfo;
        this.setData = setData;
        this.loginName = loginName;
        this.checkCode = checkCode;
        this.serialNumber = serialNumber;
        this.vinCode = vinCode;
        this.diagTime = diagTime;
    }
    public CodingData() {
    }
    public String getCheckCode() {
        return this.checkCode;
    }
    public String getCreatedDate() {
        return this.createdDate;
    }
    public String getDiagTime() {
        return this.diagTime;
    }
    public String getEcuInfo() {
        return this.ecuInfo;
    }
    public Long getFuncType() {
        return this.funcType;
    }
    public String getGoodsId() {
        return this.goodsId;
    }
    public Long getId() {
        return this.id;
    }
    public String getLoginName() {
        return this.loginName;
    }
    public int getResult() {
        return this.result;
    }
    public String getSerialNumber() {
        return this.serialNumber;
    }
    public String getSetData() {
        return this.setData;
    }
    public int getStatus() {
        return this.status;
    }
    public int getType() {
        return this.type;
    }
    public String getUpdatedDate() {
        return this.updatedDate;
    }
    public String getVinCode() {
        return this.vinCode;
    }
    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    public void setDiagTime(String diagTime) {
        this.diagTime = diagTime;
    }
    public void setEcuInfo(String ecuInfo) {
        this.ecuInfo = ecuInfo;
    }
    public void setFuncType(Long funcType) {
        this.funcType = funcType;
    }
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    public void setResult(int result) {
        this.result = result;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setSetData(String setData) {
        this.setData = setData;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
