/*
 * Opens a web search for a trouble entry and launches it as an ACTION_VIEW intent from the
 * adapter's context.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.util.AppPreferences;

public final class TroubleLinkClickListener implements View.OnClickListener
{
    public final TroubleAdapter adapter;
    public final CDispTroubleBeanEvent.TroubleItem item;

    public TroubleLinkClickListener(TroubleAdapter adapter, CDispTroubleBeanEvent.TroubleItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The stored search engine URL is followed by the code, state and description texts,
        // joined by single spaces and appended without encoding. For code X, state S and
        // description D, the URI string ends in "X S D".
        intent.setData(Uri.parse((new StringBuilder().append(AppPreferences.getSearchEngineUrl()).append(item.code_text).append(" ").append(item.states_text).append(" ").append(item.desc_text)).toString()));
        adapter.context.startActivity(intent);
    }
}
