/*
 * Prepares and starts coding diagnosis for a brand. buildCodingBean copies car and product data
 * into a bean. checkCodingFile uses the local library file and the BrandVer table to decide
 * whether the brand's library must be downloaded again; it then either starts at once or hands the
 * bean to a CodingDownloadCallback, which records the version and starts once the download is
 * complete. startCodingDiag fills the shared JNIConstant fields and starts the diagnostic, guarded
 * by A1Diag.
 */
package app.vehicle.coding;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.bean.normal.DownloadCallback;
import com.syvilio.tabscanap.database.BrandVer;
import com.syvilio.tabscanap.database.BrandVerDao;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.jni.diagnostic.task.DiagnosticUtils;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.TabScanDirectory;

import app.core.DownloadManager;
import app.core.ProGoodsManager;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;

public final class CodingDiagHelper {

    public static CodingDiagBean buildCodingBean(CarInfo CarItem, ProGoods carproduce) {
        CodingDiagBean codeCar = new CodingDiagBean();
        // Either argument may be null, and the fields it would supply are then left unset on the
        // bean.
        if (CarItem != null) {
            codeCar.setBrandId(CarItem.getBrandId());
            codeCar.setBrandName(CarItem.getBrand());
            codeCar.setModelId(CarItem.getCarModeId());
            codeCar.setModelName(CarItem.getCarMode());
            codeCar.setYearId(CarItem.getYearId());
            codeCar.setYear(CarItem.getYear());
            codeCar.setVin(CarItem.getFrameNumber());
            codeCar.setVersionId(CarItem.getVersionId());
            codeCar.setSoftwareId(CarItem.getSoftwareId());
            codeCar.setBrandIdent(CarItem.getBrandIdent());
        }
        if (carproduce != null) {
            codeCar.setFunId(carproduce.getGoodsId());
            codeCar.setFunName(carproduce.getGoodsName());
            codeCar.setGoodsId(carproduce.getGoodsId());
            codeCar.setGoodsName(carproduce.getGoodsName());
        }
        // Every built bean starts with coding mode off, and a caller that wants it on must set it
        // afterwards.
        codeCar.setCodingOp(false);
        return codeCar;
    }

    public static void checkCodingFile(CodingDiagBean bean) {
        // Without both an app name and a brand code nothing happens at all: there is no download
        // and no start.
        if (!TextUtils.isEmpty(bean.getAppName()) && !TextUtils.isEmpty(bean.getBrandCode())) {
            QueryBuilder<BrandVer> queryBuilder = DatabaseManager.getDaoSession().getBrandVerDao().queryBuilder();
            queryBuilder.where(BrandVerDao.Properties.AppName.eq(bean.getAppName()),
                    BrandVerDao.Properties.BrandName.eq(bean.getBrandCode()));
            // unique() gives null when no row matches, and null counts as no recorded version,
            // which forces a download.
            BrandVer dbBrandVer = queryBuilder.build().unique();
            String path = TabScanDirectory.getTabScanPath() + "/VehCoding/" + bean.getBrandCode()
                    + File.separator + "libDiag.so";
            // Download again when the library is missing, empty or older than the requested version
            boolean result = !FileUtils.isFileExists(path) || FileUtils.getFileLength(path) == 0
                    || dbBrandVer == null || MiscUtils.isVersionGreater(bean.getVersionId(), dbBrandVer.getBrandVer());
            if (!result) {
                // When nothing needs downloading, diagnosis starts only if the bean asks for it;
                // otherwise the call just confirms that the file is current.
                if (bean.isStartDiag()) {
                    startCodingDiag(bean);
                }
            } else {
                // The file store's address: a setting (system property app.ossUrl) points runs and tests here.
                String url = String.format(System.getProperty("app.ossUrl", "https://oss.vendor.example/")
                        + "%s/%s/%s/%s/%s", bean.getAppName(),
                        bean.getBrandCode(), bean.getVersionId(), bean.getBrandCode(),
                        CommonHelper.is64Bit() ? "libDiag64.so" : "libDiag32.so");
                // The whole brand folder is deleted and the empty target file recreated, so files
                // from an older version do not remain.
                FileUtils.delete(new File(path).getParent());
                FileUtils.createOrExistsFile(path);
                DownloadManager mgr = DownloadManager.INSTANCE;
                CodingDownloadCallback cb = new CodingDownloadCallback(bean);
                // The callback is registered before the download starts. If a download is already
                // current, it is checked at once, and diagnosis starts only when that download
                // reports complete.
                mgr.addListener(cb);
                DownloadCallback current = mgr.current;
                if (current != null) {
                    cb.attachDownloadCallback(current);
                }
                ProGoodsManager.INSTANCE.clearHiddenGoods();
                mgr.download(url, path, CommonHelper.getString2(R.string.file_loading));
            }
        }
    }

    public static void startCodingDiag(CodingDiagBean bean) {
        // A1Diag is set to true below, so once a run has started, further calls do nothing while
        // the flag stays true.
        if (!JNIConstant.A1Diag) {
            JNIConstant.isCodingOp = bean.isCodingOp();
            // This is the same folder that checkCodingFile downloads into.
            String vehiclePath = TabScanDirectory.getTabScanPath() + "/VehCoding/" + bean.getBrandCode();
            JNIConstant.VehiclePath = vehiclePath;
            JNIConstant.VehicleSoPath = FileUtils2.copyDiagLibrary(vehiclePath,
                    "VehCoding", bean.getBrandCode());
            JNIConstant.AppName = bean.getAppName();
            JNIConstant.VehicleModel = bean.getBrandCode();
            JNIConstant.VersionId = bean.getVersionId();
            JNIConstant.GoodsId = bean.getGoodsId();
            JNIConstant.DiagnoseType = bean.getEnterType();
            JNIConstant.GoodsName = bean.getGoodsName();
            JNIConstant.VehModel = bean.getVehModel();
            JNIConstant.VIN_CODE = bean.getVin();
            JNIConstant.ORIGINAL_VIN_CODE = bean.getVin();
            JNIConstant.brandId = bean.getBrandId();
            JNIConstant.modelId = bean.getModelId();
            JNIConstant.yearId = bean.getYearId();
            JNIConstant.VehicleLanguage = AppPreferences.getLanguageCode(false);
            JNIConstant.A1Diag = true;
            // Log collection stays on unless the "analyse_collect" preference has been set to
            // false.
            if (SPUtils.getInstance().getBoolean("analyse_collect", true)) {
                int N = com.syvilio.tabscanap.util.AppInit.INITIAL_VALUE;
                Communication.AutoLogStart();
                CollectLogRepository.startLog(JNIConstant.GoodsName, JNIConstant.VehModel);
            }
            DiagnosticUtils.get().startDiagnostic();
        }
    }

}
