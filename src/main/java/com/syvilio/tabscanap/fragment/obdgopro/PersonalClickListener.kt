/*
 * Header tap handler that opens A1PersonalActivity through the fragment's startActivityOrLogin.
 */
package com.syvilio.tabscanap.fragment.obdgopro

import android.view.View
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity
import handler.ClickHandler

class PersonalClickListener(private val fragment:ProMineMainFragment):ClickHandler {

    override fun onClick(view: View?) {
        fragment.startActivityOrLogin(A1PersonalActivity::class.java)

    }
}
