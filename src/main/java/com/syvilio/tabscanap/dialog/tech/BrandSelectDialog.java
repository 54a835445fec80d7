/*
 * Dialog that takes the user through choosing a vehicle model, then a year, with a separate hint
 * page, all inside one container whose child is swapped for each step. The current step and a back
 * stack of steps drive onStepShow. onStepShow reads the selected brand from BrandSelectManager,
 * sets the header, and attaches the matching panel, building each panel and its adapter the first
 * time it is needed. Choosing a model stores it in the manager and pushes the year step. Choosing
 * a year writes year data onto the brand and starts the goods screen. The back key pops the stack
 * and dismisses the dialog once the stack is empty.
 */
package com.syvilio.tabscanap.dialog.tech;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.select.BrandSelectManager;
import app.dialogobserver.DialogDiagnosticObserver;
import app.dispatch.ClickDispatcher;
import app.goods.click.ProBrandModelComparator;
import app.listener.ActionClickListener;
import app.sort.SwitchComparator;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.tech.GoodsActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProYearHintAdapter;
import com.syvilio.tabscanap.adapter.tech.ModelSelectAdapter;
import com.syvilio.tabscanap.adapter.tech.YearSelectAdapter;
import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.simplecustom.MeasureRecyclerView;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollGridManager;

import java.util.Collections;
import java.util.Stack;

/**
 * 描述：选择厂牌
 */
public class BrandSelectDialog extends BaseNormalDialog implements LifecycleOwner {

    public ModelPanel modelPanel;
    public YearPanel yearPanel;
    public GarageHintHolder hintPanel;
    public  TextView titleView;
    public  ImageView leftIcon;
    public  LinearLayout stubContainer;
    public final Lifecycle lifecycle;
    /**
     * Step currently displayed; onStepShow switches on it, so it must be set before that method
     * runs.
     */
    public DialogStep step = DialogStep.MODEL;
    /**
     * Back history of steps; both pushStep and goBack reset it to just MODEL whenever MODEL
     * becomes the current step.
     */
    public final Stack<DialogStep> stepStack = new Stack<>();
    /**
     * Reloaded from BrandSelectManager on every onStepShow; selectYear writes the chosen year into
     * this same object.
     */
    public ProBrand brand;
    public static final int DEFAULT_VALUE = 0;

    public enum DialogStep {MODEL, YEAR, HINT}

