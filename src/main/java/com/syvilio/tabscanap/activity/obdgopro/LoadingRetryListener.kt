/*
 * Acts as a callback for loading state changes. On NET_ERROR it shows the loading view again and
 * calls PointsRepository.loadPoints to retry. Every other state does nothing.
 */
package com.syvilio.tabscanap.activity.obdgopro

import app.loading.LoadingController
import app.order.PointsRepository

class LoadingRetryListener(
    private val loadingController: LoadingController
) : (LoadingController.LoadingState) -> Unit {
    override fun invoke(it: LoadingController.LoadingState) {
        when (it) {
            LoadingController.LoadingState.NET_ERROR -> {
                loadingController.showLoading()
                PointsRepository.loadPoints()
            }

            else -> {

            }
        }
    }
}
