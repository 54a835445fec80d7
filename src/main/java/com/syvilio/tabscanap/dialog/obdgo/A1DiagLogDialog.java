/*
 * A bottom sheet that lists collected logs in a vertical RecyclerView for the feedback screen. It
 * shows itself as soon as it is built. A1FeedBackDataLogAdapter draws the rows and gets the
 * feedback activity as its host. The cancel button is routed through DispActionClickListener with
 * this dialog.
 */
package com.syvilio.tabscanap.dialog.obdgo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.adapter.obdgo.A1FeedBackDataLogAdapter;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.dialog.BaseBottomSheetDialog;

import java.util.List;

public class A1DiagLogDialog extends BaseBottomSheetDialog {
    /**
     * The list handed to the constructor; it is the same list passed to the adapter.
     */
    public final List<CollectLogNew> logs;
    public static final int DEFAULT_POSITION = 0;

    public A1DiagLogDialog(@NonNull A1FeedbackActivity context,
                           final List<CollectLogNew> item,
                           A1FeedbackActivity host) {
        super(context);
        this.logs = item;
        final View contentView = View.inflate(getContext(), R.layout.dialog_a1_bottom_datalog, null);
        setContentView(contentView);
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(new DispActionClickListener(16, this));
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_list);
        // The adapter gets the same list object as logs, plus the activity it reports to.
        A1FeedBackDataLogAdapter adapter = new A1FeedBackDataLogAdapter(item, host);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Creating the dialog is enough to display it.
        show();
    }
}
