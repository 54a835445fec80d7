/*
 * A debounced click listener for the download-all button that forwards each accepted click to
 * AppUpdateFragment.startAllTask.
 */
package com.syvilio.tabscanap.fragment.normal;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class StartAllTaskListener extends DebouncedClickListener{
     public final AppUpdateFragment fragment;
     
     public StartAllTaskListener(AppUpdateFragment fragment){
       this.fragment = fragment;
     }
     
     @Override
     public final void onDebouncedClick(View view){
       fragment.startAllTask();
     }
   }
