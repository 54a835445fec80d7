/*
 * Each StartupTask runs one startup job picked by the id given at construction and reports through
 * the emitter handed to h: c passes a value on and a ends the stream. The jobs refresh product
 * version lists, report the native library version, compare cached firmware versions, requeue
 * unsent reports, trim collect logs, read the device serial into preferences, or copy bundled
 * vehicle data to storage. They share state through DatabaseManager's DAO session, SPUtils keys,
 * AppPreferences and the AppState.copyingAssets flag. The same class also serves as a cursor
 * mapper, a JSON reader hook, a component lister and a device-type probe, none of which use
 * taskId.
 */
package app.startup

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.text.TextUtils
import android.util.JsonReader
import androidx.appcompat.widget.y_2
import b7.AnimatorHelper
import b7.StringUtils
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.bean.enumeration.BindType
import com.syvilio.tabscanap.bean.enumeration.EquipmentSource
import com.syvilio.tabscanap.bean.net.HwLicenseLog
import com.syvilio.tabscanap.bean.net.ReportBean
import com.syvilio.tabscanap.database.A1ReportDataDao
import com.syvilio.tabscanap.database.CollectLogNewDao
import com.syvilio.tabscanap.database.SoftwareProductVersion
import com.syvilio.tabscanap.database.SoftwareProductVersionDao
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.jni.diagnostic.so.Communication
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscanap.util.DatabaseManager
import com.syvilio.tabscanap.util.DownloadManager
import com.syvilio.tabscanap.util.FileUtils2
import com.syvilio.tabscanap.util.ProductBindUtil
import com.syvilio.tabscanap.util.ProductVersionCallback
import com.syvilio.tabscanap.util.ReportCache
import com.syvilio.tabscanap.util.SoftwareBinder
import com.syvilio.tabscanap.util.VehicleDataUtils
import com.google.firebase.components.ComponentRegistrar
import com.xiaomi.push.e1_2
import io.reactivex.rxjava3.internal.operators.observable.a0_2
import persistence.EventRepository
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Properties
import k8.f_2
import app.config.AppState
import app.config.LocalFilePaths
import qb.p_2
import u2.ApiStatusCallback

/**
 * One instance serves every interface listed here; only h depends on taskId, while apply, c, a and
 * d work the same for any id.
 */
class StartupTask(@JvmField val taskId: Int) : p_2, EventRepository.EventRepositoryCallback, f_2.a_2, j7.f_2, r7.a_2.a_3 {
    companion object {
        private const val TASK_REFRESH_VERSION = 0
        private const val TASK_EMIT_LIB_VERSION = 1
        private const val TASK_CHECK_FIRMWARE_VERSION = 2
        private const val TASK_REBIND_LOCAL_REPORT = 3
        private const val TASK_REBIND_PRIVATE_LOG = 4
        private const val TASK_SYNC_DEVICE = 5
        // any other id copies the bundled vehicle data
    }

    /**
     * Runs the job selected by [taskId]; values and completion go to the emitter.
     */
    override fun h(emitter: a0_2.a_2<Any>) {
        // An id outside 0..5 falls to the else branch, so for example StartupTask(6) or
        // StartupTask(-1) copies the bundled assets.
        when (taskId) {
            TASK_REFRESH_VERSION -> refreshVersion(emitter)
            TASK_EMIT_LIB_VERSION -> emitVersion(emitter)
            TASK_CHECK_FIRMWARE_VERSION -> checkFirmwareVersion(emitter)
            TASK_REBIND_LOCAL_REPORT -> rebindReport(emitter)
            TASK_REBIND_PRIVATE_LOG -> rebindCollect(emitter)
            TASK_SYNC_DEVICE -> syncDevice()
            else -> copyAssets()
        }
    }

    private fun refreshVersion(emitter: a0_2.a_2<Any>) {
        // An empty recent list starts a query for all latest versions and leaves the emitter open;
        // otherwise any running download is cancelled and the stream completes with no value.
        if (VehicleDataUtils.getRecentNetVersions().size == 0) {
            ProductBindUtil.queryAllLatestVersions()
        } else {
            DownloadManager.getInstance().cancel()
            emitter.a()
        }
    }

