/*
 * Exercises the generated greenDAO DAOs against a fresh database for every test. open builds a
 * DevOpenHelper and a session before each test, and close shuts the database after it, so no rows
 * carry over. Each test writes rows with the calls the screens use, such as insert,
 * insertOrReplace and a queryBuilder delete. It then reads them back by the same where clauses,
 * orderings and unique or count calls, checking sizes and fields.
 */
package com.syvilio.tabscanap.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

/** The app database keeps what the screens store and finds it the way they query it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Shared by open and close and replaced before every test, so each test sees empty tables.
     */
    private Database db;
    private DaoSession session;

    @Before
    public void open() {
        // A null name opens the database in memory; the helper creates every table.
        db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null).getWritableDb();
        session = new DaoMaster(db).newSession();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void garageFindsTheUsersCarsNewestSelectionFirst() {
        GarageDao dao = session.getGarageDao();
        // Three cars across two user names; the query on one name must return only that user's
        // two, and ordering Last_select descending puts 200 before 100, so the BMW comes first.
        dao.insert(new Garage(null, "LSVAA4182E2123456", "VW", "Golf", "2014", "80", false, 100L, "", "anna"));
        Garage active = new Garage(null, "WBA3A5C51CF256789", "BMW", "320i", "2012", "81", true, 200L, "", "anna");
        long id = dao.insert(active);
        dao.insert(new Garage(null, "JTDKB20U993456789", "Toyota", "Prius", "2009", "82", false, 300L, "", "ben"));

        List<Garage> cars = dao.queryBuilder().where(GarageDao.Properties.UserName.eq("anna"))
                .orderDesc(GarageDao.Properties.Last_select).list();
        assertEquals(2, cars.size());
        assertEquals("BMW", cars.get(0).getCarbrand());
        assertTrue(cars.get(0).isActive());
        // insert returns the new row id and also sets it on the entity, so both must hold the same
        // value.
        assertEquals(Long.valueOf(id), active.getId());
    }

    @Test
    public void rememberedNamesAndVinsAreKeptOnce() {
        session.getLoginMoreDao().insertOrReplace(new LoginMore("anna@example.com"));
        // The same name inserted twice with insertOrReplace leaves one row, so a repeated login
        // name replaces rather than duplicates.
        session.getLoginMoreDao().insertOrReplace(new LoginMore("anna@example.com"));
        assertEquals(1, session.getLoginMoreDao().count());

        session.getOilMoreDao().insertOrReplace(new OilMore("LSVAA4182E2123456"));
        session.getOilMoreDao().insertOrReplace(new OilMore("LSVAA4182E2123456"));
        assertEquals("LSVAA4182E2123456", session.getOilMoreDao().loadAll().get(0).getViName());
        assertEquals(1, session.getOilMoreDao().count());
    }

    @Test
    public void syncReplacesOnlyUploadedReports() {
        A1ReportDataDao dao = session.getA1ReportDataDao();
        dao.insert(new A1ReportData(null, "{}", "1700000000", "A1000001", true));
        dao.insert(new A1ReportData(null, "{}", "1700000100", "A1000001", false));
        // Only rows flagged as uploaded are deleted, in SQL, without detaching any cached entities
        // from the session.
        dao.queryBuilder().where(A1ReportDataDao.Properties.IsUploaded.eq(true))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        List<A1ReportData> left = dao.queryBuilder().where(A1ReportDataDao.Properties.SnCode.eq("A1000001")).list();
        // Of the two rows for the serial, only the one not uploaded remains.
        assertEquals(1, left.size());
        assertFalse(left.get(0).getIsUploaded());
    }

    @Test
    public void inputHistoryIsFoundByItsKey() {
        CarBrandDaoDao dao = session.getCarBrandDaoDao();
        dao.insertOrReplace(new CarBrandDao(null, "EObd#####", "[\"1234\"]"));
        // unique gives null when no row matches the key, which assertNotNull catches.
        CarBrandDao found = dao.queryBuilder().where(CarBrandDaoDao.Properties.Key.eq("EObd#####")).unique();
        assertNotNull(found);
        assertEquals("[\"1234\"]", found.getJsonStr());
    }

    @Test
    public void collectedLogsAreFoundByStatusWithTheirDates() {
        CollectLogNewDao dao = session.getCollectLogNewDao();
        // A fixed millisecond time is used so the equality after reading back shows the stored
        // date keeps its milliseconds.
        Date created = new Date(1700000000000L);
        CollectLogNew log = new CollectLogNew();
        log.setCreateTime(created);
        log.setVehicleModel("EObd");
        log.setStatus(0);
        dao.insert(log);
        CollectLogNew found = dao.queryBuilder().where(CollectLogNewDao.Properties.Status.eq(0)).unique();
        assertEquals(created, found.getCreateTime());
        assertEquals("EObd", found.getVehicleModel());
    }

    @Test
    public void troubleCodesAreFoundByCodeInEachLanguage() {
        session.getTroubleCnDao().insert(new TroubleCn(null, "P0100", "all", "air flow", "check sensor"));
        session.getTroubleEnDao().insert(new TroubleEn(null, "P0100", "all", "Mass air flow circuit", "Check the sensor"));
        session.getTroubleHkDao().insert(new TroubleHk(null, "P0101", "all", "air flow range", "check"));
        TroubleCn cn = session.getTroubleCnDao().queryBuilder().where(TroubleCnDao.Properties.Code.eq("P0100")).unique();
        assertEquals("check sensor", cn.getTrouble_help());
        assertEquals("Mass air flow circuit",
                session.getTroubleEnDao().queryBuilder().where(TroubleEnDao.Properties.Code.eq("P0100")).unique().getTrouble_detail());
        // The Hk table holds only P0101, so a look-up of P0100 there counts 0: each language's
        // codes live in their own table.
        assertEquals(0, session.getTroubleHkDao().queryBuilder().where(TroubleHkDao.Properties.Code.eq("P0100")).count());
    }

    @Test
    public void vehicleModelsGiveTheBrandCodeAndDropDeletedRows() {
        VehicleModelsCNDao dao = session.getVehicleModelsCNDao();
        dao.insertOrReplace(new VehicleModelsCN(1L, "VW", "Golf", "80", "0"));
        dao.insertOrReplace(new VehicleModelsCN(2L, "VW", "Polo", "80", "1"));
        // Both conditions in one where are combined with AND, so only the row with this brand and
        // model matches.
        VehicleModelsCN golf = dao.queryBuilder().where(VehicleModelsCNDao.Properties.CarBrand.eq("VW"),
                VehicleModelsCNDao.Properties.CarModel.eq("Golf")).build().unique();
        assertEquals("80", golf.getBrandCode());
        // The row whose delete flag is "1" is removed, leaving the Golf as the only row.
        dao.queryBuilder().where(VehicleModelsCNDao.Properties.DeleteFlag.eq("1"))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        assertEquals(1, dao.count());
    }

    @Test
    public void textsSoftwareVersionsAndRangesAreKept() {
        MarsText text = new MarsText(null, "title", "content", "category", "source", null, null, 3, "ok");
        session.getMarsTextDao().insert(text);
        // insert fills in the generated id on the entity, which load then uses to read it back.
        assertNotNull(text.getId());
        assertEquals(Integer.valueOf(3), session.getMarsTextDao().load(text.getId()).getSortOrder());

        BrandVer ver = new BrandVer(null, "VehCoding", "BMW", "V10.20");
        session.getBrandVerDao().insert(ver);
        assertEquals("V10.20", session.getBrandVerDao().queryBuilder()
                .where(BrandVerDao.Properties.BrandName.eq("BMW")).unique().getBrandVer());

        session.getDataStreamRangeDao().insertOrReplace(new DataStreamRange("rpm", 0f, 8000f));
        // The range is keyed by its name string, so load("rpm") finds it; a delta of 0 requires
        // the exact stored float.
        assertEquals(8000f, session.getDataStreamRangeDao().load("rpm").getMaxValue(), 0f);

        HaveRepairTroubleBean repaired = new HaveRepairTroubleBean(null, "1700000000", "Engine", 1L, "P0100", "current", "air flow");
        session.getHaveRepairTroubleBeanDao().insert(repaired);
        // This bean is keyed by its task id, which insert sets on the entity.
        assertEquals("P0100", session.getHaveRepairTroubleBeanDao().load(repaired.getTaskId()).getTroubleCode());
    }
}
