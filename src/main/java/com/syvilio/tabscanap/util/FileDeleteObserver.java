package com.syvilio.tabscanap.util;

import java.io.File;

public final class FileDeleteObserver extends SimpleObserver {

    @Override
    public void onNext(Object obj) {
        File file = (File) obj;
        // Files already gone are skipped.
        if (file.exists()) {
            CollectLogRepository.deleteFile(file);
        }
    }
}
