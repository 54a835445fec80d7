/*
 * Builds the account tab screen from a lazily inflated binding that carries the menu callbacks and
 * the two header tap handlers. refreshUserInfo switches the screen between a logged-in and a
 * logged-out layout based on AppPreferences, filling the name, avatars, coupon section and points
 * when logged in. It runs on first creation, on view recreation and on every resume, so the screen
 * follows the stored login state. Menu taps start other activities, and the coupon tap either
 * opens a stored couponUrl or asks the server, where CouponResponseCallback opens the returned
 * page. After the first layout, scrolling fades the header background in over the root layout's
 * height.
 */
package com.syvilio.tabscanap.fragment.obdgopro

import app.ui.action.ViewClickListener
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syvilio.tabscanap.activity.obdgo.A1ContactUsActivity
import com.syvilio.tabscanap.activity.obdgo.A1ExplainVideoActivity
import com.syvilio.tabscanap.activity.obdgo.A1PersonalActivity
import com.syvilio.tabscanap.activity.obdgo.A1SuggestionsActivity
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateBluetoothActivity
import com.syvilio.tabscanap.activity.obdgopro.ProMyOrdersActivity
import com.syvilio.tabscanap.activity.obdgopro.ProPointsActivity
import com.syvilio.tabscanap.activity.obdgopro.ProToolsActivity
import com.syvilio.tabscanap.activity.tech.GoodsClickHandler
import com.syvilio.tabscanap.bean.net.ExplainVideoBean
import com.syvilio.tabscanap.bean.net.User
import com.syvilio.tabscanap.databinding.FragmentObdgoProMineMianBinding
import com.syvilio.tabscanap.databinding.LayoutHeaderMineObdgoBinding
import com.syvilio.tabscanap.fragment.BaseBindingFragment
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant
import com.syvilio.tabscanap.util.AppPreferences
import com.syvilio.tabscanap.util.CommonHelper
import com.syvilio.tabscana1.R
import com.xiaomi.push.e1_2
import java.util.Locale
import app.order.PointsRepository
import statusbar.ImmersionBarHelper

class ProMineMainFragment : BaseBindingFragment() {
    /**
     * Lazy so that inflation happens on first access, after the constructor has set
     * menuClickListener, which is declared below; an eager initializer here would read that field
     * while it is still null.
     */
    val binding: FragmentObdgoProMineMianBinding by lazy {
        FragmentObdgoProMineMianBinding.inflate(layoutInflater).apply {
            viewModel = menuClickListener
            headerLayout.primaryHandler = PersonalClickListener(this@ProMineMainFragment)
            headerLayout.secondaryHandler = GoodsClickHandler(1, this@ProMineMainFragment)
        }
    }

    private val headerBinding: LayoutHeaderMineObdgoBinding by lazy { binding.headerLayout }

    /**
     * Each callback is reached through the layout's click bindings, and only its body decides the
     * target; for example, onLogoutClick opens ProMyOrdersActivity and onSettingsClick opens
     * ProPointsActivity.
     */
    private val menuClickListener: ViewClickListener =
        object : ViewClickListener {
            override fun onDiagClick(view: View) {
                startActivityOrLogin(A1PersonalActivity::class.java)
            }

            override fun onHomeClick(view: View) {
                // The user field stays null until refreshUserInfo loads a stored User, and a null
                // user or an empty couponUrl sends this branch to the server.
                if (TextUtils.isEmpty(user?.couponUrl)) {
                    // Sends the net language lowercased with the default locale, plus the serial
                    // from AppPreferences; CouponResponseCallback then opens the first page
                    // returned.
                    val request = e1_2.q(
                        "api/getStoreWebManage",
                        mapOf(
                            "lanuage" to AppPreferences.getNetLanguage().lowercase(Locale.getDefault()),
                            "serialNumber" to AppPreferences.getSerialOrDefault()
                        ),
                        ExplainVideoBean::class.java,
                        CouponResponseCallback(this@ProMineMainFragment)
                    )
                    request.loadingDialog = CommonHelper.createLoadingDialog(CommonHelper.getString2(R.string.loading))
                    request.execute()
                } else {
                    // A stored couponUrl opens directly, with no title.
                    openWebPage(null, user?.couponUrl)
                }
            }

            override fun onReportClick(view: View) {
                startActivityNoStack(ProToolsActivity::class.java, false)
            }

            override fun onSettingsClick(view: View) {
                startActivityNoStack(ProPointsActivity::class.java, false)
            }

            override fun onUpdateClick(view: View) {
                if (JNIConstant.VciStatus == 1) {
                    startActivityNoStack(A1VciUpdateActivity::class.java, false)
                } else {
                    startActivityNoStack(A1VciUpdateBluetoothActivity::class.java, false)
                }
            }

            override fun onHelpClick(view: View) {
                startActivityNoStack(A1ExplainVideoActivity::class.java, false)
            }

            override fun onAboutClick(view: View) = startActivityNoStack(A1ContactUsActivity::class.java, false)

            override fun onLogoutClick(view: View) {
                startActivityOrLogin(ProMyOrdersActivity::class.java)
            }

            override fun onExitClick(view: View) {
                startActivityNoStack(A1SuggestionsActivity::class.java, false)
            }
        }

    override fun createView(): View {
        return binding.root
    }

