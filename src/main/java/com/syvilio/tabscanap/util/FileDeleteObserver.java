/*
 * When a packed log file arrives and still exists, starts an upload for it and watches a shared
 * live value of finished files. The file is deleted only when its own finish is announced and the
 * uploader holds a server path, and files that no longer exist are ignored.
 */
package com.syvilio.tabscanap.util;

import androidx.lifecycle.Observer;

import java.io.File;

import app.core.DataLogObserver;
import app.core.ZipUploader;

public final class FileDeleteObserver extends SimpleObserver {

    /** Uploads the packed log, then deletes it once the server has it; a zip whose upload failed stays. */
    @Override
    public void onNext(Object obj) {
        File file = (File) obj;
        if (file.exists()) {
            ZipUploader uploader = new ZipUploader(file);
            // Registered before start so a finish reported at once is not missed; the observer
            // removes itself on the first matching file and ignores notices for other files.
            DataLogObserver.getInstance().finished.observeForever(new Observer<File>() {
                @Override
                public void onChanged(File done) {
                    if (file.equals(done)) {
                        DataLogObserver.getInstance().finished.removeObserver(this);
                        if (uploader.netPath != null) {
                            CollectLogRepository.deleteFile(file);
                        }
                    }
                }
            });
            uploader.start();
        }
    }
}
