/*
 * Runs one click action per kind across unrelated screens, casting owner to the type that kind
 * expects, so a mismatched owner throws ClassCastException. The branches for kinds 0 to 3 hold
 * only comments and run nothing, and any kind without a branch also does nothing. Each branch
 * works only on its owner's own members, such as bindings, view models and host activity, so no
 * state is shared between kinds.
 */
package app.listeners2

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.consent.events.UiEvent
import app.consent.support.BottomSheetManager
import app.consent.ui.helper.UiEventSender
import app.bundles.BundleFactory as Bundles
import com.norsazo.framework.base.CookieAlertDialog
import com.norsazo.nixcolorscanner.DeviceListFragment
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.utils.Validator
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.login.LoginViewModelCallback
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.myideas.IdeaDetailFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.AddressFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import java.util.HashMap
import java.util.Objects

// kind selects which owner this listener serves and which click action it runs
class ClickActionListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickActionListener.kt
            }
            1 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickActionListener.kt
            }
            2 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickActionListener.kt
            }
            3 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/ClickActionListener.kt
            }
            6 -> (owner as DeviceListFragment).run {
                // The list and adapter are cleared before the scan starts, so earlier results are
                // gone before new devices arrive.
                devices.clear()
                deviceAdapter.notifyDataSetChanged()
                scanManager.startScan(this)

                // The icon turns about its own centre. Each turn takes 1500 ms, and repeatCount -1
                // repeats it until the animation is cancelled or cleared.
                val rotate = RotateAnimation(
                    0f, 359f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                rotate.duration = 1500L
                rotate.repeatCount = -1

                binding.imgRefresh.startAnimation(rotate)
                // The refresh text is made unclickable and grey while scanning, so another tap
                // cannot start a second scan.
                binding.txtRefresh.isClickable = false
                binding.txtRefresh.setTextColor(Color.GRAY)
            }
            7 -> (owner as CookieAlertDialog).run {
                close()
            }
            8 -> (owner as HomeFragment).run {
                val fragment = ColourHomeFragment()
                // The arguments mark the flow as started from home and add a launch_page entry.
                // The fragment is then shown through MainActivity, so the host activity must be a
                // MainActivity.
                fragment.arguments = Bundles.createBundle(
                    "FLOW_INITIATOR", "home"
                ).apply {
                    this.putString(
                        "launch_page", androidx.appcompat.c_2.p(context, "scanner_colour_picker_title")
                    )
                }
                (activity as MainActivity).replaceWithFragment(fragment)
            }
            9 -> (owner as TooltipFragment).run {
                binding.view2.visibility = View.GONE
                binding.view5.visibility = View.VISIBLE
            }
            10 -> (owner as MainActivity).run {
                onBackPressed()
            }
            11 -> (owner as ColorDetailFragment).run {
                // activity!! throws if the fragment is not attached when the click arrives.
                activity!!.onBackPressed()
            }
            12 -> (owner as LoginFragment).run {
                if (ErrorDialogUtils.isNetworkAvailable(requireContext())) {
                    // requireNonNull throws NullPointerException if either field's text is null.
                    val email = Objects.requireNonNull(binding.emailInput.text).toString()
                    val password = Objects.requireNonNull(binding.passwordInput.text).toString()
                    // The button is disabled before validation so repeated taps do not start a
                    // second login, and it is turned on again only when validation fails.
                    setSignInButtonEnabled(false)
                    val loginViewModel = viewModel
                    val callback = LoginViewModelCallback(this)
                    val isEmailValid = Validator.isValidEmail(email)
                    val isPasswordValid = Validator.isValidPassword(password)
                    if (isEmailValid && isPasswordValid) {
                        binding.progressLayout.visibility = View.VISIBLE
                        loginViewModel.login(email, password, callback)
                    } else {
                        // The two checks are independent, so an invalid email and an invalid
                        // password both show their messages at once.
                        setSignInButtonEnabled(true)
                        if (!isEmailValid) {
                            binding.emailErrorText.visibility = View.VISIBLE
                            binding.emailErrorText.text = invalidEmailMsg
                        }
                        if (!isPasswordValid) {
                            binding.passwordErrorText.visibility = View.VISIBLE
                            binding.passwordErrorText.text = invalidPasswordMsg
                        }
                    }
                } else {
                    // Without a network connection nothing is validated or sent, and only a
                    // message dialog appears.
                    ErrorDialogUtils.showMessageDialog(requireContext(), getLocalized("login_error_go_online_signin"), null)
                }
            }
            13 -> (owner as IdeaDetailFragment).run {
                with(binding.ideaDetailName) {
                    requestFocus()
                    // Selecting the text's length puts the cursor after the last character. For
                    // "Kitchen" that is position 7.
                    setSelection(editableText.toString().length)
                }
            }
            14 -> (owner as NewsLetterBottomSheet).run {
                dismiss()
            }
            15 -> (owner as PaintCalculatorFragment2).run {
                (activity as MainActivity).onBackPressed()
            }
            16 -> (owner as Dialog).run {
                dismiss()

                // The dialog is dismissed first and then removed from the shared
                // BottomSheetManager instance.
                BottomSheetManager.getInstance().removeDialog(this)
            }
            17 -> (owner as ProductFilterFragment).run {
                // The selected parameters are put in a new HashMap before being stored, so the
                // view model keeps its own map instance. This happens before going back.
                viewModel.selectedFilters = HashMap(filterData.getSelectedFilterParams())
                activity!!.onBackPressed()
            }
            18 -> (owner as AddressFragment).run {
                actionHandler.handle()
            }
            19 -> (owner as StoreFinderFragment).run {
                // The dialog is dismissed before the location permission request, so it is closed
                // when the permission prompt appears.
                dialog.dismissDialog()
                this.requestLocationPermission()
            }
        }
    }
}
