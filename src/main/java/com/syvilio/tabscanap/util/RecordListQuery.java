/*
 * Looks up the one stored record for a VIN through the greenDAO session.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.database.RecordList;
import com.syvilio.tabscanap.database.RecordListDao;

public final class RecordListQuery {

    /**
     * 查询数据，根据车辆vin码查找具体的内容
     */
    public static RecordList findRecordList(String vin) {
        org.greenrobot.greendao.query.QueryBuilder<RecordList> queryBuilder = DatabaseHolder.getDaoSession().getRecordListDao().queryBuilder();
        // The VIN is upper-cased before the match, and a null VIN throws here.
        queryBuilder.where(RecordListDao.Properties.Vin.eq(vin.toUpperCase()));
        // unique() returns null when no row matches, and greenDAO throws if more than one does.
        RecordList list = queryBuilder.build().unique();
        return list;
    }
}
