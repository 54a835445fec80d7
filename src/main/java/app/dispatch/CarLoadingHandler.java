/*
 * Bundles several loaders behind one int kind. subscribe runs jobs for an ObservableEmitter: it
 * can clear diagnostic pages, emit StdDisp.version(), unpack the VCI update zip, or rescan local
 * car folders into the LocalCar table. Its other branches resave reports not yet uploaded or probe
 * OBD protocols for a VIN. apply maps query results, and onLoadMore advances a paging counter
 * before loading. Each callback switches on kind on its own, so one number means different things
 * in each method, and unmatched values take that method's default branch. resolveEntry keeps
 * unzipped files inside the target folder.
 */
package app.dispatch;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.activity.disp.CarDispInputActivity;
import com.syvilio.tabscanap.activity.normal.SettingAboutActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAppraiseListActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProMyOrdersActivity;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.database.ReportData;
import com.syvilio.tabscanap.database.ReportDataDao;
import com.syvilio.tabscanap.jni.diagnostic.CDispGlobal;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.jni.diagnostic.so.StdDisp;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.ProductConstants;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.TabScanDirectory;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;
import com.xiaomi.push.e1_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.greenrobot.greendao.AbstractDao;

import common.AnimatorHelper;
import common.StringUtils;
import encoding.Encoder;
import eventcontext.ContextEntity;
import eventcontext.EventContext;
import persistence.EventRepository;
import functions.Mapper;
import itemevents.ItemDispatcher;
import components.ItemEvent;
import jsonparse.ReportJsonParser;
import order.OrderListCache;
import priority.PriorityCodes;
import org.greenrobot.greendao.query.QueryBuilder;
import reactive.ExecutableTask;
import reactive.RxObservable;
import app.core.GoodsAppraiseLoader;
import app.core.TroubleCodeSearchPresenter;
import app.config.AppState;
import app.config.DataStreamChartHolder;

