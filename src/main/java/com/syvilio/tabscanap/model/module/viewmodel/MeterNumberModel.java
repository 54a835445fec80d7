/*
 * A ViewModel with no fields whose constructor only creates five MutableLiveData instances.
 */
package com.syvilio.tabscanap.model.module.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MeterNumberModel extends ViewModel {
    public MeterNumberModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
