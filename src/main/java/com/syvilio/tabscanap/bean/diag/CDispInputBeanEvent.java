/*
 * Carries an input screen from the engine to the view: a caption, a help document, any number of
 * InputItem fields and a row of ButtonItem buttons. Both lists start empty and have no setters, so
 * they are filled in place through their getters. Each InputItem keeps the engine's limits as text
 * (mask, minimum, maximum) next to the user's current text and a history of earlier entries.
 * ButtonItem pairs a label with an id whose setter returns the button, so creation and id can be
 * chained.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Input screen: its caption, help document, the input fields and the buttons.
 */
public class CDispInputBeanEvent extends BaseBeanEvent<CDispInputBeanEvent.InputItem> {

    private String strCaption;
    private String strHelpDoc;
    /**
     * These lists are created once and handed out live; replacing them is not possible from this
     * class.
     */
    private List<InputItem> inputItemList = new ArrayList<>();
    private List<ButtonItem> buttonItemList = new ArrayList<>();

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getStrHelpDoc() {
        return strHelpDoc;
    }

    public void setStrHelpDoc(String strHelpDoc) {
        this.strHelpDoc = strHelpDoc;
    }

    public List<InputItem> getInputItemList() {
        return inputItemList;
    }

    public List<ButtonItem> getButtonItemList() {
        return buttonItemList;
    }

    /**
     * One input field: prompt, default text, mask and range, and the text typed so far.
     */
    public static class InputItem implements Serializable {
        private String strPrompt;
        private String strDefault;
        private String strMask;
        private String strMinValue;
        private String strMaxValue;
        /**
         * Starts null and is separate from strDefault; copying the default into it is left to
         * whoever fills the field.
         */
        private String text;
        /**
         * Empty list to begin with; getTextInputHistory returns it live so entries are added in
         * place.
         */
        private List<String> textInputHistory = new ArrayList<>();

        public String getStrPrompt() {
            return strPrompt;
        }

        public void setStrPrompt(String strPrompt) {
            this.strPrompt = strPrompt;
        }

        public String getStrDefault() {
            return strDefault;
        }

        public void setStrDefault(String strDefault) {
            this.strDefault = strDefault;
        }

        public String getStrMask() {
            return strMask;
        }

        public void setStrMask(String strMask) {
            this.strMask = strMask;
        }

        public String getStrMinValue() {
            return strMinValue;
        }

        public void setStrMinValue(String strMinValue) {
            this.strMinValue = strMinValue;
        }

        public String getStrMaxValue() {
            return strMaxValue;
        }

        public void setStrMaxValue(String strMaxValue) {
            this.strMaxValue = strMaxValue;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<String> getTextInputHistory() {
            return textInputHistory;
        }
    }

    /**
     * One button under the inputs.
     */
    public static class ButtonItem implements Serializable {
        private String strButtonText;
        /**
         * Stays 0 until setDF_FreeBtn_ID is called.
         */
        private int DF_FreeBtn_ID;

        public String getStrButtonText() {
            return strButtonText;
        }

        public void setStrButtonText(String strButtonText) {
            this.strButtonText = strButtonText;
        }

        /**
         * The only constructor, so every button is created with its text.
         */
        public ButtonItem(String strButtonText) {
            this.strButtonText = strButtonText;
        }

        /**
         * Returns this so a button can be built in one expression, for example new
         * ButtonItem(text).setDF_FreeBtn_ID(2), which gives a button with id 2.
         */
        public ButtonItem setDF_FreeBtn_ID(int DF_FreeBtn_ID) {
            this.DF_FreeBtn_ID = DF_FreeBtn_ID;
            return this;
        }

        public int getDF_FreeBtn_ID() {
            return DF_FreeBtn_ID;
        }
    }
}
