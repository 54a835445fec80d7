/*
 * Stores the diagnosis logs in the app database through the CollectLogNew DAO and hands them to
 * UploadService. startLog inserts a row when a diagnosis begins, and finishLog later attaches the
 * newest engine data file to the newest row, so the two must run in that order for each session.
 * submit then records the engine file path, marks the row submitted and starts the service with
 * the log and the zip folder. collect submits every unsent row, processZip turns a zip left on
 * disk into a submitted row, and buildLogText writes the text file's fields.
 */
package com.syvilio.tabscanap.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.database.CollectLogNewDao;
import com.syvilio.tabscanap.service.UploadService;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.startup.AutoDiagItemListener;
import reactive.RxObservable;

/**
 * The diagnosis logs collected for the service team. A log starts with each diagnosis (status 0),
 * is submitted for upload (status 1) and, once packed, uploaded by UploadService.
 */
public final class CollectLogRepository {
    /**
     * Status values stored in each row: collect selects by STATUS_NEW, while submit and processZip
     * write STATUS_SUBMITTED.
     */
    public static final int STATUS_NEW = 0;
    public static final int STATUS_SUBMITTED = 1;

    /** The folder of the engine's data logs, one file a diagnosis (Communication.AutoLogStart). */
    public static final String AUTO_LOG_DIR = "/CollectData/AutoLog";

    /**
     * Each call asks DatabaseManager's session for the DAO; every other method here goes through
     * it.
     */
    public static CollectLogNewDao dao() {
        return DatabaseManager.getDaoSession().getCollectLogNewDao();
    }

    /**
     * Starts the log of a diagnosis of the model with the VIN.
     */
    public static CollectLogNew startLog(String vehicleModel, String vin) {
        // createTime orders finishLog's lookup and lastTime orders queryAll, so both get the same
        // instant; firstTitle and secondTitle copy the model and VIN, which buildLogText writes as
        // title and subtitle.
        CollectLogNew log = new CollectLogNew();
        Date now = new Date();
        log.setCreateTime(now);
        log.setLastTime(now.getTime());
        log.setVehicleModel(vehicleModel);
        log.setVin(vin);
        log.setFirstTitle(vehicleModel);
        log.setSecondTitle(vin);
        log.setStatus(STATUS_NEW);
        // The returned object is the stored row that finishLog later finds again as the newest by
        // createTime.
        dao().insert(log);
        return log;
    }

    /**
     * Ends the log of the diagnosis that returned: the log started last takes the name and size of
     * the data log that the engine wrote for it, the newest file in the AutoLog folder (named by its
     * start), until its zip takes their place.
     */
    public static void finishLog() {
        // limit(1).unique() yields the row with the latest createTime, or null on an empty table.
        CollectLogNew log = dao().queryBuilder().orderDesc(CollectLogNewDao.Properties.CreateTime).limit(1).unique();
        File[] files = new File(TabScanDirectory.getTabScanPath() + AUTO_LOG_DIR).listFiles();
        if (log != null && files != null && files.length > 0) {
            // File's natural order compares path names, so with names built from the start time
            // the last element is the newest file; a missing folder (null) or an empty one leaves
            // the log unchanged.
            Arrays.sort(files);
            log.setFileName(files[files.length - 1].getName());
            log.setSize(files[files.length - 1].length());
            dao().update(log);
        }
    }

    /**
     * Marks the log submitted and has UploadService pack and upload it.
     */
    public static void submit(CollectLogNew log) {
        log.setStatus(STATUS_SUBMITTED);
        log.setLastTime(System.currentTimeMillis());
        // The path is built from the fileName that finishLog set, so finishLog must have run for
        // this log first.
        log.setSourceLogPath(engineLogPath(log));
        // insertOrReplace stores the row whether or not it was stored before, so submit also works
        // for logs that never went through startLog.
        dao().insertOrReplace(log);
        Context context = Utils.getApp();
        Intent intent = new Intent(context, UploadService.class);
        // The log travels inside the intent, which requires CollectLogNew to be Serializable or
        // Parcelable; the service also gets the AutoZips folder for the packed result.
        intent.putExtra("collectLog", log);
        intent.putExtra("autoLogPath", TabScanDirectory.getTabScanPath() + "/CollectData/AutoZips/");
        context.startService(intent);
    }

