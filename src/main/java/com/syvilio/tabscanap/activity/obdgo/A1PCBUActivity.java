/*
 * Lets the user build a five-character trouble code on three keypads, look it up, and show the
 * matching entry. The keypads are shown in turn: P/B/C/U for the first character, 0–3 for the
 * second, and 0–9/A–F for the last three. Each key press goes through appendInput, which fills the
 * matching field and moves to the next keypad. On the fifth character it starts a search on
 * TroubleCodeSearchPresenter in the app's language. The presenter answers through codeListener.
 * That listener either shows one result, asks the user to choose among several through a list
 * dialog whose choice arrives as a PcbuEventBean, or offers a link when nothing matched.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.callbacks.OpenLinkCallback;
import app.core.TroubleCodeSearchPresenter;
import app.dialog2.BaseDialog;
import app.ui.callback.PcbuCodeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgopro.ArrayItemAdapter;
import com.syvilio.tabscanap.bean.event.PcbuEventBean;
import com.syvilio.tabscanap.bean.normal.PcbuCode;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class A1PCBUActivity extends A1BaseActivity {
    @BindView(R.id.pcbu_ed_1)
    TextView pcbuEd1;
    @BindView(R.id.pcbu_ed_2)
    TextView pcbuEd2;
    @BindView(R.id.pcbu_ed_3)
    TextView pcbuEd3;
    @BindView(R.id.pcbu_ed_4)
    TextView pcbuEd4;
    @BindView(R.id.pcbu_ed_5)
    TextView pcbuEd5;
    @BindView(R.id.pcbu_layout_1)
    LinearLayout pcPcbuView;
    @BindView(R.id.pcbu_layout_2)
    LinearLayout pc0123View;
    @BindView(R.id.pcbu_layout_3)
    LinearLayout pcOthView;
    @BindView(R.id.x_result)
    TextView searchResult;

    /**
     * Holds the characters typed so far. Its length, from 0 to 5, decides which field and keypad
     * are active.
     */
    public StringBuffer inputBuffer = new StringBuffer();
    /**
     * The last result list from the presenter. Dialog rows are built from it in the same order, so
     * a row's position indexes straight into it.
     */
    public List<PcbuCode> codes;
    public BaseDialog hintDialog;
    public Dialog arrayDialog;

    /**
     * 故障码查询
     */
    public final PcbuCodeView codeListener = new PcbuCodeView() {
        @Override
        public final void showPcbuCodes(List<PcbuCode> result) {
            // The result is stored before the fast-click guard, so a later PcbuEventBean still
            // indexes the newest list even when this call returns early.
            codes = result;
            if (MiscUtils.isFastClick()) return;
            if (codes == null)
                return;
            int size = codes.size();
            // More than one match means the same code exists for several car types. The user picks
            // one by car type, and the pick comes back through doArrayDialog, not through this
            // method.
            if (size > 1) {
                String[] strings = new String[size];
                for (int i = 0; i < size; i++) {
                    strings[i] = codes.get(i).getCar_type();
                }
                String title = CommonHelper.getString2(R.string.builder_title);
                View view = View.inflate(A1PCBUActivity.this, R.layout.dialog_obdgo_array, null);
                arrayDialog = new Dialog(A1PCBUActivity.this, R.style.my_dialog);
                // Not cancelable, so the dialog only closes through doArrayDialog or onDestroy.
                arrayDialog.setCancelable(false);
                arrayDialog.setContentView(view);
                arrayDialog.show();
                TextView titleView = (TextView) view.findViewById(butterknife.R.id.title);
                ListView listView = (ListView) view.findViewById(R.id.list);
                // The title is set and styled only when the string resource is non-empty;
                // otherwise the layout's own title text stays.
                if (title != null && !"".equals(title)) {
                    titleView.setText(title);
                    CommonHelper.applyTitleStyle(titleView);
                }
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(new ArrayItemAdapter(A1PCBUActivity.this, strings));
            } else if (size == 1) {
                showCode(codes.get(0));
            } else {
                BaseDialog dialog = new BaseDialog(A1PCBUActivity.this);
                dialog.showContent(CommonHelper.getString2(R.string.network_hint));
                dialog.showCancelButton(CommonHelper.getString2(R.string.cancel), null);
                dialog.showConfirmButton(CommonHelper.getString2(R.string.define),
                        new OpenLinkCallback(A1PCBUActivity.this));
                hintDialog = dialog;
                hintDialog.show();
            }
        }
    };

    /**
     * Runs on the main thread because it touches views. The bounds check skips a position that
     * lies outside the current list, but the dialog is dismissed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doArrayDialog(PcbuEventBean event) {
        if (codes != null && codes.size() > event.position) {
            showCode(codes.get(event.position));
        }
        if (arrayDialog != null) arrayDialog.dismiss();
    }

    /**
     * Builds the text as car type, code, trouble detail, then the help section only when the help
     * is non-blank. Two-character backslash-n sequences in the stored text become real line
     * breaks.
     */
    public final void showCode(PcbuCode code) {
        StringBuffer showBuffer = new StringBuffer();
        showBuffer.append(code.getCar_type()).append("\n\n").append(code.getCode())
                .append("\n\n").append(CommonHelper.getString2(R.string.cdisp_trouble_information_title)).append(": \n")
                .append(code.getTrouble_detail().replace("\\n", "\n"));
        if (code.getTrouble_help() != null && !"".equals(code.getTrouble_help().trim())) {
            showBuffer.append("\n\n")
                    .append(getResources().getString(R.string.cdisp_trouble_information_help_title)).append(": \n")
                    .append(code.getTrouble_help().replace("\\n", "\n"));
        }

        searchResult.setText(showBuffer.toString());
        // The movement method makes the long result scroll inside the TextView, and setScrollY(0)
        // starts each new result at the top instead of where the last one was scrolled.
        searchResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        searchResult.setScrollY(0);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_pcbu;
    }

    @Override
    public final void onLayoutReady() {
        // The listener is registered here and removed in onDestroy. Search results reach this
        // screen only between those two calls.
        setTitleResource(R.string.tools_pcbu);

        TroubleCodeSearchPresenter.INSTANCE.addListener(codeListener);
        showLayout(pcPcbuView);
    }

    @OnClick({R.id.pc_p, R.id.pc_b, R.id.pc_c, R.id.pc_u,
            R.id.pc_0, R.id.pc_1, R.id.pc_2, R.id.pc_3,
            R.id.pc_oth0, R.id.pc_oth1, R.id.pc_oth2, R.id.pc_oth3,
            R.id.pc_oth4, R.id.pc_oth5, R.id.pc_oth6, R.id.pc_oth7,
            R.id.pc_oth8, R.id.pc_oth9,
            R.id.pc_othB, R.id.pc_othC, R.id.pc_othD, R.id.pc_othE,
            R.id.pc_othF, R.id.pc_othA,
            R.id.pc_d0, R.id.pc_d2
    })
    public void onViewClicked(View v) {
        // Keys for the same digit on the second and later keypads share a case, because only the
        // buffer length decides which field the character fills.
        switch (v.getId()) {
            case R.id.pc_p:
                appendInput("P");
                break;
            case R.id.pc_b:
                appendInput("B");
                break;
            case R.id.pc_c:
                appendInput("C");
                break;
            case R.id.pc_u:
                appendInput("U");
                break;
            case R.id.pc_0:
            case R.id.pc_oth0:
                appendInput("0");
                break;
            case R.id.pc_1:
            case R.id.pc_oth1:
                appendInput("1");
                break;
            case R.id.pc_2:
            case R.id.pc_oth2:
                appendInput("2");
                break;
            case R.id.pc_3:
            case R.id.pc_oth3:
                appendInput("3");
                break;
            case R.id.pc_oth4:
                appendInput("4");
                break;
            case R.id.pc_oth5:
                appendInput("5");
                break;
            case R.id.pc_oth6:
                appendInput("6");
                break;
            case R.id.pc_oth7:
                appendInput("7");
                break;
            case R.id.pc_oth8:
                appendInput("8");
                break;
            case R.id.pc_oth9:
                appendInput("9");
                break;
            case R.id.pc_othA:
                appendInput("A");
                break;
            case R.id.pc_othB:
                appendInput("B");
                break;
            case R.id.pc_othC:
                appendInput("C");
                break;
            case R.id.pc_othD:
                appendInput("D");
                break;
            case R.id.pc_othE:
                appendInput("E");
                break;
            case R.id.pc_othF:
                appendInput("F");
                break;
            // pc_d0 clears the whole entry; pc_d2 below removes only the last character.
            case R.id.pc_d0:
                onDelClick(v);
                break;
            case R.id.pc_d2: {
                int length = inputBuffer.length();
                if (length == 0)
                    break;
                // For example, deleting from "P030" leaves length 3. Field 4 is cleared and
                // selected, and the hex keypad stays up for re-entry.
                inputBuffer.delete(length - 1, length);
                // Every remaining length, including 4 and 0, clears the field for the new last
                // position and shows its panel again.
                switch (inputBuffer.length()) {
                    case 4:
                        pcbuEd5.setText("");
                        showLayout(pcOthView);
                        selectField(pcbuEd5);
                        break;
                    case 3:
                        pcbuEd4.setText("");
                        selectField(pcbuEd4);
                        showLayout(pcOthView);
                        break;
                    case 2:
                        pcbuEd3.setText("");
                        showLayout(pcOthView);
                        selectField(pcbuEd3);
                        break;
                    case 1:
                        pcbuEd2.setText("");
                        // The selection is left to showLayout, which selects field 2 for this
                        // keypad.
                        showLayout(pc0123View);
                        break;
                    case 0:
                        pcbuEd1.setText("");
                        showLayout(pcPcbuView);
                        break;
                }
                break;
            }
        }
    }

    @OnClick(R.id.pc_d0)
    public void onDelClick(View v) {
        // A new buffer replaces the old one, so all five fields are cleared and the first keypad
        // shown again to keep them in step with it.
        inputBuffer = new StringBuffer();
        searchResult.setText(CommonHelper.getString2(R.string.pcbu_hint));
        pcbuEd1.setText("");
        pcbuEd2.setText("");
        pcbuEd3.setText("");
        pcbuEd4.setText("");
        pcbuEd5.setText("");
        showLayout(pcPcbuView);
    }

    public final void appendInput(String content) {
        inputBuffer.append(content);
        // Example: pressing P, 0, 3, 0, 0 gives lengths 1 to 5. The last press hides every keypad
        // and searches "P0300".
        switch (inputBuffer.length()) {
            case 1:
                pcbuEd1.setText(content);
                showLayout(pc0123View);
                break;
            case 2:
                pcbuEd2.setText(content);
                showLayout(pcOthView);
                // The next field to fill, not the one just written, is marked selected.
                selectField(pcbuEd3);
                break;
            case 3:
                pcbuEd3.setText(content);
                showLayout(pcOthView);
                selectField(pcbuEd4);
                break;
            case 4:
                pcbuEd4.setText(content);
                showLayout(pcOthView);
                selectField(pcbuEd5);
                break;
            case 5:
                pcbuEd5.setText(content);
                // A null target hides all keypads and clears the selection, so nothing more can be
                // typed until a deletion shows a keypad again.
                showLayout(null);
                selectField(null);

                String code = inputBuffer.toString();
                // Chinese is checked before Hong Kong, and any other language falls back to the
                // English search.
                if (AppPreferences.isCnLanguage())
                    TroubleCodeSearchPresenter.INSTANCE.searchChineseCodes(code);
                else if (AppPreferences.isHkLanguage())
                    TroubleCodeSearchPresenter.INSTANCE.searchHongKongCodes(code);
                else
                    TroubleCodeSearchPresenter.INSTANCE.searchEnglishCodes(code);
                break;
        }
    }

    public final void showLayout(LinearLayout target) {
        // Hides all three keypads first, so at most one is visible after the call.
        pcPcbuView.setVisibility(View.GONE);
        pc0123View.setVisibility(View.GONE);
        pcOthView.setVisibility(View.GONE);
        if (target != null)
            target.setVisibility(View.VISIBLE);

        // Only the first two keypads select their own field here. For the hex keypad the caller
        // picks which of fields 3–5 is active.
        if (target == pcPcbuView)
            selectField(pcbuEd1);
        else if (target == pc0123View)
            selectField(pcbuEd2);
    }

    public final void selectField(TextView target) {
        // Clears every field's selected state before marking the target, so at most one field
        // looks active. Null leaves none selected.
        pcbuEd1.setSelected(false);
        pcbuEd2.setSelected(false);
        pcbuEd3.setSelected(false);
        pcbuEd4.setSelected(false);
        pcbuEd5.setSelected(false);

        if (target != null)
            target.setSelected(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removing the listener stops later searches from calling back into this activity. Open
        // dialogs are dismissed so they don't outlive its window.
        TroubleCodeSearchPresenter.INSTANCE.removeListener(codeListener);
        if (hintDialog != null) hintDialog.dismiss();
        if (arrayDialog != null) arrayDialog.dismiss();
    }
}
