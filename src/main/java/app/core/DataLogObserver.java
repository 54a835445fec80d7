/*
 * Starts data log zip uploads and records their results. ZipUploader calls onUploaded on success,
 * then posts the file to finished; observers of finished learn only the file, not whether the
 * upload succeeded.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.database.CollectLogNewDao;
import com.syvilio.tabscanap.util.DatabaseManager;

import java.io.File;

/**
 * Uploads data log zips and records the result on the stored log; {@link #finished} is told the
 * file of each upload that ended.
 */
public final class DataLogObserver {
    private static final DataLogObserver INSTANCE = new DataLogObserver();

    public final MutableLiveData<File> finished = new MutableLiveData<>();

    public static DataLogObserver getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new uploader, so calling twice for one zip uploads it twice.
     */
    public void upload(File zip) {
        new ZipUploader(zip).start();
    }

    public void uploadZip(File zip) {
        upload(zip);
    }

    /** Marks the stored log of this zip uploaded, with the address it was stored at. */
    public void onUploaded(File zip, String netPath) {
        CollectLogNewDao dao = DatabaseManager.getDaoSession().getCollectLogNewDao();
        // Matched on the exact path string; limit(1) means at most one stored log is updated even
        // if the path appears more than once.
        CollectLogNew log = dao.queryBuilder().where(CollectLogNewDao.Properties.ZipPath.eq(zip.getPath())).limit(1).unique();
        if (log != null) {
            log.setIsUpload(true);
            log.setNetPath(netPath);
            dao.update(log);
        }
    }
}
