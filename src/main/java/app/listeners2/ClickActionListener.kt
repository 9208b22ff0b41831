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
import com.norsazo.viewmodels.fragmentviewmodel.LoginObserver
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColourPickerFragment
import com.norsazo.views.fragments.login.LoginCallback
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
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
            0 -> (owner as BannerFragment).run {
                bannerViewModel().otPublishersHeadlessSDK.saveConsent("Banner - Allow All")
                UiEventSender.sendEvent(UiEvent(3), eventListener)
                onConsentGiven("Banner - Allow All")
            }
            1 -> (owner as VendorDetailsFragment).run {
                otPublishersHeadlessSDK.updateVendorConsent("general", generalVendorId, consentSwitch.isChecked)
                if (consentSwitch.isChecked)
                    this.styleSwitchOn(consentSwitch)
                else
                    styleSwitchOff(consentSwitch)
                val vendorCustomId = vendorJson.optString("VendorCustomId")

                val action = UiEvent(15).apply {
                    vendorListMode = "general"
                    vendorId = vendorCustomId
                    consentStatus = if (consentSwitch.isChecked) 1 else 0
                }

                if (eventListener != null) {
                    eventListener!!.onEvent(action)
                } else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )
            }
            2 -> (owner as SdkListFragment).run {
                if (!otSdkListFilterFragment.isAdded)
                    otSdkListFilterFragment.show(requireActivity().supportFragmentManager, "OT_SDK_FILTER")
            }
            3 -> (owner as IabVendorDetailsFragment).run {
                val action = UiEvent(15).apply {
                    vendorId = selectedVendorId
                    consentStatus = if (consentSwitch.isChecked) 1 else 0
                }

                if (eventListener != null)
                    eventListener!!.onEvent(action)
                else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )

                action.vendorListMode = "iab"
                if (eventListener != null)
                    eventListener!!.onEvent(action)
                else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )
            }
            6 -> (owner as DeviceListFragment).run {
                devices.clear()
                deviceAdapter.notifyDataSetChanged()
                scanner.startScan(this)

                val rotate = RotateAnimation(
                    0f, 359f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                rotate.duration = 1500L
                rotate.repeatCount = -1

                binding.scanIcon.startAnimation(rotate)
                binding.scanButton.isClickable = false
                binding.scanButton.setTextColor(Color.GRAY)
            }
            7 -> (owner as CookieAlertDialog).run {
                close()
            }
            8 -> (owner as HomeFragment).run {
                val fragment = ColourPickerFragment()
                fragment.arguments = Bundles.of(
                    "FLOW_INITIATOR", "home"
                ).apply {
                    this.putString(
                        "launch_page", androidx.appcompat.c_2.p(context, "scanner_colour_picker_title")
                    )
                }
                (activity as MainActivity).replaceWithFragment(fragment)
            }
            9 -> (owner as TooltipFragment).run {
                binding.overlayView.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
            }
            10 -> (owner as MainActivity).run {
                onBackPressed()
            }
            11 -> (owner as ColorDetailFragment).run {
                activity!!.onBackPressed()
            }
            12 -> (owner as LoginFragment).run {
                if (ErrorDialogUtils.isNetworkAvailable(requireContext())) {
                    val email = Objects.requireNonNull(binding.emailInput.text).toString()
                    val password = Objects.requireNonNull(binding.passwordInput.text).toString()
                    setLoginEnabled(false)
                    val loginViewModel = viewModel
                    val callback = LoginCallback(this)
                    val isEmailValid = Validator.isValidEmail(email)
                    val isPasswordValid = Validator.isValidPassword(password)
                    if (isEmailValid && isPasswordValid) {
                        binding.progressBar.visibility = View.VISIBLE
                        loginViewModel.disposables.add(
                            loginViewModel.repository.login(email, password, LoginObserver(loginViewModel, callback))
                        )
                    } else {
                        setLoginEnabled(true)
                        if (!isEmailValid) {
                            binding.emailError.visibility = View.VISIBLE
                            binding.emailError.text = emailErrorMessage
                        }
                        if (!isPasswordValid) {
                            binding.passwordError.visibility = View.VISIBLE
                            binding.passwordError.text = passwordErrorMessage
                        }
                    }
                } else {
                    ErrorDialogUtils.showMessageDialog(requireContext(), getTranslation("login_error_go_online_signin"), null)
                }
            }
            13 -> (owner as MyIdeaDetailFragment).run {
                with(binding.titleInput) {
                    requestFocus()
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

                BottomSheetManager.getInstance().onDialogDismissed(this)
            }
            17 -> (owner as ProductFilterFragment).run {
                productsViewModel.selectedFilters = HashMap(filterAdapter.getSelectedFilterParams())
                activity!!.onBackPressed()
            }
            18 -> (owner as AddressFragment).run {
                actionHandler.handle()
            }
            19 -> (owner as StoreFinderFragment).run {
                storeSearch.reset()
                this.refreshStores()
            }
        }
    }
}