public final class CarLoadingHandler
        implements ExecutableTask, Mapper, AutoLoadRecyclerView.OnLoadMoreListener,
                   EventRepository.EventRepositoryCallback,
                   ItemDispatcher.ItemDispatchListener, ReportJsonParser.ObjectReader {
    /**
     * Shared by all callbacks with different meanings: kind 6 in apply flattens a list, while kind
     * 6 in subscribe falls to the VIN probe default.
     */
    public final int kind;

    public CarLoadingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Builds baseDir/entryName and returns it only if its canonical path equals baseDir's
     * canonical path or lies below it; otherwise it throws IOException. Canonical paths resolve ..
     * and symlinks. Under /data/u, the entry ../x resolves to /data/x and is rejected, while
     * a/b.bin yields /data/u/a/b.bin.
     */
    private static File resolveEntry(final String baseDir, final String entryName) throws IOException {
        final File file = new File(new StringBuilder().append(baseDir).append(File.separator).append(entryName).toString());
        final String basePath = new File(baseDir + File.separator).getCanonicalPath();
        // The trailing separator in the prefix stops a sibling such as /data/u2 from passing as a
        // child of /data/u.
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        final String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return file;
    }

    @Override
    public final void onLoadMore() {
        // Page counters are bumped before loading, so each scroll to the end fetches the page
        // after the last one loaded. Kind 4 uses the appraise loader; every other kind uses the
        // order list cache.
        switch (this.kind) {
            case 4: {
                final int LOAD_LIST_SIZE = ProAppraiseListActivity.LOAD_LIST_SIZE;
                final GoodsAppraiseLoader goodsAppraiseLoader = GoodsAppraiseLoader.INSTANCE;
                goodsAppraiseLoader.page++;
                goodsAppraiseLoader.loadAppraises();
                return;
            }
            default: {
                final int LOAD_LIST_SIZE2 = ProMyOrdersActivity.LOAD_LIST_SIZE;
                OrderListCache.page++;
                OrderListCache.load();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 returns the list's first element cast to CarBrandDao, or null when e1_2.s reports
        // true for the list.
        CarBrandDao dao = null;
        switch (this.kind) {
            case 1: {
                final List list = (List) obj;
                final int inputCode = CarDispInputActivity.DEFAULT_VALUE;
                return !e1_2.s(list) ? (CarBrandDao) list.get(0) : dao;
            }
            case 6: {
                final List list = (List) obj;
                final TroubleCodeSearchPresenter presenter = TroubleCodeSearchPresenter.INSTANCE;
                // Kind 6 turns the list into an observable of its items through
                // RxObservable.fromIterable.
                return RxObservable.fromIterable(list);
            }
            // Each cursor row becomes an EventContext: column 1 gives the backend name, column 2 a
            // priority code, and column 3 Base64 extras decoded with flags 0 (Base64.DEFAULT). A
            // null column 3 leaves extras null, and column 0 is not read.
            default: {
                final Cursor cursor = (Cursor) obj;
                final Encoder encoding = EventRepository.DEFAULT_ENCODING;
                final ArrayList list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = ContextEntity.newBuilder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    final String string = cursor.getString(3);
                    builder.extras = ((string == null) ? null : Base64.decode(string, 0));
                    list.add(builder.build());
                }
                return list;
            }
        }
    }

    @Override
    public final Object read(final JsonReader jsonReader) {
        // Parsing is left entirely to ReportJsonParser, whatever the kind.
        return ReportJsonParser.parse(jsonReader);
    }

    /**
     * Item events are ignored by this handler.
     */
    @Override
    public final void onEvent(final ItemEvent event) {
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        switch (this.kind) {
            case 0: {
                final int requestCode = ExternalActivity.DEFAULT_FLAG;
                // Pages are cleared only while diagnosis has not exited; either way the stream
                // completes without items.
                if (!JNIConstant.isDiagnosticExit) {
                    final ArrayList firstGroups = DataStreamChartHolder.firstGroups;
                    CDispGlobal.clearAllPage();
                }
                emitter.onComplete();
                return;
            }
            case 2: {
                final int clickCount = SettingAboutActivity.CLICK_COUNT;
                // Emits the version string once, then completes.
                emitter.onNext(StdDisp.version());
                emitter.onComplete();
                return;
            }
            case 3: {
                // Extracts the VCI update package and reports the progress in percent.
                final int noVci = A1VciUpdateActivity.NO_VCI;
                try {
                    // Both paths come from the current VCI product type, so the unzip folder and
                    // the zip file belong to the same product.
                    final String unzipDir = AnimatorHelper.getUnzipDir(Communication.GetVciProductType());
                    final String zipPath = AnimatorHelper.getUpdateZipPath(Communication.GetVciProductType());
                    final ZipFile zipFile = new ZipFile(zipPath);
                    final long fileLength = FileUtils.getFileLength(zipPath);
                    final Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    // Running total of uncompressed entry sizes, used for progress.
                    int unpackedSize = 0;
                    while (entries.hasMoreElements()) {
                        final ZipEntry zipEntry = entries.nextElement();
                        unpackedSize += (int)zipEntry.getSize();
                        final String name = zipEntry.getName();
                        if (!zipEntry.isDirectory()) {
                            final File file = resolveEntry(unzipDir, name);
                            if (!file.exists()) {
                                // Existing files are overwritten: createNewFile leaves them as
                                // they are, and the FileOutputStream truncates them before
                                // writing.
                                file.getParentFile().mkdirs();
                            }
                            file.createNewFile();
                            final FileOutputStream fileOutputStream = new FileOutputStream(file);
                            final BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                            // Copies in 8 KB chunks until read returns -1 at the end of the entry.
                            final byte[] array = new byte[8192];
                            while (true) {
                                final int read = bufferedInputStream.read(array);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(array, 0, read);
                            }
                            fileOutputStream.close();
                            bufferedInputStream.close();
                        }
                        else {
                            // Directory entry names end with the separator, which is cut before
                            // the path check, e.g. lib/ becomes lib.
                            resolveEntry(unzipDir, name.substring(0, name.length() - 1)).mkdirs();
                        }
                        // The 100L makes the product long so it cannot overflow int. The
                        // uncompressed total is divided by the zip file's length, e.g. 3,000,000
                        // bytes against a 12,000,000-byte zip gives 25.
                        emitter.onNext((int) (unpackedSize * 100L / fileLength));
                    }
                    zipFile.close();
                    // The zip is deleted only after every entry is written; on IOException it
                    // stays and the error goes to the subscriber.
                    FileUtils.delete(zipPath);
                    emitter.onComplete();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    emitter.onError(ex);
                }
                return;
            }
            case 7: {
                // The flag is set while scanning (VehicleDataUtils clears it when the cars arrive);
                // a subscription during a scan emits nothing and does not complete.
                if (!ProductConstants.localCarRefreshing) {
                    ProductConstants.localCarRefreshing = true;
                    final File rootDir = TabScanDirectory.getTabScanDir();
                    final File diagDir = new File(rootDir, "/VehDiag/");
                    final File serviceDir = new File(rootDir, "/VehService/");
                    // An empty list is emitted when both the VehDiag and VehService folders are
                    // absent. This path and the others never call onComplete.
                    if (!diagDir.exists() && !diagDir.isDirectory() && !serviceDir.exists() && !serviceDir.isDirectory()) {
                        emitter.onNext(new ArrayList());
                        return;
                    }
                    final ArrayList<File> carDirs = new ArrayList<File>();
                    // Every VehDiag entry becomes a candidate; listFiles returns null when the
                    // folder is missing or unreadable, hence the checks.
                    if (diagDir.listFiles() != null) {
                        carDirs.addAll(Arrays.asList(diagDir.listFiles()));
                    }
                    final File[] listFiles = serviceDir.listFiles();
                    if (listFiles != null) {
                        for (int i = 0; i < listFiles.length; ++i) {
                            // Any Eobd folder under VehService (name compared ignoring case) is
                            // deleted, contents first, before the folder is listed again, so a
                            // removed Eobd folder is not among the candidates.
                            if ("Eobd".equalsIgnoreCase(listFiles[i].getName())) {
                                FileUtils2.deleteFiles(listFiles[i].getPath());
                                if (listFiles[i].exists()) {
                                    listFiles[i].delete();
                                }
                            }
                        }
                        final File[] listFiles2 = serviceDir.listFiles();
                        if (listFiles2 != null) {
                            carDirs.addAll(Arrays.asList(listFiles2));
                        }
                    }
                    if (carDirs.size() <= 0) {
                        emitter.onNext(new ArrayList());
                        return;
                    }
                    final ArrayList<CarBrand> list = new ArrayList<CarBrand>();
                    for (final File carDir : carDirs) {
                        // Only entries holding a VerInfo.ini are parsed, and those that
                        // parseCarBrand returns null for are skipped, so plain files and unrelated
                        // folders drop out.
                        final File verInfo = new File(carDir, "VerInfo.ini");
                        if (verInfo.exists()) {
                            final CarBrand brand = VehicleDataUtils.parseCarBrand(carDir, verInfo);
                            if (brand == null) {
                                continue;
                            }
                            list.add(brand);
                        }
                    }
                    final AbstractDao localCarDao = DatabaseManager.getDaoSession().getLocalCarDao();
                    // The table is cleared and refilled from this scan, so cars whose folders were
                    // removed disappear from it.
                    localCarDao.deleteAll();
                    for (final CarBrand carBrand : list) {
                        final LocalCar localCar = new LocalCar();
                        localCar.setCarCode(carBrand.getSwsncode());
                        localCar.setCarVer(carBrand.getVehiVer());
                        localCar.setDirName(carBrand.getName());
                        localCar.setFileSize(carBrand.getFileSize());
                        localCar.setLastModify(carBrand.getLastModifyDate());
                        localCar.setLogoUri(carBrand.getLogoUri());
                        localCar.setNameWithLan(com.alibaba.fastjson2.JSON.toJSONString(carBrand.getNameWithLanguage()));
                        localCar.setHasCoding(carBrand.havaIniValue("CODING_CODE"));
                        localCar.setHasNewEnergy(carBrand.havaIniValue("NEWENERGY_EV"));
                        localCar.setComment(com.alibaba.fastjson2.JSON.toJSONString(carBrand.getIniValues()));
                        localCar.setLink(carBrand.getLink());
                        localCar.setPath(carBrand.getPath());
                        // Pinyin is set only when the brand has a name for the current language,
                        // looked up by the lowercased language code.
                        final String s = carBrand.getNameWithLanguage().get(AppPreferences.getLanguage().toLowerCase());
                        if (s != null) {
                            localCar.setPinyin(StringUtils.toPinyin(s));
                        }
                        // Without a link, the library and license are expected inside the car's
                        // own folder. With a link, the link is the libDiag.so path and the folder
                        // and license are derived from it: /x/Bmw/libDiag.so gives /x/Bmw/ and
                        // /x/Bmw/EuLicense.lic.
                        if (TextUtils.isEmpty((CharSequence)carBrand.getLink())) {
                            localCar.setDiagPath(carBrand.getPath());
                            localCar.setLicPath(carBrand.getPath() + File.separator + "EuLicense.lic");
                            localCar.setSoPath(carBrand.getPath() + File.separator + "libDiag.so");
                        }
                        else {
                            localCar.setDiagPath(carBrand.getLink().replace("libDiag.so", ""));
                            localCar.setSoPath(carBrand.getLink());
                            localCar.setLicPath(carBrand.getLink().replace("libDiag.so", "EuLicense.lic"));
                        }
                        localCarDao.insert(localCar);
                    }
                    // The same list is saved to preferences and emitted, so preferences, the table
                    // and subscribers all reflect one scan.
                    AppPreferences.saveCarBrands(list);
                    emitter.onNext(list);
                }
                return;
            }
            case 8: {
                final QueryBuilder<ReportData> queryBuilder = DatabaseManager.getDaoSession().getReportDataDao().queryBuilder();
                // Selects this serial's reports not marked uploaded. Each is parsed from its
                // stored JSON and resaved through ReportUtils.saveReport unless its bean says it
                // is already uploading.
                queryBuilder.where(ReportDataDao.Properties.SnCode.eq(AppPreferences.getSerial()), ReportDataDao.Properties.IsUploaded.eq(false));
                final List<ReportData> reports = queryBuilder.build().list();
                for (final ReportData reportData : reports) {
                    final ReportBean reportBean = com.alibaba.fastjson2.JSON.parseObject(reportData.getReportBean(), ReportBean.class);
                    if (!reportData.getIsUploaded() && !reportBean.isUploading()) {
                        ReportUtils.saveReport(reportData.getId(), reportBean);
                    }
                }
                emitter.onComplete();
                return;
            }
            default: {
                // Tries the OBD protocols in turn until a VIN is read or the VCI is gone.
                int protocolIndex = 0;
                while (true) {
                    final String tag = AppState.tag;
                    // At most 27 protocols are tried, taken in order from AppState.vinProtocols;
                    // the loop also stops when VciStatus is 0 or the subscriber has disposed.
                    if (protocolIndex >= 27) {
                        break;
                    }
                    if (JNIConstant.VciStatus == 0 || emitter.isDisposed()) {
                        final int initValue = AppInit.INITIAL_VALUE;
                        break;
                    }
                    final int nextIndex = protocolIndex + 1;
                    // Emits the 1-based number of the protocol about to be tried, e.g. 1, 2, 3
                    // when the VIN turns up on the third.
                    emitter.onNext(nextIndex);
                    // Each protocol is queried twice and VIN_CODE keeps the second reply; protocol
                    // values up to 8 get 1500 as the second argument, higher ones 300.
                    for (int attempt = 0; attempt < 2; attempt++) {
                        final int protocol = AppState.vinProtocols[protocolIndex];
                        if (protocol <= 8) {
                            JNIConstant.VIN_CODE = Communication.GetObdVinCode(protocol, 1500);
                        }
                        else {
                            JNIConstant.VIN_CODE = Communication.GetObdVinCode(protocol, 300);
                        }
                    }
                    // A non-empty VIN ends the search. Completion follows on every exit, found or
                    // not, so the VIN itself is only in JNIConstant.VIN_CODE and never in the
                    // stream.
                    if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                        break;
                    }
                    final int initValue = AppInit.INITIAL_VALUE;
                    protocolIndex = nextIndex;
                }
                emitter.onComplete();
                return;
            }
        }
    }
}
