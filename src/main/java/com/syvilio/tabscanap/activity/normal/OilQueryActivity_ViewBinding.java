/*
 * Binds an inflated OilQueryActivity layout to the activity. Each required view is found under
 * source by its resource id, cast to the type of the matching field, and written straight into
 * that package-visible field of target. Five views also get click listeners. The arrow image, the
 * query button and the VIN scan image are both stored and wired. tv_expand and tv_shrink get only
 * a listener and no field. Every listener wraps the same target, so all clicks call back into that
 * one activity instance, and all lookups happen once, in the constructor.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * Implements butterknife's Unbinder interface. All binding work happens in the constructor, so
 * creating this object is what binds the views.
 */
public class OilQueryActivity_ViewBinding implements Unbinder {
    /**
     * Marked to run on the UI thread. source must be the root that holds every id used below.
     * Fields are assigned directly on target, so they must stay non-private and in this package.
     */
    @UiThread
    public OilQueryActivity_ViewBinding(OilQueryActivity target, View source) {
        // This pattern repeats for each field. The view is found by id with a description naming
        // the field, then castView is called with the same id, the description and the field's
        // declared class. If a field's type changes in OilQueryActivity, the class argument here
        // must change with it.
        target.scrollView = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"),
                R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // inputET, inputET1 and inputET2 are three separate EditTexts whose field names equal
        // their ids.
        target.inputET = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.inputET, "field 'inputET'"),
                R.id.inputET, "field 'inputET'", EditText.class);
        target.inputET1 = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.inputET1, "field 'inputET1'"),
                R.id.inputET1, "field 'inputET1'", EditText.class);
        target.inputET2 = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.inputET2, "field 'inputET2'"),
                R.id.inputET2, "field 'inputET2'", EditText.class);
        // The found view is kept in a local so that the same instance is stored in arrowIV and
        // also gets the click listener. The description also names onArrowIVClick, the method that
        // ArrowClickListener calls.
        View arrowIvView = ViewFinder.findRequiredView(source, R.id.arrowIV, "field 'arrowIV' and method 'onArrowIVClick'");
        target.arrowIV = ViewFinder.castView(arrowIvView,
                R.id.arrowIV, "field 'arrowIV'", ImageView.class);
        // Clicks on the arrow image reach target.onArrowIVClick through ArrowClickListener.
        arrowIvView.setOnClickListener(new ArrowClickListener(target));
        // Id input_ll maps to field inputLl, and this field is a RelativeLayout rather than a
        // LinearLayout. Ids and field names do not always match, so check the pair here before
        // renaming either one.
        target.inputLl = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.input_ll, "field 'inputLl'"),
                R.id.input_ll, "field 'inputLl'", RelativeLayout.class);
        // Same local-variable pattern as arrowIV. The query_btn view is stored as queryBtn, a
        // TextView, and is wired to QueryBtnClickListener, which calls target.onQueryBtnClick.
        View queryBtnView = ViewFinder.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onQueryBtnClick'");
        target.queryBtn = ViewFinder.castView(queryBtnView,
                R.id.query_btn, "field 'queryBtn'", TextView.class);
        queryBtnView.setOnClickListener(new QueryBtnClickListener(target));
        target.configLL = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.config_LL, "field 'configLL'"),
                R.id.config_LL, "field 'configLL'", LinearLayout.class);
        target.oilResult = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.oil_result, "field 'oilResult'"),
                R.id.oil_result, "field 'oilResult'", LinearLayout.class);
        // pbObd, tvObd and layObdRoot are a ProgressBar, a TextView and a LinearLayout, bound from
        // ids with the same names.
        target.pbObd = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.pbObd, "field 'pbObd'"),
                R.id.pbObd, "field 'pbObd'", ProgressBar.class);
        target.tvObd = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.tvObd, "field 'tvObd'"),
                R.id.tvObd, "field 'tvObd'", TextView.class);
        target.layObdRoot = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.layObdRoot, "field 'layObdRoot'"),
                R.id.layObdRoot, "field 'layObdRoot'", LinearLayout.class);
        // Each TextView from brandTv through drivemode is bound one to one. Several ids are
        // camelCase (vehicleType, chassisCode, fuelType) while their fields are all lower case
        // (vehicletype, chassiscode, fueltype), so ids and field strings have to be matched by
        // hand.
        target.brandTv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.brand_tv, "field 'brandTv'"),
                R.id.brand_tv, "field 'brandTv'", TextView.class);
        target.carModelsTv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.carModels_tv, "field 'carModelsTv'"),
                R.id.carModels_tv, "field 'carModelsTv'", TextView.class);
        target.displacementTv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.displacement_tv, "field 'displacementTv'"),
                R.id.displacement_tv, "field 'displacementTv'", TextView.class);
        target.yearTv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.year_tv, "field 'yearTv'"),
                R.id.year_tv, "field 'yearTv'", TextView.class);
        target.manufacturersTv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.manufacturers_tv, "field 'manufacturersTv'"),
                R.id.manufacturers_tv, "field 'manufacturersTv'", TextView.class);
        target.emissionStandard = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.emissionStandard, "field 'emissionStandard'"),
                R.id.emissionStandard, "field 'emissionStandard'", TextView.class);
        target.vehicletype = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.vehicleType, "field 'vehicletype'"),
                R.id.vehicleType, "field 'vehicletype'", TextView.class);
        target.chassiscode = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.chassisCode, "field 'chassiscode'"),
                R.id.chassisCode, "field 'chassiscode'", TextView.class);
        target.vehicleattributes = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.vehicleAttributes, "field 'vehicleattributes'"),
                R.id.vehicleAttributes, "field 'vehicleattributes'", TextView.class);
        target.enginemodel = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.engineModel, "field 'enginemodel'"),
                R.id.engineModel, "field 'enginemodel'", TextView.class);
        target.induction = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.induction, "field 'induction'"),
                R.id.induction, "field 'induction'", TextView.class);
        target.fueltype = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.fuelType, "field 'fueltype'"),
                R.id.fuelType, "field 'fueltype'", TextView.class);
        target.combinedfuelconsumption = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.combinedFuelConsumption, "field 'combinedfuelconsumption'"),
                R.id.combinedFuelConsumption, "field 'combinedfuelconsumption'", TextView.class);
        target.transmissiontype = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.transmissionType, "field 'transmissiontype'"),
                R.id.transmissionType, "field 'transmissiontype'", TextView.class);
        target.drivemode = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.driveMode, "field 'drivemode'"),
                R.id.driveMode, "field 'drivemode'", TextView.class);
        target.titleVin = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.title_vin, "field 'titleVin'"),
                R.id.title_vin, "field 'titleVin'", TextView.class);
        // Field llv comes from id linearLayout_views, while cycle_view keeps the id's underscore
        // name, so the field name alone does not always reveal the id.
        target.llv = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.linearLayout_views, "field 'llv'"),
                R.id.linearLayout_views, "field 'llv'", LinearLayout.class);
        target.cycle_view = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.cycle_view, "field 'cycle_view'"),
                R.id.cycle_view, "field 'cycle_view'", LinearLayout.class);
        // simpleLl and fullLl are separate LinearLayouts. simpleConfig is the TextView with id
        // tv_simple_config.
        target.simpleLl = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.simple_ll, "field 'simpleLl'"),
                R.id.simple_ll, "field 'simpleLl'", LinearLayout.class);
        target.fullLl = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.full_ll, "field 'fullLl'"),
                R.id.full_ll, "field 'fullLl'", LinearLayout.class);
        target.simpleConfig = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.tv_simple_config, "field 'simpleConfig'"),
                R.id.tv_simple_config, "field 'simpleConfig'", TextView.class);
        // mQueryOilView is a second ScrollView, bound from query_oil_view and distinct from the
        // scrollView bound first.
        target.mQueryOilView = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.query_oil_view, "field 'mQueryOilView'"),
                R.id.query_oil_view, "field 'mQueryOilView'", ScrollView.class);
        target.oil_result_engineoil_view = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.oil_result_engineoil_view, "field 'oil_result_engineoil_view'"),
                R.id.oil_result_engineoil_view, "field 'oil_result_engineoil_view'", LinearLayout.class);
        target.ll_engineoil = ViewFinder.castView(
                ViewFinder.findRequiredView(source, R.id.ll_engineoil, "field 'll_engineoil'"),
                R.id.ll_engineoil, "field 'll_engineoil'", LinearLayout.class);
        // scan_vin follows the same stored-and-wired pattern. Its ScanVinClickListener calls
        // target.onSearchClick, the method named in the description.
        View scanVinView = ViewFinder.findRequiredView(source, R.id.scan_vin, "field 'scanVin' and method 'onSearchClick'");
        target.scanVin = ViewFinder.castView(scanVinView,
                R.id.scan_vin, "field 'scanVin'", ImageView.class);
        scanVinView.setOnClickListener(new ScanVinClickListener(target));
        // tv_expand and tv_shrink are found only so listeners can be attached, and neither is
        // stored on target. Both descriptions name onViewClicked, and each view gets its own
        // listener class, ExpandClickListener and ShrinkClickListener, both wrapping target.
        View tvExpandView = ViewFinder.findRequiredView(source, R.id.tv_expand, "method 'onViewClicked'");
        tvExpandView.setOnClickListener(new ExpandClickListener(target));
        View tvShrinkView = ViewFinder.findRequiredView(source, R.id.tv_shrink, "method 'onViewClicked'");
        tvShrinkView.setOnClickListener(new ShrinkClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
