/*
 * An event bean for one data-stream screen. It carries a caption, an optional head row, progress
 * counters and the rows added through AddItems.
 */
package com.syvilio.tabscanap.bean.diag

class CDispDataStreamNewBeanEvent : BaseBeanEvent<Any?>() {
    var progress = 0

    var percent = 0

    var allPercent = 0

    var type = 0

    /**
     * 标题内容
     */
    var strCaption: String? = null

    /**
     * 每行数据
     */
    var rowItems: MutableList<RowItem> = ArrayList()

    /**
     * head
     */
    var headItem: HeadItem? = null
    /**
     * Holds the index of each row added through AddItems, in order; nothing here clears it.
     */
    val refreshAll: MutableList<Int> = ArrayList()
    fun AddItems(_rowName: String, _rowUnit: String, _rowValue: String, _rowMinValue: String, _rowMaxValue: String) {
        rowItems.add(RowItem().apply {
            rowName = _rowName
            rowUnit = _rowUnit
            rowMinValue = _rowMinValue
            rowMaxValue = _rowMaxValue
            rowValue = _rowValue
            // The size is read before the row is added, so the first row gets 0, the second 1, and
            // so on.
            index = rowItems.size
            refreshAll.add(index)
        })
    }

    fun addHead(_headName: String, _headValue: String, _headRange: String, _headUnit: String) {
        // Any earlier head is replaced; only one is kept.
        headItem = HeadItem().apply {
            this.headName = _headName
            this.headValue = _headValue
            this.headRange = _headRange
            this.headUnit = _headUnit
        }
    }

}
