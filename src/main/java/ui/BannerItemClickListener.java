/*
 * Banner click handler that looks up the tapped position's link in the fragment and opens
 * WebActivity with it.
 */
package ui;

import android.content.Intent;
import android.text.TextUtils;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.syvilio.tabscanap.activity.normal.WebActivity;
import com.syvilio.tabscanap.fragment.normal.MainFragment1;

import java.util.List;

/**
 * Opens the web page behind the tapped banner in the app's web screen; a banner without a page
 * does nothing.
 */
public final class BannerItemClickListener implements OnItemClickListener {
    public final MainFragment1 fragment;

    public BannerItemClickListener(MainFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Read at click time, so it sees whatever list the fragment holds at that moment.
        List<String> links = this.fragment.bannerNets;
        // A null list, an out-of-range position or an empty link ends the click without doing
        // anything.
        if (links == null || position < 0 || position >= links.size() || TextUtils.isEmpty(links.get(position))) {
            return;
        }
        Intent intent = new Intent(this.fragment.getContext(), WebActivity.class);
        // The link is passed under the intent extra key "webUrls".
        intent.putExtra("webUrls", links.get(position));
        this.fragment.startActivity(intent);
    }
}