    private fun emitVersion(emitter: a0_2.a_2<Any>) {
        // Emits the library version object once and then completes, so a subscriber sees exactly
        // one item.
        emitter.c(Communication.Version())
        emitter.a()
    }


    private fun checkFirmwareVersion(emitter: a0_2.a_2<Any>) {
        // With VciStatus zero the task emits 0 without looking anything up.
        if (JNIConstant.VciStatus != 0) {
            val firmwareName = CommonHelper.getFirmwareName(null)
            val queryBuilder =
                DatabaseManager.getDaoSession().softwareProductVersionDao.queryBuilder()
            queryBuilder.where(SoftwareProductVersionDao.Properties.SnCode.eq(firmwareName))
            val unique: SoftwareProductVersion? = queryBuilder
                .build()
                .unique()
            // With no cached row for this firmware name, a request for the latest version goes out
            // with ProductVersionCallback, and the stream completes at once without emitting a
            // value.
            if (unique == null) {
                val params = y_2.j("swSnCode", firmwareName)
                params["langCode"] = AppPreferences.getRegionCode()
                if (!TextUtils.isEmpty(AppPreferences.getSerial())) {
                    params["testHwSnCode"] = AppPreferences.getSerial()
                }
                e1_2.q(
                    "api/software-product-versions/latest-byswcode",
                    params as Map<String, *>,
                    SoftwareProductVersion::class.java, ProductVersionCallback(firmwareName)
                ).b()
                emitter.a()
            } else {
                // With a cached row, emits 1 when StringUtils.matchVersion accepts the stored
                // versionNo against AnimatorHelper.currentVersion(), else 0; neither branch calls
                // a.
                if (StringUtils.matchVersion(
                        unique.versionNo,
                        AnimatorHelper.currentVersion()
                    )
                ) {
                    emitter.c(1)
                } else {
                    emitter.c(0)
                }
            }
        } else {
            emitter.c(0)
        }

    }

