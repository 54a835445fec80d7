/*
 * Lets the user build a five-character trouble code on on-screen key panels, searches for it and
 * shows the matching entry. onViewClicked builds currentInput and writes it into pcbuEdt. The text
 * watcher added in onCreateInit then picks the next panel by text length and starts searchCode
 * once five characters are present. searchCode queries the shared TroubleCodeSearchPresenter in
 * the current app language, and codeListener handles the returned list: several matches open a
 * picker, one is shown at once, none opens a notice dialog. doArrayDialog shows the entry at the
 * position carried by a PcbuEventBean and closes the picker.
 */
package com.syvilio.tabscanap.activity.normal;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.PcbuEventBean;
import com.syvilio.tabscanap.bean.normal.PcbuCode;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.MiscUtils;

import adapter.StringArrayAdapter;

import app.core.TroubleCodeSearchPresenter;
import app.dialog.ExitDialog;
import app.ui.callback.PcbuCodeView;

import java.util.List;

import watcher.SimpleTextWatcher;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class PCBUActivity extends BaseActivity {

    /**
     * Dialog opened when a search returns an empty list, kept so onDestroy can dismiss it.
     */
    public ExitDialog exitDialog = null;
    /**
     * Latest list handed to codeListener, including lists for calls cut short as fast clicks;
     * doArrayDialog indexes into it.
     */
    public List<PcbuCode> pcbuCodes;
    /**
     * Picker opened for more than one match, dismissed after a choice and in onDestroy.
     */
    public Dialog arrayDialog;
    /**
     * Characters entered so far; starts as null. A P, B, C or U key starts it over, and every
     * other key appends one character.
     */
    public String currentInput;
    /**
     * Scroll offset used to put searchResult back at its top.
     */
    public final static int ZERO_VALUE = 0;
    @BindView(R.id.pcbu_edt)
    EditText pcbuEdt;
    @BindView(R.id.pcbu_search_iv)
    ImageView pcbuSearchIv;
    @BindView(R.id.search_result)
    TextView searchResult;
    @BindView(R.id.pc_pcbu_view)
    LinearLayout pcPcbuView;
    @BindView(R.id.pc_0123_view)
    LinearLayout pc0123View;
    @BindView(R.id.pc_oth_view)
    LinearLayout pcOthView;
    /**
     * Receives result lists from TroubleCodeSearchPresenter, which it is registered with in
     * onCreateInit.
     */
    public final PcbuCodeView codeListener = new PcbuCodeView() {

        @Override
        public void showPcbuCodes(List<PcbuCode> codes) {
            // Stored before the fast-click check, so pcbuCodes holds the latest list even when
            // nothing is shown for it.
            pcbuCodes = codes;
            if (MiscUtils.isFastClick()) {
                return;
            }
            // A null list shows nothing at all.
            if (pcbuCodes != null) {
                final int size = pcbuCodes.size();
                // Picker rows list car types in the same order as pcbuCodes, so row i stands for
                // pcbuCodes.get(i); with three codes, the third row is index 2.
                if (size > 1) { //条件多选
                    final String[] pcbuCarTypes = new String[size];
                    for (int i = 0; i < size; i++) {
                        pcbuCarTypes[i] = pcbuCodes.get(i).getCar_type();
                    }
                    final String title = CommonHelper.getString2(R.string.builder_title);
                    // The dialog is built from dialog_array with the my_dialog style and shown
                    // before its title and list are filled in.
                    View view = View.inflate(rootActivity, R.layout.dialog_array, null);
                    arrayDialog = new Dialog(rootActivity, R.style.my_dialog);
                    arrayDialog.setContentView(view);
                    arrayDialog.show();
                    TextView titleTv = view.findViewById(butterknife.R.id.title);
                    ListView listView = view.findViewById(R.id.list);
                    // The title is set and made bold only when the string is non-null and
                    // non-empty.
                    if (title != null && !"".equals(title)) {
                        titleTv.setText(title);
                        CommonHelper.boldText(titleTv);
                    }
                    listView.setVisibility(View.VISIBLE);
                    listView.setAdapter(new StringArrayAdapter(rootActivity, pcbuCarTypes));
                } else if (size == 1) {
                    showCode(pcbuCodes.get(0));
                } else {
                    // Empty list: shows the network_hint text. Cancel has no action, and OK runs
                    // PcbuLinkListener with this activity.
                    exitDialog = new ExitDialog(rootActivity);
                    exitDialog.setContent(CommonHelper.getString2(R.string.network_hint));
                    exitDialog.setCancelAction(CommonHelper.getString2(R.string.cancel),
                            null);
                    exitDialog.setOkAction(CommonHelper.getString2(R.string.define),
                            new PcbuLinkListener(PCBUActivity.this));
                    exitDialog.show();
                }
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.act_pcbu;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.pcbuSelect), false);
        TroubleCodeSearchPresenter.INSTANCE.addListener(codeListener);
        pcbuEdt.setInputType(InputType.TYPE_NULL);
        showPanel(pcPcbuView);
        // Text length drives the panel sequence. Length 0 shows pcPcbuView, 1 shows pc0123View and
        // 2 shows pcOthView. Lengths 3 and 4 change nothing, so pcOthView stays up. Length 5
        // searches and hides pcOthView, leaving no panel visible. Example: keys P, 0, 3, 0, 1 give
        // lengths 1 to 5 and a search for P0301.
        pcbuEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                switch (s.length()) {
                    case 0:
                        showPanel(pcPcbuView);
                        break;
                    case 1:
                        showPanel(pc0123View);
                        break;
                    case 2:
                        showPanel(pcOthView);
                        break;
                    case 5:
                        searchCode();
                        pcOthView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so views and dialogs can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doArrayDialog(PcbuEventBean bean) {
        // The position is used only when it is below the list size; with three codes, position 3
        // is ignored. The picker is dismissed either way.
        if (pcbuCodes != null && pcbuCodes.size() > bean.position) {
            showCode(pcbuCodes.get(bean.position));
        }
        if (arrayDialog != null) {
            arrayDialog.dismiss();
        }
    }

    /**
     * Reads the trimmed text of pcbuEdt and picks the presenter query by language: Chinese first,
     * then Hong Kong, otherwise English.
     */
    public final void searchCode() {
        String code = CommonHelper.getTrimmedText(pcbuEdt);
        if (AppPreferences.isCnLanguage()) {
            TroubleCodeSearchPresenter.INSTANCE.searchChineseCodes(code);
        } else if (AppPreferences.isHkLanguage()) {
            TroubleCodeSearchPresenter.INSTANCE.searchHongKongCodes(code);
        } else {
            TroubleCodeSearchPresenter.INSTANCE.searchEnglishCodes(code);
        }
    }

    /**
     * Builds the result text in blocks separated by blank lines: car type, code, then the trouble
     * information heading with the detail. A help block is added only when help text is present.
     */
    public final void showCode(PcbuCode pcbuCode) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(pcbuCode.getCar_type());
        stringBuffer.append("\n\n");
        stringBuffer.append(pcbuCode.getCode());
        stringBuffer.append("\n\n");
        stringBuffer.append(CommonHelper.getString2(R.string.cdisp_trouble_information_title));
        stringBuffer.append(": \n");
        // Each two-character backslash-n sequence in the detail becomes a real line break; the
        // help text gets the same treatment below.
        stringBuffer.append(pcbuCode.getTrouble_detail().replace("\\n", "\n"));
        // Help is skipped when it is null or only whitespace.
        if (pcbuCode.getTrouble_help() != null && !"".equals(pcbuCode.getTrouble_help().trim())) {
            stringBuffer.append("\n\n");
            stringBuffer.append(getResources().getString(R.string.cdisp_trouble_information_help_title));
            stringBuffer.append(": \n");
            stringBuffer.append(pcbuCode.getTrouble_help().replace("\\n", "\n"));
        }
        searchResult.setText(stringBuffer.toString());
        // A scrolling movement method lets long text scroll inside the TextView. The scroll is
        // then reset to the top so a new result does not open at the previous offset.
        searchResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        searchResult.setScrollY(ZERO_VALUE);//滚动置顶
    }

    /**
     * Hides all three key panels and then shows the one passed in, so after a call with one of
     * them exactly that panel is visible.
     */
    public final void showPanel(LinearLayout panelType) {
        pcPcbuView.setVisibility(View.GONE);
        pc0123View.setVisibility(View.GONE);
        pcOthView.setVisibility(View.GONE);
        panelType.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.pcb_img})
    public void onDelClick(View view) {
        // Clearing the text fires the watcher with length 0, which brings back the letter panel.
        // currentInput is left as it is, but the next letter key replaces it.
        pcbuEdt.setText("");
        searchResult.setText(CommonHelper.getString2(R.string.pcbu_hint));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is a shared INSTANCE, so the listener added in onCreateInit is removed
        // here to stop results reaching this destroyed activity. Any open dialogs are dismissed as
        // well.
        TroubleCodeSearchPresenter.INSTANCE.removeListener(codeListener);
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (arrayDialog != null) {
            arrayDialog.dismiss();
        }
    }

    @OnClick({R.id.pcbu_search_iv})
    public void onSearchClick(View view) {
        // A manual search runs only at exactly five trimmed characters. It hides the soft input
        // through lastActivity and searches again, even though the watcher already searched at
        // length five.
        if (CommonHelper.getTrimmedText(pcbuEdt).length() != 5) {
            return;
        }
        CommonHelper.hideSoftInput(lastActivity);
        searchCode();
    }

    /**
     * Key handler for every panel. Each press rewrites the whole field from currentInput, which
     * runs the text watcher again.
     */
    @OnClick({R.id.pc_p, R.id.pc_b, R.id.pc_c, R.id.pc_u, R.id.pc_0,
            R.id.pc_1,
            R.id.pc_2,
            R.id.pc_3,
            R.id.pc_oth0,
            R.id.pc_oth1,
            R.id.pc_oth2,
            R.id.pc_oth3,
            R.id.pc_oth4,
            R.id.pc_oth5,
            R.id.pc_oth6,
            R.id.pc_oth7,
            R.id.pc_oth8,
            R.id.pc_oth9,
            R.id.pc_othA,
            R.id.pc_othB,
            R.id.pc_othC,
            R.id.pc_othD,
            R.id.pc_othE,
            R.id.pc_othF})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // P, B, C and U replace currentInput, starting a new code.
            case R.id.pc_p:
                currentInput = "P";
                break;
            case R.id.pc_b:
                currentInput = "B";
                break;
            case R.id.pc_c:
                currentInput = "C";
                break;
            case R.id.pc_u:
                currentInput = "U";
                break;
            // pc_0 to pc_3 append the same digits as pc_oth0 to pc_oth3. The pc_oth keys cover 0
            // to 9 and A to F.
            case R.id.pc_0:
                currentInput += "0";
                break;
            case R.id.pc_1:
                currentInput += "1";
                break;
            case R.id.pc_2:
                currentInput += "2";
                break;
            case R.id.pc_3:
                currentInput += "3";
                break;
            case R.id.pc_oth0:
                currentInput += "0";
                break;
            case R.id.pc_oth1:
                currentInput += "1";
                break;
            case R.id.pc_oth2:
                currentInput += "2";
                break;
            case R.id.pc_oth3:
                currentInput += "3";
                break;
            case R.id.pc_oth4:
                currentInput += "4";
                break;
            case R.id.pc_oth5:
                currentInput += "5";
                break;
            case R.id.pc_oth6:
                currentInput += "6";
                break;
            case R.id.pc_oth7:
                currentInput += "7";
                break;
            case R.id.pc_oth8:
                currentInput += "8";
                break;
            case R.id.pc_oth9:
                currentInput += "9";
                break;
            case R.id.pc_othA:
                currentInput += "A";
                break;
            case R.id.pc_othB:
                currentInput += "B";
                break;
            case R.id.pc_othC:
                currentInput += "C";
                break;
            case R.id.pc_othD:
                currentInput += "D";
                break;
            case R.id.pc_othE:
                currentInput += "E";
                break;
            case R.id.pc_othF:
                currentInput += "F";
                break;
        }
        // setText replaces the field with all of currentInput, so the watcher sees the new total
        // length.
        pcbuEdt.setText(currentInput);
    }
}
