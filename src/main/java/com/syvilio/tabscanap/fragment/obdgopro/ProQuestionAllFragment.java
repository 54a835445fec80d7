/*
 * Shows FAQ groups by category in a vertical list. createView inflates the binding, and
 * initObservers fetches the QuestionModel scoped to the host activity, so other fragments of that
 * activity share the same instance. onResume builds a ProFaqTypeAdapter on the first resume and
 * only refreshes it on later ones. Item actions from the adapter go to itemListener.
 */
package com.syvilio.tabscanap.fragment.obdgopro;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.MultiActionListener;

import com.syvilio.tabscanap.adapter.obdgopro.ProFaqTypeAdapter;
import com.syvilio.tabscanap.databinding.FragmentObdgoProQuestionAllBinding;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;
import com.syvilio.tabscanap.model.module.viewmodel.QuestionModel;

public class ProQuestionAllFragment extends BaseBindingFragment {
    public static final int DEFAULT_POSITION = 0;
    public FragmentObdgoProQuestionAllBinding binding;
    public ProFaqTypeAdapter adapter;
    public QuestionModel viewModel;
    /**
     * Built once per fragment with 14 and this fragment, then handed to the adapter as its item
     * listener.
     */
    public final MultiActionListener itemListener = new MultiActionListener(14, ProQuestionAllFragment.this);

    @Override
    public final View createView() {
        binding = FragmentObdgoProQuestionAllBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initObservers() {
        viewModel = new ViewModelProvider(getActivity(), QuestionModel.factory).get(QuestionModel.class);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The first resume needs viewModel already set by initObservers and reads the current
        // faqGroupsByCategory value once. Later resumes only call notifyDataSetChanged, so the
        // adapter is never given a newer list value.
        if (adapter==null){
            adapter = new ProFaqTypeAdapter(viewModel.faqGroupsByCategory.getValue(),
                    itemListener);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }
}
