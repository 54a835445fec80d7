/*
 * Collects a dialog's caption, display type, two refresh flags and two lists: input items and free
 * buttons. addItem and addBtn stamp each element with a running index from 0 and a back flag that
 * rises by one from a fixed base per add. Each item keeps its value both as one string and as
 * 4-character chunks; setStrValue splits the string into chunks, and resetValue replaces one chunk
 * and rebuilds the string.
 */
package com.syvilio.tabscanap.bean.diag;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过自由按钮Bean产生的事件
 */
public class CDispInputExpertEvent extends BaseBeanEvent {

    /**
     * The getters return these live lists, so callers that change them change this event.
     */
    private final List<InputExpertItem> expertItems = new ArrayList<>();
    private final List<ExpertFreeBtn> expertBtns = new ArrayList<>();
    private int tempItemIndex = 0;
    private int tempBtnIndex = 0;
    /**
     * Neither counter is ever reset, so the first button gets 0x03000100, the second 0x03000101,
     * and so on for the life of the event.
     */
    private int tempBtnBackFlag = 0x03000100;
    private int tempItemBackFlag = 0x02000000;


    private String strCaption;//标题
    private boolean isItemRefresh = false;//增量数据
    private boolean isBtnRefresh = false;//消息是否是增量数据
    private int dispType;//DigDispEnumType

    public void addBtn(ExpertFreeBtn btn) {
        // Index and flag are taken before the counters advance, so the nth added button (from 0)
        // gets index n and flag base plus n.
        btn.setBtnIndex(tempBtnIndex);
        btn.setBtnBackFlag(tempBtnBackFlag);
        expertBtns.add(btn);
        tempBtnIndex++;
        tempBtnBackFlag++;
    }

    public void addItem(InputExpertItem item) {
        item.setItemIndex(tempItemIndex);
        item.setItemBackFlag(tempItemBackFlag);
        expertItems.add(item);
        tempItemIndex++;
        tempItemBackFlag++;
    }


    public int getDispType() {
        return dispType;
    }

    public List<ExpertFreeBtn> getExpertBtns() {
        return expertBtns;
    }

    public List<InputExpertItem> getExpertItems() {
        return expertItems;
    }

    public String getStrCaption() {
        return strCaption;
    }


    public boolean isBtnRefresh() {
        return isBtnRefresh;
    }

    public boolean isItemRefresh() {
        return isItemRefresh;
    }

    public void setBtnRefresh(boolean btnRefresh) {
        isBtnRefresh = btnRefresh;
    }

    public void setDispType(int dispType) {
        this.dispType = dispType;
    }

    public void setItemRefresh(boolean itemRefresh) {
        isItemRefresh = itemRefresh;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }


    /**
     * 定义输入级别 (输入项)
     */
    public static class InputExpertItem implements Serializable {
        private int itemIndex;//从0开始
        private String strName;//名称
        private String strValue;//值
        private String[] values;
        private volatile boolean isItemRefresh;
        private int itemBackFlag;

        public int getItemBackFlag() {
            return itemBackFlag;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public String getStrName() {
            return strName;
        }

        public String getStrValue() {
            return strValue;
        }

        public String[] getValues() {
            return values;
        }

        public boolean isItemRefresh() {
            return isItemRefresh;
        }

        /**
         * Does nothing when there are no chunks or the index is past the end; otherwise strValue
         * becomes all chunks joined, e.g. {"ABCD","EF"} with resetValue(1,"XY") gives "ABCDXY".
         */
        public void resetValue(int index, String value) {
            if (values == null || values.length == 0) {
                return;
            }
            if (index >= values.length) {
                return;
            }
            values[index] = value;
            StringBuilder sb = new StringBuilder();
            for (String file : values) {
                sb.append(file);
            }
            strValue = sb.toString();
        }

        public void setItemBackFlag(int itemBackFlag) {
            this.itemBackFlag = itemBackFlag;
        }

        public void setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
        }

        public void setItemRefresh(boolean itemRefresh) {
            isItemRefresh = itemRefresh;
        }

        public void setStrName(String strName) {
            this.strName = strName;
        }

        public void setStrValue(String strValue) {
            this.strValue = strValue;
            // strValue is always stored, but values is only rebuilt for lengths 4 to 12; other
            // lengths leave any earlier chunk array in place.
            if (TextUtils.isEmpty(strValue) || strValue.length() < 4 || strValue.length() > 12) {
                return;
            }
            // Rounds up so a short tail gets its own chunk: length 10 gives (10+3)/4 = 3 chunks,
            // "ABCD", "EFGH", "IJ".
            int i = (strValue.length() + 3) / 4;
            values = new String[i];
            for (int j = 0; j < i; j++) {
                values[j] = strValue.substring(j * 4, Math.min((j + 1) * 4, strValue.length()));
            }
        }

        public void setValues(String[] values) {
            this.values = values;
        }
    }

}
