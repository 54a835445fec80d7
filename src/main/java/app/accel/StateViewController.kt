/*
 * Maps each TestState to the visibility, texts and button of the acceleration status layout.
 * updateState first shows the layout and the second line, then each case hides or fills the views
 * it needs. Click handlers are built with this controller, and listener is held for callers to
 * set.
 */
package app.accel

import android.view.View
import app.listener.ActionClickListener
import com.syvilio.tabscana1.R
import com.syvilio.tabscanap.databinding.LayoutStateAccBinding
import com.syvilio.tabscanap.util.CommonHelper
import app.diag.TestState
import app.dispatch.ClickDispatcher

class StateViewController(@JvmField val binding: LayoutStateAccBinding) {
    @JvmField
    var listener: StateActionListener? = null
    @JvmField
    val showStartButton = false

    interface StateActionListener {
        fun onRetry()

        fun onStart()
    }

    fun updateState(status: TestState) {
        binding.layoutState.visibility = View.VISIBLE
        binding.tvSecond.visibility = View.VISIBLE
        // States with no case, such as COMPLETE, leave the layout shown with whatever texts and
        // button the previous state set.
        when (status) {
            TestState.IDLE -> {
                binding.layoutState.visibility = View.GONE
                if (showStartButton) {
                    binding.tvStartBtn.visibility = View.VISIBLE
                    binding.tvStartBtn.setOnClickListener(ClickDispatcher(16, this))
                }
            }
            TestState.READY_TEST -> {
                binding.tvFirst.text = CommonHelper.getString2(R.string.test_prepare)
                binding.tvSecond.text = CommonHelper.getString2(R.string.test_start)
                binding.tvBtn.visibility = View.GONE
            }
            TestState.TESTING -> {
                binding.tvFirst.text = CommonHelper.getString2(R.string.testing)
                binding.tvSecond.text = CommonHelper.getString2(R.string.drive_safely)
                binding.tvBtn.visibility = View.GONE
            }
            TestState.WAITING_STOP -> {
                binding.tvFirst.text = CommonHelper.getString2(R.string.speed_0)
                binding.tvSecond.text = CommonHelper.getString2(R.string.test_restart)
                binding.tvBtn.visibility = View.GONE
            }
            TestState.CANCELED -> {
                binding.tvFirst.text = CommonHelper.getString2(R.string.test_cancel)
                // tvSecond is hidden here and shown again at the start of the next update.
                binding.tvSecond.visibility = View.GONE
                // Only CANCELED shows tvBtn; the other cases that set text hide it again.
                binding.tvBtn.visibility = View.VISIBLE
                binding.tvBtn.text = CommonHelper.getString2(R.string.test_again)
                binding.tvBtn.setOnClickListener(ActionClickListener(14, this))
            }
            else -> {}
        }
    }
}
