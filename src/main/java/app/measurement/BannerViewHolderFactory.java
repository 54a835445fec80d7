/*
 * Hands a ClassicsFooter to any refresh layout that asks this RefreshFooterCreator for a footer;
 * each call builds a new footer for the given context.
 */
package app.measurement;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvilio.tabscanap.widget.hardcustom.ClassicsFooter;

import ui.refresh.RefreshFooter;
import ui.refresh.RefreshFooterCreator;

/** Maker of the default pull-up footer of the refresh layouts. */
public final class BannerViewHolderFactory implements RefreshFooterCreator {
    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(Context context) {
        return new ClassicsFooter(context);
    }
}
