/*
 * Holds typed references to the coding screen's root, header, search bar and list, found by id
 * after the layout is inflated. inflate builds the instance from the layout, while the constructor
 * just stores what it is given.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.ESearchView;

public final class ActObdgoProCodingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding headerObdgo;

  @NonNull
  public final LayoutA1SearchBinding searchBinding;

  @NonNull
  public final RecyclerView recycleView;

  public ActObdgoProCodingBinding(@NonNull LinearLayout root,
      @NonNull LayoutHeaderNormalObdgoBinding headerObdgo,
      @NonNull LayoutA1SearchBinding searchBinding, @NonNull RecyclerView recycleView) {
    this.root = root;
    this.headerObdgo = headerObdgo;
    this.searchBinding = searchBinding;
    this.recycleView = recycleView;
  }

  /**
   * Inflates with no parent and then looks up each required view in turn. The labeled block exits
   * at the first view not found, with id still set to that view's id.
   */
  @NonNull
  public static ActObdgoProCodingBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.act_obdgo_pro_coding, null, false);
    int id;
    missingId: {
      id = R.id.header_obdgo;
      View headerObdgo = ViewBindings.findChildViewById(rootView, id);
      if (headerObdgo == null) {
        break missingId;
      }
      LayoutHeaderNormalObdgoBinding binding_headerObdgo = LayoutHeaderNormalObdgoBinding.bind(headerObdgo);

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LinearLayout layoutSearch1 = (LinearLayout) layoutSearch;

      id = R.id.search_tv;
      // The search text view is looked up inside the search container, not the whole tree, so it
      // must be a descendant of layout_search.
      ESearchView searchTv = ViewBindings.findChildViewById(layoutSearch, id);
      if (searchTv == null) {
        break missingId;
      }

      LayoutA1SearchBinding searchBinding = new LayoutA1SearchBinding(layoutSearch1, searchTv);

      id = R.id.recycle;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActObdgoProCodingBinding((LinearLayout) rootView, binding_headerObdgo, searchBinding,
          recycleView);
    }
    // Example: if recycle is absent, id still holds R.id.recycle and the exception message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
