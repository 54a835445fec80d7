/*
 * Routes a view click to one of several UI actions chosen by the integer kind, casting target and
 * payload to the types each branch expects, so a mismatched pairing fails with a
 * ClassCastException at click time. Several branches end by setting a back flag on the activity's
 * listEvent and calling lockAndSignalAll, which hands the chosen value back to whatever waits on
 * that event. Kind 2 fills a selection dialog and wires its button to a new listener of kind 5.
 * Kind 5 therefore only runs after kind 2 has set the dialog's adapter and wrapped the activity
 * and item in a ProBackupTaskHandler.
 */
package app.callbacks

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.BaseDialog
import app.dispatch.MultiActionCallback
import app.popup.MenuPopup
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.activity.obdgo.A1DiagListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProBackupTaskHandler
import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMultiActionTask
import com.syvilio.tabscanap.activity.obdgopro.ProOrderDetailActivity
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProDialogExpertSelectAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertListItemAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProOrdersConsumeAdapter
import com.syvilio.tabscanap.adapter.tech.YearSelectAdapter
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent
import com.syvilio.tabscanap.bean.diag.CDispListExpertEvent
import com.syvilio.tabscanap.bean.net.OrderGoods
import com.syvilio.tabscanap.bean.net.ProBrandFun
import com.syvilio.tabscanap.database.CodingData
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog
import com.syvilio.tabscanap.dialog.obdgopro.ProExpertSelectDialog
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog
import com.syvilio.tabscanap.dialog.tech.ProBrandYearChoiceListener
import com.syvilio.tabscanap.util.AppInit
import com.syvilio.tabscanap.util.ActivityStack
import com.syvilio.tabscanap.util.CommonHelper

/**
 * kind picks the branch in onClick, while target and payload are untyped and cast inside each
 * branch, so callers must pass the pairing each branch expects; any kind outside 0 to 5 falls to
 * the popup menu branch.
 */
class DispatchClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0: the button's return value is set as the back flag before signalling, so the
            // waiter reads the new value; only then does the list screen close.
            0 -> { val activity = target as A1DiagListActivity; val item = payload as CDispListBeanEvent.ButtonItem
                activity.listEvent.setBackFlag(item.getReturnValue()); activity.listEvent.lockAndSignalAll(); activity.finish()
            }
            1 -> { val adp = target as ProCodingDataAdapter; val data = payload as CodingData
                // Kind 1: dismisses through the adapter's listener first, then, if an action
                // listener exists, switches the coding-data dialog to mode 1 with the clicked
                // record; updateView runs last so it sees both new fields.
                adp.listener?.dismiss()
                if (adp.actionListener != null) { val dialog = (adp.actionListener as ProCodingDataDialog.ItemListener).dialog
                    dialog.mode = 1; dialog.codingData = data; dialog.updateView() }
            }
            2 -> { val adp = target as ProExpertListItemAdapter; val item = payload as CDispListExpertEvent.ListExpertItem
                // Kind 2: without a listener the click does nothing.
                if (adp.listener != null) {
                    val activity = (adp.listener as MultiActionCallback).target as ProExpertListActivity; val expert = ProExpertListActivity.DEFAULT_VALUE
                    // An item with an empty title returns its back flag straight away; a titled
                    // item with no choices gets a text input dialog, and one with choices gets the
                    // single-select dialog.
                    if (TextUtils.isEmpty(item.getStrTitle())) { activity.listEvent.setBackFlag(item.getItemBackFlag()); activity.listEvent.lockAndSignalAll() }
                    else {
                        val items = item.getDialogItems()
                        if (items == null || items.isEmpty()) {
                            val init = AppInit.INITIAL_VALUE
                            // The input dialog is created once per activity and reused, with its
                            // title and prefilled value reset on each click; ProMultiActionTask(1,
                            // ...) is given this activity and item for the input.
                            if (activity.dialogHolder == null) activity.dialogHolder = BaseDialog(activity)
                            activity.dialogHolder!!.setTitle(item.getStrTitle()); activity.dialogHolder!!.showInput(item.getStrValue(), ProMultiActionTask(1, activity, item)); activity.dialogHolder!!.show()
                        } else {
                            val init = AppInit.INITIAL_VALUE
                            // The select dialog is also created lazily and reused, so the adapter
                            // below may already exist from an earlier item.
                            if (activity.selectDialog == null) activity.selectDialog = ProExpertSelectDialog(activity)
                            val titleBinding = activity.selectDialog!!.binding
                            if (titleBinding != null) titleBinding.titleText.text = item.getStrTitle()
                            val dialog = activity.selectDialog!!
                            val dialogItems = item.getDialogItems()
                            val strValue = item.getStrValue()
                            // Without a binding the list is left unfilled, but the button wiring
                            // and show below still run.
                            if (dialog.binding != null) {
                                val adapter = dialog.singleAdapter
                                if (adapter != null) {
                                    adapter.items = dialogItems
                                    // Resetting to -1 means a value absent from the new list
                                    // leaves nothing selected; e.g. value "B" in ["A","B","C"]
                                    // selects index 1, while "D" stays at -1.
                                    adapter.selectedIndex = -1
                                    // preselect the entry matching the current value
                                    for (i in dialogItems.indices) {
                                        if (TextUtils.equals(strValue, dialogItems[i])) { adapter.selectedIndex = i; break }
                                    }
                                    adapter.notifyDataSetChanged()
                                } else {
                                    // On first use the adapter is built from the current value and
                                    // items, and the list gets its layout manager once.
                                    dialog.singleAdapter = ProDialogExpertSelectAdapter(strValue, dialogItems)
                                    dialog.binding!!.expertSelectList.layoutManager = LinearLayoutManager(dialog.context)
                                    dialog.binding!!.expertSelectList.adapter = dialog.singleAdapter
                                }
                            }
                            val backupTask = ProBackupTaskHandler(activity, item)
                            // The button listener is replaced on every click, so kind 5 reads the
                            // activity and item of the latest click from the new
                            // ProBackupTaskHandler.
                            if (activity.selectDialog!!.binding != null) activity.selectDialog!!.binding!!.singleButton.setOnClickListener(DispatchClickListener(5, activity.selectDialog!!, backupTask))
                            activity.selectDialog!!.show()
                        }
                    }
                }
            }
            // Kind 3: opens the order detail screen with the goods passed as the "ProGoodsOrder"
            // extra.
            3 -> { val adp = target as ProOrdersConsumeAdapter; val goods = payload as OrderGoods
                val intent = Intent(); intent.setClass(adp.context, ProOrderDetailActivity::class.java)
                intent.putExtra("ProGoodsOrder", goods); adp.context.startActivity(intent)
            }
            4 -> { val adp = target as YearSelectAdapter; val brandFun = payload as ProBrandFun
                if (adp.callback != null) { val yp = (adp.callback as BrandSelectDialog.YearPanel.BrandDialogYearSelector).yearPanel
                    // Kind 4: brand id F00E (any case) with a year id from 11 to 16 inclusive
                    // shows a confirmation dialog whose button goes to ProBrandYearChoiceListener;
                    // every other case selects the year at once. A non-numeric year id throws
                    // NumberFormatException, which is caught so the year is still selected; e.g.
                    // "14" under F00E shows the dialog, "18" does not.
                    try { if (yp.dialog.brand.getBrandId().equals("F00E", ignoreCase = true) && Integer.parseInt(brandFun.getYearId()) <= 16 && Integer.parseInt(brandFun.getYearId()) >= 11) {
                        val choice = BaseDialog(ActivityStack.getInstance().getTopActivity()); choice.showTitle(CommonHelper.getString2(R.string.data)); choice.showContent(CommonHelper.getString2(R.string.bmw_coding_hint))
                        choice.showSingleButton(CommonHelper.getString2(R.string.define), ProBrandYearChoiceListener(yp, brandFun)); choice.show()
                    } else yp.selectYear(brandFun) } catch (e: NumberFormatException) { e.printStackTrace(); yp.selectYear(brandFun) }
                }
            }
            5 -> { val dlg = target as ProExpertSelectDialog; val tag = payload as ProExpertSelectDialog.ExpertSelectListener?
                val flag = ProExpertSelectDialog.DEFAULT_FLAG
                // Kind 5: the dialog closes before anything is read; its adapter stays on the
                // dialog and still supplies the selection.
                dlg.dismiss()
                if (tag != null) { val adp = dlg.singleAdapter; if (adp != null) {
                    var mData = ""
                    // The range check covers -1 (nothing chosen) and indexes past the items; then
                    // mData stays empty and nothing is signalled.
                    if (adp.selectedIndex >= 0 && adp.selectedIndex < adp.getItemCount()) mData = adp.items!![adp.selectedIndex]
                    if (!TextUtils.isEmpty(mData)) { val backup = tag as ProBackupTaskHandler; val activity = backup.target as ProExpertListActivity; val item = backup.payload as CDispListExpertEvent.ListExpertItem; val ex = ProExpertListActivity.DEFAULT_VALUE
                        // The chosen string is stored on the item and both item and list are
                        // marked for refresh before signalling, so the waiter sees the updated
                        // row.
                        item.setSelectValue(mData); item.setItemRefresh(true); activity.listEvent.setItemRefresh(true); activity.listEvent.setBackFlag(item.getItemBackFlag()); activity.listEvent.lockAndSignalAll() }
                } }
            }
            else -> { // menu item in a popup
                val adapter = target as MenuPopup.MenuAdapter; val item = payload as MenuPopup.MenuItem
                // Default branch: passes the item's text to the popup callback if one is set, then
                // dismisses the popup in either case.
                val pm = adapter.popup; if (pm.callback != null) pm.callback!!.onItemSelected(item.text); pm.dismiss()
            }
        }
    }
}
