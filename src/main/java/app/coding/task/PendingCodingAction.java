/*
 * Bundles three unrelated callbacks behind one pair of untyped fields, target and data, whose
 * runtime types depend on which callback runs: onOk expects a CodingProgramFragment with
 * CodingData, apply expects an EventRepository with a ContextEntity, and onGarageDeleted expects a
 * GaragePresenter with a Long id. A mismatched pairing fails with ClassCastException at the first
 * cast. onOk writes a saved coding setup into the fragment's pending select event and then signals
 * it. apply collects up to the query limit of events across sources and attaches their metadata.
 * onGarageDeleted removes a garage and refreshes the presenter before reporting completion.
 */
package app.coding.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.GaragePresenter;
import app.dialog2.BaseDialog;

import model.ContextEntity;
import model.ProgressTask;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.diag.CDispSelectBeanEvent;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.fragment.tech.CodingProgramFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.GarageUtils;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import store.EventRecord;
import persistence.EventRepository;
import persistence.ItemQuery;
import store.SimpleEventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import reactive.ExecutableTask;

import source.EventSource;

public final class PendingCodingAction implements BaseDialog.ConfirmCallback, ExecutableTask, EventRepository.EventRepositoryCallback {
    public final Object target;
    public final Object data;

    public PendingCodingAction(Object target, Object data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onOk() {
        CodingProgramFragment fragment = (CodingProgramFragment) target;
        CodingData data = (CodingData) this.data;

        CDispSelectBeanEvent event = fragment.selectEvent;
        // Without a pending select event there is nothing to fill or signal, so the view is not
        // refreshed either.
        if (event == null) {
            return;
        }
        event.setRecordSecretCode(data.getEcuInfo());
        // setData holds a JSON array of integer arrays, matched to select items by position; e.g.
        // [[1,2],[0]] gives item 0 the selections 1,2 and item 1 the selection 0.
        Integer[][] selects = JSON.parseObject(data.getSetData(), Integer[][].class);
        if (selects.length > 0) {

            for (int i = 0; i < selects.length; i++) {
                List<CDispSelectBeanEvent.SelectItem> items = fragment.selectEvent.getSelectItems();
                // Rows beyond the item count are ignored, and items past the last row keep their
                // existing selections.
                if (items != null && items.size() > i) {
                    CDispSelectBeanEvent.SelectItem item = items.get(i);
                    item.setDefSelects(FileUtils2.toIntegerList(selects[i]));
                    item.setCurrSelects(FileUtils2.toIntegerList(selects[i]));
                }
            }
        } else {

            // An empty array means no saved choices, so every item's default and current
            // selections are reset to empty lists.
            List<CDispSelectBeanEvent.SelectItem> items = fragment.selectEvent.getSelectItems();
            // This branch skips clearing when there is no select item list, like the loop above.
            for (int i = 0; items != null && i < items.size(); i++) {
                items.get(i).setDefSelects(new ArrayList<Integer>());
                items.get(i).setCurrSelects(new ArrayList<Integer>());
            }
        }
        fragment.updateView();

        // Order matters here: the static coding flag and the back flag are both set before
        // lockAndSignalAll, so whatever the signal releases already sees them.
        JNIConstant.isCodingOp = true;
        fragment.selectEvent.setBackFlag(50331667);
        fragment.selectEvent.lockAndSignalAll();
    }

    @Override
    public final Object apply(Object _argument) {
        EventRepository repository = (EventRepository) target;
        ContextEntity entity = (ContextEntity) data;
        SQLiteDatabase database = (SQLiteDatabase) _argument;
        ItemQuery query = repository.query;

        // attempt to fulfill query limit requirement with the target source first
        ArrayList<EventRecord> items = repository.queryItems(
                database,
                entity,
                query.getLimit()
        );

        // fulfill the rest with all other sources in order
        for (EventSource source: EventSource.values()) {
            if (source == entity.getSource()) {
                // skip the target source which is already processed
                continue;
            }

            // E.g. with a limit of 10 and 4 records from the target source, the next source is
            // asked for 6; once the total reaches 10 the loop stops and later sources are not
            // queried.
            int limit = query.getLimit() - items.size();
            if (limit <= 0) {
                // query requirement already fulfilled
                break;
            }

            items.addAll(repository.queryItems(
                    database,
                    entity.withSource(source),
                    limit
            ));
        }

        // Groups metadata rows by event id; using a set per id drops rows that Metadata's equals
        // treats as the same.
        Map<Long, Set<EventRepository.Metadata>> map = new HashMap<>();

        // query metadata for each event matching the query
        StringBuilder builder = new StringBuilder();
        // Builds the selection from the collected ids, e.g. ids 3, 7 and 9 give event_id IN
        // (3,7,9).
        builder.append("event_id IN (");
        for (int i = 0; i < items.size(); i++) {
            builder.append(items.get(i).getId());

            if (i < items.size() - 1) {
                builder.append(',');
            }
        }
        Cursor cursor = database.query(
                "event_metadata",
                new String[] { "event_id", "name", "value" },
                builder.append(')').toString(),
                null,
                null,
                null,
                null
        );
        EventRepository.readCursor(cursor, metadata -> {
            // The set is created on the first row for an id; putting it back on every row is
            // needed only for a new set and has no effect for an existing one.
            Set<EventRepository.Metadata> metadataSet = map.get(metadata.getEventId());
            if (metadataSet == null) {
                metadataSet = new HashSet<>();
            }
            metadataSet.add(metadata);
            map.put(metadata.getEventId(), metadataSet);
        });

        // merge metadata into the event
        for (ListIterator<EventRecord> iterator = items.listIterator(); iterator.hasNext();) {
            EventRecord record = iterator.next();
            // Records with no metadata stay as the original objects.
            if (!map.containsKey(record.getId())) {
                continue;
            }

            // Records are rebuilt rather than changed: the task is copied through its builder,
            // each metadata name and value is added, and the record is swapped in place through
            // the iterator, so the list keeps the order the queries produced.
            ProgressTask.Builder taskBuilder = record.getTask().toBuilder();
            Set<EventRepository.Metadata> metadataSet = map.get(record.getId());
            for (EventRepository.Metadata metadata : metadataSet) {
                taskBuilder.add(metadata.name, metadata.value);
            }

            iterator.set(new SimpleEventRecord(
                    record.getId(),
                    record.getEntity(),
                    taskBuilder.build()
            ));
        }

        return items;
    }

    @Override
    public final void onGarageDeleted(a0_2.a_2 onFinished) {
        GaragePresenter presenter = (GaragePresenter) target;
        Long id = (Long) data;

        // Deletes first, then reloads the full garage list into the presenter, and only then calls
        // onFinished, so the completion callback sees the updated list.
        DatabaseManager.getDaoSession().getGarageDao().deleteByKey(id);
        presenter.garages = GarageUtils.getAllGarages();
        onFinished.a();
    }
}
