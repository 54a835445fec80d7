/*
 * A ViewModel holding FAQ screen state as LiveData: a flat list of FAQ groups, the same groups
 * keyed by category string, and the selected tab index.
 */
package com.syvilio.tabscanap.model.module.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvilio.tabscanap.bean.net.FAQGroupBean;

import java.util.ArrayList;
import java.util.Map;

public class QuestionModel extends ViewModel {

    /**
     * A shared factory to pass to ViewModelProvider when getting a QuestionModel.
     */
    public final static QuestionModelFactory factory = new QuestionModelFactory();

    public final MutableLiveData<ArrayList<FAQGroupBean>> faqGroups = new MutableLiveData<>();
    public final MutableLiveData<Map<String, ArrayList<FAQGroupBean>>> faqGroupsByCategory = new MutableLiveData<>();
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    public QuestionModel() {
    }

    static class QuestionModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored and a QuestionModel is always returned, so the
            // unchecked cast holds only when QuestionModel is requested.
            return (T) new QuestionModel();
        }
    }
}