    /**
     * The supplied lifecycle becomes this dialog's own, so the diagnostic observer and the
     * ON_RESUME hook follow it. pushStep(MODEL) leaves the stack as [MODEL] and renders the model
     * list, and the onStepShow call right after renders it again.
     */
    public BrandSelectDialog(@NonNull AppCompatActivity activity, Lifecycle lifecycle) {
        super(activity);
        this.lifecycle = lifecycle;

        View inflateView = View.inflate(getContext(), R.layout.dialog_obdgo_pro_select_brand, null);
        setContentView(inflateView);
        leftIcon = inflateView.findViewById(R.id.header_left);
        titleView = inflateView.findViewById(R.id.tv_header_title);
        stubContainer = inflateView.findViewById(R.id.stub);
        leftIcon.setOnClickListener(new ClickDispatcher(14,this));
        pushStep(step);
        onStepShow();
        // Observes diagnostic lifecycle changes with this dialog as owner, so the observation
        // lasts only as long as the supplied lifecycle.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(this, new DialogDiagnosticObserver(this));
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Pops the current step and shows the one beneath it, or dismisses the dialog when nothing is
     * left. For example, [MODEL, YEAR] pops to [MODEL] and shows the model list, and a second call
     * empties the stack and dismisses.
     */
    public final void goBack() {
        if (!stepStack.empty()) {
            stepStack.pop();
        }
        if (stepStack.empty()) {
            dismiss();
            return;
        } else {
            step = stepStack.peek();
            // Landing on MODEL resets the history to MODEL alone, which is the same rule pushStep
            // applies.
            if (DialogStep.MODEL.equals(step)) {
                stepStack.clear();
                stepStack.add(DialogStep.MODEL);
            }
        }
        onStepShow();
    }

    /**
     * Makes the given step current, records it and renders it. MODEL always resets the history.
     * Any other step is added only when it differs from the top, so pushing YEAR twice gives
     * [MODEL, YEAR] and not [MODEL, YEAR, YEAR].
     */
    public final void pushStep(DialogStep dialogStep) {
        step = dialogStep;
        if (DialogStep.MODEL.equals(dialogStep)) {
            stepStack.clear();
            stepStack.add(DialogStep.MODEL);
        }
        if(stepStack.empty() || !dialogStep.equals(stepStack.peek())) {
            stepStack.add(dialogStep);
        }
        onStepShow();
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }



    /**
     * Also runs on ON_RESUME of the supplied lifecycle and renders the current step again. Each
     * branch replaces the container's child with the step's panel, which is created once and kept
     * for later visits.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onStepShow() {
        BrandSelectManager brandSelectManager = BrandSelectManager.instance;
        // The MODEL and YEAR titles read from this brand, so a brand must already be selected in
        // the manager before those steps are shown.
        brand = brandSelectManager.selectedBrand;
        switch (step) {
            case MODEL:
                leftIcon.setImageResource(R.drawable.ic_obdgo_top_back);
                titleView.setText(brand.getBrandName());
                if (modelPanel == null) {
                    modelPanel = new ModelPanel();
                }
                stubContainer.removeAllViews();
                stubContainer.addView(modelPanel.view);
                // On the first build the adapter gets only the selector callback. On later visits
                // the manager's unique model list is sorted in place and handed to the existing
                // adapter, followed by a full refresh.
                if (null == modelPanel.modelAdapter) {
                    modelPanel.modelAdapter = new ModelSelectAdapter(modelPanel.modelSelector);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    modelPanel.modelRecycler.setLayoutManager(layoutManager);
                    modelPanel.modelRecycler.setAdapter(modelPanel.modelAdapter);
                } else {
                    Collections.sort(brandSelectManager.uniqueBrandFuns, new ProBrandModelComparator());
                    modelPanel.modelAdapter.models = brandSelectManager.uniqueBrandFuns;
                    modelPanel.modelAdapter.notifyDataSetChanged();
                }
                break;
            case YEAR:
                leftIcon.setImageResource(R.drawable.ic_obdgo_top_back);
                titleView.setText(brand.getModel());
                if (yearPanel == null) {
                    yearPanel = new YearPanel();
                }
                stubContainer.removeAllViews();
                stubContainer.addView(yearPanel.view);
                // Later visits sort the manager's pendingBrands in place with SwitchComparator(1)
                // and rebind that list as the year rows.
                if (null == yearPanel.yearAdapter) {
                    yearPanel.yearAdapter = new YearSelectAdapter(yearPanel.yearSelector);
                    LinearLayoutManager gridManager = new LinearLayoutManager(getContext());
                    yearPanel.yearRecycler.setLayoutManager(gridManager);
                    yearPanel.yearRecycler.setAdapter(yearPanel.yearAdapter);
                } else {
                    Collections.sort(brandSelectManager.pendingBrands, new SwitchComparator(1));
                    yearPanel.yearAdapter.years = brandSelectManager.pendingBrands;
                    yearPanel.yearAdapter.notifyDataSetChanged();
                }
                break;
            case HINT:
                leftIcon.setImageResource(R.drawable.ic_obdgo_top_back);
                titleView.setText(CommonHelper.getString2(R.string.select_year));
                if (hintPanel == null) {
                    hintPanel = new GarageHintHolder();
                }
                stubContainer.removeAllViews();
                stubContainer.addView(hintPanel.view);
                // The highlighted phrase is formatted into a template, and the text is then
                // coloured white before the phrase, red for the phrase and white after it. indexOf
                // finds the phrase's first occurrence, so the template must contain it for the
                // substring bounds to be valid.
                String bigContent = CommonHelper.getString2(R.string.year_hint0);
                String firHintContent = String.format(CommonHelper.getString2(R.string.year_hint), bigContent);
                SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
                int index = firHintContent.indexOf(bigContent);
                builder.append(firHintContent.substring(0, index))
                        .setForegroundColor(CommonHelper.getColorRes(R.color.white))
                        .append(firHintContent.substring(index, index + bigContent.length()))
                        .setForegroundColor(CommonHelper.getColorRes(R.color.a1_red))
                        .append(firHintContent.substring(index + bigContent.length()))
                        .setForegroundColor(CommonHelper.getColorRes(R.color.white));
                hintPanel.hintTitle.setText(builder.create());
                String secondHintContent = CommonHelper.getString2(R.string.year_hint1);
                // Splits on each literal "M" and puts a red "M" back between the grey pieces:
                // "aMbMc" gives the pieces a, b and c with two red Ms. split drops trailing empty
                // strings, so an "M" at the very end is not redrawn.
                String[] secondHintContentSplits = secondHintContent.split("M");
                builder = new SpannableStringUtils.Builder();
                for (int i = 0; i < secondHintContentSplits.length; i++) {
                    String s = secondHintContentSplits[i];
                    builder.append(s).setForegroundColor(CommonHelper.getColorRes(R.color.color_grey6));
                    if ((secondHintContentSplits.length - 1) > i) {
                        builder.append("M").setForegroundColor(CommonHelper.getColorRes(R.color.a1_red));
                    }
                }
                hintPanel.hintSubtitle.setText(builder.create());
                if (hintPanel.yearHintAdapter == null) {
                    hintPanel.yearHintAdapter = new ProYearHintAdapter();
                }
                // A new layout manager is set on every HINT visit, while the adapter is created
                // once and reused.
                NoScrollGridManager noScrollGridManager = new NoScrollGridManager(getContext());
                hintPanel.yearList.setLayoutManager(noScrollGridManager);
                hintPanel.yearList.setAdapter(hintPanel.yearHintAdapter);
                hintPanel.yearList.setNestedScrollingEnabled(false);
                break;
            default:
                break;
        }

    }

    /**
     * Holds the inflated model-list layout and its adapter, and is reused on every return to the
     * MODEL step.
     */
    public final class ModelPanel {

        final View view;
        final RecyclerView modelRecycler;

        ModelSelectAdapter modelAdapter;

        public final BrandSelectDialog dialog = BrandSelectDialog.this;
        final BrandDialogModelSelector modelSelector = new BrandDialogModelSelector();

        /** The model list's callback; the row click reaches this panel through it. */
        public final class BrandDialogModelSelector implements ModelSelectAdapter.ModelSelectCallback {
            public final ModelPanel panel = ModelPanel.this;

            @Override
            public void onModelSelected(ProBrandFun model) {
                BrandSelectManager instance = BrandSelectManager.instance;
                instance.setSelectedModel(model);
                instance.updateUIBean();
                pushStep(DialogStep.YEAR);
            }
        }


        public ModelPanel() {
            view = View.inflate(getContext(), R.layout.layout_garage_model, null);
            modelRecycler = view.findViewById(R.id.select_model);
        }

    }


    /**
     * Holds the year-list layout and its adapter; the to_year_hint view gets an
     * ActionClickListener built with this panel.
     */
    public final class YearPanel {

        final View view;
        final RecyclerView yearRecycler;
        YearSelectAdapter yearAdapter;

        public final BrandSelectDialog dialog = BrandSelectDialog.this;
        final BrandDialogYearSelector yearSelector = new BrandDialogYearSelector();

        /** The year list's callback; the row click reaches this panel through it. */
        public final class BrandDialogYearSelector implements YearSelectAdapter.YearSelectCallback {
            public final YearPanel yearPanel = YearPanel.this;

            @Override
            public void onYearSelected(ProBrandFun profun) {
                selectYear(profun);
            }
        }

        public YearPanel() {

            view = View.inflate(getContext(), R.layout.layout_garage_year, null);
            yearRecycler = view.findViewById(R.id.select_year);

            view.findViewById(R.id.to_year_hint).setOnClickListener(new ActionClickListener(12,this));

        }

        /**
         * Copies the year and year id from the chosen entry onto the dialog's current brand, then
         * starts GoodsActivity; this method does not dismiss the dialog.
         */
        public final void selectYear(ProBrandFun profun) {
            brand.setYear(profun.getYear());
            brand.setYearId(profun.getYearId());
            CommonHelper.startActivityClass(GoodsActivity.class);
        }
    }

    /**
     * Views for the HINT step: two coloured lines of explanation and a year grid backed by
     * ProYearHintAdapter.
     */
    public final class GarageHintHolder {

        final View view;
        final TextView hintTitle;
        final MeasureRecyclerView yearList;
        final TextView hintSubtitle;
        ProYearHintAdapter yearHintAdapter;

        public GarageHintHolder() {

            view = View.inflate(getContext(), R.layout.layout_garage_hint, null);
            hintTitle = view.findViewById(R.id.vin_hint1);
            yearList = view.findViewById(R.id.year_hint);
            hintSubtitle = view.findViewById(R.id.vin_hint2);
        }
    }


}
