/*
 * Carries only a kind code and no target, so every method here works on its argument or on global
 * singletons. apply converts database rows and errors, parse builds a ThreadEntry from a JSON
 * object, subscribe refreshes reports or clears stored product versions, and onCancel closes every
 * activity but the main one.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.util.JsonReader;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.bean.event.RefrehReport;
import com.syvilio.tabscanap.bean.normal.PcbuCode;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.database.SoftwareProductVersionDao;
import com.syvilio.tabscanap.database.TroubleCn;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.JsonUtils;
import com.paypal.android.sdk.payments.y0_2;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;
import java.util.List;

import app.core.GaragePresenter;
import org.greenrobot.greendao.query.QueryBuilder;
import app.dialog.ExitDialog;
import org.greenrobot.eventbus.EventBus;
import functions.Mapper;
import app.model.ReadOnlyList;
import app.model.ThreadEntry;
import app.operation.LockTimeoutException;
import app.report.ReportJsonParser;
import app.repository.EventRepository;
import reactive.ExecutableTask;

public final class TaskDispatcher
    implements ExitDialog.CancelCallback, Mapper,
        ExecutableTask, EventRepository.EventRepositoryCallback, ReportJsonParser.ObjectParser {
  public final int kind;

  public TaskDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    // Kind 4 copies a trouble-code row into a PcbuCode, and kind 7 wraps the throwable in a
    // LockTimeoutException and never returns. Kind 2 turns stored JSON into a string list, or null
    // when the row or its JSON is absent. Any other kind advances the cursor.
    switch (this.kind) {
      case 4:
        TroubleCn trouble = (TroubleCn) obj;
        PcbuCode gs = new PcbuCode();
        gs.setCode(trouble.getCode());
        gs.setCar_type(trouble.getCar_type());
        gs.setTrouble_detail(trouble.getTrouble_detail());
        gs.setTrouble_help(trouble.getTrouble_help());
        PcbuCode res = gs;
        return res;
      case 7:
        Throwable throwable = (Throwable) obj;
        throw new LockTimeoutException("Timed out while trying to acquire the "
            + "lock.", throwable);
      case 2:
        CarBrandDao carBrandDao = (CarBrandDao) obj;
        List<String> carBranList = null;
        if (carBrandDao != null) {
          String jsonStr = carBrandDao.getJsonStr();
          if (jsonStr != null) {
            carBranList = JsonUtils.fromJsonList(jsonStr, String.class);
          }
        }
        return carBranList;
      default:
        Cursor cursor = (Cursor) obj;
        // Returns whether the move landed on a row. For example, a two-row cursor gives TRUE,
        // TRUE, then FALSE on the third call.
        Boolean apply = Boolean.valueOf(cursor.moveToNext());
        return apply;
    }
  }

  @Override
  public final void onCancel() {
    ActivityStack.getInstance().finishAllExceptMain();
  }


  @Override
  public final Object parse(JsonReader reader) throws java.io.IOException {
    // Reads exactly one JSON object. Unknown keys are skipped, so extra fields never fail the
    // parse.
    reader.beginObject();
    String name = null;
    Integer importance = null;
    ReadOnlyList frames = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "name":
          name = reader.nextString();
          if (name == null) {
            throw new NullPointerException("Null name");
          }
          break;
        case "importance":
          importance = reader.nextInt();
          break;
        case "frames":
          ArrayList frameList = new ArrayList<>();
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element goes through parseFrame. An empty array still yields a non-null
            // list, which satisfies the frames requirement.
            frameList.add(ReportJsonParser.parseFrame(reader));
          }
          reader.endArray();
          frames = new ReadOnlyList(frameList);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Gathers every absent required key instead of stopping at the first one. For example, a
    // missing name and importance give "Missing required properties: name importance".
    String missing;
    if (name == null) {
      missing = " name";
    } else {
      missing = "";
    }
    if (importance == null) {
      missing = missing.concat(" importance");
    }
    if (frames == null) {
      missing = androidx.concurrent.futures.a_2.f(missing, " frames");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // importance is non-null here because the check above has already thrown otherwise.
    return new ThreadEntry(name, importance.intValue(), frames);
  }

  @Override
  public final void subscribe(a0_2.a_2 emitter) {
    switch (this.kind) {
      case 3:
        // Kind 3 sets the flag and posts a RefrehReport event only for a logged-in user with no
        // current garage. The emitter completes in every case.
        if (AppPreferences.isLoggedIn() && !GaragePresenter.INSTANCE.hasCurrentGarage()) {
          y0_2.k = true;
          EventBus.getDefault().post(new RefrehReport());
        }
        emitter.a();
        return;
      default:
        // drop the stored product versions of the current serial and announce the change
        QueryBuilder<SoftwareProductVersion> builder =
            DatabaseManager.getDaoSession()
                .getSoftwareProductVersionDao()
                .queryBuilder();
        builder.where(
            SoftwareProductVersionDao.Properties.SnCode.eq(
                AppPreferences.getSerial()));
        // Deletes the matching rows in SQL without detaching already-loaded entities from the
        // session.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
        AppPreferences.setNetLastTime(AppPreferences.getSerial(), 0L);
        Intent netCarChange = new Intent();
        netCarChange.setAction("syvilio.action.NETCAR_CHANGE");
        netCarChange.putExtra("hasNetCar", true);
        // setPackage limits delivery of the broadcast to receivers in this app.
        netCarChange.setPackage(Utils.getApp().getPackageName());
        Utils.getApp().sendBroadcast(netCarChange);
        return;
    }
  }
}
