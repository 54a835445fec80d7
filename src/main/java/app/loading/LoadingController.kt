/*
 * Drives a loading layout through its view binding and holds an optional listener for LoadingState
 * values.
 */
package app.loading

import android.view.View
import com.syvilio.tabscanap.databinding.LayoutLoadingBinding

class LoadingController(val binding: LayoutLoadingBinding) {

    var stateListener: ((LoadingState) -> Unit)? = null

    fun showLoading(
    ) {
        binding.loadingRoot.visibility = View.VISIBLE
        binding.groupLoading.visibility = View.VISIBLE
        // Hiding the empty group stops it from showing alongside the loading group.
        binding.groupEmpty.visibility = View.GONE

    }


    enum class LoadingState {
        NET_ERROR,
        UNDEFINED
    }
}
