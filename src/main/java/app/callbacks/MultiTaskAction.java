/*
 * One object serving several callback interfaces; kind picks the behaviour inside apply and h, and
 * the other methods ignore it. apply turns a list into an observable, reads a number or a row
 * check from a database cursor, or serializes a report to UTF-8 bytes. h reports the native
 * diagnostic version or starts an update check. c parses a filename and base64 contents from JSON.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.syvilio.tabscanap.jni.diagnostic.so.StdDisp;
import com.syvilio.tabscanap.util.DownloadManager;
import com.syvilio.tabscanap.util.NetVersionLoader;
import com.syvilio.tabscanap.util.VehicleDataUtils;
import com.syvilio.tabscanap.widget.hardcustom.AutoLoadRecyclerView;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import app.core.CodingDataListLoader;
import app.core.TroubleCodeSearchPresenter;

public final class MultiTaskAction implements qb.p_2, AutoLoadRecyclerView.OnLoadMoreListener, io.reactivex.rxjava3.functions.Function, persistence.EventRepository.EventRepositoryCallback, k8.f_2.a_2, r7.a_2.a_3 {
    public final int kind;
    public MultiTaskAction(int kind){
        this.kind = kind;
    }

    @Override
    public final void onLoadMore() {
        CodingDataListLoader codingDataListLoader = CodingDataListLoader.instance;
        // The page number is raised before loadNextPage so the loader fetches the following page.
        codingDataListLoader.page++;
        codingDataListLoader.loadNextPage();
    }


    @Override
    public final Object apply(Object obj) {
        boolean lastUpdateTimeIsFuture = false;
        switch (kind){
            case 3: {
                List list = (List) obj;
                TroubleCodeSearchPresenter troubleCodeSearchPresenter = TroubleCodeSearchPresenter.INSTANCE;
                // Each list element is emitted on its own downstream.
                return reactive.RxObservable.fromIterable(list);
            }
            case 4:
            {
                Cursor cursor = (Cursor) obj;
                encoding.Encoder encoding = j5.o_2.f;
                // Reads the first column of the next row as a long; an empty cursor gives 0.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 5: {
                Cursor cursor = (Cursor) obj;
                encoding.Encoder encoding = j5.o_2.f;
                // True when the cursor holds at least one row, false for an empty one.
                if (cursor.getCount() > 0) {
                    lastUpdateTimeIsFuture = true;
                }
                return lastUpdateTimeIsFuture;
            }
            default: {
                q7.a0_2 report = (q7.a0_2) obj;
                u7.a_2 transform = u7.a_2.b;
                transform.getClass();
                a8.d_2 encoder = r7.a_2.a;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    // If the encoder throws IOException, whatever it wrote before the failure is
                    // returned, possibly no bytes at all.
                    encoder.a(report, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            }
        }
    }


    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.observable.a0_2.a_2 emitter) {
        switch (kind){
            case 0: {
                String version = StdDisp.version();
                emitter.c(version);
                emitter.a();
            }
            break;
            default:{
                // With no recent versions cached, the loader is started and the emitter is not
                // called here. Otherwise updates are checked and a is called.
                if (VehicleDataUtils.getRecentNetVersions().size() == 0) {
                    NetVersionLoader.load();
                } else {
                    DownloadManager.getInstance().checkUpdates();
                    emitter.a();
                }
            }
            break;
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        a8.d_2 encoder = r7.a_2.a;
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Fields other than filename and contents are skipped, and a repeated field keeps its
            // last value.
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    jsonReader.skipValue();
                    continue;
                }
                contents = Base64.decode(jsonReader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = jsonReader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        jsonReader.endObject();
        String missing;
        // Missing fields are collected into one message; with both missing it reads "Missing
        // required properties: filename contents".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new q7.f_2(filename, contents);
    }

    @Override
    public final String d(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The platform returns null when no installer is recorded; that case gives an empty string
        // without calling FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
}
