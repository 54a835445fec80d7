// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (ConvenientBanner 2.x): not served by the
// registries here.
package com.bigkoo.convenientbanner.listener;

/** Hears a click on a banner page. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
