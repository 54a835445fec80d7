/*
 * Looks up the logged-in user's garages in the local greenDAO store. Rows are matched on UserName
 * against the session's login name and ordered by Last_select descending, so the most recently
 * selected garage comes first. getCurrentGarage takes the head of that list, and the two load
 * methods only delegate.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.database.GarageDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 车库
 */
public final class GarageUtils {

    public final static Garage getCurrentGarage() {
        // A logged-out session returns null before any query is built.
        if (!SessionUtil.isLoggedIn()) {
            return null;
        }
        QueryBuilder<Garage> queryBuilder = DatabaseManager.getDaoSession().getGarageDao().queryBuilder();
        queryBuilder.where(GarageDao.Properties.UserName.eq(SessionUtil.getLoginName()));
        queryBuilder.orderDesc(GarageDao.Properties.Last_select);
        List<Garage> garageList = queryBuilder.build().list();
        // An empty result also gives null, so callers get null both when there is no session and
        // when the user has no garages.
        return garageList == null || garageList.size() == 0 ? null : garageList.get(0);
    }

    /**
     * There is no login check here: the query runs with whatever getLoginName returns, and the
     * list may be empty.
     */
    public final static List<Garage> getAllGarages() {
        QueryBuilder<Garage> queryBuilder = DatabaseManager.getDaoSession().getGarageDao().queryBuilder();
        queryBuilder.where(GarageDao.Properties.UserName.eq(SessionUtil.getLoginName()));
        queryBuilder.orderDesc(GarageDao.Properties.Last_select);
        List<Garage> garageList = queryBuilder.build().list();
        return garageList;
    }

    public static Garage loadCurrentGarage() {
        return getCurrentGarage();
    }

    public static List<Garage> loadGarageList() {
        return getAllGarages();
    }
}
