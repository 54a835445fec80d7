/*
 * Maps this app's 80 data-bound layouts to their binding classes, and maps binding variable ids to
 * their names. getLayoutId turns a root view's tag string into an R.layout id through
 * InnerLayoutIdLookup. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number and uses the same tag again to choose
 * between a portrait and a landscape binding class. All three tables are static and filled once in
 * static initializers, and no method here writes to them afterwards. collectDependencies hands
 * back one extra mapper from the androidx data binding library, alongside this one.
 */
package com.syvilio.tabscanap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.ActA1DisclaimersBindingImpl;
import com.syvilio.tabscanap.databinding.ActA1DisclaimersBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActA1GarageAddcarBindingImpl;
import com.syvilio.tabscanap.databinding.ActA1GarageAddcarBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActA1PrivacyPolicyBindingImpl;
import com.syvilio.tabscanap.databinding.ActA1PrivacyPolicyBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProAccMeterGpsBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProAccMeterObdBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProAccRealGpsBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProAccRealObdBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProAccReportBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProChooseAccBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProChooseAccBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProComfirmOrderBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProComfirmOrderBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDarkMeterBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDiagInputBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDiagSelectBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDiagSelectBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagReportBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagTroubleBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertInputBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertInputBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertListBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProExpertListBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProFuelConsumptionBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProFuelReportBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProLightMeterBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProLoginBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProLoginBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProMainBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProNicknameChangeBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProNicknameChangeBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProNumberMeterBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPayPageBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPayWayBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPayWayBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPointsRuleBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPointsScheduleBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProPointsScheduleBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionListBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProQuestionListBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProRegisterBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProRegisterBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProSplashBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProSplashBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProTestVersionBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProToAppraiseBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProToAppraiseBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProToolsBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProToolsBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProWelcomeBindingImpl;
import com.syvilio.tabscanap.databinding.ActObdgoProWelcomeBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActSplashBindingImpl;
import com.syvilio.tabscanap.databinding.ActSplashBindingLandImpl;
import com.syvilio.tabscanap.databinding.ActTechGoodsBindingImpl;
import com.syvilio.tabscanap.databinding.ActTechMainBindingImpl;
import com.syvilio.tabscanap.databinding.ActTechSettingBindingImpl;
import com.syvilio.tabscanap.databinding.ActTechSplashBindingImpl;
import com.syvilio.tabscanap.databinding.ActWelcomeBindingImpl;
import com.syvilio.tabscanap.databinding.ActWelcomeBindingLandImpl;
import com.syvilio.tabscanap.databinding.DialogAppUpdateBindingImpl;
import com.syvilio.tabscanap.databinding.DialogAppUpdateBindingLandImpl;
import com.syvilio.tabscanap.databinding.DialogAppUpdateProgressBindingImpl;
import com.syvilio.tabscanap.databinding.DialogAppUpdateProgressBindingLandImpl;
import com.syvilio.tabscanap.databinding.DialogObdgoProAppraiseBindingImpl;
import com.syvilio.tabscanap.databinding.DialogObdgoProAppraiseBindingLandImpl;
import com.syvilio.tabscanap.databinding.DialogObdgoProExpertSelectBindingImpl;
import com.syvilio.tabscanap.databinding.DialogObdgoProExpertSelectBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingAllBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingAllBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingFunBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingFunBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingProgramBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProCodingProgramBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProIndexMian2BindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProMeterMianBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProMeterMianBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProMineMianBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProMineMianBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProQuestionAllBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProQuestionHotBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProReportMianBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProReportMianBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeCarBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeCarBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeCodingBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeCodingBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeMeterBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeMeterBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeObdBindingImpl;
import com.syvilio.tabscanap.databinding.FragmentObdgoProWelcomeObdBindingLandImpl;
import com.syvilio.tabscanap.databinding.FragmentWelcomePg01BindingImpl;
import com.syvilio.tabscanap.databinding.FragmentWelcomePg01BindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemDialogObdgoProExpertSelectBindingImpl;
import com.syvilio.tabscanap.databinding.ItemDialogObdgoProExpertSelectBindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertBtnBindingImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertBtnBindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertInputBindingImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertInputBindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertListBindingImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProExpertListBindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProFaqTypeBindingImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProFaqTypeBindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProIndexCoding2BindingImpl;
import com.syvilio.tabscanap.databinding.ItemObdgoProIndexCoding2BindingLandImpl;
import com.syvilio.tabscanap.databinding.ItemSystemDiagBindingImpl;
import com.syvilio.tabscanap.databinding.ItemTechBrandBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutA1AddGarageBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutA1AddGarageBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutDashChartBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutEmptyObdgoProBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutEmptyObdgoProBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderHomeObdgoBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderPointObdgoBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutHeaderPointObdgoBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutObdgoSearchBindingImpl;
import com.syvilio.tabscanap.databinding.LayoutObdgoSearchBindingLandImpl;
import com.syvilio.tabscanap.databinding.LayoutStateAccBindingImpl;
import com.syvilio.tabscanap.databinding.PopupObdgoProCodingGarageOpBindingImpl;
import com.syvilio.tabscanap.databinding.PopupObdgoProCodingGarageOpBindingLandImpl;
import com.syvilio.tabscanap.databinding.ViewAppTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx's DataBinderMapper, and each of its five overridden methods is final. The class
 * keeps no instance state, so every instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 80 in the same order as the switch cases in getDataBinder. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must never be a real
   * local id; the > 0 test in both getDataBinder overloads depends on this.
   */
  private static final int LAYOUT_ACTA1DISCLAIMERS = 1;

  private static final int LAYOUT_ACTA1GARAGEADDCAR = 2;

  private static final int LAYOUT_ACTA1PRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTOBDGOPROACCMETERGPS = 4;

  private static final int LAYOUT_ACTOBDGOPROACCMETEROBD = 5;

  private static final int LAYOUT_ACTOBDGOPROACCREALGPS = 6;

  private static final int LAYOUT_ACTOBDGOPROACCREALOBD = 7;

  private static final int LAYOUT_ACTOBDGOPROACCREPORT = 8;

  private static final int LAYOUT_ACTOBDGOPROCHOOSEACC = 9;

  private static final int LAYOUT_ACTOBDGOPROCOMFIRMORDER = 10;

  private static final int LAYOUT_ACTOBDGOPRODARKMETER = 11;

  private static final int LAYOUT_ACTOBDGOPRODIAGINPUT = 12;

  private static final int LAYOUT_ACTOBDGOPRODIAGSELECT = 13;

  private static final int LAYOUT_ACTOBDGOPRODISPDIAG = 14;

  private static final int LAYOUT_ACTOBDGOPRODISPDIAGREPORT = 15;

  private static final int LAYOUT_ACTOBDGOPRODISPDIAGTROUBLE = 16;

  private static final int LAYOUT_ACTOBDGOPROEXPERTINPUT = 17;

  private static final int LAYOUT_ACTOBDGOPROEXPERTLIST = 18;

  private static final int LAYOUT_ACTOBDGOPROFUELCONSUMPTION = 19;

  private static final int LAYOUT_ACTOBDGOPROFUELREPORT = 20;

  private static final int LAYOUT_ACTOBDGOPROLIGHTMETER = 21;

  private static final int LAYOUT_ACTOBDGOPROLOGIN = 22;

  private static final int LAYOUT_ACTOBDGOPROMAIN = 23;

  private static final int LAYOUT_ACTOBDGOPRONICKNAMECHANGE = 24;

  private static final int LAYOUT_ACTOBDGOPRONUMBERMETER = 25;

  private static final int LAYOUT_ACTOBDGOPROPAYPAGE = 26;

  private static final int LAYOUT_ACTOBDGOPROPAYWAY = 27;

  private static final int LAYOUT_ACTOBDGOPROPOINTSRULE = 28;

  private static final int LAYOUT_ACTOBDGOPROPOINTSSCHEDULE = 29;

  private static final int LAYOUT_ACTOBDGOPROQUESTION = 30;

  private static final int LAYOUT_ACTOBDGOPROQUESTIONLIST = 31;

  private static final int LAYOUT_ACTOBDGOPROREGISTER = 32;

  private static final int LAYOUT_ACTOBDGOPROSPLASH = 33;

  private static final int LAYOUT_ACTOBDGOPROTESTVERSION = 34;

  private static final int LAYOUT_ACTOBDGOPROTOAPPRAISE = 35;

  private static final int LAYOUT_ACTOBDGOPROTOOLS = 36;

  private static final int LAYOUT_ACTOBDGOPROWELCOME = 37;

  /**
   * LAYOUT_ACTSPLASH (38) and LAYOUT_ACTOBDGOPROSPLASH (33) are separate layouts with separate
   * binding classes and tag strings. Each keeps its own constant, its own lookup entry and its own
   * case.
   */
  private static final int LAYOUT_ACTSPLASH = 38;

  private static final int LAYOUT_ACTTECHGOODS = 39;

  private static final int LAYOUT_ACTTECHMAIN = 40;

  private static final int LAYOUT_ACTTECHSETTING = 41;

  private static final int LAYOUT_ACTTECHSPLASH = 42;

  private static final int LAYOUT_ACTWELCOME = 43;

  /**
   * These values only have to be distinct and positive. The fields are private and are read only
   * by the static block and the switch below, so renumbering them touches nothing outside this
   * class as long as both places are updated together.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 44;

  private static final int LAYOUT_DIALOGAPPUPDATEPROGRESS = 45;

  private static final int LAYOUT_DIALOGOBDGOPROAPPRAISE = 46;

  private static final int LAYOUT_DIALOGOBDGOPROEXPERTSELECT = 47;

  /**
   * The numbering has no gaps, but a gap would do no harm, because the switch matches values and
   * not positions and the lookup is a sparse map.
   */
  private static final int LAYOUT_FRAGMENTOBDGOPROCODINGALL = 48;

  private static final int LAYOUT_FRAGMENTOBDGOPROCODINGFUN = 49;

  private static final int LAYOUT_FRAGMENTOBDGOPROCODINGPROGRAM = 50;

  private static final int LAYOUT_FRAGMENTOBDGOPROINDEXMIAN2 = 51;

  private static final int LAYOUT_FRAGMENTOBDGOPROMETERMIAN = 52;

  private static final int LAYOUT_FRAGMENTOBDGOPROMINEMIAN = 53;

  private static final int LAYOUT_FRAGMENTOBDGOPROQUESTIONALL = 54;

  private static final int LAYOUT_FRAGMENTOBDGOPROQUESTIONHOT = 55;

  private static final int LAYOUT_FRAGMENTOBDGOPROREPORTMIAN = 56;

  private static final int LAYOUT_FRAGMENTOBDGOPROWELCOMECAR = 57;

  private static final int LAYOUT_FRAGMENTOBDGOPROWELCOMECODING = 58;

  private static final int LAYOUT_FRAGMENTOBDGOPROWELCOMEMETER = 59;

  private static final int LAYOUT_FRAGMENTOBDGOPROWELCOMEOBD = 60;

  private static final int LAYOUT_FRAGMENTWELCOMEPG01 = 61;

  /**
   * The item layouts keep counting upward from the fragment block. Their local ids are unrelated
   * to the order or values of the R.layout ids they stand for.
   */
  private static final int LAYOUT_ITEMDIALOGOBDGOPROEXPERTSELECT = 62;

  private static final int LAYOUT_ITEMOBDGOPROEXPERTBTN = 63;

  private static final int LAYOUT_ITEMOBDGOPROEXPERTINPUT = 64;

  private static final int LAYOUT_ITEMOBDGOPROEXPERTLIST = 65;

  private static final int LAYOUT_ITEMOBDGOPROFAQTYPE = 66;

  private static final int LAYOUT_ITEMOBDGOPROINDEXCODING2 = 67;

  private static final int LAYOUT_ITEMSYSTEMDIAG = 68;

  private static final int LAYOUT_ITEMTECHBRAND = 69;

  private static final int LAYOUT_LAYOUTA1ADDGARAGE = 70;

  private static final int LAYOUT_LAYOUTDASHCHART = 71;

  private static final int LAYOUT_LAYOUTEMPTYOBDGOPRO = 72;

  private static final int LAYOUT_LAYOUTHEADERHOMEOBDGO = 73;

  private static final int LAYOUT_LAYOUTHEADERMINEOBDGO = 74;

  private static final int LAYOUT_LAYOUTHEADERNORMALOBDGO = 75;

  private static final int LAYOUT_LAYOUTHEADERPOINTOBDGO = 76;

  private static final int LAYOUT_LAYOUTOBDGOSEARCH = 77;

  private static final int LAYOUT_LAYOUTSTATEACC = 78;

  private static final int LAYOUT_POPUPOBDGOPROCODINGGARAGEOP = 79;

  /**
   * This is the highest local id and equals the number of layouts, which is also the initial
   * capacity given to the SparseIntArray below. Adding a layout needs four things kept in step: a
   * new constant here, a put in the static block, a case in getDataBinder, and its tag strings in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWAPPTITLEBAR = 80;

  /**
   * Keys are R.layout resource ids, whose values come from the R class; values are the local ids
   * above. The static block that follows fills it once, and both getDataBinder overloads read it
   * to decide whether a layout belongs to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // There is exactly one put per layout, 80 in all, so each local constant is reachable. If a
    // layout were left out here, getDataBinder would return null for it even though its case
    // exists, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_a1_disclaimers, LAYOUT_ACTA1DISCLAIMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_a1_garage_addcar, LAYOUT_ACTA1GARAGEADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_a1_privacy_policy, LAYOUT_ACTA1PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_acc_meter_gps, LAYOUT_ACTOBDGOPROACCMETERGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_acc_meter_obd, LAYOUT_ACTOBDGOPROACCMETEROBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_acc_real_gps, LAYOUT_ACTOBDGOPROACCREALGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_acc_real_obd, LAYOUT_ACTOBDGOPROACCREALOBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_acc_report, LAYOUT_ACTOBDGOPROACCREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_choose_acc, LAYOUT_ACTOBDGOPROCHOOSEACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_comfirm_order, LAYOUT_ACTOBDGOPROCOMFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_dark_meter, LAYOUT_ACTOBDGOPRODARKMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_diag_input, LAYOUT_ACTOBDGOPRODIAGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_diag_select, LAYOUT_ACTOBDGOPRODIAGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_disp_diag, LAYOUT_ACTOBDGOPRODISPDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_disp_diag_report, LAYOUT_ACTOBDGOPRODISPDIAGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_disp_diag_trouble, LAYOUT_ACTOBDGOPRODISPDIAGTROUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_expert_input, LAYOUT_ACTOBDGOPROEXPERTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_expert_list, LAYOUT_ACTOBDGOPROEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_fuel_consumption, LAYOUT_ACTOBDGOPROFUELCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_fuel_report, LAYOUT_ACTOBDGOPROFUELREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_light_meter, LAYOUT_ACTOBDGOPROLIGHTMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_login, LAYOUT_ACTOBDGOPROLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_main, LAYOUT_ACTOBDGOPROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_nickname_change, LAYOUT_ACTOBDGOPRONICKNAMECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_number_meter, LAYOUT_ACTOBDGOPRONUMBERMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_pay_page, LAYOUT_ACTOBDGOPROPAYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_pay_way, LAYOUT_ACTOBDGOPROPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_points_rule, LAYOUT_ACTOBDGOPROPOINTSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_points_schedule, LAYOUT_ACTOBDGOPROPOINTSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_question, LAYOUT_ACTOBDGOPROQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_question_list, LAYOUT_ACTOBDGOPROQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_register, LAYOUT_ACTOBDGOPROREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_splash, LAYOUT_ACTOBDGOPROSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_test_version, LAYOUT_ACTOBDGOPROTESTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_to_appraise, LAYOUT_ACTOBDGOPROTOAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_tools, LAYOUT_ACTOBDGOPROTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_obdgo_pro_welcome, LAYOUT_ACTOBDGOPROWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tech_goods, LAYOUT_ACTTECHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tech_main, LAYOUT_ACTTECHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tech_setting, LAYOUT_ACTTECHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tech_splash, LAYOUT_ACTTECHSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_welcome, LAYOUT_ACTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update_progress, LAYOUT_DIALOGAPPUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obdgo_pro_appraise, LAYOUT_DIALOGOBDGOPROAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obdgo_pro_expert_select, LAYOUT_DIALOGOBDGOPROEXPERTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_coding_all, LAYOUT_FRAGMENTOBDGOPROCODINGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_coding_fun, LAYOUT_FRAGMENTOBDGOPROCODINGFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_coding_program, LAYOUT_FRAGMENTOBDGOPROCODINGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_index_mian2, LAYOUT_FRAGMENTOBDGOPROINDEXMIAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_meter_mian, LAYOUT_FRAGMENTOBDGOPROMETERMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_mine_mian, LAYOUT_FRAGMENTOBDGOPROMINEMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_question_all, LAYOUT_FRAGMENTOBDGOPROQUESTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_question_hot, LAYOUT_FRAGMENTOBDGOPROQUESTIONHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_report_mian, LAYOUT_FRAGMENTOBDGOPROREPORTMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_welcome_car, LAYOUT_FRAGMENTOBDGOPROWELCOMECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_welcome_coding, LAYOUT_FRAGMENTOBDGOPROWELCOMECODING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_welcome_meter, LAYOUT_FRAGMENTOBDGOPROWELCOMEMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obdgo_pro_welcome_obd, LAYOUT_FRAGMENTOBDGOPROWELCOMEOBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_pg01, LAYOUT_FRAGMENTWELCOMEPG01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_obdgo_pro_expert_select, LAYOUT_ITEMDIALOGOBDGOPROEXPERTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdgo_pro_expert_btn, LAYOUT_ITEMOBDGOPROEXPERTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdgo_pro_expert_input, LAYOUT_ITEMOBDGOPROEXPERTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdgo_pro_expert_list, LAYOUT_ITEMOBDGOPROEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdgo_pro_faq_type, LAYOUT_ITEMOBDGOPROFAQTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obdgo_pro_index_coding2, LAYOUT_ITEMOBDGOPROINDEXCODING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_diag, LAYOUT_ITEMSYSTEMDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tech_brand, LAYOUT_ITEMTECHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_a1_add_garage, LAYOUT_LAYOUTA1ADDGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dash_chart, LAYOUT_LAYOUTDASHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_obdgo_pro, LAYOUT_LAYOUTEMPTYOBDGOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home_obdgo, LAYOUT_LAYOUTHEADERHOMEOBDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_mine_obdgo, LAYOUT_LAYOUTHEADERMINEOBDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_normal_obdgo, LAYOUT_LAYOUTHEADERNORMALOBDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_point_obdgo, LAYOUT_LAYOUTHEADERPOINTOBDGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obdgo_search, LAYOUT_LAYOUTOBDGOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_acc, LAYOUT_LAYOUTSTATEACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_obdgo_pro_coding_garage_op, LAYOUT_POPUPOBDGOPROCODINGGARAGEOP);
    // This last put gives local id 80. After this block the table holds as many entries as the
    // capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_title_bar, LAYOUT_VIEWAPPTITLEBAR);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first turned into a local id;
   * an unlisted layout returns null without the view being read at all. For a listed layout the
   * tag must be present and must equal one of that layout's fixed strings exactly. Example:
   * R.layout.act_splash with tag "layout-land/act_splash_0" gives local id 38, reaches case
   * LAYOUT_ACTSPLASH, fails the portrait test and returns ActSplashBindingLandImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, the SparseIntArray default, so the test below
    // rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of the 80. Its text names the
      // resource folder ("layout" or "layout-land"), the layout name and a "_0" suffix, which is
      // the same form as the keys of InnerLayoutIdLookup.
      Object tag = view.getTag();
      // Without a tag the portrait and landscape classes cannot be told apart. So a null tag is
      // refused for every listed layout, including those with only one variant, and a
      // RuntimeException is thrown instead of a binding being picked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one or two string literals using String.equals. The order
      // of the two tests varies between cases but cannot change the result, since the literals
      // differ in their folder prefix. A tag matching none of them ends in an
      // IllegalArgumentException that names the layout and the received tag, so no case ever falls
      // into the next.
      switch(localizedLayoutId) {
        // Example: with the act_a1_disclaimers layout id and tag "layout/act_a1_disclaimers_0",
        // the land test fails and ActA1DisclaimersBindingImpl is returned. A tag from another
        // layout, such as "layout/act_a1_privacy_policy_0", passed with this id reaches the throw,
        // because the tag must belong to the same layout as the id.
        case  LAYOUT_ACTA1DISCLAIMERS: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails to match and ends at the throw; it does not cause a ClassCastException.
          if ("layout-land/act_a1_disclaimers_0".equals(tag)) {
            return new ActA1DisclaimersBindingLandImpl(view, component);
          }
          if ("layout/act_a1_disclaimers_0".equals(tag)) {
            return new ActA1DisclaimersBindingImpl(view, component);
          }
          // The message joins the tag by string concatenation, which uses its toString, so tags
          // that are not strings still show up readably in the exception text.
          throw new IllegalArgumentException("The tag for act_a1_disclaimers is invalid. Received: " + tag);
        }
        // Both of this layout's tags lead to a binding. The landscape string is tested first, and
        // ActA1GarageAddcarBindingLandImpl is chosen only for an exact
        // "layout-land/act_a1_garage_addcar_0".
        case  LAYOUT_ACTA1GARAGEADDCAR: {
          if ("layout-land/act_a1_garage_addcar_0".equals(tag)) {
            return new ActA1GarageAddcarBindingLandImpl(view, component);
          }
          if ("layout/act_a1_garage_addcar_0".equals(tag)) {
            return new ActA1GarageAddcarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_a1_garage_addcar is invalid. Received: " + tag);
        }
        // Same pattern as the two cases above: one landscape and one portrait class. Any third
        // folder string for this layout would be rejected, since only these two literals are
        // tested.
        case  LAYOUT_ACTA1PRIVACYPOLICY: {
          if ("layout-land/act_a1_privacy_policy_0".equals(tag)) {
            return new ActA1PrivacyPolicyBindingLandImpl(view, component);
          }
          if ("layout/act_a1_privacy_policy_0".equals(tag)) {
            return new ActA1PrivacyPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_a1_privacy_policy is invalid. Received: " + tag);
        }
        // This layout and the next four (local ids 4 to 8) accept only a portrait tag. A
        // "layout-land/..." tag for any of them reaches the throw, and InnerLayoutIdLookup
        // likewise holds no landscape key for them.
        case  LAYOUT_ACTOBDGOPROACCMETERGPS: {
          if ("layout/act_obdgo_pro_acc_meter_gps_0".equals(tag)) {
            return new ActObdgoProAccMeterGpsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_acc_meter_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROACCMETEROBD: {
          if ("layout/act_obdgo_pro_acc_meter_obd_0".equals(tag)) {
            return new ActObdgoProAccMeterObdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_acc_meter_obd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROACCREALGPS: {
          if ("layout/act_obdgo_pro_acc_real_gps_0".equals(tag)) {
            return new ActObdgoProAccRealGpsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_acc_real_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROACCREALOBD: {
          if ("layout/act_obdgo_pro_acc_real_obd_0".equals(tag)) {
            return new ActObdgoProAccRealObdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_acc_real_obd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROACCREPORT: {
          if ("layout/act_obdgo_pro_acc_report_0".equals(tag)) {
            return new ActObdgoProAccReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_acc_report is invalid. Received: " + tag);
        }
        // Landscape is tested first here. For act_obdgo_pro_choose_acc, the tag
        // "layout-land/act_obdgo_pro_choose_acc_0" returns ActObdgoProChooseAccBindingLandImpl and
        // the portrait literal is never compared.
        case  LAYOUT_ACTOBDGOPROCHOOSEACC: {
          if ("layout-land/act_obdgo_pro_choose_acc_0".equals(tag)) {
            return new ActObdgoProChooseAccBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_choose_acc_0".equals(tag)) {
            return new ActObdgoProChooseAccBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_choose_acc is invalid. Received: " + tag);
        }
        // The portrait test comes first in this case. A landscape tag fails it and is caught by
        // the second test, so either tag still ends at its own class.
        case  LAYOUT_ACTOBDGOPROCOMFIRMORDER: {
          if ("layout/act_obdgo_pro_comfirm_order_0".equals(tag)) {
            return new ActObdgoProComfirmOrderBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_comfirm_order_0".equals(tag)) {
            return new ActObdgoProComfirmOrderBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_comfirm_order is invalid. Received: " + tag);
        }
        // Local ids 11 and 12 have a single portrait class each. Adding a landscape layout for
        // either would need a new test here and a new key in InnerLayoutIdLookup.
        case  LAYOUT_ACTOBDGOPRODARKMETER: {
          if ("layout/act_obdgo_pro_dark_meter_0".equals(tag)) {
            return new ActObdgoProDarkMeterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_dark_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPRODIAGINPUT: {
          if ("layout/act_obdgo_pro_diag_input_0".equals(tag)) {
            return new ActObdgoProDiagInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_diag_input is invalid. Received: " + tag);
        }
        // act_obdgo_pro_diag_select has two variants while its neighbours at 12 and 14 have one.
        // The number of tests in each case follows the tag entries in InnerLayoutIdLookup, where
        // this layout has both strings.
        case  LAYOUT_ACTOBDGOPRODIAGSELECT: {
          if ("layout/act_obdgo_pro_diag_select_0".equals(tag)) {
            return new ActObdgoProDiagSelectBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_diag_select_0".equals(tag)) {
            return new ActObdgoProDiagSelectBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_diag_select is invalid. Received: " + tag);
        }
        // Local ids 14, 15 and 16 each accept only their portrait tag and have no landscape class.
        case  LAYOUT_ACTOBDGOPRODISPDIAG: {
          if ("layout/act_obdgo_pro_disp_diag_0".equals(tag)) {
            return new ActObdgoProDispDiagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_disp_diag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPRODISPDIAGREPORT: {
          if ("layout/act_obdgo_pro_disp_diag_report_0".equals(tag)) {
            return new ActObdgoProDispDiagReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_disp_diag_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPRODISPDIAGTROUBLE: {
          if ("layout/act_obdgo_pro_disp_diag_trouble_0".equals(tag)) {
            return new ActObdgoProDispDiagTroubleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_disp_diag_trouble is invalid. Received: " + tag);
        }
        // Example: tag "layout/act_obdgo_pro_expert_input_0" fails the landscape literal and
        // returns ActObdgoProExpertInputBindingImpl. The landscape tag returns the Land class on
        // the first test.
        case  LAYOUT_ACTOBDGOPROEXPERTINPUT: {
          if ("layout-land/act_obdgo_pro_expert_input_0".equals(tag)) {
            return new ActObdgoProExpertInputBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_expert_input_0".equals(tag)) {
            return new ActObdgoProExpertInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_expert_input is invalid. Received: " + tag);
        }
        // Portrait is tested first, then landscape. Either tag yields a class bound to the same
        // view argument and component.
        case  LAYOUT_ACTOBDGOPROEXPERTLIST: {
          if ("layout/act_obdgo_pro_expert_list_0".equals(tag)) {
            return new ActObdgoProExpertListBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_expert_list_0".equals(tag)) {
            return new ActObdgoProExpertListBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_expert_list is invalid. Received: " + tag);
        }
        // Local ids 19, 20 and 21 (fuel consumption, fuel report, light meter) are portrait-only,
        // so each of them has one literal and then the throw.
        case  LAYOUT_ACTOBDGOPROFUELCONSUMPTION: {
          if ("layout/act_obdgo_pro_fuel_consumption_0".equals(tag)) {
            return new ActObdgoProFuelConsumptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_fuel_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROFUELREPORT: {
          if ("layout/act_obdgo_pro_fuel_report_0".equals(tag)) {
            return new ActObdgoProFuelReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_fuel_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROLIGHTMETER: {
          if ("layout/act_obdgo_pro_light_meter_0".equals(tag)) {
            return new ActObdgoProLightMeterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_light_meter is invalid. Received: " + tag);
        }
        // The login screen has two classes. The landscape literal is tested first, but the order
        // does not matter because the strings cannot both match.
        case  LAYOUT_ACTOBDGOPROLOGIN: {
          if ("layout-land/act_obdgo_pro_login_0".equals(tag)) {
            return new ActObdgoProLoginBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_login_0".equals(tag)) {
            return new ActObdgoProLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_login is invalid. Received: " + tag);
        }
        // act_obdgo_pro_main accepts only "layout/act_obdgo_pro_main_0"; there is no landscape
        // class for it.
        case  LAYOUT_ACTOBDGOPROMAIN: {
          if ("layout/act_obdgo_pro_main_0".equals(tag)) {
            return new ActObdgoProMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_main is invalid. Received: " + tag);
        }
        // Both nickname-change variants are handled. The tag alone decides which class is built,
        // since both share the one R.layout id.
        case  LAYOUT_ACTOBDGOPRONICKNAMECHANGE: {
          if ("layout-land/act_obdgo_pro_nickname_change_0".equals(tag)) {
            return new ActObdgoProNicknameChangeBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_nickname_change_0".equals(tag)) {
            return new ActObdgoProNicknameChangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_nickname_change is invalid. Received: " + tag);
        }
        // Local ids 25 and 26 each accept only their portrait tag.
        case  LAYOUT_ACTOBDGOPRONUMBERMETER: {
          if ("layout/act_obdgo_pro_number_meter_0".equals(tag)) {
            return new ActObdgoProNumberMeterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_number_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROPAYPAGE: {
          if ("layout/act_obdgo_pro_pay_page_0".equals(tag)) {
            return new ActObdgoProPayPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_pay_page is invalid. Received: " + tag);
        }
        // Two variants, with portrait tested first. A mismatched tag reaches the throw below with
        // the offending value in the message.
        case  LAYOUT_ACTOBDGOPROPAYWAY: {
          if ("layout/act_obdgo_pro_pay_way_0".equals(tag)) {
            return new ActObdgoProPayWayBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_pay_way_0".equals(tag)) {
            return new ActObdgoProPayWayBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_pay_way is invalid. Received: " + tag);
        }
        // act_obdgo_pro_points_rule (28) is portrait-only, unlike the points-schedule layout that
        // follows it.
        case  LAYOUT_ACTOBDGOPROPOINTSRULE: {
          if ("layout/act_obdgo_pro_points_rule_0".equals(tag)) {
            return new ActObdgoProPointsRuleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_points_rule is invalid. Received: " + tag);
        }
        // Both points-schedule tags are accepted; the landscape one returns
        // ActObdgoProPointsScheduleBindingLandImpl on the second test.
        case  LAYOUT_ACTOBDGOPROPOINTSSCHEDULE: {
          if ("layout/act_obdgo_pro_points_schedule_0".equals(tag)) {
            return new ActObdgoProPointsScheduleBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_points_schedule_0".equals(tag)) {
            return new ActObdgoProPointsScheduleBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_points_schedule is invalid. Received: " + tag);
        }
        // Local ids 30 to 33 all test the portrait literal first and the landscape literal second,
        // and each has a class for both.
        case  LAYOUT_ACTOBDGOPROQUESTION: {
          if ("layout/act_obdgo_pro_question_0".equals(tag)) {
            return new ActObdgoProQuestionBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_question_0".equals(tag)) {
            return new ActObdgoProQuestionBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_question is invalid. Received: " + tag);
        }
        // Example: tag "layout-land/act_obdgo_pro_question_list_0" fails the first test and
        // returns ActObdgoProQuestionListBindingLandImpl from the second.
        case  LAYOUT_ACTOBDGOPROQUESTIONLIST: {
          if ("layout/act_obdgo_pro_question_list_0".equals(tag)) {
            return new ActObdgoProQuestionListBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_question_list_0".equals(tag)) {
            return new ActObdgoProQuestionListBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROREGISTER: {
          if ("layout/act_obdgo_pro_register_0".equals(tag)) {
            return new ActObdgoProRegisterBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_register_0".equals(tag)) {
            return new ActObdgoProRegisterBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOBDGOPROSPLASH: {
          if ("layout/act_obdgo_pro_splash_0".equals(tag)) {
            return new ActObdgoProSplashBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_splash_0".equals(tag)) {
            return new ActObdgoProSplashBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_splash is invalid. Received: " + tag);
        }
        // act_obdgo_pro_test_version (34) has a single portrait class, so any other tag is
        // rejected.
        case  LAYOUT_ACTOBDGOPROTESTVERSION: {
          if ("layout/act_obdgo_pro_test_version_0".equals(tag)) {
            return new ActObdgoProTestVersionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_test_version is invalid. Received: " + tag);
        }
        // Landscape first, then portrait. Both appraise-screen variants are covered, and anything
        // else throws.
        case  LAYOUT_ACTOBDGOPROTOAPPRAISE: {
          if ("layout-land/act_obdgo_pro_to_appraise_0".equals(tag)) {
            return new ActObdgoProToAppraiseBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_to_appraise_0".equals(tag)) {
            return new ActObdgoProToAppraiseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_to_appraise is invalid. Received: " + tag);
        }
        // Both tools-screen variants are handled, portrait first.
        case  LAYOUT_ACTOBDGOPROTOOLS: {
          if ("layout/act_obdgo_pro_tools_0".equals(tag)) {
            return new ActObdgoProToolsBindingImpl(view, component);
          }
          if ("layout-land/act_obdgo_pro_tools_0".equals(tag)) {
            return new ActObdgoProToolsBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_tools is invalid. Received: " + tag);
        }
        // Landscape is tested first here. The two welcome classes share one R.layout id and differ
        // only in their tag.
        case  LAYOUT_ACTOBDGOPROWELCOME: {
          if ("layout-land/act_obdgo_pro_welcome_0".equals(tag)) {
            return new ActObdgoProWelcomeBindingLandImpl(view, component);
          }
          if ("layout/act_obdgo_pro_welcome_0".equals(tag)) {
            return new ActObdgoProWelcomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_obdgo_pro_welcome is invalid. Received: " + tag);
        }
        // Worked path: getLayoutId("layout/act_splash_0") returns R.layout.act_splash. Passing
        // that id here gives local id 38, and the first test returns ActSplashBindingImpl.
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(view, component);
          }
          if ("layout-land/act_splash_0".equals(tag)) {
            return new ActSplashBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        // Local ids 39 to 42 (tech goods, main, setting, splash) are all portrait-only, with one
        // literal each.
        case  LAYOUT_ACTTECHGOODS: {
          if ("layout/act_tech_goods_0".equals(tag)) {
            return new ActTechGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_tech_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTECHMAIN: {
          if ("layout/act_tech_main_0".equals(tag)) {
            return new ActTechMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_tech_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTECHSETTING: {
          if ("layout/act_tech_setting_0".equals(tag)) {
            return new ActTechSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_tech_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTECHSPLASH: {
          if ("layout/act_tech_splash_0".equals(tag)) {
            return new ActTechSplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_tech_splash is invalid. Received: " + tag);
        }
        // act_welcome has two classes and is separate from act_obdgo_pro_welcome at local id 37.
        case  LAYOUT_ACTWELCOME: {
          if ("layout/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingImpl(view, component);
          }
          if ("layout-land/act_welcome_0".equals(tag)) {
            return new ActWelcomeBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_welcome is invalid. Received: " + tag);
        }
        // The update dialog has both variants; the portrait literal is compared first.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(view, component);
          }
          if ("layout-land/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        // The progress dialog is tested landscape first. A tag from dialog_app_update, which has a
        // different name part, would not match here.
        case  LAYOUT_DIALOGAPPUPDATEPROGRESS: {
          if ("layout-land/dialog_app_update_progress_0".equals(tag)) {
            return new DialogAppUpdateProgressBindingLandImpl(view, component);
          }
          if ("layout/dialog_app_update_progress_0".equals(tag)) {
            return new DialogAppUpdateProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update_progress is invalid. Received: " + tag);
        }
        // Both appraise-dialog variants are accepted, landscape first.
        case  LAYOUT_DIALOGOBDGOPROAPPRAISE: {
          if ("layout-land/dialog_obdgo_pro_appraise_0".equals(tag)) {
            return new DialogObdgoProAppraiseBindingLandImpl(view, component);
          }
          if ("layout/dialog_obdgo_pro_appraise_0".equals(tag)) {
            return new DialogObdgoProAppraiseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_obdgo_pro_appraise is invalid. Received: " + tag);
        }
        // The expert-select dialog handles both tags. Its list item layout has its own case at
        // local id 62.
        case  LAYOUT_DIALOGOBDGOPROEXPERTSELECT: {
          if ("layout-land/dialog_obdgo_pro_expert_select_0".equals(tag)) {
            return new DialogObdgoProExpertSelectBindingLandImpl(view, component);
          }
          if ("layout/dialog_obdgo_pro_expert_select_0".equals(tag)) {
            return new DialogObdgoProExpertSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_obdgo_pro_expert_select is invalid. Received: " + tag);
        }
        // From here on come the fragment layouts. This one tests portrait first and has both
        // classes.
        case  LAYOUT_FRAGMENTOBDGOPROCODINGALL: {
          if ("layout/fragment_obdgo_pro_coding_all_0".equals(tag)) {
            return new FragmentObdgoProCodingAllBindingImpl(view, component);
          }
          if ("layout-land/fragment_obdgo_pro_coding_all_0".equals(tag)) {
            return new FragmentObdgoProCodingAllBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_coding_all is invalid. Received: " + tag);
        }
        // Both coding-fun variants are handled, landscape first.
        case  LAYOUT_FRAGMENTOBDGOPROCODINGFUN: {
          if ("layout-land/fragment_obdgo_pro_coding_fun_0".equals(tag)) {
            return new FragmentObdgoProCodingFunBindingLandImpl(view, component);
          }
          if ("layout/fragment_obdgo_pro_coding_fun_0".equals(tag)) {
            return new FragmentObdgoProCodingFunBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_coding_fun is invalid. Received: " + tag);
        }
        // Both coding-program variants are handled, portrait first.
        case  LAYOUT_FRAGMENTOBDGOPROCODINGPROGRAM: {
          if ("layout/fragment_obdgo_pro_coding_program_0".equals(tag)) {
            return new FragmentObdgoProCodingProgramBindingImpl(view, component);
          }
          if ("layout-land/fragment_obdgo_pro_coding_program_0".equals(tag)) {
            return new FragmentObdgoProCodingProgramBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_coding_program is invalid. Received: " + tag);
        }
        // fragment_obdgo_pro_index_mian2 (51) has only a portrait class; a landscape tag for it
        // throws.
        case  LAYOUT_FRAGMENTOBDGOPROINDEXMIAN2: {
          if ("layout/fragment_obdgo_pro_index_mian2_0".equals(tag)) {
            return new FragmentObdgoProIndexMian2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_index_mian2 is invalid. Received: " + tag);
        }
        // Both meter-main variants are accepted, with landscape tested first.
        case  LAYOUT_FRAGMENTOBDGOPROMETERMIAN: {
          if ("layout-land/fragment_obdgo_pro_meter_mian_0".equals(tag)) {
            return new FragmentObdgoProMeterMianBindingLandImpl(view, component);
          }
          if ("layout/fragment_obdgo_pro_meter_mian_0".equals(tag)) {
            return new FragmentObdgoProMeterMianBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_meter_mian is invalid. Received: " + tag);
        }
        // Both mine-main variants are accepted, with portrait tested first.
        case  LAYOUT_FRAGMENTOBDGOPROMINEMIAN: {
          if ("layout/fragment_obdgo_pro_mine_mian_0".equals(tag)) {
            return new FragmentObdgoProMineMianBindingImpl(view, component);
          }
          if ("layout-land/fragment_obdgo_pro_mine_mian_0".equals(tag)) {
            return new FragmentObdgoProMineMianBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_mine_mian is invalid. Received: " + tag);
        }
        // Local ids 54 and 55 (question all, question hot) are portrait-only.
        case  LAYOUT_FRAGMENTOBDGOPROQUESTIONALL: {
          if ("layout/fragment_obdgo_pro_question_all_0".equals(tag)) {
            return new FragmentObdgoProQuestionAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_question_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBDGOPROQUESTIONHOT: {
          if ("layout/fragment_obdgo_pro_question_hot_0".equals(tag)) {
            return new FragmentObdgoProQuestionHotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_question_hot is invalid. Received: " + tag);
        }
        // Both report-main variants are handled, landscape first.
        case  LAYOUT_FRAGMENTOBDGOPROREPORTMIAN: {
          if ("layout-land/fragment_obdgo_pro_report_mian_0".equals(tag)) {
            return new FragmentObdgoProReportMianBindingLandImpl(view, component);
          }
          if ("layout/fragment_obdgo_pro_report_mian_0".equals(tag)) {
            return new FragmentObdgoProReportMianBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_report_mian is invalid. Received: " + tag);
        }
        // Local ids 57 to 60 are the four welcome fragments, each with both variants. The order of
        // the two tests differs among them without any effect on the result.
        case  LAYOUT_FRAGMENTOBDGOPROWELCOMECAR: {
          if ("layout-land/fragment_obdgo_pro_welcome_car_0".equals(tag)) {
            return new FragmentObdgoProWelcomeCarBindingLandImpl(view, component);
          }
          if ("layout/fragment_obdgo_pro_welcome_car_0".equals(tag)) {
            return new FragmentObdgoProWelcomeCarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_welcome_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBDGOPROWELCOMECODING: {
          if ("layout/fragment_obdgo_pro_welcome_coding_0".equals(tag)) {
            return new FragmentObdgoProWelcomeCodingBindingImpl(view, component);
          }
          if ("layout-land/fragment_obdgo_pro_welcome_coding_0".equals(tag)) {
            return new FragmentObdgoProWelcomeCodingBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_welcome_coding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBDGOPROWELCOMEMETER: {
          if ("layout/fragment_obdgo_pro_welcome_meter_0".equals(tag)) {
            return new FragmentObdgoProWelcomeMeterBindingImpl(view, component);
          }
          if ("layout-land/fragment_obdgo_pro_welcome_meter_0".equals(tag)) {
            return new FragmentObdgoProWelcomeMeterBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_welcome_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBDGOPROWELCOMEOBD: {
          if ("layout-land/fragment_obdgo_pro_welcome_obd_0".equals(tag)) {
            return new FragmentObdgoProWelcomeObdBindingLandImpl(view, component);
          }
          if ("layout/fragment_obdgo_pro_welcome_obd_0".equals(tag)) {
            return new FragmentObdgoProWelcomeObdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_obdgo_pro_welcome_obd is invalid. Received: " + tag);
        }
        // fragment_welcome_pg01 (61) accepts both tags, landscape first.
        case  LAYOUT_FRAGMENTWELCOMEPG01: {
          if ("layout-land/fragment_welcome_pg01_0".equals(tag)) {
            return new FragmentWelcomePg01BindingLandImpl(view, component);
          }
          if ("layout/fragment_welcome_pg01_0".equals(tag)) {
            return new FragmentWelcomePg01BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_pg01 is invalid. Received: " + tag);
        }
        // Item layouts begin here. Each binding built for them is tied to the single view passed
        // in, so every inflated item needs its own call.
        case  LAYOUT_ITEMDIALOGOBDGOPROEXPERTSELECT: {
          if ("layout-land/item_dialog_obdgo_pro_expert_select_0".equals(tag)) {
            return new ItemDialogObdgoProExpertSelectBindingLandImpl(view, component);
          }
          if ("layout/item_dialog_obdgo_pro_expert_select_0".equals(tag)) {
            return new ItemDialogObdgoProExpertSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_dialog_obdgo_pro_expert_select is invalid. Received: " + tag);
        }
        // Local ids 63 to 67 all have two variants and test portrait first.
        case  LAYOUT_ITEMOBDGOPROEXPERTBTN: {
          if ("layout/item_obdgo_pro_expert_btn_0".equals(tag)) {
            return new ItemObdgoProExpertBtnBindingImpl(view, component);
          }
          if ("layout-land/item_obdgo_pro_expert_btn_0".equals(tag)) {
            return new ItemObdgoProExpertBtnBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_obdgo_pro_expert_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBDGOPROEXPERTINPUT: {
          if ("layout/item_obdgo_pro_expert_input_0".equals(tag)) {
            return new ItemObdgoProExpertInputBindingImpl(view, component);
          }
          if ("layout-land/item_obdgo_pro_expert_input_0".equals(tag)) {
            return new ItemObdgoProExpertInputBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_obdgo_pro_expert_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBDGOPROEXPERTLIST: {
          if ("layout/item_obdgo_pro_expert_list_0".equals(tag)) {
            return new ItemObdgoProExpertListBindingImpl(view, component);
          }
          if ("layout-land/item_obdgo_pro_expert_list_0".equals(tag)) {
            return new ItemObdgoProExpertListBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_obdgo_pro_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBDGOPROFAQTYPE: {
          if ("layout/item_obdgo_pro_faq_type_0".equals(tag)) {
            return new ItemObdgoProFaqTypeBindingImpl(view, component);
          }
          if ("layout-land/item_obdgo_pro_faq_type_0".equals(tag)) {
            return new ItemObdgoProFaqTypeBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_obdgo_pro_faq_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBDGOPROINDEXCODING2: {
          if ("layout/item_obdgo_pro_index_coding2_0".equals(tag)) {
            return new ItemObdgoProIndexCoding2BindingImpl(view, component);
          }
          if ("layout-land/item_obdgo_pro_index_coding2_0".equals(tag)) {
            return new ItemObdgoProIndexCoding2BindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_obdgo_pro_index_coding2 is invalid. Received: " + tag);
        }
        // Local ids 68 and 69 (item_system_diag, item_tech_brand) accept only their portrait tag.
        case  LAYOUT_ITEMSYSTEMDIAG: {
          if ("layout/item_system_diag_0".equals(tag)) {
            return new ItemSystemDiagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_system_diag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTECHBRAND: {
          if ("layout/item_tech_brand_0".equals(tag)) {
            return new ItemTechBrandBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_tech_brand is invalid. Received: " + tag);
        }
        // Both add-garage variants are handled, landscape first.
        case  LAYOUT_LAYOUTA1ADDGARAGE: {
          if ("layout-land/layout_a1_add_garage_0".equals(tag)) {
            return new LayoutA1AddGarageBindingLandImpl(view, component);
          }
          if ("layout/layout_a1_add_garage_0".equals(tag)) {
            return new LayoutA1AddGarageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_a1_add_garage is invalid. Received: " + tag);
        }
        // layout_dash_chart (71) is portrait-only.
        case  LAYOUT_LAYOUTDASHCHART: {
          if ("layout/layout_dash_chart_0".equals(tag)) {
            return new LayoutDashChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_dash_chart is invalid. Received: " + tag);
        }
        // Both empty-state variants are handled, portrait first.
        case  LAYOUT_LAYOUTEMPTYOBDGOPRO: {
          if ("layout/layout_empty_obdgo_pro_0".equals(tag)) {
            return new LayoutEmptyObdgoProBindingImpl(view, component);
          }
          if ("layout-land/layout_empty_obdgo_pro_0".equals(tag)) {
            return new LayoutEmptyObdgoProBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_empty_obdgo_pro is invalid. Received: " + tag);
        }
        // Local ids 73 to 76 are header layouts, each with both variants. Only the mine header
        // tests portrait first.
        case  LAYOUT_LAYOUTHEADERHOMEOBDGO: {
          if ("layout-land/layout_header_home_obdgo_0".equals(tag)) {
            return new LayoutHeaderHomeObdgoBindingLandImpl(view, component);
          }
          if ("layout/layout_header_home_obdgo_0".equals(tag)) {
            return new LayoutHeaderHomeObdgoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_home_obdgo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMINEOBDGO: {
          if ("layout/layout_header_mine_obdgo_0".equals(tag)) {
            return new LayoutHeaderMineObdgoBindingImpl(view, component);
          }
          if ("layout-land/layout_header_mine_obdgo_0".equals(tag)) {
            return new LayoutHeaderMineObdgoBindingLandImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_mine_obdgo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERNORMALOBDGO: {
          if ("layout-land/layout_header_normal_obdgo_0".equals(tag)) {
            return new LayoutHeaderNormalObdgoBindingLandImpl(view, component);
          }
          if ("layout/layout_header_normal_obdgo_0".equals(tag)) {
            return new LayoutHeaderNormalObdgoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_normal_obdgo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERPOINTOBDGO: {
          if ("layout-land/layout_header_point_obdgo_0".equals(tag)) {
            return new LayoutHeaderPointObdgoBindingLandImpl(view, component);
          }
          if ("layout/layout_header_point_obdgo_0".equals(tag)) {
            return new LayoutHeaderPointObdgoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header_point_obdgo is invalid. Received: " + tag);
        }
        // Both search-bar variants are accepted, landscape first.
        case  LAYOUT_LAYOUTOBDGOSEARCH: {
          if ("layout-land/layout_obdgo_search_0".equals(tag)) {
            return new LayoutObdgoSearchBindingLandImpl(view, component);
          }
          if ("layout/layout_obdgo_search_0".equals(tag)) {
            return new LayoutObdgoSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_obdgo_search is invalid. Received: " + tag);
        }
        // layout_state_acc (78) accepts only its portrait tag.
        case  LAYOUT_LAYOUTSTATEACC: {
          if ("layout/layout_state_acc_0".equals(tag)) {
            return new LayoutStateAccBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_state_acc is invalid. Received: " + tag);
        }
        // Both popup variants are handled, landscape first.
        case  LAYOUT_POPUPOBDGOPROCODINGGARAGEOP: {
          if ("layout-land/popup_obdgo_pro_coding_garage_op_0".equals(tag)) {
            return new PopupObdgoProCodingGarageOpBindingLandImpl(view, component);
          }
          if ("layout/popup_obdgo_pro_coding_garage_op_0".equals(tag)) {
            return new PopupObdgoProCodingGarageOpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_obdgo_pro_coding_garage_op is invalid. Received: " + tag);
        }
        // view_app_title_bar (80), the last local id, is portrait-only.
        case  LAYOUT_VIEWAPPTITLEBAR: {
          if ("layout/view_app_title_bar_0".equals(tag)) {
            return new ViewAppTitleBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_app_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every listed
    // layout either returns a binding from its case or throws, so a known layout never gets null.
    return null;
  }

  /**
   * This overload is for layouts whose root is several views. In every path it either returns null
   * or throws: after the empty check, and after the tag check for listed layouts, it builds
   * nothing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array both give null before any lookup, so views[0] below
    // cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Listed layouts whose first view has a tag end here with null, just as unlisted layouts do.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id. Both variants map to the same id:
   * "layout/act_splash_0" and "layout-land/act_splash_0" both give R.layout.act_splash, which
   * getDataBinder then turns into local id 38. A return of 0 means the tag is not known.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test the result would still be 0. The test just
    // skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so an unknown tag gives null. Unboxing that directly would
    // throw a NullPointerException, which is why the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding variable id in InnerBrLookup. SparseArray.get returns
   * null for a missing key, so ids outside 0 to 7 give null, and no default is put in its place.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper from the
   * androidx data binding library. The capacity of 1 matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl already
    // refers to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; it is read only by convertBrIdToString. As a nested
   * class, its table is built when it is first used rather than when the outer mapper loads.
   * Example: convertBrIdToString(1) returns "accModel".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Ids run from 0 to 7 without gaps, and the capacity of 8 matches the entry count. Id 0
      // holds "_all", which is kept apart from the seven variable names at 1 to 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "accModel");
      sKeys.put(2, "backListener");
      sKeys.put(3, "headListener");
      sKeys.put(4, "leftClickListener");
      sKeys.put(5, "listener");
      sKeys.put(6, "rightClickListener");
      sKeys.put(7, "vciListener");
    }
  }

  /**
   * Maps each tag string to its R.layout id, and is read only by getLayoutId. It holds 130
   * entries: two for each of the 50 layouts with a landscape variant and one for each of the other
   * 30. Like InnerBrLookup, its table is built on first use.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 130 equals the entry count. With HashMap's default load factor, the table
     * does not have to grow while the static block fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // The tags accepted by the cases in getDataBinder and the keys here are the same set. If one
      // side gains or loses a variant, the other must change too, or getLayoutId and getDataBinder
      // will disagree on which tags are valid.
      sKeys.put("layout-land/act_a1_disclaimers_0", R.layout.act_a1_disclaimers);
      sKeys.put("layout/act_a1_disclaimers_0", R.layout.act_a1_disclaimers);
      sKeys.put("layout-land/act_a1_garage_addcar_0", R.layout.act_a1_garage_addcar);
      sKeys.put("layout/act_a1_garage_addcar_0", R.layout.act_a1_garage_addcar);
      sKeys.put("layout-land/act_a1_privacy_policy_0", R.layout.act_a1_privacy_policy);
      sKeys.put("layout/act_a1_privacy_policy_0", R.layout.act_a1_privacy_policy);
      // Portrait-only layouts such as these five have no "layout-land" key, so getLayoutId returns
      // 0 for a landscape tag of any of them.
      sKeys.put("layout/act_obdgo_pro_acc_meter_gps_0", R.layout.act_obdgo_pro_acc_meter_gps);
      sKeys.put("layout/act_obdgo_pro_acc_meter_obd_0", R.layout.act_obdgo_pro_acc_meter_obd);
      sKeys.put("layout/act_obdgo_pro_acc_real_gps_0", R.layout.act_obdgo_pro_acc_real_gps);
      sKeys.put("layout/act_obdgo_pro_acc_real_obd_0", R.layout.act_obdgo_pro_acc_real_obd);
      sKeys.put("layout/act_obdgo_pro_acc_report_0", R.layout.act_obdgo_pro_acc_report);
      sKeys.put("layout-land/act_obdgo_pro_choose_acc_0", R.layout.act_obdgo_pro_choose_acc);
      sKeys.put("layout/act_obdgo_pro_choose_acc_0", R.layout.act_obdgo_pro_choose_acc);
      sKeys.put("layout/act_obdgo_pro_comfirm_order_0", R.layout.act_obdgo_pro_comfirm_order);
      sKeys.put("layout-land/act_obdgo_pro_comfirm_order_0", R.layout.act_obdgo_pro_comfirm_order);
      sKeys.put("layout/act_obdgo_pro_dark_meter_0", R.layout.act_obdgo_pro_dark_meter);
      sKeys.put("layout/act_obdgo_pro_diag_input_0", R.layout.act_obdgo_pro_diag_input);
      sKeys.put("layout/act_obdgo_pro_diag_select_0", R.layout.act_obdgo_pro_diag_select);
      sKeys.put("layout-land/act_obdgo_pro_diag_select_0", R.layout.act_obdgo_pro_diag_select);
      sKeys.put("layout/act_obdgo_pro_disp_diag_0", R.layout.act_obdgo_pro_disp_diag);
      sKeys.put("layout/act_obdgo_pro_disp_diag_report_0", R.layout.act_obdgo_pro_disp_diag_report);
      sKeys.put("layout/act_obdgo_pro_disp_diag_trouble_0", R.layout.act_obdgo_pro_disp_diag_trouble);
      sKeys.put("layout-land/act_obdgo_pro_expert_input_0", R.layout.act_obdgo_pro_expert_input);
      sKeys.put("layout/act_obdgo_pro_expert_input_0", R.layout.act_obdgo_pro_expert_input);
      sKeys.put("layout/act_obdgo_pro_expert_list_0", R.layout.act_obdgo_pro_expert_list);
      sKeys.put("layout-land/act_obdgo_pro_expert_list_0", R.layout.act_obdgo_pro_expert_list);
      sKeys.put("layout/act_obdgo_pro_fuel_consumption_0", R.layout.act_obdgo_pro_fuel_consumption);
      sKeys.put("layout/act_obdgo_pro_fuel_report_0", R.layout.act_obdgo_pro_fuel_report);
      sKeys.put("layout/act_obdgo_pro_light_meter_0", R.layout.act_obdgo_pro_light_meter);
      sKeys.put("layout-land/act_obdgo_pro_login_0", R.layout.act_obdgo_pro_login);
      sKeys.put("layout/act_obdgo_pro_login_0", R.layout.act_obdgo_pro_login);
      sKeys.put("layout/act_obdgo_pro_main_0", R.layout.act_obdgo_pro_main);
      sKeys.put("layout-land/act_obdgo_pro_nickname_change_0", R.layout.act_obdgo_pro_nickname_change);
      sKeys.put("layout/act_obdgo_pro_nickname_change_0", R.layout.act_obdgo_pro_nickname_change);
      sKeys.put("layout/act_obdgo_pro_number_meter_0", R.layout.act_obdgo_pro_number_meter);
      sKeys.put("layout/act_obdgo_pro_pay_page_0", R.layout.act_obdgo_pro_pay_page);
      sKeys.put("layout/act_obdgo_pro_pay_way_0", R.layout.act_obdgo_pro_pay_way);
      sKeys.put("layout-land/act_obdgo_pro_pay_way_0", R.layout.act_obdgo_pro_pay_way);
      sKeys.put("layout/act_obdgo_pro_points_rule_0", R.layout.act_obdgo_pro_points_rule);
      sKeys.put("layout/act_obdgo_pro_points_schedule_0", R.layout.act_obdgo_pro_points_schedule);
      sKeys.put("layout-land/act_obdgo_pro_points_schedule_0", R.layout.act_obdgo_pro_points_schedule);
      sKeys.put("layout/act_obdgo_pro_question_0", R.layout.act_obdgo_pro_question);
      sKeys.put("layout-land/act_obdgo_pro_question_0", R.layout.act_obdgo_pro_question);
      sKeys.put("layout/act_obdgo_pro_question_list_0", R.layout.act_obdgo_pro_question_list);
      sKeys.put("layout-land/act_obdgo_pro_question_list_0", R.layout.act_obdgo_pro_question_list);
      sKeys.put("layout/act_obdgo_pro_register_0", R.layout.act_obdgo_pro_register);
      sKeys.put("layout-land/act_obdgo_pro_register_0", R.layout.act_obdgo_pro_register);
      sKeys.put("layout/act_obdgo_pro_splash_0", R.layout.act_obdgo_pro_splash);
      sKeys.put("layout-land/act_obdgo_pro_splash_0", R.layout.act_obdgo_pro_splash);
      sKeys.put("layout/act_obdgo_pro_test_version_0", R.layout.act_obdgo_pro_test_version);
      sKeys.put("layout-land/act_obdgo_pro_to_appraise_0", R.layout.act_obdgo_pro_to_appraise);
      sKeys.put("layout/act_obdgo_pro_to_appraise_0", R.layout.act_obdgo_pro_to_appraise);
      sKeys.put("layout/act_obdgo_pro_tools_0", R.layout.act_obdgo_pro_tools);
      sKeys.put("layout-land/act_obdgo_pro_tools_0", R.layout.act_obdgo_pro_tools);
      sKeys.put("layout-land/act_obdgo_pro_welcome_0", R.layout.act_obdgo_pro_welcome);
      sKeys.put("layout/act_obdgo_pro_welcome_0", R.layout.act_obdgo_pro_welcome);
      // Both act_splash keys lead to the same R.layout value; getDataBinder later tells the two
      // apart by comparing the tag itself.
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout-land/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_tech_goods_0", R.layout.act_tech_goods);
      sKeys.put("layout/act_tech_main_0", R.layout.act_tech_main);
      sKeys.put("layout/act_tech_setting_0", R.layout.act_tech_setting);
      sKeys.put("layout/act_tech_splash_0", R.layout.act_tech_splash);
      sKeys.put("layout/act_welcome_0", R.layout.act_welcome);
      sKeys.put("layout-land/act_welcome_0", R.layout.act_welcome);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout-land/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout-land/dialog_app_update_progress_0", R.layout.dialog_app_update_progress);
      sKeys.put("layout/dialog_app_update_progress_0", R.layout.dialog_app_update_progress);
      sKeys.put("layout-land/dialog_obdgo_pro_appraise_0", R.layout.dialog_obdgo_pro_appraise);
      sKeys.put("layout/dialog_obdgo_pro_appraise_0", R.layout.dialog_obdgo_pro_appraise);
      sKeys.put("layout-land/dialog_obdgo_pro_expert_select_0", R.layout.dialog_obdgo_pro_expert_select);
      sKeys.put("layout/dialog_obdgo_pro_expert_select_0", R.layout.dialog_obdgo_pro_expert_select);
      sKeys.put("layout/fragment_obdgo_pro_coding_all_0", R.layout.fragment_obdgo_pro_coding_all);
      sKeys.put("layout-land/fragment_obdgo_pro_coding_all_0", R.layout.fragment_obdgo_pro_coding_all);
      sKeys.put("layout-land/fragment_obdgo_pro_coding_fun_0", R.layout.fragment_obdgo_pro_coding_fun);
      sKeys.put("layout/fragment_obdgo_pro_coding_fun_0", R.layout.fragment_obdgo_pro_coding_fun);
      sKeys.put("layout/fragment_obdgo_pro_coding_program_0", R.layout.fragment_obdgo_pro_coding_program);
      sKeys.put("layout-land/fragment_obdgo_pro_coding_program_0", R.layout.fragment_obdgo_pro_coding_program);
      sKeys.put("layout/fragment_obdgo_pro_index_mian2_0", R.layout.fragment_obdgo_pro_index_mian2);
      sKeys.put("layout-land/fragment_obdgo_pro_meter_mian_0", R.layout.fragment_obdgo_pro_meter_mian);
      sKeys.put("layout/fragment_obdgo_pro_meter_mian_0", R.layout.fragment_obdgo_pro_meter_mian);
      sKeys.put("layout/fragment_obdgo_pro_mine_mian_0", R.layout.fragment_obdgo_pro_mine_mian);
      sKeys.put("layout-land/fragment_obdgo_pro_mine_mian_0", R.layout.fragment_obdgo_pro_mine_mian);
      sKeys.put("layout/fragment_obdgo_pro_question_all_0", R.layout.fragment_obdgo_pro_question_all);
      sKeys.put("layout/fragment_obdgo_pro_question_hot_0", R.layout.fragment_obdgo_pro_question_hot);
      sKeys.put("layout-land/fragment_obdgo_pro_report_mian_0", R.layout.fragment_obdgo_pro_report_mian);
      sKeys.put("layout/fragment_obdgo_pro_report_mian_0", R.layout.fragment_obdgo_pro_report_mian);
      sKeys.put("layout-land/fragment_obdgo_pro_welcome_car_0", R.layout.fragment_obdgo_pro_welcome_car);
      sKeys.put("layout/fragment_obdgo_pro_welcome_car_0", R.layout.fragment_obdgo_pro_welcome_car);
      sKeys.put("layout/fragment_obdgo_pro_welcome_coding_0", R.layout.fragment_obdgo_pro_welcome_coding);
      sKeys.put("layout-land/fragment_obdgo_pro_welcome_coding_0", R.layout.fragment_obdgo_pro_welcome_coding);
      sKeys.put("layout/fragment_obdgo_pro_welcome_meter_0", R.layout.fragment_obdgo_pro_welcome_meter);
      sKeys.put("layout-land/fragment_obdgo_pro_welcome_meter_0", R.layout.fragment_obdgo_pro_welcome_meter);
      sKeys.put("layout-land/fragment_obdgo_pro_welcome_obd_0", R.layout.fragment_obdgo_pro_welcome_obd);
      sKeys.put("layout/fragment_obdgo_pro_welcome_obd_0", R.layout.fragment_obdgo_pro_welcome_obd);
      sKeys.put("layout-land/fragment_welcome_pg01_0", R.layout.fragment_welcome_pg01);
      sKeys.put("layout/fragment_welcome_pg01_0", R.layout.fragment_welcome_pg01);
      sKeys.put("layout-land/item_dialog_obdgo_pro_expert_select_0", R.layout.item_dialog_obdgo_pro_expert_select);
      sKeys.put("layout/item_dialog_obdgo_pro_expert_select_0", R.layout.item_dialog_obdgo_pro_expert_select);
      sKeys.put("layout/item_obdgo_pro_expert_btn_0", R.layout.item_obdgo_pro_expert_btn);
      sKeys.put("layout-land/item_obdgo_pro_expert_btn_0", R.layout.item_obdgo_pro_expert_btn);
      sKeys.put("layout/item_obdgo_pro_expert_input_0", R.layout.item_obdgo_pro_expert_input);
      sKeys.put("layout-land/item_obdgo_pro_expert_input_0", R.layout.item_obdgo_pro_expert_input);
      sKeys.put("layout/item_obdgo_pro_expert_list_0", R.layout.item_obdgo_pro_expert_list);
      sKeys.put("layout-land/item_obdgo_pro_expert_list_0", R.layout.item_obdgo_pro_expert_list);
      sKeys.put("layout/item_obdgo_pro_faq_type_0", R.layout.item_obdgo_pro_faq_type);
      sKeys.put("layout-land/item_obdgo_pro_faq_type_0", R.layout.item_obdgo_pro_faq_type);
      sKeys.put("layout/item_obdgo_pro_index_coding2_0", R.layout.item_obdgo_pro_index_coding2);
      sKeys.put("layout-land/item_obdgo_pro_index_coding2_0", R.layout.item_obdgo_pro_index_coding2);
      sKeys.put("layout/item_system_diag_0", R.layout.item_system_diag);
      sKeys.put("layout/item_tech_brand_0", R.layout.item_tech_brand);
      sKeys.put("layout-land/layout_a1_add_garage_0", R.layout.layout_a1_add_garage);
      sKeys.put("layout/layout_a1_add_garage_0", R.layout.layout_a1_add_garage);
      sKeys.put("layout/layout_dash_chart_0", R.layout.layout_dash_chart);
      sKeys.put("layout/layout_empty_obdgo_pro_0", R.layout.layout_empty_obdgo_pro);
      sKeys.put("layout-land/layout_empty_obdgo_pro_0", R.layout.layout_empty_obdgo_pro);
      sKeys.put("layout-land/layout_header_home_obdgo_0", R.layout.layout_header_home_obdgo);
      sKeys.put("layout/layout_header_home_obdgo_0", R.layout.layout_header_home_obdgo);
      sKeys.put("layout/layout_header_mine_obdgo_0", R.layout.layout_header_mine_obdgo);
      sKeys.put("layout-land/layout_header_mine_obdgo_0", R.layout.layout_header_mine_obdgo);
      sKeys.put("layout-land/layout_header_normal_obdgo_0", R.layout.layout_header_normal_obdgo);
      sKeys.put("layout/layout_header_normal_obdgo_0", R.layout.layout_header_normal_obdgo);
      sKeys.put("layout-land/layout_header_point_obdgo_0", R.layout.layout_header_point_obdgo);
      sKeys.put("layout/layout_header_point_obdgo_0", R.layout.layout_header_point_obdgo);
      sKeys.put("layout-land/layout_obdgo_search_0", R.layout.layout_obdgo_search);
      sKeys.put("layout/layout_obdgo_search_0", R.layout.layout_obdgo_search);
      sKeys.put("layout/layout_state_acc_0", R.layout.layout_state_acc);
      sKeys.put("layout-land/popup_obdgo_pro_coding_garage_op_0", R.layout.popup_obdgo_pro_coding_garage_op);
      sKeys.put("layout/popup_obdgo_pro_coding_garage_op_0", R.layout.popup_obdgo_pro_coding_garage_op);
      // The last of the 130 puts. view_app_title_bar has only this portrait key, matching its
      // single case in getDataBinder.
      sKeys.put("layout/view_app_title_bar_0", R.layout.view_app_title_bar);
    }
  }
}
