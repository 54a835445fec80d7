/*
 * Shows the general FAQ groups in a vertical list through an A1FaqAdapter. It takes the same
 * activity-scoped QuestionModel as its sibling question fragment. The adapter is created on the
 * first resume and only refreshed after that.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscanap.adapter.obdgo.A1FaqAdapter;
import com.syvilio.tabscanap.databinding.FragmentObdgoProQuestionHotBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.model.module.viewmodel.QuestionModel;

public class ProQuestionHotFragment extends BaseBindingFragment {
    public FragmentObdgoProQuestionHotBinding binding;
    public A1FaqAdapter adapter;
    public QuestionModel viewModel;
    @Override
    public final View createView() {
        binding = FragmentObdgoProQuestionHotBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initObservers() {
        // Scoping to getActivity() returns the activity's single QuestionModel, so faqGroups here
        // is the same data other fragments of that activity see.
        viewModel = new ViewModelProvider(getActivity(), QuestionModel.factory).get(QuestionModel.class);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The first resume needs viewModel set and captures faqGroups' current value. Later
        // resumes just notify the existing adapter and pass it no newer list.
        if (adapter==null){
            adapter = new A1FaqAdapter(viewModel.faqGroups.getValue());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }
}
