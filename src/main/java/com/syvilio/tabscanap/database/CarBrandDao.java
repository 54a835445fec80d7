/*
 * Plain entity stored by CarBrandDaoDao, where KEY is a UNIQUE column, so each key string holds at
 * most one row; id stays null until an insert fills it.
 */
package com.syvilio.tabscanap.database;

/**
 * Input remembered for a car brand: the key it is stored under and the values as JSON.
 */
public class CarBrandDao {
    private Long id;
    private String key;
    private String jsonStr;

    public CarBrandDao() {
    }

    /**
     * Order is id, key, jsonStr, matching the DAO's column reads.
     */
    public CarBrandDao(Long id, String key, String jsonStr) {
        this.id = id;
        this.key = key;
        this.jsonStr = jsonStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
