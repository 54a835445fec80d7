/*
 * Abstract base for a page binding that holds the header include, a WebView and a back view, and
 * leaves the binding logic to the generated subclass.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActObdgoProPayPageBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final View backView;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding header;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ActObdgoProPayPageBinding(Object _bindingComponent, View _root,
      View backView, LayoutHeaderNormalObdgoBinding header, WebView webView) {
    // The 1 reserves one observable local field, which the subclass's onFieldChange handles as id
    // 0 for the header.
    super(_bindingComponent, _root, 1);
    this.backView = backView;
    this.header = header;
    this.webView = webView;
  }
}
