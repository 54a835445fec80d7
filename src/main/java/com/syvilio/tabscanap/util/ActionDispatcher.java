/*
 * Stores a transport event in SQLite, finishes a send task after waiting briefly for a sender, or
 * unpacks a software archive and updates the app's records, depending on which interface method is
 * called. The three untyped fields mean different things for each method, which casts them by
 * position. The caller must build the instance with the objects that method expects, or the casts
 * throw ClassCastException. apply reads EventRepository settings and writes to the events,
 * event_payloads and event_metadata tables. execute shares the AppState unzipping map and the
 * SoftwareVersionCache with the rest of the app.
 */
package com.syvilio.tabscanap.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import executors.ExecutorHolder;
import common.SendResult;
import app.config.AppState;
import encoding.Encoder;
import app.eventlog.LogEventDropped;
import mapping.PriorityMapping;
import persistence.EventRepository;
import persistence.ItemQuery;
import reactive.ExecutableTask;
import sender.AsyncSender;
import sender.SendRunnable;
import software.SoftwareRegistry;
import tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.TransportContext;
import transport.TransportEvent;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ActionDispatcher implements ExecutableTask, EventRepository.EventRepositoryCallback {

    /**
     * Holds the sender, the repository or the product version, depending on the method used;
     * second and third are read by position in the same way.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public ActionDispatcher(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Passes an exception straight to the task source without starting the sender; otherwise runs
     * the sender on a new thread and sets the result once the latch is released or the wait ends.
     */
    public final void onFinished(Exception exc) {
        AsyncSender sender = (AsyncSender) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        SendResult result = (SendResult) this.third;
        if (exc != null) {
            taskCompletionSource.setException(exc);
            return;
        }
        // The latch goes to SendRunnable, so the wait below ends early if the runnable counts it
        // down.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new SendRunnable(sender, countDownLatch)).start();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ExecutorService executorService = ExecutorHolder.executor;
        boolean interrupted = false;
        // Waits up to two seconds for the sender, restoring the interrupt flag afterwards
        try {
            // The deadline is fixed once, so each retry after an interrupt waits only the time
            // left: interrupted after 0.5 s, the next await gets about 1.5 s, and a negative
            // remainder makes await return at once.
            long nanos = timeUnit.toNanos(2L);
            long deadline = System.nanoTime() + nanos;
            while (true) {
                try {
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    nanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // The boolean from await is not checked, so the result is set even if the two seconds ran
        // out first.
        taskCompletionSource.setResult(result);
    }

    @Override
    public final Object apply(Object obj) {
        EventRepository eventRepository = (EventRepository) this.first;
        TransportEvent transportEvent = (TransportEvent) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoder encoder = EventRepository.RepoLogger;
        long simpleQueryForLong = eventRepository.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size in bytes is page size times page count, e.g. 4096 × 1000 pages =
        // 4,096,000; at or above the configured maximum the event is recorded as dropped with
        // CACHE_FULL and nothing is written.
        long databaseSize = eventRepository.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        ItemQuery itemQuery = eventRepository.config;
        if (databaseSize >= itemQuery.getMaxStorageSize()) {
            eventRepository.recordDroppedEvent(1L, LogEventDropped.DropReason.CACHE_FULL, transportEvent.getTransportName());
            return -1L;
        }
        // Reuses an existing transport context row, or inserts one with next_request_ms 0 and the
        // priority mapped to its integer value; extras are stored as Base64 text only when
        // present.
        Long contextId = EventRepository.getTransportContextId(database, transportContext);
        if (contextId == null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(transportContext.getPriority())));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.getExtras() != null) {
                contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
        }
        long longValue = contextId.longValue();
        int maxBlobSize = itemQuery.getMaxBlobSize();
        byte[] payloadBytes = transportEvent.getPayload().bytes;
        // Payloads larger than one blob are stored in separate chunks
        boolean inline = payloadBytes.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(longValue));
        eventValues.put("transport_name", transportEvent.getTransportName());
        eventValues.put("timestamp_ms", Long.valueOf(transportEvent.getTimestamp()));
        eventValues.put("uptime_ms", Long.valueOf(transportEvent.getUptime()));
        eventValues.put("payload_encoding", transportEvent.getPayload().encoding.name);
        eventValues.put("code", transportEvent.getCode());
        eventValues.put("num_attempts", (Integer) 0);
        eventValues.put("inline", Boolean.valueOf(inline));
        // When chunked, the events row keeps an empty payload, and the bytes go to event_payloads
        // keyed by the new event id.
        eventValues.put("payload", inline ? payloadBytes : new byte[0]);
        long insert = database.insert("events", null, eventValues);
        if (!inline) {
            // The chunk count rounds up: a 2500-byte payload with a 1000-byte limit gives 3
            // chunks, bytes 0–999, 1000–1999 and 2000–2499, numbered 1 to 3; Math.min cuts the
            // last one short.
            int ceil = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
            for (int chunk = 1; chunk <= ceil; chunk++) {
                byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(maxBlobSize * chunk, payloadBytes.length));
                ContentValues payloadValues = new ContentValues();
                payloadValues.put("event_id", Long.valueOf(insert));
                payloadValues.put("sequence_num", Integer.valueOf(chunk));
                payloadValues.put("bytes", chunkBytes);
                database.insert("event_payloads", null, payloadValues);
            }
        }
        // Each metadata entry becomes one event_metadata row, with key and value cast to String.
        for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.getMetadata()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(insert));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return Long.valueOf(insert);
    }

    @Override
    public final void execute(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        SoftwareProductVersion softwareProductVersion = (SoftwareProductVersion) this.first;
        String zipPath = (String) this.second;
        String targetDir = (String) this.third;
        try {
            String swCode = softwareProductVersion.getSwCode();
            Map<String, Boolean> map = AppState.unzipping;
            // The flag for this code stays TRUE until extraction and the bookkeeping finish, and
            // is reset to FALSE on both the success path and the IOException path.
            map.put(swCode, Boolean.TRUE);
            // Extracts every entry of the archive below the target directory
            ZipFile zipFile = new ZipFile(zipPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory()) {
                    // Directory entry names end with a separator, which is stripped before the
                    // directory tree is created.
                    resolveEntry(targetDir, name.substring(0, name.length() - 1)).mkdirs();
                } else {
                    File file = resolveEntry(targetDir, name);
                    // Parent directories are created only for files not already present; an
                    // existing file is overwritten by the stream below.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    InputStream inputStream = zipFile.getInputStream(entry);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    // Copies in 8 KB blocks until read returns -1.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = bufferedInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.close();
                    bufferedInputStream.close();
                }
            }
            zipFile.close();
            // The archive is deleted only after every entry has been written and the zip has been
            // closed.
            FileUtils2.deleteFile(zipPath);
            // Only non-service software is registered, at targetDir plus its software path.
            if (!softwareProductVersion.getIsService()) {
                SoftwareRegistry.register(softwareProductVersion.getSwCode(), targetDir + PathUtils.getSoftwarePath(softwareProductVersion.getSwCode()));
            }
            SoftwareVersionCache cache = SoftwareVersionCache.getInstance();
            String code = softwareProductVersion.getSwCode();
            HashMap versions = cache.versions;
            SoftwareProductVersion version = (SoftwareProductVersion) versions.get(code);
            // The cached version, not the passed object, has its state reset to 0, and only if the
            // cache holds this code.
            if (version != null) {
                version.setState(0);
                versions.put(code, version);
            }
            map.put(softwareProductVersion.getSwCode(), Boolean.FALSE);
            VehicleDataUtils.notifyLocalCarChanged();
        } catch (IOException e) {
            e.printStackTrace();
            softwareProductVersion.setState(9);
            AppState.unzipping.put(softwareProductVersion.getSwCode(), Boolean.FALSE);
        }
    }

    /**
     * Builds the file for an entry and throws IOException if its canonical path leaves baseDir:
     * with base /data/app, entry ../x resolves to /data/x and is rejected, while a path equal to
     * the base itself is allowed.
     */
    private static File resolveEntry(String baseDir, String name) throws IOException {
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        File file = new File(baseDir + File.separator + name);
        String path = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/app2 from passing a prefix test
        // against /data/app.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!path.equals(basePath) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry outside target directory: " + name);
        }
        return file;
    }
}