    /**
     * A single drawable is reused on every scroll event, and only its alpha changes, from 0
     * (transparent) to 255 (opaque).
     */
    private val headerBackground = ColorDrawable(CommonHelper.getColorRes(R.color.a1_header))
    /**
     * Stays 0 until the first global layout sets it from the root layout's height.
     */
    private var headerHeight = 0

    override fun onFirstCreateView() {
        refreshUserInfo()

        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the height read and the scroll listener setup run only for
                // the first layout pass.
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                headerHeight = binding.rootLayout.height
                binding.scrollView.setOnObservableScrollViewListener { y ->
                    // Fade the header background in while the top section scrolls out of view
                    headerBackground.alpha = when {
                        // Example: with headerHeight 400 and y 100, alpha is (255 * 0.25).toInt()
                        // = 63, and any y of 400 or more gives 255. A height of 0 never divides,
                        // because every positive y then takes the 255 branch.
                        y <= 0 -> 0
                        y >= headerHeight -> 255
                        else -> (255 * (y.toFloat() / headerHeight)).toInt()
                    }
                    headerBinding.root.background = headerBackground
                }
            }
        })
        binding.scrollView.smoothScrollBy(0, 0)

    }

    fun refreshUserInfo() {
        with(binding) {
            // Login state alone picks the layout; the name, avatar and coupon fields are filled
            // only when a stored User also exists.
            if (AppPreferences.isLoggedIn()) {
                logoutText.visibility = View.GONE
                secondSectionTitle.visibility = View.VISIBLE
                thirdSectionTitle.visibility = View.VISIBLE
                if (AppPreferences.getUser() != null) {
                    // Only this line updates the user field, and the logged-out branch leaves it
                    // unchanged.
                    user = AppPreferences.getUser()
                    // The nickname is used when it is not empty, otherwise the login name; if both
                    // are empty, no_server_data is shown instead.
                    val name = if (TextUtils.isEmpty(user?.nickName)) {
                        user?.login
                    } else {
                        user?.nickName
                    }
                    if (!TextUtils.isEmpty(name)) {
                        headerLayout.titleText.text = name
                        thirdSectionTitle.text = name
                    } else {
                        headerLayout.titleText.text = getString(R.string.no_server_data)
                        thirdSectionTitle.text = getString(R.string.no_server_data)
                    }
                    headerLayout.titleText.setTextColor(CommonHelper.getColorRes(R.color.white))
                    // The scale type follows whether an image URL exists: FIT_XY for the default
                    // picture, CENTER_CROP for a photo, set the same way on the header and body
                    // avatars.
                    if (TextUtils.isEmpty(user?.imageUrl)) {
                        headerLayout.avatarImage.scaleType = ImageView.ScaleType.FIT_XY
                        binding.avatarImage.scaleType = ImageView.ScaleType.FIT_XY
                    } else {
                        headerLayout.avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    // createView() returns binding.root, so Glide is bound to the fragment's root
                    // view; both avatars load the same URL with the default profile image as
                    // placeholder.
                    Glide.with(this@ProMineMainFragment.createView()).load(user?.imageUrl)
                        .placeholder(R.drawable.ic_al_personal_profile_default)
                        .into(headerLayout.avatarImage);
                    Glide.with(this@ProMineMainFragment.createView()).load(user?.imageUrl)
                        .placeholder(R.drawable.ic_al_personal_profile_default)
                        .into(binding.avatarImage);

                    // run gives a local scope, so a null couponCode leaves only this block and the
                    // points code below still runs. A non-empty code shows the first section
                    // title.
                    run {
                        val couponCode = user?.couponCode ?: return@run
                        if (!TextUtils.isEmpty(couponCode)) {
                            binding.firstSectionTitle.visibility = View.VISIBLE
                        }
                    }

                }
                val pointsLiveData = PointsRepository.integralData()

                // 注册观察者
                pointsLiveData.observe(this@ProMineMainFragment) {
                    fourthSectionTitle.text =
                        PointsRepository.numberFormat.format(PointsRepository.integralSum.value)
                }

                // Called after the observer is registered, so any integralData update it causes
                // reaches the text above.
                PointsRepository.requestIntegral()

            } else {
                logoutText.visibility = View.VISIBLE
                secondSectionTitle.visibility = View.GONE
                thirdSectionTitle.visibility = View.GONE
                firstSectionTitle.visibility = View.GONE
                headerLayout.titleText.setText(R.string.login_register)
                binding.logoutText.setText(R.string.login_register)
                headerLayout.titleText.setTextColor(CommonHelper.getColorRes(R.color.a1_blue))
                headerLayout.avatarImage.setImageResource(R.drawable.ic_al_personal_profile_default)
                binding.avatarImage.setImageResource(R.drawable.ic_al_personal_profile_default)
                headerLayout.avatarImage.scaleType = ImageView.ScaleType.FIT_XY
                binding.avatarImage.scaleType = ImageView.ScaleType.FIT_XY
                // When logged out, the points title shows no_server_data in place of a number.
                binding.fourthSectionTitle.text = CommonHelper.getString2(R.string.no_server_data)
            }
        }
    }

    /**
     * Holds the last User read by refreshUserInfo; onHomeClick reads its couponUrl.
     */
    private var user: User? = null

    override fun onViewRecreated() {
        refreshUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume lets the screen pick up a login or profile change made while
        // another screen was in front.
        refreshUserInfo()
    }


    override fun onBeforeView() {
        ImmersionBarHelper.with(this)
            .statusBarView(binding.secondDivider)
            .init()
    }
}
