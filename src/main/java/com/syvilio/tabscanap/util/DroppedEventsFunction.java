/*
 * Serves two callback roles through three untyped fields whose meaning depends on which method
 * runs. In onResult the fields are a report, a VIN string and a callback object. It marks the
 * report for upload, attaches vehicle details when a lookup result exists, and then calls the
 * callback. In apply the fields are a repository holding the database, a map and a builder. It
 * groups dropped-event rows by key, reads the stored metrics upload state and the database size,
 * and returns the assembled metrics object. Each instance must be built with field types that
 * match the role it is called in, or the casts fail.
 */
package com.syvilio.tabscanap.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syvilio.tabscanap.bean.net.ReportAdditional;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.bean.net.VinGetBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DroppedEventsFunction implements VinUtils.VinCallback, persistence.EventRepository.EventRepositoryCallback {
    public final Object store;
    public final Object map;
    public final Object result;

    public DroppedEventsFunction(Object store, Object map, Object result) {
        this.store = store;
        this.map = map;
        this.result = result;
    }

    @Override
    public void onResult(VinGetBean.ResultBean vinNetBean) {
        ReportBean reportBean = (ReportBean) this.store;
        String str2 = (String) this.map;
        qb.o_2 completableObserver = (qb.o_2) this.result;

        // Both flags are set before the null check, so even a failed lookup leaves the report
        // waiting for upload and not marked as uploading.
        reportBean.setNeedUpload(true);
        reportBean.setUploading(false);
        if (vinNetBean != null) {
            ReportAdditional additional = new ReportAdditional();
            additional.setYear(vinNetBean.Year);
            additional.setBrand(vinNetBean.Brand);
            additional.setCarinfo(vinNetBean.Models);
            additional.setDisplacement(vinNetBean.Displacement);
            additional.setTransmission(vinNetBean.TransmissionType);
            // The VIN stored is the one the lookup was made for, not a value taken from the
            // response.
            additional.setVin(str2);
            // The same details object is also kept in a static field of another class, so it is
            // shared beyond this report.
            com.paypal.android.sdk.payments.y0_2.m = additional;
            reportBean.setAdditional(additional);
        }
        ((io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2) completableObserver).a();
    }

    @Override
    public Object apply(Object rawEvents) {
        j5.o_2 eventRepository = (j5.o_2) this.store;
        Map map = (Map) this.map;
        f5.a_2.a_3 clientMetricsBuilder = (f5.a_2.a_3) this.result;
        // Columns are read as 0 = key string, 1 = reason code, 2 = timestamp, moving forward once
        // through the cursor until it is exhausted.
        Cursor cursor = (Cursor) rawEvents;
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int i10 = cursor.getInt(1);
            // Map the stored reason code back to its enum, defaulting to REASON_UNKNOWN
            f5.c_2.a_2 candidate = f5.c_2.a_2.REASON_UNKNOWN;
            f5.c_2.a_2 reason;
            // The stored code is checked against each known reason in turn and the first equal
            // code wins; a code matching none of the seven is logged before falling back.
            if (i10 == candidate.a()) {
                reason = candidate;
            } else {
                candidate = f5.c_2.a_2.MESSAGE_TOO_OLD;
                if (i10 == candidate.a()) {
                    reason = candidate;
                } else {
                    candidate = f5.c_2.a_2.CACHE_FULL;
                    if (i10 == candidate.a()) {
                        reason = candidate;
                    } else {
                        candidate = f5.c_2.a_2.PAYLOAD_TOO_BIG;
                        if (i10 == candidate.a()) {
                            reason = candidate;
                        } else {
                            candidate = f5.c_2.a_2.MAX_RETRIES_REACHED;
                            if (i10 == candidate.a()) {
                                reason = candidate;
                            } else {
                                candidate = f5.c_2.a_2.INVALID_PAYLOD;
                                if (i10 == candidate.a()) {
                                    reason = candidate;
                                } else {
                                    candidate = f5.c_2.a_2.SERVER_ERROR;
                                    if (i10 == candidate.a()) {
                                        reason = candidate;
                                    } else {
                                        g5.a_2.a(i10, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                        reason = f5.c_2.a_2.REASON_UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            long timestamp = cursor.getLong(2);
            // Groups rows by key: for example, two rows for key X and one for key Y give lists of
            // two and one entries, in cursor order. Entries already in the caller's map are kept
            // and extended.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            ((List) map.get(string)).add(new f5.c_2(timestamp, reason));
        }
        ArrayList arrayList = new ArrayList();
        // Each key becomes one entry holding an unmodifiable view of its list, in the map's
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new f5.d_2((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
        // Appended to the builder's list, so anything already there stays ahead of these entries.
        clientMetricsBuilder.b.addAll(arrayList);

        // The repository clock's current time is handed to the reader used for the state query
        // below.
        long currentTimeMillis = eventRepository.b.a();
        SQLiteDatabase database = eventRepository.k();
        // The read runs inside a transaction that is always ended in finally; it is marked
        // successful only if the query and the read finish without throwing.
        database.beginTransaction();
        f5.f_2 globalMetricsState;
        try {
            globalMetricsState = (f5.f_2) j5.o_2.s(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new j5.n_2(currentTimeMillis));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        clientMetricsBuilder.a = globalMetricsState;
        // Storage size is page count times page size; for example, 250 pages of 4096 bytes give
        // 1,024,000 bytes.
        long pageCount = eventRepository.k().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = eventRepository.k().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long totalStorageBytes = pageCount * pageSize;

        // The current size is paired with a maximum read from a static setting.
        long maxStorageBytes = j5.e_2.a.b;
        f5.e_2 storageSize = new f5.e_2(totalStorageBytes, maxStorageBytes);
        clientMetricsBuilder.c = new f5.b_2(storageSize);
        clientMetricsBuilder.d = eventRepository.e.get();
        // The result takes the builder's fields, with the event list wrapped as unmodifiable.
        return new f5.a_2(clientMetricsBuilder.a, Collections.unmodifiableList(clientMetricsBuilder.b),
                clientMetricsBuilder.c, clientMetricsBuilder.d);
    }


}
