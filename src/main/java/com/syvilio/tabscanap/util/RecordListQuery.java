package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.database.RecordList;
import com.syvilio.tabscanap.database.RecordListDao;

public final class RecordListQuery {

    /**
     * 查询数据，根据车辆vin码查找具体的内容
     */
    public static RecordList findRecordList(String vin) {
        tc.g_2<RecordList> queryBuilder = DatabaseHolder.getDaoSession().getRecordListDao().queryBuilder();
        queryBuilder.f(RecordListDao.Properties.Vin.a(vin.toUpperCase()));
        RecordList list = (RecordList) queryBuilder.b().c();
        return list;
    }
}
