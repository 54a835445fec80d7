/*
 * Callback that, on a successful reply, deletes every local CodingData row whose check code equals
 * that of the held record; failures use the inherited handling.
 */
package app.core;

import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.database.CodingDataDao;
import com.syvilio.tabscanap.util.DatabaseManager;

import network.ApiCallback;

public final class CodingDataRemover extends ApiCallback {

    public final CodingData codingData;

    public CodingDataRemover(CodingData codingData) {
        this.codingData = codingData;
    }

    @Override
    public void onSuccess(Object obj, String result) {
        // 删除本地与该校验码相同的编码数据
        org.greenrobot.greendao.query.QueryBuilder<CodingData> query = DatabaseManager.getDaoSession().getCodingDataDao().queryBuilder();
        query.where(CodingDataDao.Properties.CheckCode.eq(
                codingData.getCheckCode()
        ));
        // Deletes in the database but leaves already loaded entity objects in the session cache.
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

}
