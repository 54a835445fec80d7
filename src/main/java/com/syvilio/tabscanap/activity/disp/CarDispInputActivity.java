/*
 * Shows a diagnostic input screen built from a CDispInputBeanEvent: the entry fields go to
 * InputsAdapter and the event's buttons go to DispBtnAdapter lists. When the buttons don't fit the
 * bottom bar, a floating button toggles an extra vertical list. The event comes from
 * CDispInput.getLastEvent() at creation and is replaced whenever handleCdispEvent receives a newer
 * input event; refreshView runs after each. A button press reaches onBtnClick, which either opens
 * CarDispHelpActivity or writes the action id into the event with setBackFlag and releases it with
 * lockAndSignalAll. The confirm action first range-checks every field and stores accepted values
 * in the CarBrandDao table.
 */
package com.syvilio.tabscanap.activity.disp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.dispatch.CarLoadingHandler;
import app.dispatch.TaskDispatcher;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.DispBtnAdapter;
import com.syvilio.tabscanap.adapter.diag.InputsAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.database.CarBrandDaoDao;
import com.syvilio.tabscanap.jni.diagnostic.CDispInput;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseHolder;
import com.syvilio.tabscanap.util.DispBtnUtils;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xiaomi.push.e1_2;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils2;

public class CarDispInputActivity extends BaseDispActivity implements DispBtnAdapter.BtnClickListener {

    @BindView(R.id.inputsRV)
    RecyclerView inputsRV;
    @BindView(R.id.buttonsRV)
    RecyclerView buttonsRV;

    @BindView(R.id.bottom_lay)
    LinearLayout freeBtnLl;

