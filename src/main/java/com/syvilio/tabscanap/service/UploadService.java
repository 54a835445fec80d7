/*
 * Uploads one collected log in the background. The log comes from the start intent; if the intent
 * lacks the log or the auto-log path, the first zip in the AutoZips directory is turned into a log
 * instead. The work runs through RxObservable with AutoDiagItemListener on the IO scheduler, and
 * FileDeleteObserver receives the result on the main thread.
 */
package com.syvilio.tabscanap.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.PathStrings;

import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.util.CollectLogRepository;
import com.syvilio.tabscanap.util.FileDeleteObserver;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.RxObservable;

import rx.holder.IoSchedulers;

import app.startup.AutoDiagItemListener;

public class UploadService extends Service {

    public String autoLogPath;
    public CollectLogNew collectLog;

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does no work.
        if (intent != null) {
            collectLog = (CollectLogNew) intent.getSerializableExtra("collectLog");
            autoLogPath = intent.getStringExtra("autoLogPath");
            String logPath = intent.getStringExtra("logPath");


            //本地压缩生成后台触发
            if (collectLog == null || autoLogPath == null) {
                String s = PathStrings.build(new StringBuilder(), "/CollectData/AutoZips/");


                File[] files = new File(s).listFiles();
                // An empty or unreadable directory ends the command without uploading.
                if (files == null || files.length == 0) {
                    return super.onStartCommand(intent, flags, startId);
                } else {
                    // Only files[0] is processed. listFiles gives no fixed order, so which zip is
                    // chosen is not defined.
                    collectLog = CollectLogRepository.processZip(files[0]);
                }
            }


            CollectLogNew log = collectLog;
            log.getTitle();

            // The listener runs on the IO scheduler, and its result is delivered to
            // FileDeleteObserver on the main thread.
            RxObservable.create(new AutoDiagItemListener(12, collectLog))
                    .observeOn(AndroidSchedulers.mainThread())//回调主线程
                    .subscribeOn(IoSchedulers.IO)//运行
                    .subscribe(new FileDeleteObserver());
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
