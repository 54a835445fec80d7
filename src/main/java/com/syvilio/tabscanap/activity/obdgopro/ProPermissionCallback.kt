/*
 * Adapts a three-argument callback to ProSelectActivity by passing index, request code and
 * permission string unchanged to requestPermissionsAndRun.
 */
package com.syvilio.tabscanap.activity.obdgopro

class ProPermissionCallback(
    private val activity: ProSelectActivity
) : Function3<Int, Int, String, Unit> {
    override fun invoke(index: Int, requestCode: Int, permissions: String) {
        this.activity.requestPermissionsAndRun(index, requestCode, permissions)
    }
}
