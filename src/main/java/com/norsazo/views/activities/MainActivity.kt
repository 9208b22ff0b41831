/*
 * Hosts the app's main screen: onCreate puts a splash fragment in the frame container, and
 * navigate swaps one of four tab fragment fields into the main layout. Most screen changes go
 * through the tab held in currentFragment, which keeps its own child back stack, so the
 * child-fragment helpers need navigate to have run first. The toolbar menu (account, cart badge,
 * search, stores, video, scanner), the drawer, the floating and feedback buttons, and bottom
 * navigation are all driven from here. completeFirstLaunch removes the splash and starts the
 * consent check, and that check decides when initTrackingServices runs. Deep-link intents are
 * stored in fields and handed to two handlers that run on the main looper.
 */
package com.norsazo.views.activities

import androidx.drawerlayout.widget.DrawerLayout
import android.content.Context
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.consent.sdk.core.common.listeners.DeviceBase
import app.consent.sdk.core.common.listeners.DialogClickListener
import app.listeners2.ViewClickHandler
import app.bundles.BundleFactory as BundleUtils
import app.config.AppConfig
import app.consent.support.BottomSheetManager
import app.common.shared.lib.support.helpers.FragmentTransactionHelper as TransactionHelper
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.databinding.MainActivityBaseBinding
import com.norsazo.datamigrators.MultiCallbackHandler
import com.norsazo.framework.base.AddToCartDialog
import com.norsazo.framework.base.BackStackListener
import com.norsazo.framework.base.BaseChildFragment
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.CustomInfoDialog
import com.norsazo.framework.base.MarkerInterface
import com.norsazo.framework.base.PlainFragment
import com.norsazo.framework.base.SlideUpFragment
import com.norsazo.framework.base.ToolbarHost
import com.norsazo.framework.base.VisibilityListener
import com.norsazo.framework.deeplink.DeepLinkManager
import com.norsazo.framework.dorderia.DorderiaManager
import com.norsazo.nixcolorscanner.ColorScanResultFragment
import com.norsazo.nixcolorscanner.NixColorScanFragment
import com.norsazo.nl.flexa.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppUtils
import com.norsazo.utils.AssetService
import com.norsazo.utils.ConfigFlags
import com.norsazo.utils.ErrorDialogUtils
import com.norsazo.utils.LoginManager
import com.norsazo.utils.ProfileImageLoader
import com.norsazo.utils.TrueCallable
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.onetrust.ConsentErrorDialog
import com.norsazo.viewmodels.FlagViewModel
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel
import com.norsazo.views.NavigationMenu
import com.norsazo.views.Refreshable
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.SplashFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.home.ColoursTabFragment
import com.norsazo.views.fragments.home.HomeTabFragment
import com.norsazo.views.fragments.home.MyIdeasTabFragment
import com.norsazo.views.fragments.myideas.IdeaListCallback
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.home.ProductsTabFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.onetrust.OneTrustBannerFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class MainActivity : AppCompatActivity(), BaseChildFragment.NavigationCallback, CartViewModel.CartCountListener {

    /**
     * Set by DataBindingUtil in onCreate. Nearly every view method reads it, so none of them may
     * run before onCreate has set the content view.
     */
    lateinit var binding: MainActivityBaseBinding
    /**
     * fragmentViewModel and navigationViewModel are assigned in onStart and mainViewModel in
     * onCreate. ViewModelProvider returns the same instance for this activity on each call, so
     * calling it again in onStart does not create new models.
     */
    lateinit var fragmentViewModel: ColourViewModel
    lateinit var navigationViewModel: ProductsViewModel
    lateinit var mainViewModel: FlagViewModel

    lateinit var bottomNavigation: BottomNavigationView

    /**
     * Stays null until onCreateOptionsMenu runs. hideVideoMenuItem checks for null, but
     * updateAccountIcon and checkCartVisibility dereference it with !!, so they must wait until
     * the menu exists.
     */
    @JvmField
    var optionsMenu: Menu? = null
    /**
     * When this is null, updateCartBadge changes only the toolbar badge and leaves the drawer
     * count alone.
     */
    @JvmField
    var cartBadge: NavigationMenu? = null
    /**
     * Assigned only in onCreateOptionsMenu, and only when e-commerce is supported. Otherwise it
     * stays null and updateCartBadge returns at once.
     */
    @JvmField
    var cartActionView: RelativeLayout? = null

    /**
     * navigate chooses among these four by index and stores the choice in currentFragment.
     */
    lateinit var homeFragment: HomeTabFragment
    lateinit var cartFragment: ColoursTabFragment
    lateinit var productsFragment: ProductsTabFragment
    lateinit var myIdeasTabFragment: MyIdeasTabFragment

    /**
     * The tab fragment that navigate attached last. showChildFragment, popAndShowChildFragment,
     * showColourDetail and replaceWithFragment all dereference it with !!.
     */
    @JvmField
    var currentFragment: BaseChildFragment? = null
    /**
     * A BehaviorSubject gives its latest value to each new subscriber, so a late subscriber still
     * learns the current login state.
     */
    @JvmField
    var loginStateSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    lateinit var preferences: SharedPreferenceManager

    lateinit var appConfig: AppConfig
    lateinit var networkChecker: ConfigFlags
    lateinit var lorroviaUtils: LorroviaUtils

    /**
     * Kept in step with the drawer lock mode by disableDrawer and unlockDrawer.
     */
    @JvmField
    var isDrawerEnabled = true

    // the ideas were loaded again (after sign-out); the idea list on show reloads them
    @JvmField
    var assetsLoaded = false
    /**
     * Reloads ideas only when the current tab's child is a MyIdeasFragment; on any other screen it
     * does nothing. The fetch goes into disposables, so onStop cancels a request that is still
     * running.
     */
    @JvmField
    var assetsListener: AssetsListener = AssetsListener {
        val ideas = currentFragment?.currentChildFragment as? MyIdeasFragment
        if (ideas != null) {
            disposables!!.add(AssetService.getInstance(this).fetchAllIdeas(IdeaListCallback(ideas)))
        }
    }

    fun interface AssetsListener {
        fun onAssetsLoaded()
    }

    lateinit var loginManager: LoginManager

    lateinit var oneTrustSdk: OTPublishersHeadlessSDK

    /**
     * Filled in onCreate with the class names of the products, colour home and shopping cart
     * fragments. onBackPressed skips refreshToolbar for these children.
     */
    @JvmField
    var excludedFragmentNames: ArrayList<String> = ArrayList()
    /**
     * Cleared rather than disposed in onStop, so assetsListener and signOut can keep adding to it
     * after the activity is restarted.
     */
    @JvmField
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Used for intents whose scheme is not one of the two deep-link schemes. onStart and
     * onNewIntent store the intent here, and deepLinkHandler processes it.
     */
    @JvmField
    var isDeepLinkPending = false
    @JvmField
    var dispatchPendingDeepLink: Intent? = null

    /**
     * Used for intents that carry one of the two deep-link schemes. onNewIntent resets the flag
     * and stores the intent, and triggerPendingDeepLink sends message 1 to mainHandler only while
     * the flag is false and an intent is stored.
     */
    @JvmField
    var isDeepLinkHandled = false
    @JvmField
    var deepLinkHandler: DeepLinkHandler2? = null
    @JvmField
    var mainHandler: DeepLinkHandler? = null

    @JvmField
    var deepLinkIntent: Intent? = null
    /**
     * navigate sets this to true. The store, search and video menu actions set it to false before
     * they open their screens.
     */
    @JvmField
    var isNavigatingFromMenu = true

    /**
     * When true, the next action_home_clear pops the child stack back through the colour-detail
     * entry and resets this flag.
     */
    @JvmField
    var isCartFlowPending = false
    @JvmField
    var stateFlag = false

    /**
     * Companion fields are static: every MainActivity instance shares them and they outlive
     * recreation. onStop clears stopDisposables and onDestroy clears destroyDisposables.
     */
    companion object {
        @JvmField
        var hasDeepLinkIntent: Boolean = false

        @JvmField
        var hasVisualizerDeepLink: Boolean = false

        @JvmField
        val stopDisposables: CompositeDisposable = CompositeDisposable()

        @JvmField
        val destroyDisposables: CompositeDisposable = CompositeDisposable()
    }

    interface Callback2

    /**
     * Shows a one-button dialog. The positive button gets the localized workspace_ok text, the
     * negative button is hidden, and the close button gets its own listener, so only those two
     * buttons can be pressed.
     */
    fun showWorkspaceDialog(s: String?) {
        val addToCartDialog = AddToCartDialog()
        addToCartDialog.showDialog(this, s)
        val startsWith = androidx.appcompat.c_2.p(this, "workspace_ok")
        addToCartDialog.positiveButton.text = startsWith
        addToCartDialog.negativeButton.visibility = View.GONE
        addToCartDialog.positiveButton.setOnClickListener(
            ViewClickHandler(
                addToCartDialog,
                6
            )
        )
        addToCartDialog.closeButton
            .setOnClickListener(
                DeviceBase(
                    addToCartDialog,
                    4
                )
            )
    }

    /**
     * Ends the first launch. It removes the fragment in the frame container (the splash added in
     * onCreate) and stores is_first_time as false, so the next onCreate stops suppressing in-app
     * messages. is_login_first_time is cleared only when login is enabled. The consent check runs
     * last because it may lead to initTrackingServices.
     */
    fun completeFirstLaunch() {
        val splashFragment = supportFragmentManager.findFragmentById(binding.frameContainer.id)
        if (splashFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(splashFragment)
            transaction.commit()
        }

        preferences.setBoolean("is_first_time", false)

        if (loginManager.isLoginEnabled()) {
            preferences.setBoolean("is_login_first_time", false)
        }

        checkConsentFlow()
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun hideFloatingButton() {
        binding.addButton.visibility = View.INVISIBLE
    }

    /**
     * Locking the drawer closed blocks opening it with a swipe, and hiding the hamburger removes
     * the button that opens it. unlockDrawer reverses both changes.
     */
    fun disableDrawer() {
        isDrawerEnabled = false
        binding.hamburgerImage.visibility = View.GONE
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun hideAdditionalBar() {
        binding.toolbar.visibility = View.GONE
    }

    fun resetToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    /**
     * Does nothing if the options menu has not been created yet.
     */
    fun hideVideoMenuItem() {
        val menu = optionsMenu
        if (menu != null) {
            menu.findItem(R.id.action_home_video).isVisible = false
        }
    }

    /**
     * Starts analytics and applies the stored tracking consent. It then syncs Dorderia with the
     * saved email, which is null if none is stored, and finally dispatches the pending
     * DeepLinkManager link, so the link is handled after tracking is set up. Only checkConsentFlow
     * calls this, once consent is settled or not needed.
     */
    fun initTrackingServices() {
        AnalyticsManager.getInstance(this)
        AnalyticsManager.updateTrackingConsent(this)

        DorderiaManager.getInstance().syncDorderia(
            applicationContext,
            preferences.getString("user_email_id", null)
        )

        DeepLinkManager.getInstance().dispatch()
    }

    /**
     * Checks the bottom-navigation item with id 2 and navigates to index 2, which is cartFragment.
     * An empty launch_page tells the tab no specific page was asked for.
     */
    fun openHomeFlow() {
        selectBottomNavItem(2)
        val bundle = Bundle()
        bundle.putString("FLOW_INITIATOR", "home")
        bundle.putString("launch_page", "")
        navigate(2, bundle)
    }

    fun openColourPickerFlow() {
        selectBottomNavItem(2)

        val bundle = Bundle()
        bundle.putString("FLOW_INITIATOR", "home")

        // The same as openHomeFlow, except that launch_page carries the localized
        // scanner_colour_picker_title. This is the only thing that separates the two flows.
        bundle.putString("launch_page", androidx.appcompat.c_2.p(this, "scanner_colour_picker_title"))

        navigate(2, bundle)
    }

    /**
     * Does nothing when loginManager's connectivity check fails. With no refresh token it logs the
     * sign-in trigger and opens login; with a token it opens the profile. The visualizer entry
     * point uses replaceWithFragment, which adds the screen over the child container with
     * animation. Any other entry point goes through the tab's showChildFragment. The entry point
     * is compared without regard to case, so "Visualizer" matches.
     */
    fun openAccountScreen(entryPoint: String?, childTag: String?) {
        val checkConnectivity = loginManager.checkConnectivity(this, childTag)

        if (checkConnectivity) {
            val refreshToken = loginManager.getRefreshToken()

            if (refreshToken == null) {
                val bundle = BundleUtils.createBundle("entry_point", entryPoint)
                AnalyticsHelper.getInstance().logEvent(bundle, "successful_sign_in_trigger")

                if ("visualizer".equals(entryPoint, ignoreCase = true)) {
                    replaceWithFragment(LoginFragment())
                } else {
                    showChildFragment(LoginFragment(), LoginFragment::class.java.name)
                }
            } else if ("visualizer".equals(entryPoint, ignoreCase = true)) {
                replaceWithFragment(UserProfileFragment())
            } else {
                showChildFragment(UserProfileFragment(), UserProfileFragment::class.java.name)
            }
        }
    }

    fun showLoginSuccessDialog(email: String?) {
        // Pops the tab's child stack first, so the login screen does not stay under the success
        // dialog.
        currentFragment?.popChildStack()

        val loginSuccessfulFragment = LoginSuccessfulFragment()
        val bundle = Bundle()
        bundle.putString("email_id", email)
        loginSuccessfulFragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()

        val tag = "login_successful_fragment"
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        // Removing a dialog already shown under the same tag, in the same transaction, prevents
        // two success dialogs from stacking.
        if (existingFragment != null) {
            transaction.remove(existingFragment)
        }

        // Because the transaction is on the back stack, Back dismisses the dialog.
        // DialogFragment.show then commits the transaction.
        transaction.addToBackStack(null)
        loginSuccessfulFragment.show(transaction, tag)
    }

    fun sendFeedbackEmail() {
        val intent = Intent("android.intent.action.SEND")
        intent.data = Uri.parse("mail to :")
        intent.type = "text/plain"

        val emailAddress = DeviceBase.getSupportEmail()
        intent.putExtra("android.intent.extra.EMAIL", arrayOf(emailAddress))

        // Any exception from starting the chooser is caught and dropped, so a failed launch leaves
        // the screen as it was.
        try {
            startActivity(Intent.createChooser(intent, "EmailIntent"))
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * The Observable runs TrueCallable on the io scheduler and delivers the result on the main
     * thread, where MultiCallbackHandler calls back through ShowFragmentCallback. The disposable
     * is tracked so that onStop cancels it.
     */
    fun signOut() {
        val applicationContext2 = applicationContext

        val callback = ShowFragmentCallback(this)

        AssetService.getInstance(applicationContext2)

        val observable = io.reactivex.Observable.fromCallable(TrueCallable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = observable.doOnNext(
            MultiCallbackHandler(callback, 3),
        ).subscribe()

        // clearSession runs at once on this thread. The doOnNext handler is delivered through the
        // main thread only after this method returns, so the session is always cleared before that
        // handler runs.
        val login = LoginManager.getInstance(applicationContext2)
        login.clearSession()

        disposables!!.add(disposable)
    }

    fun showPreferenceCenter() {
        // Reuses a preference center already registered under its tag, or else creates one. The
        // sheet is then registered with BottomSheetManager, whose lists onDestroy clears.
        var preferenceCenterFragment =
            supportFragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment?

        if (preferenceCenterFragment == null) {
            preferenceCenterFragment = PreferenceCenterFragment()
        }

        preferenceCenterFragment.show(supportFragmentManager, "PreferenceCenter")

        BottomSheetManager.getInstance().addDialog(preferenceCenterFragment)
    }

    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            val permissionGranted =
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0

            // The prompt appears only when the permission is missing, consent has been accepted
            // and the UI is ready. Request code 101 is matched in onRequestPermissionsResult.
            if (!permissionGranted && ConsentErrorDialog.hasAcceptedConsent(this) && SlideUpFragment.isUiReady()) {
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.POST_NOTIFICATIONS"), 101)
            }
        }
    }

    /**
     * Only sets the checked state of the menu item with this id and does not navigate. An id with
     * no matching item is ignored.
     */
    fun selectBottomNavItem(itemId: Int) {
        val item = bottomNavigation.menu.findItem(itemId)
        if (item != null) {
            item.isChecked = true
        }
    }

    /**
     * Returns at once when the cart action view does not exist.
     */
    fun updateCartBadge(cartCount: Int) {
        val actionView = cartActionView ?: return

        val notifImageText = actionView.findViewById<TextView>(R.id.actionbar_notifcation_textview)!!

        // With a count of 0, the toolbar text becomes INVISIBLE and keeps its space, while the
        // drawer count becomes GONE. A count of 3 shows "3" in both places.
        if (cartCount == 0) {
            notifImageText.visibility = View.INVISIBLE
        } else {
            notifImageText.visibility = View.VISIBLE
        }

        notifImageText.text = cartCount.toString()

        cartBadge?.let { navDrawer ->
            if (cartCount == 0) {
                navDrawer.cartCount.visibility = View.GONE
            } else {
                navDrawer.cartCount.visibility = View.VISIBLE
                navDrawer.cartCount.text = cartCount.toString()
            }
        }
    }

    /**
     * Shows the profile picture only when login is enabled and a refresh token exists. If the
     * picture cannot be loaded, the default account icon is used.
     */
    fun updateAccountIcon() {
        val menuItem = optionsMenu!!.findItem(R.id.action_home_account)

        val isLoginEnabled = loginManager.isLoginEnabled()
        val showProfile = isLoginEnabled && loginManager.hasRefreshToken()

        if (!showProfile) {
            // Removes any accent tint left from an earlier profile state before the plain icon is
            // set.
            menuItem.icon!!.setTintList(null)
        }

        if (showProfile) {
            val userId = preferences.getString("user_id", "")
            val profileImage = ProfileImageLoader.load(applicationContext, userId)

            if (profileImage == null) {
                val fallbackIcon = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_account)
                menuItem.icon = fallbackIcon
            } else {
                val originalWidth = profileImage.width
                val originalHeight = profileImage.height

                // Both axes are scaled to 48 px separately, so the aspect ratio is not kept. For
                // example, a 200×100 picture gets scales 0.24 and 0.48 and becomes 48×48.
                val targetSize = 48.0f

                val matrix = Matrix()
                val scaleX = targetSize / originalWidth.toFloat()
                val scaleY = targetSize / originalHeight.toFloat()
                matrix.postScale(scaleX, scaleY)

                val scaledBitmap = Bitmap.createBitmap(
                    profileImage,
                    0,
                    0,
                    originalWidth,
                    originalHeight,
                    matrix,
                    false
                )

                // After scaling, only scaledBitmap is used, so the source picture's memory is
                // released here.
                profileImage.recycle()

                // Turn the scaled picture into a circular drawable
                val roundedBlankImage = RoundedBitmapDrawableFactory.create(resources, scaledBitmap)
                roundedBlankImage.isCircular = true

                // The default account icon is the bottom layer, and the circular photo is drawn
                // over it with 4 px inset on every side, leaving a ring of the icon visible.
                val layers = LayerDrawable(emptyArray<Drawable>())
                val accountIcon = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_account)

                layers.addLayer(accountIcon)

                val index = layers.addLayer(roundedBlankImage)
                layers.setLayerInset(index, 4, 4, 4, 4)

                menuItem.icon = layers
            }
        } else {
            val fallbackIcon = ContextCompat.getDrawable(this, R.drawable.ic_toolbar_account)
            menuItem.setIcon(fallbackIcon)
        }

        // The accent tint is set on whichever icon was just assigned, whether that is the layered
        // picture or the fallback.
        if (showProfile) {
            val colorAccent = resources.getColor(R.color.colorAccent, null)
            menuItem.icon!!.setTint(colorAccent)
        }
    }

    /**
     * Hands the fragment to the current tab without a tag. currentFragment must already be set.
     */
    fun showChildFragment(fragment: Fragment?) {
        currentFragment!!.showChildFragment(fragment, null)
    }

    fun showChildFragment(fragment: Fragment?, tag: String?) {
        currentFragment!!.showChildFragment(fragment, tag)
    }

    /**
     * Pops the child back stack until a single entry is left and then shows the passed fragment.
     *
     * @param fragment fragment to be added
     */
    fun popAndShowChildFragment(fragment: BaseFragment?, tag: String?) {
        // The loop pops synchronously, so the count is exact on each check. For example, 4 entries
        // become 1 before the new fragment is shown.
        val host = currentFragment!!
        while (host.childFragmentManager.backStackEntryCount > 1) {
            host.childFragmentManager.popBackStackImmediate()
        }
        host.showChildFragment(fragment, tag)
    }

    /**
     * Replaces the child container's content with the colour detail page. The entry is named
     * tag_color_detail_page_fragment on the back stack, and action_home_clear pops it inclusively.
     */
    fun showColourDetail(fragment: ColorDetailFragment?) {
        val host = currentFragment!!
        val childFragmentManager = host.childFragmentManager
        val transaction = TransactionHelper.beginTransaction(childFragmentManager, childFragmentManager)

        val childContainerFragment = host.childFragmentManager
            .findFragmentById(host.binding.childContainer.id)

        // The slide-up animation plays only when the screen below is not already a
        // SlideUpFragment, so two slide-ups in a row do not both animate.
        if (childContainerFragment !is SlideUpFragment) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
        }

        val fragmentName = fragment!!.javaClass.name
        transaction.replace(host.binding.childContainer.id, fragment, fragmentName)
        transaction.addToBackStack("tag_color_detail_page_fragment")
        transaction.commit()

        // Runs the commit at once, so the detail fragment is attached when this method returns.
        host.childFragmentManager.executePendingTransactions()
    }

    // Index 2, 3 and 4 select the matching tab, anything else the home tab
    override fun navigate(index: Int, args: Bundle?) {
        // For example, index 3 attaches productsFragment, while 0, 1 or 7 all attach homeFragment.
        currentFragment = when (index) {
            2 -> cartFragment
            3 -> productsFragment
            4 -> myIdeasTabFragment
            else -> homeFragment
        }

        if (args != null) {
            currentFragment!!.arguments = args
        }

        isNavigatingFromMenu = true

        val host = currentFragment!!
        val fManager = supportFragmentManager

        val transaction = fManager.beginTransaction()
        // Each tab switch adds an entry to the activity's back stack, under the tab's class name
        // as tag.
        transaction.addToBackStack(null)
        transaction.replace(binding.mainLayout.id, host, host.javaClass.name)
        transaction.commit()

        // commit is asynchronous, so on a first visit the tab's binding may still be null, and the
        // floating-button step is skipped. Otherwise a VisibilityListener child calls
        // hideFloatingMenu (the animated hide) and any other child calls hideFloatingButton
        // (INVISIBLE).
        val baseBinding = host.binding
        if (baseBinding != null) {
            if (baseBinding.childContainer != null) {
                val frameFragment =
                    host.childFragmentManager.findFragmentById(host.binding.childContainer.id)
                val activity = host.activity as MainActivity

                if (frameFragment is VisibilityListener) {
                    activity.hideFloatingMenu()
                } else {
                    activity.hideFloatingButton()
                }
            }
        }

    }

    /**
     * An open drawer takes the back press and closes it, and nothing else happens.
     */
    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.isOpen()) {
            drawerLayout.close()
        } else {
            if (SlideUpFragment.isAppReady()) {
                val currentFrag = currentFragment
                if (currentFrag != null) {
                    val childFragment = currentFrag.currentChildFragment
                    if (childFragment != null && childFragment is ToolbarHost) {
                        val className = childFragment.javaClass.name
                        // The products, colour home and shopping cart children are left out of the
                        // toolbar refresh.
                        if (!excludedFragmentNames.contains(className)) {
                            childFragment.refreshToolbar()
                        }
                    }
                }

                // When removeForm returns true, the back press is consumed by the form. The
                // feedback button's visibility is recomputed and nothing more is popped.
                if (lorroviaUtils.removeForm()) {
                    updateCartButtonVisibility()
                    return
                }
                val utils = lorroviaUtils
                if (utils.formVisible) {
                    utils.dismissForm()
                }
            }

            // While the splash is still in the frame container, Back finishes the activity. After
            // that, the back press is handed to the tab fragment in the main layout.
            val frameFragment = supportFragmentManager.findFragmentById(binding.frameContainer.id) as PlainFragment?
            if (frameFragment != null) {
                frameFragment.activity!!.finish()
            } else {
                val baseChildFragment =
                    supportFragmentManager.findFragmentById(binding.mainLayout.id) as BaseChildFragment?
                baseChildFragment?.let {
                    it.childFragmentManager
                    it.onBackPressed()
                }
            }
        }
    }

    /**
     * The order matters. The helpers and handlers come first, then analytics gets this activity as
     * its delegate before app_open is logged. setContentView must come before any binding use, and
     * preferences must be loaded before the splash and the first-launch check.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        loginManager = LoginManager.getInstance(applicationContext)

        SharedPreferenceManager(this, "norsazo_configurations", Context.MODE_PRIVATE)
        networkChecker = ConfigFlags(this)

        lorroviaUtils = LorroviaUtils(this, lifecycle)

        mainViewModel = ViewModelProvider(this).get(FlagViewModel::class.java)

        val isNullOrEmpty = AppUtils.isNullOrEmpty("aVN5c3ZsRkxwSldWRVEybnFQb0g5NzV4")
        // deepLinkHandler is created only when AppUtils.isNullOrEmpty reports the fixed string as
        // non-empty. Otherwise it stays null, and onNewIntent's call through ?. does nothing.
        if (!isNullOrEmpty) {
            deepLinkHandler = DeepLinkHandler2(this, mainLooper)
        }

        // A launch from recents replays the old intent. That case is excluded, so only a fresh
        // launch with data in one of the two deep-link schemes is stored in deepLinkIntent.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 &&
            intent.data != null &&
            (intent.scheme == "akzonobelvisd" || intent.scheme == "akzonobelexpd")
        ) {
            deepLinkIntent = intent

            val dataString = intent.data.toString()
        }

        val emptyOrNull = AppUtils.isNullOrEmpty("t9dn8243nx1c")
        // mainHandler is created under the same kind of check on its own fixed string. Both
        // handlers use the main looper, so their messages run on the UI thread.
        if (!emptyOrNull) {
            mainHandler = DeepLinkHandler(this, mainLooper)
        }

        val helper = AnalyticsHelper.getInstance()
        helper.delegate = this

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        helper.analyticsHolder = firebaseAnalytics

        AnalyticsHelper.getInstance().logEvent(null, "app_open")

        binding = DataBindingUtil.setContentView<MainActivityBaseBinding>(this, R.layout.activity_main)

        val addButton = binding.addButton
        val clickListener = MainActivityClickListener(this, 1)
        addButton.setOnClickListener(clickListener)

        // feedbackButton
        val feedbackButton = binding.feedbackButton
        val cookieSettingsClickListener = CookieSettingsClickListener(this, 0)
        feedbackButton.setOnClickListener(cookieSettingsClickListener)

        binding.executePendingBindings()

        preferences = SharedPreferenceManager(this, "norsazo_preferences", Context.MODE_PRIVATE)

        // The splash is committed and then executed at once, so it is in the frame container
        // before anything else looks there.
        val splashFragment = SplashFragment()

        val fm = supportFragmentManager
        val tx = TransactionHelper.beginTransaction(fm, fm)
        val frameId = binding.frameContainer.id

        tx.add(
            frameId,
            splashFragment,
            SplashFragment::class.java.name,
        )
        tx.commit()

        supportFragmentManager.executePendingTransactions()

        // Saved filter choices are wiped on every activity creation, so a filter never carries
        // over from one launch to the next.
        SharedPreferenceManager(this, "selected_filters", Context.MODE_PRIVATE).clear()

        val fm2 = supportFragmentManager
        val listener = BackStackListener(this, 1)

        fm2.addOnBackStackChangedListener(listener)

        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        // Puts the feedback button one third of the way down the screen. On a 1920 px display this
        // is 1920 × 33.33 / 100 = 639.936, and toInt truncates it to 639 px.
        val height = displayMetrics.heightPixels
        val tenPercent = height * 33.33 / 100.0

        val lp = binding.feedbackButton.layoutParams
            as CoordinatorLayout.LayoutParams
        lp.topMargin = tenPercent.toInt()
        lp.gravity = android.view.Gravity.END

        binding.feedbackButton.layoutParams = lp

        excludedFragmentNames.add(ProductsFragment::class.java.getName())
        excludedFragmentNames.add(ColourHomeFragment::class.java.getName())
        excludedFragmentNames.add(ShoppingCartFragment::class.java.getName())

        val isFirstTime = preferences.getBoolean("is_first_time", true)
        // In-app messages are unsuppressed only after completeFirstLaunch has stored is_first_time
        // as false, so they stay off on the first launch.
        if (!isFirstTime) {
            val iam = FirebaseInAppMessaging.getInstance()
            iam.setMessagesSuppressed(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is stored before inflation, and the other menu helpers read it later.
        optionsMenu = menu

        menuInflater.inflate(R.menu.menu_home_fragment, menu)

        // MenuBuilder hides overflow icons by default. Turning them on shows icons next to the
        // overflow items.
        if (menu is MenuBuilder) {
            val menuBuilder = menu
            menuBuilder.setOptionalIconsVisible(true)
        }

        var menuItem = menu!!.findItem(R.id.action_home_location)
        menuItem.title = androidx.appcompat.c_2.p(this, "mainmenu_searchTitle_Stores")

        menuItem = menu.findItem(R.id.action_home_nix)
        menuItem.title = androidx.appcompat.c_2.p(this, "colour_picker_title")

        // The cart action view and its badge exist only when e-commerce is supported. The badge
        // starts from the stored CART_COUNT, or 0 if none is stored.
        if (CartViewModel.isEcommerceSupported(applicationContext)) {
            val cartCount = preferences.getInt("CART_COUNT", 0)

            val item = menu.findItem(R.id.action_home_cart)
            cartActionView = item.actionView as RelativeLayout?

            updateCartBadge(cartCount)

            cartActionView?.let { actionView ->
                val icon = actionView.findViewById<ImageView>(R.id.cart_icon)!!
                icon.setOnClickListener(MainActivityClickListener(this, 0))
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The bottom-sheet listener and registry lists are emptied so they do not keep this activity's
     * sheets after it is destroyed. destroyDisposables is static and is cleared for every
     * instance.
     */
    override fun onDestroy() {
        val helper = AnalyticsHelper.getInstance()
        helper.logEvent(null, "user_exit")

        val bottomSheetMgr = BottomSheetManager.getInstance()
        val listeners = bottomSheetMgr.sheetListeners as ArrayList<*>?
        listeners?.clear()
        if (!(bottomSheetMgr.registeredSheets as ArrayList<*>).isEmpty()) {
            (bottomSheetMgr.registeredSheets as ArrayList<*>).clear()
        }

        destroyDisposables.clear()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The new intent is first passed to the current tab through onActivityResult with request
        // and result codes of 0.
        currentFragment?.onActivityResult(0, 0, intent)

        // An intent in either deep-link scheme is handled only when deepLinkEnabled is stored as
        // true; otherwise it is ignored. Any other intent is handled only once the UI is ready.
        if (intent != null &&
            intent.scheme != null &&
            (intent.scheme == "akzonobelvisd" || intent.scheme == "akzonobelexpd")
        ) {
            val prefs = SharedPreferenceManager(this, "norsazo_configurations", Context.MODE_PRIVATE)
            val deepLinkEnabled = prefs.getBoolean("deepLinkEnabled", false)

            if (deepLinkEnabled) {
                isDeepLinkHandled = false
                deepLinkIntent = intent
                mainHandler?.sendEmptyMessage(0)
            }
        } else {
            val uiReady = SlideUpFragment.isUiReady()
            if (uiReady) {
                isDeepLinkPending = false
                dispatchPendingDeepLink = intent
                deepLinkHandler?.sendEmptyMessage(0)
            }
        }
    }

    /**
     * Returns true for every item handled here and false otherwise, so that unknown items go to
     * the framework.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.action_home_account -> {
                openAccountScreen("user_icon", null)
                return true
            }

            R.id.action_signout -> {
                signOut()
                return true
            }

            R.id.action_home_clear -> {
                val currentFragmentFragment = currentFragment?.currentChildFragment

                if (currentFragmentFragment != null && currentFragmentFragment is ToolbarHost) {
                    currentFragmentFragment.refreshToolbar()
                }

                val childFragment = currentFragment!!.currentChildFragment

                // The flag is reset on this path whatever the child is. Only product details,
                // products and shopping cart children pop back through the colour-detail entry,
                // and every child on this path returns true.
                if (isCartFlowPending) {
                    isCartFlowPending = false
                    when (childFragment) {
                        is ProductDetailsFragment -> {
                            currentFragment!!.childFragmentManager
                                .popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }

                        is ProductsFragment -> {
                            currentFragment!!.childFragmentManager
                                .popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }

                        is ShoppingCartFragment -> {
                            currentFragment!!.childFragmentManager
                                .popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                    }

                    return true
                }

                val host = currentFragment
                if (host != null) {
                    when (childFragment) {
                        is NixColorScanFragment,
                        is ColorScanResultFragment -> {
                            host.childFragmentManager.popBackStack()
                        }

                        else -> {
                            host.popChildStack()
                        }
                    }
                }

                return true
            }

            R.id.action_home_location -> {
                isNavigatingFromMenu = false

                // Logs the tap, sets the analytics screen to store_finder, and then opens the
                // store finder in the tab's child stack.
                androidx.appcompat.b_2.a0("TopNavigationStores", "TopBar|Stores")

                AnalyticsHelper.getInstance()
                    .setScreen(MainActivity::class.java, "store_finder")

                showChildFragment(StoreFinderFragment())
                return true
            }

            R.id.action_home_search -> {
                isNavigatingFromMenu = false

                androidx.appcompat.b_2.a0("TopNavigationSearchBar", "TopBar|SearchBar")
                showChildFragment(SearchFragment())
                return true
            }

            R.id.action_home_video -> {
                isNavigatingFromMenu = false

                // Nothing happens unless how-to videos are enabled. Without network an error
                // dialog is shown. The flag is read a second time through the tab's activity,
                // which returns early if detached. Only a child that implements Refreshable is
                // refreshed.
                val configFlag = ConfigFlags(this)
                if (configFlag.isHowToVideoEnabled()) {
                    if (ErrorDialogUtils.isNetworkAvailable(this)) {
                        val parent = currentFragment!!
                        val activity = parent.activity

                        if (activity == null) return true

                        val config = ConfigFlags(activity)
                        val howToVideoEnabled = config.isHowToVideoEnabled()
                        if (!howToVideoEnabled) return true

                        val frame = parent.childFragmentManager
                            .findFragmentById(parent.binding.childContainer.id)
                        if (frame is Refreshable) {
                            frame.refresh()
                        }
                    } else {
                        showNetworkError()
                    }
                }

                return true
            }

            R.id.action_home_nix -> {
                openColourPickerFlow()
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 101 is the code passed by requestNotificationPermission. An empty grantResults array,
        // which means the request was cancelled, returns early.
        if (requestCode == 101) {
            if (grantResults.isEmpty()) return

            val firstResult = grantResults[0]
        }
    }

    override fun onResume() {
        super.onResume()

        val application: Application = application
        // The app is reported as active to the Facebook events logger on each resume.
        AppEventsLogger.activateApp(application, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Clearing the bundle after super saves nothing about fragments or views. A recreated
        // activity therefore starts over from the splash that onCreate adds.
        outState.clear()
    }

    /**
     * The view models are fetched here. A launch intent with one of the two deep-link schemes only
     * sets the static hasVisualizerDeepLink. Any other intent is stored for dispatch, and
     * isDeepLinkPending is reset only when that intent carries data.
     */
    override fun onStart() {
        super.onStart()

        fragmentViewModel = ViewModelProvider(this).get(ColourViewModel::class.java)
        navigationViewModel = ViewModelProvider(this).get(ProductsViewModel::class.java)

        val data = intent.data
        if (data != null &&
            (data.scheme == "akzonobelvisd" || data.scheme == "akzonobelexpd")
        ) {
            hasVisualizerDeepLink = true
        } else {
            val launchData = intent.data
            dispatchPendingDeepLink = intent
            if (launchData != null) {
                isDeepLinkPending = false
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The static stopDisposables is cleared along with this instance's disposables, which
        // cancels work still running for every instance.
        stopDisposables.clear()
        disposables?.clear()
    }

    /**
     * Returns without change when the tab's activity is gone or going away.
     */
    fun replaceWithFragment(fragment: Fragment) {
        val host = currentFragment!!
        val activity = host.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        val fm = host.childFragmentManager
        val transaction = TransactionHelper.beginTransaction(fm, fm)

        // A SlideUpFragment slides in only when the container does not already show one, and it
        // slides down when popped. MarkerInterface fragments fade in and out, and any other
        // fragment gets no animation.
        if (fragment is SlideUpFragment &&
            host.childFragmentManager.findFragmentById(host.binding.childContainer.id) !is SlideUpFragment
        ) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down)
        } else if (fragment is MarkerInterface) {
            transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                0,
                0
            )
        }

        val tag = fragment.javaClass.name
        // add keeps the previous child under the new one, and the back-stack entry removes only
        // the new fragment. executePendingTransactions makes sure it is attached when this method
        // returns.
        transaction.add(
            host.binding.childContainer.id,
            fragment,
            tag,
        )
        transaction.addToBackStack(null)
        transaction.commit()

        val manager = host.childFragmentManager
        manager.executePendingTransactions()
    }

    fun adjustBottomMargin() {
        val fab = binding.addButton
        val params = fab.layoutParams as ViewGroup.MarginLayoutParams
        // The 220 is in raw pixels, not dp. Reassigning layoutParams makes the button lay out
        // again before it is hidden.
        params.bottomMargin = 220
        fab.layoutParams = params

        hideFloatingMenu()
    }

    /**
     * The cart item's visibility follows the e-commerce check. The options menu must already
     * exist.
     */
    fun checkCartVisibility() {
        if (CartViewModel.isEcommerceSupported(applicationContext)) {
            optionsMenu!!.findItem(R.id.action_home_cart).isVisible = true
        } else {
            optionsMenu!!.findItem(R.id.action_home_cart).isVisible = false
        }
    }

    fun checkConsentFlow() {
        val prefs = SharedPreferenceManager(this, "norsazo_preferences", Context.MODE_PRIVATE)
        val oneTrustEnabled = ConfigFlags(this).isOneTrustEnabled()
        val sdkInitialized = prefs.getBoolean("onetrustSDKInitialized", false)

        // When consent is not managed, or the consent SDK is not initialized, tracking starts at
        // once.
        if (!oneTrustEnabled || !sdkInitialized) {
            initTrackingServices()
        } else {
            oneTrustSdk = OTPublishersHeadlessSDK(this)

            io.reactivex.Single.fromCallable(
                AdvertisingIdCallable(this)
            ).subscribeOn(Schedulers.io())

            val shouldShowBanner: Boolean = oneTrustSdk.shouldShowBanner()

            // The banner appears when the SDK asks for it, or when reconsent has not been recorded
            // yet, and the flag is stored after it is shown. Without network neither the banner
            // nor initTrackingServices runs on this call.
            if (shouldShowBanner || !prefs.getBoolean("onetrust_reconsent", false)) {
                if (ErrorDialogUtils.isNetworkAvailable(this)) {
                    val dialog = OneTrustBannerFragment()
                    dialog.show(supportFragmentManager, "OTSDKBanner")
                    prefs.setBoolean("onetrust_reconsent", true)
                }
            } else {
                initTrackingServices()
            }
        }

        // The floating button is hidden at the end of every consent check, whichever branch ran.
        hideFloatingMenu()
    }

    fun hideFloatingMenu() {
        binding.addButton.hide()
    }

    fun showFloatingButton() {
        binding.addButton.show()
    }

    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    // Bottom navigation item ids: 0 home, 1 products, 2 colours, 3 my ideas
    fun prepareTabSelectAction(itemId: Int): Boolean {
        // For example, item 3 maps to index 4, which is myIdeasTabFragment. Item 0 and any unknown
        // id fall to index 1, which navigate sends to homeFragment.
        val index = when (itemId) {
            1 -> 3
            2 -> 2
            3 -> 4
            else -> 1
        }
        navigate(index, null)
        return true
    }

    fun unlockDrawer() {
        isDrawerEnabled = true

        // Restores the hamburger image and shows it again before unlocking, which undoes
        // disableDrawer.
        binding.hamburgerImage.setImageResource(R.drawable.ic_hamburger_menu)
        binding.hamburgerImage.visibility = View.VISIBLE

        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun triggerPendingDeepLink() {
        val handler = mainHandler
        // Sends message 1 only when mainHandler exists, the stored link has not been handled yet,
        // and an intent is waiting.
        if (handler != null && !isDeepLinkHandled && deepLinkIntent != null) {
            handler.sendEmptyMessage(1)
        }
    }

    fun updateCartButtonVisibility() {
        // This acts only while the home screen is the tab's child and the app is ready with an
        // active session. Although the method is named for the cart, it changes the feedback
        // button. When any of these conditions fails, the button is left as it is.
        if (SlideUpFragment.isAppReady() &&
            SlideUpFragment.isSessionActive() &&
            currentFragment != null &&
            currentFragment?.currentChildFragment is HomeFragment
        ) {
            val prefs = preferences
            val onetrustInitialized = prefs.getBoolean("onetrustSDKInitialized", false)

            // With network the button is always shown and enabled. Offline, it depends on whether
            // onetrust_consent was stored as true.
            if (onetrustInitialized) {
                if (ErrorDialogUtils.isNetworkAvailable(this)) {
                    binding.feedbackButton.setVisibility(View.VISIBLE)
                    binding.feedbackButton.setEnabled(true)
                } else {
                    val consentPrefs = SharedPreferenceManager(this, "norsazo_preferences", Context.MODE_PRIVATE)
                    val consentGiven = consentPrefs.getBoolean("onetrust_consent", false)

                    if (consentGiven) {
                        binding.feedbackButton.setVisibility(View.VISIBLE)
                        binding.feedbackButton.setEnabled(true)
                    } else {
                        binding.feedbackButton.setVisibility(View.GONE)
                        binding.feedbackButton.setEnabled(false)
                    }
                }
            }
        }
    }

    fun showError(message: String?) {
        ErrorDialogUtils.showMessageDialog(this, message, null)
    }

    fun showNetworkError() {
        val infoDialog = CustomInfoDialog()

        val titleStr = ""
        // The message is two localized strings joined by a space and ending with a period. The
        // title is left blank.
        val messageStr = androidx.appcompat.c_2.p(this, "akzo_storelocator_network_error_msg") +
                " " +
                androidx.appcompat.c_2.p(this, "akzo_storelocator_connection_error_msg") +
                "."

        infoDialog.showInfo(this, titleStr, messageStr)

        val positiveButton = infoDialog.positiveButton
        // Each dialog button gets its own listener built around the dialog.
        positiveButton.setOnClickListener(DeviceBase(infoDialog, 3))

        val negativeButton = infoDialog.negativeButton
        negativeButton.setOnClickListener(DialogClickListener(infoDialog, 4))
    }
}