    private fun rebindReport(emitter: a0_2.a_2<Any>) {
        val builder = DatabaseManager.getDaoSession().a1ReportDataDao.queryBuilder()
        // Only rows for the current serial that are still flagged not uploaded are loaded.
        builder.where(
            A1ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()),
            A1ReportDataDao.Properties.IsUploaded.eq(false)
        )
        builder.build()
            .list()
            .forEach {
                val bean = JSON.parseObject(it.reportBean, ReportBean::class.java)
                // Rows whose parsed bean already reports isUploading are skipped, so a report in
                // flight is not queued twice.
                if (!it.isUploaded && !bean.isUploading) {
                    ReportCache.saveReportAsync(it.id, bean)
                }
            }
        emitter.a()
    }


    private fun rebindCollect(emitter: a0_2.a_2<Any>) {
        val builder = DatabaseManager.getDaoSession().collectLogNewDao.queryBuilder()
        builder.where(CollectLogNewDao.Properties.Status.eq(1))
        builder.orderDesc(CollectLogNewDao.Properties.LastTime)
        // Rows come newest first by LastTime, so the tail of the list holds the oldest entries.
        val collectLogs = builder.build().list()
        // keep only the first 10 logs
        if (collectLogs != null && collectLogs.size > 10) {
            // With 14 matching logs, subList(10, 14) selects the 4 oldest, which are deleted in
            // one transaction; with 10 or fewer nothing is removed.
            val list = collectLogs.subList(10, collectLogs.size)
            DatabaseManager.getDaoSession().collectLogNewDao.deleteInTx(list)
        }
        emitter.a()
    }

    /**
     * 同步-获取主机信息
     */
    private fun syncDevice() {
        val systemInfo = Communication.GetDeviceConfig(0)
        val sns = mutableListOf<String>()
        // each byte comes as two hex digits; a zero byte becomes '0'
        run {
            val serial = StringBuilder()
            // Reads hex pairs; "413100" gives 'A', '1', then '0' for the zero byte, so the result
            // is "A10". With an odd length the last single digit is never read.
            for (i in 0 until systemInfo.length - 1 step 2) {
                val hex = systemInfo.substring(i, i + 2)
                val k = hex.toInt(16)
                if (k == 0) serial.append("0") else serial.append(k.toChar())
            }
            sns.add(serial.toString())
        }
        //获取bin版本号
        val firmwareVersion = Communication.GetDeviceConfig(1)
        val context = Utils.getApp()
        val checkCodes = mutableListOf<String>()
        var legal = true
        run {
            val versionStr = StringBuilder()
            // Only the first 12 hex digits, that is 6 bytes, are decoded, so GetDeviceConfig(1)
            // must return at least 12 characters.
            val version = firmwareVersion.substring(0, 12)
            for (j in 0 until version.length - 1 step 2) {
                val hex = version.substring(j, j + 2)
                val k = hex.toInt(16)
                if (k == 0) versionStr.append("0") else {
                    val c = k.toChar()
                    // Any nonzero byte that is not a digit or an uppercase letter marks the
                    // version as not legal; zero bytes are never checked.
                    if (c !in '0'..'9' && c !in 'A'..'Z') legal = false
                    versionStr.append(c)
                }
            }
            checkCodes.add(versionStr.toString())
        }
        // When the version is not legal this message becomes the second entry, and the selection
        // below picks it as the stored checkcode instead of the decoded version.
        if (!legal) checkCodes.add(context.getString(R.string.seria_rule))
        var serial = ""
        val serialCount = sns.size
        // sns holds one entry here, so serial is always the decoded value from GetDeviceConfig(0).
        serial = if (serialCount > 1) {
            sns[1]
        } else {
            sns[0]
        }
        var checkcode = ""
        checkcode = if (checkCodes.size > 1) checkCodes[1] else checkCodes[0]
        // The rest runs only when the device serial differs from the stored one, ignoring case.
        if (!serial.equals(AppPreferences.getSerial(), ignoreCase = true)) {
            // The custom key is characters 8 to 10. The A11 test runs first, so an A11 serial with
            // any key other than 401 falls into the A1 branch; for example, an A11 serial with key
            // EG0 stores CUSTOM_PARTNER.
            if (!TextUtils.isEmpty(serial) && serial.length == 16) {
                val customKey = serial.substring(8, 11)
                if (serial.startsWith("A11") && "401".equals(customKey, ignoreCase = true)) {
                    SPUtils.getInstance().put("AppCustom", "CUSTOM_A1PLUS")
                } else if (serial.startsWith("A1")) {
                    if ("401".equals(customKey, ignoreCase = true)) {
                        SPUtils.getInstance().put("AppCustom", "CUSTOM_ORIGIN")
                    } else if ("EG0".equals(customKey, ignoreCase = true)) {
                        SPUtils.getInstance().put("AppCustom", "CUSTOM_PARTNER")
                    } else if ("9X0".equals(customKey, ignoreCase = true)) {
                        SPUtils.getInstance().put("AppCustom", "CUSTOM_9XX")
                    }
                } else if (serial.startsWith("T40") && "10V".equals(customKey, ignoreCase = true)) {
                    SPUtils.getInstance().put("AppCustom", "CUSTOM_OEM")
                }
            }
            SPUtils.getInstance().put("serial", serial)
            SPUtils.getInstance().put("checkcode", checkcode)
            // Compares whatever AppPreferences.getSerial() returns after the put above with the
            // first two characters of the new serial; a match resets DownloadManager.
            if (AppPreferences.getSerial() != null && AppPreferences.getSerial()
                    .startsWith(serial.substring(0, 2))
            ) DownloadManager.getInstance().reset()
            // Serials starting T2, T3, T6 or T1 set debug models 2, 3, 3 and 1; any other prefix
            // leaves the current model as it is.
            if (serial.startsWith("T2")) {
                AppPreferences.setDebugModel(2)
            } else if (serial.startsWith("T3") || serial.startsWith("T6")) {
                AppPreferences.setDebugModel(3)
            } else if (serial.startsWith("T1")) {
                AppPreferences.setDebugModel(1)
            }
            VehicleDataUtils.refreshVersions()
            //清除操作
            DownloadManager.getInstance().pendingTasks.clear()
            //清楚绑定产品
            SPUtils.getInstance().put("BindProduct", "")
            // Binding and the license log request go out only when a serial is stored and the user
            // is logged in.
            if (!TextUtils.isEmpty(AppPreferences.getSerial()) && AppPreferences.isLoggedIn()) {
                SoftwareBinder.bindSoftwareProduct()
                val request: MutableMap<String, Any> = HashMap()
                request["bindType"] = BindType.BIND
                request["equipmentSource"] = EquipmentSource.APP
                request["snCode"] = AppPreferences.getSerial()
                e1_2.t(
                    "api/hw-license-logs", request,
                    HwLicenseLog::class.java,
                    ApiStatusCallback()
                ).b()
            }
        }
    }

    /**
     * 将车型库从Assets目录下拷贝到SDCard中
     */
    private fun copyAssets() {
        // The flag keeps a second call from copying while a copy is under way; it is cleared in
        // finally on every exit, including the early return and exceptions.
        if (!AppState.copyingAssets) {
            var fis: FileInputStream? = null
            //车型版本发生改变，比较app中车型库版本号是否大于本地车型版本号
            AppState.copyingAssets = true
            try {
                val destPath = LocalFilePaths.vehDiagEobdDir
                val destDir = File(destPath)
                // If the destination folder or VerInfo.ini is missing, the version check is
                // skipped and all assets are copied.
                if (destDir.exists()) {
                    //车型版本信息文件
                    val verInfoFile = File(destDir, "VerInfo.ini")
                    if (verInfoFile.exists()) {
                        fis = FileInputStream(verInfoFile)
                        val prop = Properties()
                        // VehiVer is read into AppState.vehicleVersion; when matchVersion("3.50",
                        // that version) is false the task returns without copying anything.
                        prop.load(InputStreamReader(fis, StandardCharsets.UTF_8))
                        //VehiVer=x.x.xx
                        AppState.vehicleVersion = prop["VehiVer"] as String?
                        if (!StringUtils.matchVersion(
                                "3.50",
                                AppState.vehicleVersion
                            )
                        ) {
                            return
                        }
                    }
                }
                // The four asset folders are copied in this order; an exception in one is printed,
                // skips the copies after it and is not passed on.
                FileUtils2.copyAssetsDir("Eobd", destPath)
                FileUtils2.copyAssetsDir("Eobd/Data", LocalFilePaths.eobdDataDir)
                FileUtils2.copyAssetsDir("Eobd/Help", LocalFilePaths.eobdHelpDir)
                FileUtils2.copyAssetsDir("icon", LocalFilePaths.eobdIconDir)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                CloseUtils.closeIO(null)
                CloseUtils.closeIO(fis)
                AppState.copyingAssets = false
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // Moves the cursor forward one row and returns column 0 as a Long, or null when no row is
        // left; the cursor is not closed here.
        val cursor = o as Cursor
        return if (!cursor.moveToNext()) null else java.lang.Long.valueOf(
            cursor.getLong(0)
        )
    }

    override fun c(reader: JsonReader): Any? {
        // Passes the reader directly to r7.a_2.a and returns its result.
        return r7.a_2.a(reader)
    }

    override fun a(registrar: ComponentRegistrar): List<*> {
        // Returns the registrar's component list as is.
        return registrar.components
    }

    override fun d(context: Context): String {
        val sdkVersion = Build.VERSION.SDK_INT
        val pm = context.packageManager
        // Checks run in a fixed order, so the first feature found wins: automotive is checked only
        // on API 23 and later, embedded only on API 26 and later, and an empty string means none
        // matched.
        return if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            "tv"
        } else if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            "watch"
        } else if (sdkVersion >= 23 && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            "auto"
        } else if (sdkVersion >= 26 && pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            "embedded"
        } else ""
    }

}
