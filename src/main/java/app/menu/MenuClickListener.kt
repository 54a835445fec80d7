/*
 * Handles a row click by routing on adapterType. Types 0 and 1 record the chosen menu item and
 * release its menu object. Any other value forwards action 2 and the row position to a media
 * adapter's listener. An adapter that does not match its adapterType throws ClassCastException at
 * the cast.
 */
package app.menu

import android.view.View
import com.syvilio.tabscanap.adapter.obdgo.A1MenuAdapter
import com.syvilio.tabscanap.adapter.obdgopro.ProRefundMediaAdapter
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu

class MenuClickListener(
    val position: Int,
    val adapterType: Int,
    val adapter: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (adapterType) {
            0 -> {
                adapter as MenuAdapter
                adapter.menuEvent?.let {
                    if (it.menuItems != null) {
                        // A null menu object or null menuItems skips the branch, and a position
                        // outside menuItems throws.
                        val menuData = it.menuItems[position]
                        // The click record that follows is keyed by title plus item count, e.g.
                        // "Main" with 3 items gives "Main3".
                        it.setBackFlag(menuData.DF_FreeBtn_ID)
                        //增加一个记录
                        CDispMenu.addClickMap(
                            it.title + it.menuItems.size,
                            it.getnDispType(),
                            menuData.menu_text + menuData.DF_FreeBtn_ID
                        )
                        menuData.setClicked(true)
                        // Runs last, after the back flag, the click record and the clicked state
                        // are set.
                        it.lockAndSignalAll()
                    }
                }
            }

            1 -> {
                val holder = adapter as A1MenuAdapter
                holder.menuBean?.let {
                    if (it.menuItems != null) {
                        val menuData = it.menuItems[position]
                        it.setBackFlag(menuData.DF_FreeBtn_ID)
                        CDispMenu.addClickMap(
                            it.title + it.menuItems.size,
                            it.getnDispType(),
                            menuData.menu_text + menuData.DF_FreeBtn_ID
                        )
                        menuData.setClicked(true)
                        // Unlike type 0, this branch also sets the search text from menuTitle and
                        // then refreshes the whole list.
                        it.setSearchTxt(holder.menuTitle)
                        it.lockAndSignalAll()
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                val holder = adapter as ProRefundMediaAdapter
                holder.listener.onItemAction(2, position)
            }
        }

    }
}
