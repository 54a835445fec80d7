/*
 * Maps three kinds of button data (input screen, message box and list) onto DispBtnBean lists of
 * id, text and enabled flag for the bottom bar. Each builder returns a new list that keeps the
 * input order and is never null; a null input list gives an empty list.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispInputBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.normal.DispBtnBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the buttons of a diagnosis screen into the button list of its bottom bar.
 */
public final class DispBtnUtils {
    /**
     * The action id of the help button, which opens the screen's help text.
     */
    public static final int HELP_BUTTON_ID = 50331657;

    /**
     * The screen's own buttons in their order, after a help button first when the screen has help
     * text.
     */
    public static ArrayList<DispBtnBean> buildButtons(List<CDispInputBeanEvent.ButtonItem> buttonItems, boolean hasHelpDoc) {
        ArrayList<DispBtnBean> buttons = new ArrayList<>();
        if (hasHelpDoc) {
            // The help button is always enabled and comes first, so the screen's own buttons each
            // move one place right.
            buttons.add(new DispBtnBean(HELP_BUTTON_ID, CommonHelper.getString2(R.string.cdisp_frame_help_btn_text), true));
        }
        if (buttonItems != null) {
            for (CDispInputBeanEvent.ButtonItem item : buttonItems) {
                // Input-screen buttons carry no enabled flag here, so they are always enabled,
                // with their free button id as the action id.
                buttons.add(new DispBtnBean(item.getDF_FreeBtn_ID(), item.getStrButtonText(), true));
            }
        }
        return buttons;
    }

    public static ArrayList<DispBtnBean> buildMsgBoxButtons(List<CDispMsgBoxBeanEvent.MsgBoxFreeBtn> freeButtons) {
        ArrayList<DispBtnBean> buttons = new ArrayList<>();
        if (freeButtons != null) {
            for (CDispMsgBoxBeanEvent.MsgBoxFreeBtn button : freeButtons) {
                // Message-box buttons keep their own enable flag, read from public fields.
                buttons.add(new DispBtnBean(button.btn_id, button.btn_text, button.enable));
            }
        }
        return buttons;
    }

    public static ArrayList<DispBtnBean> buildListButtons(List<CDispListBeanEvent.ButtonItem> listButtons) {
        ArrayList<DispBtnBean> buttons = new ArrayList<>();
        if (listButtons != null) {
            for (CDispListBeanEvent.ButtonItem button : listButtons) {
                // A list button's return value serves as its id, and isAvailable decides whether
                // it is enabled.
                buttons.add(new DispBtnBean(button.getReturnValue(), button.getText(), button.isAvailable()));
            }
        }
        return buttons;
    }
}
