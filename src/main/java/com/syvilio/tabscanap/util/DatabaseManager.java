/*
 * Builds the app's DAO session and the prebuilt SQLite files shipped as raw resources.
 * getDaoSession lazily runs initDatabases, which opens the main database, drops and creates tables
 * and copies raw databases into LocalFilePaths.databasesDir whenever their SPUtils version markers
 * are below the wanted value. Vehicle model rows in the main database are cleared, the separate
 * vehicle.db is copied again when its markers are below 1 or the file is missing, and rows flagged
 * for deletion are then removed from it. Both entry points are synchronized on the class and share
 * the static daoSession.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.DaoMaster;
import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.database.SoftwareProductVersionDao;
import com.syvilio.tabscanap.database.VehicleModelsCNDao;
import com.syvilio.tabscanap.database.VehicleModelsENDao;

import app.config.LocalFilePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class DatabaseManager {
    public static DaoSession daoSession;

    /**
     * Copies the raw resource with id i into file in 1024-byte chunks, writing from the start;
     * read or write errors propagate as IOException.
     */
    public static void copyRawToFile(File file,int i) throws IOException{
        FileOutputStream o =new FileOutputStream(file);
        InputStream is =Utils.getApp().getResources().openRawResource(i);
        byte[] buffer =new byte[1024];
        int len;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((len=is.read(buffer))>0){
            o.write(buffer,0,len);
        }
        o.flush();
        CloseUtils.closeIO(is);
        CloseUtils.closeIO(o);
    }

    /**
     * Ensures the file and its folders exist, deletes the file, then copies the resource fresh;
     * any failure is printed and returns false, so callers keep their old version marker and retry
     * on the next init.
     */
    public static boolean extractDbFile(int db_rawId,String db_name){
            try {
                File file = new File(LocalFilePaths.databasesDir, db_name);
                FileUtils.createOrExistsFile(file);
                FileUtils.delete(file);
                copyRawToFile(file,db_rawId);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false ;
            }
    }

    /**
     * Runs a SELECT DISTINCT on one column with the given WHERE text, null meaning all rows, and
     * returns the values as strings in cursor order; an empty result gives an empty list and the
     * cursor is closed even if reading fails.
     */
    public static ArrayList queryDistinctColumn(SQLiteDatabase database,
                                                String table,String column,
                                                String condition){
        Cursor query = database.query(true, table,new String[]{column}, condition, null, null,
                null, null, null);
        ArrayList arrayList =new ArrayList();
        try{
            if (query.moveToFirst()){
                do {
                    String sys = query.getString(0);
                    arrayList.add(sys);
                }while (query.moveToNext());
            }
        }finally {
            query.close();
        }
        return arrayList;
    }
    /**
     * Synchronized so two threads can't both run initDatabases on first use.
     */
    public static synchronized DaoSession getDaoSession(){
        if (daoSession==null){
            initDatabases();
        }
        return daoSession;
    }

    public static SQLiteDatabase openDatabase(String dbName){
        return openDatabaseFile(dbName);
    }

    public static SQLiteDatabase openDatabaseFile(String dbName){
        // The path is plain concatenation, so databasesDir must end with a separator; a missing
        // file gives null, and flag 0 opens it read-write.
        String s = LocalFilePaths.databasesDir + dbName;
        if (FileUtils.isFileExists(s)){
            return SQLiteDatabase.openDatabase(s,null, 0);
        }
        return null;
    }


    /**
     * 初始化数据库，并按版本从raw资源提取eucleia_dtc、levelidtocar及车型数据库
     */
    public static synchronized void initDatabases() {
        String dailyDbName = "tabscan_db";
        Context context = Utils.getApp();
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(context,
                LocalFilePaths.databasesDir + dailyDbName).getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session is set before the steps below, so their getDaoSession calls return it
        // instead of starting init again.
        daoSession = daoMaster.newSession();
        // 删除软件产品版本表
        if ( 10400L>
                SPUtils.getInstance().getLong("last_version_basedb", 0)) {
            SoftwareProductVersionDao.dropTable(daoSession.getDatabase(), true);
            SPUtils.getInstance().put("last_version_basedb", 10400L);
        }
        // 创建数据表
        DaoMaster.createAllTables(daoSession.getDatabase(), true);

        // 刷新dtc表
        if (10400L>
                SPUtils.getInstance().getLong("last_version_syvilio_dtc", 0)) {
            if (extractDbFile(R.raw.syvilio_dtc,"syvilio_dtc.db")){
                SPUtils.getInstance().put("last_version_syvilio_dtc", 10400L);
            }
        }

        // 刷新levelidtocar
        if (10400L>
                SPUtils.getInstance().getLong("last_version_levelidtocar",0)){
            if (extractDbFile(R.raw.levelidtocar,"levelidtocar.db")){
                SPUtils.getInstance().put("last_version_levelidtocar", 10400L);
            }
        }
        // 若数据库中已有车型数据则清空，并重置车型版本
        if (getDaoSession().getVehicleModelsCNDao().count() > 0) {
            getDaoSession().getVehicleModelsCNDao().deleteAll();
            SPUtils.getInstance().put("VehicleInfoVerC", 0L);
        }
        if (getDaoSession().getVehicleModelsENDao().count() > 0) {
            getDaoSession().getVehicleModelsENDao().deleteAll();
            SPUtils.getInstance().put("VehicleInfoVerE", 0L);
        }
        // 若车型库不存在则重置车型版本，触发重新拷贝
        if (!FileUtils.isFileExists(LocalFilePaths.databasesDir + "vehicle.db")) {
            SPUtils.getInstance().put("VehicleInfoVerE", 0L);
            SPUtils.getInstance().put("VehicleInfoVerC", 0L);

        }
        // 车型版本小于1时重新拷贝车型数据库
        if (1 >SPUtils.getInstance().getLong("VehicleInfoVerC")
                || 1 > SPUtils.getInstance().getLong("VehicleInfoVerE")) {
            if (extractDbFile(R.raw.vehicle,"vehicle.db")){
                SPUtils.getInstance().put("VehicleInfoVerC", 1L);
                SPUtils.getInstance().put("VehicleInfoVerE", 1L);
            }
        }
        //删除旧车型
        SQLiteDatabase database = openDatabaseFile("vehicle.db");
        if (null != database){
            DaoMaster daoMaster1 = new DaoMaster(database);
            DaoSession newSession = daoMaster1.newSession();
            newSession.getVehicleModelsCNDao().queryBuilder().where(
                    VehicleModelsCNDao.Properties.DeleteFlag.eq("1")
            ).buildDelete().executeDeleteWithoutDetachingEntities();
            newSession.getVehicleModelsENDao().queryBuilder().where(
                    VehicleModelsENDao.Properties.DeleteFlag.eq("1")
            ).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        CloseUtils.closeIO(database);
    }
}
