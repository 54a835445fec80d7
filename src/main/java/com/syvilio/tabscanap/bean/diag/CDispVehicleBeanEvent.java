/*
 * Holds the data of a vehicle choice screen as a mutable holder built on BaseBeanEvent, typed by
 * its own VehicleItem rows. The row list is created with the object and handed out live, so
 * callers fill and read it in place rather than through a setter. Each VehicleItem keeps its
 * offered texts in a list and reads return ids by index from a second list. The selected position
 * starts at -1, a value no list index can take.
 */
package com.syvilio.tabscanap.bean.diag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle choice screen: the vehicles offered and the one selected.
 */
public class CDispVehicleBeanEvent extends BaseBeanEvent<CDispVehicleBeanEvent.VehicleItem> {

    private String strCaption;
    /**
     * Never reassigned in this class, so getVehicleItems never returns null; it starts empty.
     */
    private List<VehicleItem> vehicleItems = new ArrayList<>();
    /**
     * Stays -1 until setCurrSelectedPosition is called. Valid row indexes run from 0 to
     * vehicleItems.size() - 1, and the setter does not check the range.
     */
    private int currSelectedPosition = -1;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public List<VehicleItem> getVehicleItems() {
        // Returns the live list, so a caller's additions or removals change this object's rows.
        return vehicleItems;
    }

    public int getCurrSelectedPosition() {
        return currSelectedPosition;
    }

    public void setCurrSelectedPosition(int currSelectedPosition) {
        this.currSelectedPosition = currSelectedPosition;
    }

    /**
     * One choice row: its label, the values offered and the one chosen.
     */
    public static class VehicleItem implements Serializable {
        private String strItem;
        private String strCurrText;
        /**
         * Starts empty and is returned live by getListStrCont, so callers add the offered values
         * through that list.
         */
        private List<String> listStrCont = new ArrayList<>();
        private List<Integer> subReturnIds = new ArrayList<>();
        private int currPosition;
        private int df_slt_index;
        private boolean bState;

        public String getStrItem() {
            return strItem;
        }

        public String getStrCurrText() {
            return strCurrText;
        }

        public void setStrCurrText(String strCurrText) {
            this.strCurrText = strCurrText;
        }

        public List<String> getListStrCont() {
            return listStrCont;
        }

        /**
         * Back flag that answers the engine with the value at this index.
         */
        public int getSubReturnIdByIndex(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at least the list size,
            // such as index 2 on a two-element list. The stored Integer is unboxed to int, so a
            // null element throws NullPointerException.
            return subReturnIds.get(index);
        }

        public void setCurrPosition(int currPosition) {
            this.currPosition = currPosition;
        }

        public int getDf_slt_index() {
            return df_slt_index;
        }

        public boolean isbState() {
            return bState;
        }

        public void setbState(boolean bState) {
            this.bState = bState;
        }
    }
}