    @BindView(R.id.floating_btn)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recycle_btn)
    RecyclerView recycleBtn;

    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomTv;

    /**
     * Database key of the field being saved: JNIConstant.VehicleModel followed by that field's
     * mask, rebuilt for each field in onBtnClick.
     */
    public String vehicleModelKey;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Field currently being checked in the confirm loop. The save observer reads it and sees the
     * right item, because the chain has no scheduler and runs inside subscribe before the loop
     * moves on.
     */
    public CDispInputBeanEvent.InputItem mCurrentInputItem;

    /**
     * Null until CDispInput.getLastEvent() or handleCdispEvent supplies one; refreshView and
     * showBackDialog skip their work while it is null.
     */
    public CDispInputBeanEvent inputEvent;

    /**
     * Adapters are created on the first refreshView and reused afterwards, being refilled through
     * notifyData.
     */
    public InputsAdapter inputsAdapter;
    public DispBtnAdapter buttonsAdapter;
    public DispBtnAdapter recycleAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_input;
    }

    @Override
    public final void onCreateInit() {
        // The floating button's listener is set before the first draw; refreshView does nothing if
        // no input event exists yet.
        floatingActionButton.setOnClickListener(new DispActionClickListener(0, this));
        inputEvent = CDispInput.getLastEvent();
        refreshView();
    }

    @Override
    public final void showBackDialog() {
        // Before leaving, the waiting event gets the back flag 50331903 and is released, and the
        // path for its display type is removed from JNIConstant; with no event, only the base
        // dialog runs.
        if (inputEvent != null) {
            inputEvent.setBackFlag(50331903);
            inputEvent.lockAndSignalAll();
            JNIConstant.removePath(inputEvent.getnDispType());
        }
        super.showBackDialog();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdDispEvent) {
        // Base handling runs first. Only an input event replaces inputEvent and redraws; any other
        // current event is left to the base class.
        super.handleCdispEvent(cdDispEvent);
        BaseBeanEvent baseBeanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdDispEvent);
        if (baseBeanEvent instanceof CDispInputBeanEvent) {
            inputEvent = (CDispInputBeanEvent) baseBeanEvent;
            refreshView();
        }
    }

    public final void refreshView() {
        if (inputEvent == null) {
            return;
        }
        initTitle(inputEvent.getStrCaption(), true);
        // The footer is the car-info label followed by JNIConstant.StrVehicleInfo as it stands at
        // this refresh.
        bottomTv.setText(getString(R.string.customer_info_carinfo_text) + JNIConstant.StrVehicleInfo);

        // Layout managers are reinstalled on every refresh, and an existing adapter is refilled
        // with notifyData instead of being rebuilt.
        if (inputsAdapter == null) {
            inputsAdapter = new InputsAdapter(inputEvent);
            inputsRV.setLayoutManager(new LinearLayoutManager(rootActivity));
            inputsRV.setAdapter(inputsAdapter);
        } else {
            inputsRV.setLayoutManager(new LinearLayoutManager(rootActivity));
            inputsRV.setAdapter(inputsAdapter);
            inputsAdapter.notifyData(inputEvent);
        }


        String helpDoc = inputEvent.getStrHelpDoc();
        boolean hasHelpDoc = !TextUtils.isEmpty(helpDoc);
        List<CDispInputBeanEvent.ButtonItem> buttonItems = inputEvent.getButtonItemList();

        // onlyFree and onlyBtn decide whether the bottom bar alone can hold the buttons, and
        // special mode allows fewer. In normal mode, a help doc with 3 buttons makes both false (3
        // > 2, and help is present), so the floating list is used. No help doc with 3 buttons
        // makes onlyBtn true and hides that list.
        boolean onlyFree, onlyBtn;
        if (CommonHelper.isSpecialMode()) {
            onlyFree = hasHelpDoc && buttonItems.size() == 0;
            //没有hint且最多一个自带btn
            onlyBtn = !hasHelpDoc && buttonItems.size() <= 1;
        } else {
            onlyFree = hasHelpDoc && buttonItems.size() <= 2;
            onlyBtn = !hasHelpDoc && buttonItems.size() <= 3;
        }

        if (!onlyFree && !onlyBtn) {
            floatingActionButton.setVisibility(View.VISIBLE);
            // Each refresh that needs the extra list flips the coordinator layout between shown
            // and hidden. The icon is down while shown and up while hidden, so two refreshes in a
            // row restore the earlier state.
            if (coordinatorLayout.getVisibility() == View.GONE) {
                coordinatorLayout.setVisibility(View.VISIBLE);
                floatingActionButton.setImageResource(R.drawable.btn_floating_down);
            } else {
                coordinatorLayout.setVisibility(View.GONE);
                floatingActionButton.setImageResource(R.drawable.btn_floating_up);
            }
            // The extra list uses mode 1 and a vertical layout, built from the same button items
            // and help flag as the bottom bar.
            if (recycleAdapter == null) {
                recycleAdapter = new DispBtnAdapter(1, DispBtnUtils.buildButtons(buttonItems, hasHelpDoc));
                recycleAdapter.setBtnClickListener(this);
                recycleBtn.setLayoutManager(new LinearLayoutManager(rootActivity, RecyclerView.VERTICAL, false));
                recycleBtn.setAdapter(recycleAdapter);
            } else {
                recycleBtn.setLayoutManager(new LinearLayoutManager(rootActivity, RecyclerView.VERTICAL, false));
                recycleBtn.setAdapter(recycleAdapter);
                recycleAdapter.setBtnClickListener(this);
                recycleAdapter.notifyData(DispBtnUtils.buildButtons(buttonItems, hasHelpDoc), 1);
            }
        } else {
            floatingActionButton.setVisibility(View.GONE);
            coordinatorLayout.setVisibility(View.GONE);
        }


        // The bottom bar is always shown and always gets the full button set in mode 0 with a
        // horizontal layout, whether or not the extra list is visible.
        freeBtnLl.setVisibility(View.VISIBLE);

        if (buttonsAdapter == null) {
            buttonsAdapter = new DispBtnAdapter(0, DispBtnUtils.buildButtons(buttonItems, hasHelpDoc));
            buttonsAdapter.setBtnClickListener(this);
            buttonsRV.setLayoutManager(new LinearLayoutManager(rootActivity, RecyclerView.HORIZONTAL, false));
            buttonsRV.setAdapter(buttonsAdapter);
        } else {
            buttonsRV.setLayoutManager(new LinearLayoutManager(rootActivity, RecyclerView.HORIZONTAL, false));
            buttonsRV.setAdapter(buttonsAdapter);
            buttonsAdapter.setBtnClickListener(this);
            buttonsAdapter.notifyData(DispBtnUtils.buildButtons(buttonItems, hasHelpDoc), 0);
        }


    }

    /**
     * 按钮点击
     *
     * @param actionId
     */
    @Override
    public final void onBtnClick(int actionId) {
        // Action 50331648 validates and saves the inputs before passing the action back. The help
        // id opens the help screen, and any other id is passed back at once.
        switch (actionId) {
            case 50331648:
                List<CDispInputBeanEvent.InputItem> itemList = inputEvent.getInputItemList();
                // Only a single empty field is refused outright; with two or more fields, empty
                // text fails only where a numeric bound makes the range check fail.
                if (itemList.size() == 1 && TextUtils.isEmpty(itemList.get(0).getText())) {
                    CommonHelper.showToast(R.string.dispinput_not_input);
                    return;
                }
                // Collects the 1-based numbers of failing fields, each followed by a comma, e.g.
                // "2,4," when the second and fourth fail.
                StringBuffer tmpBuffer = new StringBuffer();
                for (int temp = 0; temp < itemList.size(); temp++) {
                    mCurrentInputItem = itemList.get(temp);
                    String inputType = mCurrentInputItem.getStrMask();
                    String minValue = mCurrentInputItem.getStrMinValue();
                    String maxValue = mCurrentInputItem.getStrMaxValue();
                    String value = mCurrentInputItem.getText();

                    // A bound is used only when FileUtils2.isNumeric accepts it. A field with no
                    // numeric bound, or with min greater than max, skips every check and goes
                    // straight to saving.
                    boolean minFlag = FileUtils2.isNumeric(minValue);
                    boolean maxFlag = FileUtils2.isNumeric(maxValue);
                    boolean valueFlag = FileUtils2.isNumeric(value);

                    // With both bounds, the value must be numeric and within min..max inclusive.
                    // For min "0" and max "100", the value "150" fails and adds this field's
                    // number, while "100" passes.
                    if ((minFlag && maxFlag && Float.valueOf(minValue) <= Float.valueOf(maxValue))) {
                        if (!valueFlag) {
                            tmpBuffer.append((temp + 1) + ",");
                            continue;
                        } else {
                            float maxIntValue = Float.valueOf(maxValue);
                            float minIntValue = Float.valueOf(minValue);
                            float currentIntValue = Float.valueOf(value);
                            if (currentIntValue > maxIntValue || currentIntValue < minIntValue) {
                                tmpBuffer.append((temp + 1) + ",");
                                continue;
                            }
                        }
                    } else if (minFlag && !maxFlag) {
                        // With only a minimum, a non-numeric value or one below it fails.
                        if (!valueFlag) {
                            tmpBuffer.append((temp + 1) + ",");
                            continue;
                        } else {
                            if (Float.valueOf(value) < Float.valueOf(minValue)) {
                                tmpBuffer.append((temp + 1) + ",");
                                continue;
                            }
                        }
                    } else if (!minFlag && maxFlag) {
                        // With only a maximum, a non-numeric value or one above it fails.
                        if (!valueFlag) {
                            tmpBuffer.append((temp + 1) + ",");
                            continue;
                        } else {
                            if (Float.valueOf(value) > Float.valueOf(maxValue)) {
                                tmpBuffer.append((temp + 1) + ",");
                                continue;
                            }
                        }
                    }
                    // Only fields that passed reach this point, and they are saved at once. A
                    // passing field is therefore stored even when another field fails and the
                    // action is not sent.
                    vehicleModelKey = JNIConstant.VehicleModel + inputType;
                    final org.greenrobot.greendao.query.QueryBuilder<CarBrandDao> userDaoQueryBuilder = DatabaseHolder.getDaoSession().getCarBrandDaoDao().queryBuilder();
                    userDaoQueryBuilder.where(CarBrandDaoDao.Properties.Key.eq(vehicleModelKey));
                    // The stored rows for this key are read now and passed through
                    // CarLoadingHandler and TaskDispatcher; the observer treats their result as
                    // the list of earlier values.
                    io.reactivex.rxjava3.core.Observable.just(userDaoQueryBuilder.list())
                            .map(new CarLoadingHandler(1))
                            .map(new TaskDispatcher(2))
                            .subscribe(new SimpleObserver() {
                                @Override
                                public final void onNext(Object value) {
                                    List<String> arrayList = (List<String>) value;
                                    // When e1_2.s returns true for the result, a new empty list is
                                    // used instead.
                                    if (e1_2.s(arrayList)) {
                                        arrayList = new ArrayList<>();
                                    }
                                    String curValue = mCurrentInputItem.getText().trim();
                                    // Blank values, and values already in the list after trimming,
                                    // are not stored. Otherwise the untrimmed text is appended,
                                    // and the whole list is written back as JSON under the same
                                    // key with insertOrReplace.
                                    if (!FileUtils2.isBlank(curValue) && !arrayList.contains(curValue)) {
                                        arrayList.add(mCurrentInputItem.getText());
                                        int length = arrayList.size();
                                        String carInfoJson = length == 0 ? null : JsonUtils.toJson(arrayList);
                                        CarBrandDao userDao = new CarBrandDao(null, vehicleModelKey, carInfoJson);
                                        DatabaseHolder.getDaoSession().getCarBrandDaoDao().insertOrReplace(userDao);
                                        String.format("Save %s: %s", vehicleModelKey, carInfoJson);
                                    }
                                }
                            });

                }
                // An empty failure list means every field passed, so the confirm action is handed
                // back. Otherwise the trailing comma is cut and the numbers, e.g. "2,4", are shown
                // between the two range-error strings, and the event keeps waiting.
                if (FileUtils2.isBlank(tmpBuffer.toString())) {
                    inputEvent.setBackFlag(actionId);
                    inputEvent.lockAndSignalAll();
                } else {
                    String str = tmpBuffer.substring(0, tmpBuffer.length() - 1);
                    ToastUtils2.show(CommonHelper.getString2(R.string.input_range_error1) + str + CommonHelper.getString2(R.string.input_range_error2));
                }
                break;
            case DispBtnUtils.HELP_BUTTON_ID:
                // Opens CarDispHelpActivity with the help doc in the "help" extra, which that
                // screen displays; the event is not released, so this screen stays open.
                String help = inputEvent.getStrHelpDoc();
                Intent intent = new Intent();
                intent.putExtra("help", help);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(this, CarDispHelpActivity.class);
                startActivity(intent);
                break;
            default:
                // Any other button id is written to the event unchanged, and the event is
                // released.
                inputEvent.setBackFlag(actionId);
                inputEvent.lockAndSignalAll();
                break;
        }
    }
}