    /**
     * Packs a log that has no zip yet (one of this session), as UploadService packs one, so that
     * its zip can be sent or shared at once.
     */
    public static void pack(CollectLogNew log) {
        // Does nothing once zipPath is set, so a log that is already packed is not packed again.
        if (FileUtils2.isBlank(log.getZipPath())) {
            log.setSourceLogPath(engineLogPath(log));
            // The AutoDiagItemListener task does the packing with the log, which now carries the
            // engine log path; subscribe() is what starts it.
            RxObservable.create(new AutoDiagItemListener(12, log)).subscribe();
        }
    }

    /**
     * Submits every log not yet submitted.
     */
    public static void collect() {
        // Only STATUS_NEW rows are picked, so logs already submitted are not sent twice.
        List<CollectLogNew> logs = dao().queryBuilder()
                .where(CollectLogNewDao.Properties.Status.eq(STATUS_NEW)).list();
        for (CollectLogNew log : logs) {
            submit(log);
        }
    }

    /**
     * All logs, newest first.
     */
    public static List<CollectLogNew> queryAll() {
        // Ordered by lastTime, which submit and processZip refresh, so a newly submitted log moves
        // to the top.
        return dao().queryBuilder().orderDesc(CollectLogNewDao.Properties.LastTime).list();
    }

    /**
     * Keeps a packed log left from an earlier run as a submitted log, so it is uploaded.
     */
    public static CollectLogNew processZip(File zip) {
        // createTime comes from the zip's modification time; the status starts at STATUS_SUBMITTED
        // so that collect skips the row.
        CollectLogNew log = new CollectLogNew();
        log.setCreateTime(new Date(zip.lastModified()));
        log.setLastTime(System.currentTimeMillis());
        log.setTitle(zip.getName());
        log.setFileName(zip.getName());
        log.setZipPath(zip.getPath());
        log.setSize(zip.length());
        log.setStatus(STATUS_SUBMITTED);
        dao().insert(log);
        return log;
    }

    /**
     * Deletes an uploaded log's file; its stored log stays, marked uploaded.
     */
    public static void deleteFile(File file) {
        // File.delete returns false without throwing when the file is missing, so calling this
        // twice is harmless.
        file.delete();
    }

    /**
     * The text file packed with a log: one "name: value" line per field; withContact adds the
     * user's contact details.
     */
    public static String buildLogText(CollectLogNew log, boolean withContact) {
        // Fields are written in a fixed order, one per line, each present even when empty; a log
        // with VIN ABC and no reason gives the lines "reason: " and "vin: ABC".
        StringBuilder text = new StringBuilder();
        // firstTitle wins over title; a row made by processZip has only title, so its zip file
        // name fills this line.
        line(text, "title", log.getFirstTitle() != null ? log.getFirstTitle() : log.getTitle());
        line(text, "subtitle", log.getSecondTitle());
        line(text, "reason", log.getReason());
        line(text, "vin", log.getVin());
        line(text, "brand", log.getVehicleBrand());
        line(text, "model", log.getVehicleModel());
        line(text, "carInfo", log.getCarInfo());
        line(text, "softwareVersion", log.getSoftwareVersion());
        // createTime is written as UTC ISO 8601 through DateFormatter, and a null date gives an
        // empty value.
        line(text, "createTime", log.getCreateTime() == null ? null : DateFormatter.format(log.getCreateTime()));
        if (withContact) {
            line(text, "contact", log.getContact());
            line(text, "phone", log.getPhone());
            line(text, "email", log.getEmail());
        }
        return text.toString();
    }

    /** The engine's data log of this log's session, in the AutoLog folder, named by finishLog. */
    private static String engineLogPath(CollectLogNew log) {
        // Uses the same folder finishLog reads, so the path points at the file finishLog named.
        return TabScanDirectory.getTabScanPath() + AUTO_LOG_DIR + "/" + log.getFileName();
    }

    private static void line(StringBuilder text, String name, String value) {
        // A null value prints as nothing after the colon, never as the word null.
        text.append(name).append(": ").append(value == null ? "" : value).append('\n');
    }
}
