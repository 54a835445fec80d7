/*
 * Central registry for the database layer: the constructor registers every DAO class with the base
 * master, which keeps the database handle and the DAO configurations that newSession hands to each
 * DaoSession. The static createAllTables and dropAllTables run each DAO's own table statement on a
 * given database, and the nested open helpers call them when Android creates or upgrades the file.
 * The same list of DAOs appears three times, in create, drop and registration, so adding or
 * removing an entity means editing all three or its table or DAO will be missing.
 */
package com.syvilio.tabscanap.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version {@value #SCHEMA_VERSION}): knows all DAOs, creates and drops
 * their tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and, through OpenHelper, to the Android open helper; raising
     * it makes an existing database file go through onUpgrade on its next open, which in
     * DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes execSQL throw and the
        // remaining creates do not run.
        A1ReportDataDao.createTable(db, ifNotExists);
        BrandVerDao.createTable(db, ifNotExists);
        CarBrandDaoDao.createTable(db, ifNotExists);
        CodingDataDao.createTable(db, ifNotExists);
        CodingLicenseDao.createTable(db, ifNotExists);
        CollectLogNewDao.createTable(db, ifNotExists);
        DataStreamRangeDao.createTable(db, ifNotExists);
        DataStreamRecordBeanDao.createTable(db, ifNotExists);
        GarageDao.createTable(db, ifNotExists);
        HaveRepairTroubleBeanDao.createTable(db, ifNotExists);
        LevelIdToCarDao.createTable(db, ifNotExists);
        LocalCarDao.createTable(db, ifNotExists);
        LoginMoreDao.createTable(db, ifNotExists);
        MarsTextDao.createTable(db, ifNotExists);
        OilMoreDao.createTable(db, ifNotExists);
        PreReportDao.createTable(db, ifNotExists);
        RecordListDao.createTable(db, ifNotExists);
        ReportDataDao.createTable(db, ifNotExists);
        SoftwareProductVersionDao.createTable(db, ifNotExists);
        TroubleCnDao.createTable(db, ifNotExists);
        TroubleEnDao.createTable(db, ifNotExists);
        TroubleHkDao.createTable(db, ifNotExists);
        VehicleModelsCNDao.createTable(db, ifNotExists);
        VehicleModelsENDao.createTable(db, ifNotExists);
        VinCodeLibraryDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true the drops succeed even when some tables were never created; with
        // false the first missing table throws and stops the rest.
        A1ReportDataDao.dropTable(db, ifExists);
        BrandVerDao.dropTable(db, ifExists);
        CarBrandDaoDao.dropTable(db, ifExists);
        CodingDataDao.dropTable(db, ifExists);
        CodingLicenseDao.dropTable(db, ifExists);
        CollectLogNewDao.dropTable(db, ifExists);
        DataStreamRangeDao.dropTable(db, ifExists);
        DataStreamRecordBeanDao.dropTable(db, ifExists);
        GarageDao.dropTable(db, ifExists);
        HaveRepairTroubleBeanDao.dropTable(db, ifExists);
        LevelIdToCarDao.dropTable(db, ifExists);
        LocalCarDao.dropTable(db, ifExists);
        LoginMoreDao.dropTable(db, ifExists);
        MarsTextDao.dropTable(db, ifExists);
        OilMoreDao.dropTable(db, ifExists);
        PreReportDao.dropTable(db, ifExists);
        RecordListDao.dropTable(db, ifExists);
        ReportDataDao.dropTable(db, ifExists);
        SoftwareProductVersionDao.dropTable(db, ifExists);
        TroubleCnDao.dropTable(db, ifExists);
        TroubleEnDao.dropTable(db, ifExists);
        TroubleHkDao.dropTable(db, ifExists);
        VehicleModelsCNDao.dropTable(db, ifExists);
        VehicleModelsENDao.dropTable(db, ifExists);
        VinCodeLibraryDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android handle in greenDAO's StandardDatabase adapter so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig for that DAO class in daoConfigMap, which every
        // session reads; a DAO left out here has no config for sessions to use.
        registerDaoClass(A1ReportDataDao.class);
        registerDaoClass(BrandVerDao.class);
        registerDaoClass(CarBrandDaoDao.class);
        registerDaoClass(CodingDataDao.class);
        registerDaoClass(CodingLicenseDao.class);
        registerDaoClass(CollectLogNewDao.class);
        registerDaoClass(DataStreamRangeDao.class);
        registerDaoClass(DataStreamRecordBeanDao.class);
        registerDaoClass(GarageDao.class);
        registerDaoClass(HaveRepairTroubleBeanDao.class);
        registerDaoClass(LevelIdToCarDao.class);
        registerDaoClass(LocalCarDao.class);
        registerDaoClass(LoginMoreDao.class);
        registerDaoClass(MarsTextDao.class);
        registerDaoClass(OilMoreDao.class);
        registerDaoClass(PreReportDao.class);
        registerDaoClass(RecordListDao.class);
        registerDaoClass(ReportDataDao.class);
        registerDaoClass(SoftwareProductVersionDao.class);
        registerDaoClass(TroubleCnDao.class);
        registerDaoClass(TroubleEnDao.class);
        registerDaoClass(TroubleHkDao.class);
        registerDaoClass(VehicleModelsCNDao.class);
        registerDaoClass(VehicleModelsENDao.class);
        registerDaoClass(VinCodeLibraryDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope caches entities by key within one session, so loading the
        // same row twice returns the same object; each call builds a separate session over the
        // shared database.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The name is the database file name; paired with SCHEMA_VERSION it lets Android
            // choose between onCreate and onUpgrade when the file is opened.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android calls this only when the file did not exist, so no table can be present yet
            // and the strict form without IF NOT EXISTS is used.
            createAllTables(db, false);
        }
    }

    /**
     * On upgrade all tables are dropped and created again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so a partial schema does not stop the wipe, then rebuilds every
            // table through onCreate; all stored rows are lost whenever the version rises.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
