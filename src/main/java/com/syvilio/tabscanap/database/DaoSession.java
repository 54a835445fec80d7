/*
 * Builds one greenDAO DAO for each of the app's tables over a single database handle, and hands
 * them out for the life of the session. The constructor works in three passes whose order matters.
 * First it copies each DAO's configuration template out of the supplied map and gives the copy an
 * identity scope of the requested type. Next it builds each DAO on that copy, with this session as
 * owner. Last it registers each DAO under its entity class in the base session. The per-table
 * configs are the state shared between the DAOs and clear(), which empties their identity caches
 * through them.
 */
package com.syvilio.tabscanap.database;


import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs, one per table. The DAO built from each config takes that config's
     * identity scope, so clear() empties the very cache the DAO reads from.
     */
    private final DaoConfig a1ReportDataDaoConfig;
    private final DaoConfig brandVerDaoConfig;
    private final DaoConfig carBrandDaoDaoConfig;
    private final DaoConfig codingDataDaoConfig;
    private final DaoConfig codingLicenseDaoConfig;
    private final DaoConfig collectLogNewDaoConfig;
    private final DaoConfig dataStreamRangeDaoConfig;
    private final DaoConfig dataStreamRecordBeanDaoConfig;
    private final DaoConfig garageDaoConfig;
    private final DaoConfig haveRepairTroubleBeanDaoConfig;
    private final DaoConfig levelIdToCarDaoConfig;
    private final DaoConfig localCarDaoConfig;
    private final DaoConfig loginMoreDaoConfig;
    private final DaoConfig marsTextDaoConfig;
    private final DaoConfig oilMoreDaoConfig;
    private final DaoConfig preReportDaoConfig;
    private final DaoConfig recordListDaoConfig;
    private final DaoConfig reportDataDaoConfig;
    private final DaoConfig softwareProductVersionDaoConfig;
    private final DaoConfig troubleCnDaoConfig;
    private final DaoConfig troubleEnDaoConfig;
    private final DaoConfig troubleHkDaoConfig;
    private final DaoConfig vehicleModelsCNDaoConfig;
    private final DaoConfig vehicleModelsENDaoConfig;
    private final DaoConfig vinCodeLibraryDaoConfig;

    /**
     * One DAO per table, each assigned once in the constructor and never replaced, so each getter
     * returns the same instance for the whole session.
     */
    private final A1ReportDataDao a1ReportDataDao;
    private final BrandVerDao brandVerDao;
    private final CarBrandDaoDao carBrandDaoDao;
    private final CodingDataDao codingDataDao;
    private final CodingLicenseDao codingLicenseDao;
    private final CollectLogNewDao collectLogNewDao;
    private final DataStreamRangeDao dataStreamRangeDao;
    private final DataStreamRecordBeanDao dataStreamRecordBeanDao;
    private final GarageDao garageDao;
    private final HaveRepairTroubleBeanDao haveRepairTroubleBeanDao;
    private final LevelIdToCarDao levelIdToCarDao;
    private final LocalCarDao localCarDao;
    private final LoginMoreDao loginMoreDao;
    private final MarsTextDao marsTextDao;
    private final OilMoreDao oilMoreDao;
    private final PreReportDao preReportDao;
    private final RecordListDao recordListDao;
    private final ReportDataDao reportDataDao;
    private final SoftwareProductVersionDao softwareProductVersionDao;
    private final TroubleCnDao troubleCnDao;
    private final TroubleEnDao troubleEnDao;
    private final TroubleHkDao troubleHkDao;
    private final VehicleModelsCNDao vehicleModelsCNDao;
    private final VehicleModelsENDao vehicleModelsENDao;
    private final VinCodeLibraryDao vinCodeLibraryDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the 25 DAO classes below. A
     * missing key makes get return null, and the clone call right after it then throws
     * NullPointerException, so no session is built. The single type value is applied to every
     * table alike.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
                      Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base session keeps db and starts the empty entity-class-to-DAO map that the
        // registerDao calls below fill in.
        super(db);

        // Every table repeats the same three steps: look up the template by DAO class, clone it,
        // then set the identity scope. Because the scope is created on the clone, two sessions
        // built from one map do not share cached entities.
        DaoConfig a1ReportDataTemplate = daoConfigMap.get(A1ReportDataDao.class);
        // The template is cloned, and the clone becomes this session's own
        // config; identity scopes are then set up on that result, not on the map entry.
        a1ReportDataDaoConfig = a1ReportDataTemplate.clone();
        // With IdentityScopeType.Session the config gets a cache from keys to loaded entities,
        // keyed by long for numeric keys and by object otherwise. With IdentityScopeType.None no
        // cache is made.
        a1ReportDataDaoConfig.initIdentityScope(type);
        DaoConfig brandVerTemplate = daoConfigMap.get(BrandVerDao.class);
        brandVerDaoConfig = brandVerTemplate.clone();
        brandVerDaoConfig.initIdentityScope(type);
        // The lookup key is the DAO class CarBrandDaoDao, not the entity class CarBrandDao; the
        // two names differ only by the trailing Dao.
        DaoConfig carBrandDaoTemplate = daoConfigMap.get(CarBrandDaoDao.class);
        carBrandDaoDaoConfig = carBrandDaoTemplate.clone();
        carBrandDaoDaoConfig.initIdentityScope(type);
        DaoConfig codingDataTemplate = daoConfigMap.get(CodingDataDao.class);
        codingDataDaoConfig = codingDataTemplate.clone();
        codingDataDaoConfig.initIdentityScope(type);
        DaoConfig codingLicenseTemplate = daoConfigMap.get(CodingLicenseDao.class);
        codingLicenseDaoConfig = codingLicenseTemplate.clone();
        codingLicenseDaoConfig.initIdentityScope(type);
        DaoConfig collectLogNewTemplate = daoConfigMap.get(CollectLogNewDao.class);
        collectLogNewDaoConfig = collectLogNewTemplate.clone();
        collectLogNewDaoConfig.initIdentityScope(type);
        // DataStreamRangeDao is keyed by String, so the scope made here holds object keys rather
        // than long ones.
        DaoConfig dataStreamRangeTemplate = daoConfigMap.get(DataStreamRangeDao.class);
        dataStreamRangeDaoConfig = dataStreamRangeTemplate.clone();
        dataStreamRangeDaoConfig.initIdentityScope(type);
        DaoConfig dataStreamRecordBeanTemplate = daoConfigMap.get(DataStreamRecordBeanDao.class);
        dataStreamRecordBeanDaoConfig = dataStreamRecordBeanTemplate.clone();
        dataStreamRecordBeanDaoConfig.initIdentityScope(type);
        DaoConfig garageTemplate = daoConfigMap.get(GarageDao.class);
        garageDaoConfig = garageTemplate.clone();
        garageDaoConfig.initIdentityScope(type);
        DaoConfig haveRepairTroubleBeanTemplate = daoConfigMap.get(HaveRepairTroubleBeanDao.class);
        haveRepairTroubleBeanDaoConfig = haveRepairTroubleBeanTemplate.clone();
        haveRepairTroubleBeanDaoConfig.initIdentityScope(type);
        DaoConfig levelIdToCarTemplate = daoConfigMap.get(LevelIdToCarDao.class);
        levelIdToCarDaoConfig = levelIdToCarTemplate.clone();
        levelIdToCarDaoConfig.initIdentityScope(type);
        DaoConfig localCarTemplate = daoConfigMap.get(LocalCarDao.class);
        localCarDaoConfig = localCarTemplate.clone();
        localCarDaoConfig.initIdentityScope(type);
        DaoConfig loginMoreTemplate = daoConfigMap.get(LoginMoreDao.class);
        loginMoreDaoConfig = loginMoreTemplate.clone();
        loginMoreDaoConfig.initIdentityScope(type);
        DaoConfig marsTextTemplate = daoConfigMap.get(MarsTextDao.class);
        marsTextDaoConfig = marsTextTemplate.clone();
        marsTextDaoConfig.initIdentityScope(type);
        DaoConfig oilMoreTemplate = daoConfigMap.get(OilMoreDao.class);
        oilMoreDaoConfig = oilMoreTemplate.clone();
        oilMoreDaoConfig.initIdentityScope(type);
        DaoConfig preReportTemplate = daoConfigMap.get(PreReportDao.class);
        preReportDaoConfig = preReportTemplate.clone();
        preReportDaoConfig.initIdentityScope(type);
        DaoConfig recordListTemplate = daoConfigMap.get(RecordListDao.class);
        recordListDaoConfig = recordListTemplate.clone();
        recordListDaoConfig.initIdentityScope(type);
        DaoConfig reportDataTemplate = daoConfigMap.get(ReportDataDao.class);
        reportDataDaoConfig = reportDataTemplate.clone();
        reportDataDaoConfig.initIdentityScope(type);
        DaoConfig softwareProductVersionTemplate = daoConfigMap.get(SoftwareProductVersionDao.class);
        softwareProductVersionDaoConfig = softwareProductVersionTemplate.clone();
        softwareProductVersionDaoConfig.initIdentityScope(type);
        DaoConfig troubleCnTemplate = daoConfigMap.get(TroubleCnDao.class);
        troubleCnDaoConfig = troubleCnTemplate.clone();
        troubleCnDaoConfig.initIdentityScope(type);
        DaoConfig troubleEnTemplate = daoConfigMap.get(TroubleEnDao.class);
        troubleEnDaoConfig = troubleEnTemplate.clone();
        troubleEnDaoConfig.initIdentityScope(type);
        DaoConfig troubleHkTemplate = daoConfigMap.get(TroubleHkDao.class);
        troubleHkDaoConfig = troubleHkTemplate.clone();
        troubleHkDaoConfig.initIdentityScope(type);
        DaoConfig vehicleModelsCNTemplate = daoConfigMap.get(VehicleModelsCNDao.class);
        vehicleModelsCNDaoConfig = vehicleModelsCNTemplate.clone();
        vehicleModelsCNDaoConfig.initIdentityScope(type);
        DaoConfig vehicleModelsENTemplate = daoConfigMap.get(VehicleModelsENDao.class);
        vehicleModelsENDaoConfig = vehicleModelsENTemplate.clone();
        vehicleModelsENDaoConfig.initIdentityScope(type);
        // This is the last of the 25 configs. A new table needs its own config field, template
        // lookup, DAO, registerDao call, clear line and getter. Without the clear line, clear()
        // would leave that table's cache untouched.
        DaoConfig vinCodeLibraryTemplate = daoConfigMap.get(VinCodeLibraryDao.class);
        vinCodeLibraryDaoConfig = vinCodeLibraryTemplate.clone();
        vinCodeLibraryDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // reads the scope from its config when it is constructed. Built earlier, a DAO would hold
        // no cache even with a Session type. Passing this makes this session the owner of each
        // DAO.
        a1ReportDataDao = new A1ReportDataDao(a1ReportDataDaoConfig, this);
        brandVerDao = new BrandVerDao(brandVerDaoConfig, this);
        carBrandDaoDao = new CarBrandDaoDao(carBrandDaoDaoConfig, this);
        codingDataDao = new CodingDataDao(codingDataDaoConfig, this);
        codingLicenseDao = new CodingLicenseDao(codingLicenseDaoConfig, this);
        collectLogNewDao = new CollectLogNewDao(collectLogNewDaoConfig, this);
        dataStreamRangeDao = new DataStreamRangeDao(dataStreamRangeDaoConfig, this);
        dataStreamRecordBeanDao = new DataStreamRecordBeanDao(dataStreamRecordBeanDaoConfig, this);
        garageDao = new GarageDao(garageDaoConfig, this);
        haveRepairTroubleBeanDao = new HaveRepairTroubleBeanDao(haveRepairTroubleBeanDaoConfig, this);
        levelIdToCarDao = new LevelIdToCarDao(levelIdToCarDaoConfig, this);
        localCarDao = new LocalCarDao(localCarDaoConfig, this);
        loginMoreDao = new LoginMoreDao(loginMoreDaoConfig, this);
        marsTextDao = new MarsTextDao(marsTextDaoConfig, this);
        oilMoreDao = new OilMoreDao(oilMoreDaoConfig, this);
        preReportDao = new PreReportDao(preReportDaoConfig, this);
        recordListDao = new RecordListDao(recordListDaoConfig, this);
        reportDataDao = new ReportDataDao(reportDataDaoConfig, this);
        softwareProductVersionDao = new SoftwareProductVersionDao(softwareProductVersionDaoConfig, this);
        troubleCnDao = new TroubleCnDao(troubleCnDaoConfig, this);
        troubleEnDao = new TroubleEnDao(troubleEnDaoConfig, this);
        troubleHkDao = new TroubleHkDao(troubleHkDaoConfig, this);
        vehicleModelsCNDao = new VehicleModelsCNDao(vehicleModelsCNDaoConfig, this);
        vehicleModelsENDao = new VehicleModelsENDao(vehicleModelsENDaoConfig, this);
        vinCodeLibraryDao = new VinCodeLibraryDao(vinCodeLibraryDaoConfig, this);

        // Each DAO is keyed by its entity class in the base session's map. The session-wide
        // insert, update, delete and load methods use that map to find the DAO for an entity
        // object, so an entity class left out here cannot go through them.
        registerDao(A1ReportData.class, a1ReportDataDao);
        registerDao(BrandVer.class, brandVerDao);
        // CarBrandDao here is the entity class, and it is paired with the DAO CarBrandDaoDao.
        registerDao(CarBrandDao.class, carBrandDaoDao);
        registerDao(CodingData.class, codingDataDao);
        registerDao(CodingLicense.class, codingLicenseDao);
        registerDao(CollectLogNew.class, collectLogNewDao);
        registerDao(DataStreamRange.class, dataStreamRangeDao);
        registerDao(DataStreamRecordBean.class, dataStreamRecordBeanDao);
        registerDao(Garage.class, garageDao);
        registerDao(HaveRepairTroubleBean.class, haveRepairTroubleBeanDao);
        registerDao(LevelIdToCar.class, levelIdToCarDao);
        registerDao(LocalCar.class, localCarDao);
        registerDao(LoginMore.class, loginMoreDao);
        registerDao(MarsText.class, marsTextDao);
        registerDao(OilMore.class, oilMoreDao);
        registerDao(PreReport.class, preReportDao);
        registerDao(RecordList.class, recordListDao);
        registerDao(ReportData.class, reportDataDao);
        registerDao(SoftwareProductVersion.class, softwareProductVersionDao);
        registerDao(TroubleCn.class, troubleCnDao);
        registerDao(TroubleEn.class, troubleEnDao);
        registerDao(TroubleHk.class, troubleHkDao);
        registerDao(VehicleModelsCN.class, vehicleModelsCNDao);
        registerDao(VehicleModelsEN.class, vehicleModelsENDao);
        registerDao(VinCodeLibrary.class, vinCodeLibraryDao);
    }
    
    /**
     * Empties the identity cache of every table. Entities read afterwards are built fresh from the
     * database instead of being taken from the cache, while objects already handed out are left as
     * they are. The DAOs and configs stay in place, so the session can still be used after the
     * call.
     */
    public void clear() {
        a1ReportDataDaoConfig.clearIdentityScope();
        brandVerDaoConfig.clearIdentityScope();
        carBrandDaoDaoConfig.clearIdentityScope();
        codingDataDaoConfig.clearIdentityScope();
        codingLicenseDaoConfig.clearIdentityScope();
        collectLogNewDaoConfig.clearIdentityScope();
        dataStreamRangeDaoConfig.clearIdentityScope();
        dataStreamRecordBeanDaoConfig.clearIdentityScope();
        garageDaoConfig.clearIdentityScope();
        haveRepairTroubleBeanDaoConfig.clearIdentityScope();
        levelIdToCarDaoConfig.clearIdentityScope();
        localCarDaoConfig.clearIdentityScope();
        loginMoreDaoConfig.clearIdentityScope();
        marsTextDaoConfig.clearIdentityScope();
        oilMoreDaoConfig.clearIdentityScope();
        preReportDaoConfig.clearIdentityScope();
        recordListDaoConfig.clearIdentityScope();
        reportDataDaoConfig.clearIdentityScope();
        softwareProductVersionDaoConfig.clearIdentityScope();
        troubleCnDaoConfig.clearIdentityScope();
        troubleEnDaoConfig.clearIdentityScope();
        troubleHkDaoConfig.clearIdentityScope();
        vehicleModelsCNDaoConfig.clearIdentityScope();
        vehicleModelsENDaoConfig.clearIdentityScope();
        vinCodeLibraryDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter is a plain read of a final field, so repeated calls give back the same DAO
     * object.
     */
    public A1ReportDataDao getA1ReportDataDao() {
        return a1ReportDataDao;
    }

    public BrandVerDao getBrandVerDao() {
        return brandVerDao;
    }

    public CarBrandDaoDao getCarBrandDaoDao() {
        return carBrandDaoDao;
    }

    public CodingDataDao getCodingDataDao() {
        return codingDataDao;
    }

    public CodingLicenseDao getCodingLicenseDao() {
        return codingLicenseDao;
    }

    public CollectLogNewDao getCollectLogNewDao() {
        return collectLogNewDao;
    }

    /**
     * Returns the String-keyed DAO for rows of the DATA_STREAM_RANGE table.
     */
    public DataStreamRangeDao getDataStreamRangeDao() {
        return dataStreamRangeDao;
    }

    public DataStreamRecordBeanDao getDataStreamRecordBeanDao() {
        return dataStreamRecordBeanDao;
    }

    public GarageDao getGarageDao() {
        return garageDao;
    }

    public HaveRepairTroubleBeanDao getHaveRepairTroubleBeanDao() {
        return haveRepairTroubleBeanDao;
    }

    public LevelIdToCarDao getLevelIdToCarDao() {
        return levelIdToCarDao;
    }

    public LocalCarDao getLocalCarDao() {
        return localCarDao;
    }

    public LoginMoreDao getLoginMoreDao() {
        return loginMoreDao;
    }

    public MarsTextDao getMarsTextDao() {
        return marsTextDao;
    }

    public OilMoreDao getOilMoreDao() {
        return oilMoreDao;
    }

    public PreReportDao getPreReportDao() {
        return preReportDao;
    }

    public RecordListDao getRecordListDao() {
        return recordListDao;
    }

    public ReportDataDao getReportDataDao() {
        return reportDataDao;
    }

    public SoftwareProductVersionDao getSoftwareProductVersionDao() {
        return softwareProductVersionDao;
    }

    public TroubleCnDao getTroubleCnDao() {
        return troubleCnDao;
    }

    public TroubleEnDao getTroubleEnDao() {
        return troubleEnDao;
    }

    public TroubleHkDao getTroubleHkDao() {
        return troubleHkDao;
    }

    public VehicleModelsCNDao getVehicleModelsCNDao() {
        return vehicleModelsCNDao;
    }

    public VehicleModelsENDao getVehicleModelsENDao() {
        return vehicleModelsENDao;
    }

    /**
     * This is the last of the 25 getters, matching the last config, DAO and registration in the
     * constructor.
     */
    public VinCodeLibraryDao getVinCodeLibraryDao() {
        return vinCodeLibraryDao;
    }

}
