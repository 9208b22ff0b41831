/*
 * Runs the app's splash screen. It checks whether the device is rooted, starts the market-data
 * update chain and shows localised progress text. When loading completes, it starts the consent
 * SDK and the feedback tooling, then hands over to setupMainActivity, which builds the main
 * activity's navigation, drawer and first screen. A completed load can arrive while the fragment
 * is paused, so resumed and pendingLoad hold back setup until onResume. The progress, market-data
 * and text subscriptions are added to disposables, which onDestroyView disposes; ProgressObserver,
 * DataLoadObserver and ConsentCallback call back into this fragment through its public fields and
 * methods.
 */
package com.norsazo.views.fragments;

import app.config.AppConfig;
import app.common.shared.lib.support.helpers.FragmentTransactionHelper;
import app.consent.support.TimeUtils;
import app.listeners.CookieSettingsListener;
import app.bus.ColourPickerBus;
import app.listeners2.ActionRunnable;
import app.listeners2.CallbackDispatcher;
import app.listeners2.ClickHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ProgressBaseBinding;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.PlainFragment;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.TaskDispatcher;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.ViewUpdateConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.LogoutViewModel;
import com.norsazo.views.activities.CookieSettingsClickListener;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainActivityClickListener;
import com.norsazo.views.activities.MenuDrawerListener;
import com.norsazo.views.activities.SelectionConsumer;
import com.norsazo.views.fragments.home.BottomNavListener;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.norsazo.views.fragments.home.HomeTabFragment;
import com.norsazo.views.fragments.home.MyIdeasTabFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lorrovia.sdk.ubform.Lorrovia;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that shows the splash screen while the market data is loaded.
 * <p>Once loading has finished, it sets up the menus and navigation of {@code MainActivity}.</p>
 */
public class SplashFragment extends PlainFragment implements MarketDataProcessor.MarketDataLoadListener {
    public ProgressBaseBinding binding;
    public LogoutViewModel viewModel;
    /**
     * Once onDestroyView has disposed this composite, any Disposable added to it later is disposed
     * immediately instead of being kept.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public long lastEventTime = 0;
    public long loadStartTime = 0;
    /**
     * pendingLoad records a load that completed while the fragment was not resumed, so that
     * onResume can replay onDataLoadComplete; resumed follows onResume and onPause.
     */
    public boolean pendingLoad;
    public boolean resumed;
    public boolean initialized = false;
    public List<String> messages = null;
    public OTPublishersHeadlessSDK oneTrustSdk;
    public static final int NO_FLAG = 0;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // The bus exposes a PublishSubject, so only progress values emitted after this
        // subscription reach the splash screen.
        final Observable progressObservable = (io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance()
                .getProgressSubject();
        final Integer[] counter = {0};
        final ProgressObserver progressObserver = new ProgressObserver(this, counter);
        progressObservable.subscribe(progressObserver);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, container, false);
        // The provider is scoped to this fragment, so the same LogoutViewModel survives
        // configuration changes; onDestroy releases its subscriptions.
        viewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onDataLoadComplete() {
        // The bar is marked full before any of the three consent branches runs. Each branch then
        // reaches setupMainActivity, either directly or once ConsentCallback is invoked.
        binding.progressBar.setProgress(100);
        if(new ConfigFlags(getContext()).isOneTrustEnabled()) {
            // Without a connection the consent SDK is not started, and setup goes ahead at once.
            if(ErrorDialogUtils.isNetworkAvailable(getContext())) {
                OTProfileSyncParams profileSyncParamsBuilder = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance().setSyncProfile("true").build();
                // The country code is the device locale's country in lower case; for example, a
                // Dutch locale nl_NL gives "nl".
                OTSdkParams sdkParams = OTSdkParams.SdkParamsBuilder.newInstance().shouldCreateProfile("true").setAPIVersion("202310.1.5").setOTCountryCode(getContext().getResources().getConfiguration().locale.getCountry().toLowerCase()).setProfileSyncParams(profileSyncParamsBuilder).build();
                oneTrustSdk = new OTPublishersHeadlessSDK(getContext());

                // Reset OneTrust SDK data if forced reconsent of user has not yet been performed.
                SharedPreferenceManager preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
                // Until onetrust_reconsent is set, every launch clears the stored SDK data and
                // marks the SDK uninitialised; ConsentCallback sets onetrustSDKInitialized back to
                // true after a successful start.
                if (!preferences.getBoolean("onetrust_reconsent", false)) {
                    new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("onetrustSDKInitialized", false);
                    oneTrustSdk.clearOTSDKData();
                }

                oneTrustSdk.startSDK("cdn.cookielaw.org", "YOUR_ONETRUST_APP_ID", AppUtils.getSupportedLanguage(), sdkParams, new ConsentCallback(this));
            } else {
                setupMainActivity();
            }
        } else {
            setupMainActivity();
        }


        // Configure Lorrovia on startup if applicable
        if(new ConfigFlags(getContext()).isFeedbackEnabled()) {
            // Feedback setup runs right after the consent branch has been started, without waiting
            // for its outcome. It needs both the ConfigFlags switch and the setting held by
            // LorroviaUtils, and it assumes the host activity is MainActivity.
            final LorroviaUtils lorroviaUtils = ((MainActivity) getActivity()).getLorroviaUtils();
            if (lorroviaUtils.getSettings().isFeedbackEnabled()) {

                lorroviaUtils.setLorrovia(Lorrovia.INSTANCE);

                UbFonts ubFonts = new UbFonts(R.font.opensanssemibold, true, 16);
                LorroviaTheme theme = new LorroviaTheme(ubFonts, null);

                // Brands are fetched on the io scheduler and handed to ViewUpdateConsumer on the
                // main thread.
                BrandRepository.getInstance(lorroviaUtils.getContext())
                        .getAllBrands()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new ViewUpdateConsumer(lorroviaUtils, 1))
                        .subscribe();

                lorroviaUtils.getLorrovia().initialize(lorroviaUtils.getContext(), lorroviaUtils.getSettings().getPreferences().getString("feedbackAppID", ""), null, lorroviaUtils);
                lorroviaUtils.getLorrovia().setTheme(theme);
                lorroviaUtils.getLorrovia().updateFragmentManager(((MainActivity) lorroviaUtils.getContext()).getSupportFragmentManager());

                // If a fragment tagged "lorroVia" is still registered with the fragment manager,
                // it is given back to LorroviaUtils as the form and shown again.
                if (((MainActivity) lorroviaUtils.getContext()).getSupportFragmentManager().findFragmentByTag("lorroVia") != null) {
                    lorroviaUtils.setForm((com.lorrovia.sdk.ubform.sdk.form.d_2) ((MainActivity) lorroviaUtils.getContext()).getSupportFragmentManager().findFragmentByTag("lorroVia"));
                    lorroviaUtils.showFeedbackForm();
                }

                // Three separate checks can each call resetCampaignData. Because resetCampaigns
                // sets cancelCampaigns to 0 first, the third check never fires when resetCampaigns
                // is on.
                if (lorroviaUtils.getSettings().getPreferences().getBoolean("ignoreCampaign", false)) {
                    lorroviaUtils.getLorrovia().resetCampaignData(lorroviaUtils.getContext());
                }

                if (lorroviaUtils.getSettings().getPreferences().getBoolean("resetCampaigns", false)) {
                    lorroviaUtils.getPreferences().setInt("cancelCampaigns", 0);
                    lorroviaUtils.getLorrovia().resetCampaignData(lorroviaUtils.getContext());
                }

                if (lorroviaUtils.getPreferences().getInt("cancelCampaigns", 0) == 1) {
                    lorroviaUtils.getLorrovia().resetCampaignData(lorroviaUtils.getContext());
                }

                // feedbackFirstLaunch moves from -1 (never set) to 0 on the first launch and to 1
                // on the second; once it is 1, neither branch changes it again.
                if (lorroviaUtils.getPreferences().getInt("feedbackFirstLaunch", -1) == -1) {
                    lorroviaUtils.getPreferences().setInt("feedbackFirstLaunch", 0);
                } else if (lorroviaUtils.getPreferences().getInt("feedbackFirstLaunch", -1) == 0) {
                    lorroviaUtils.getPreferences().setInt("feedbackFirstLaunch", 1);
                }

                final Disposable reactives = FeedbackRepository
                        .getInstance(lorroviaUtils.getContext())
                        .getAllFeedbackFormList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new CallbackDispatcher(lorroviaUtils, 2))
                        .subscribe();

                // The subscription is kept in the static LorroviaUtils.disposables rather than in
                // this fragment's composite, so onDestroyView does not cancel it.
                LorroviaUtils.disposables.add(reactives);
            }
        }
    }

    public final void setupMainActivity() {
        // Setup runs only while the fragment is resumed. Otherwise pendingLoad makes onResume call
        // onDataLoadComplete again, which repeats the consent and feedback start-up before
        // arriving back here.
        if (resumed) {
            binding.progressBar.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
            final MainActivity mainActivity = ((MainActivity) getActivity());
            // A fresh AppConfig is installed on every setup pass, before getSupportEmail is read
            // further down.
            mainActivity.setAppConfig(new AppConfig(mainActivity.getApplicationContext()));

            mainActivity.setHomeFragment(new HomeTabFragment());
            mainActivity.setCartFragment(new ColoursTabFragment());
            mainActivity.setProductsFragment(new ProductsTabFragment());
            mainActivity.setMyIdeasTabFragment(new MyIdeasTabFragment());
            View decorView = mainActivity.getWindow().getDecorView();
            int flagsView = decorView.getSystemUiVisibility();
            flagsView |= 8192;
            decorView.setSystemUiVisibility(flagsView);
            mainActivity.getWindow().setStatusBarColor(ContextCompat.getColor(mainActivity, R.color.white));
            mainActivity.setSupportActionBar(mainActivity.getBinding().toolbar);
            // The zero arguments pass no open or close description resources. syncState draws the
            // navigation icon, and the next line then clears it from the toolbar.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(mainActivity, mainActivity.getBinding().drawerLayout, mainActivity.getBinding().toolbar, 0, 0);
            mainActivity.getBinding().drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            mainActivity.getBinding().toolbar.setNavigationIcon(null);
            mainActivity.bottomNavigation = mainActivity.findViewById(R.id.navigationBottom);
            // The order of this list is the order of the bottom-navigation items.
            final ArrayList<BaseChildFragment> fragments = new ArrayList<>();
            fragments.add(mainActivity.homeFragment);
            fragments.add(mainActivity.cartFragment);
            fragments.add(mainActivity.productsFragment);
            fragments.add(mainActivity.myIdeasTabFragment);
            // The menu is cleared first so that a repeated setup pass does not add duplicate
            // items. Each item uses the fragment's title resource id as its item id and
            // getLayoutResId as its icon.
            mainActivity.bottomNavigation.getMenu().clear();
            for (int i = 0; i < fragments.size(); i++) {
                final BaseChildFragment fragment = fragments.get(i);
                mainActivity.bottomNavigation.getMenu().add(0, fragment.getTitleResId(), 0, fragment.getTitle(mainActivity))
                        .setIcon(fragment.getLayoutResId());
                mainActivity.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(mainActivity));
            }
            final NavigationView view = mainActivity.findViewById(R.id.nav_view);

            // Brands load on the io scheduler; SelectionConsumer receives them on the main thread
            // together with the navigation view. The subscription is kept in
            // MainActivity.stopDisposables, not in this fragment's composite.
            final Disposable extracted = BrandRepository.getInstance(mainActivity.getMainViewModel().getApplication()
                    .getApplicationContext())
                    .getAllBrands()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new SelectionConsumer(0, mainActivity, view))
                    .subscribe();

            MainActivity.stopDisposables.add(extracted);
            // Add video button on the left hand side menu if activated in feature flags
            final ConfigFlags configFlags = new ConfigFlags(mainActivity.getApplicationContext());
            if(configFlags.getPreferences().getBoolean("videoSectionEnabled", false)) {
                mainActivity.getBinding().drawerMainBinding.videoGuideInclude.getRoot().setVisibility(View.VISIBLE);
            } else {
                mainActivity.getBinding().drawerMainBinding.videoGuideInclude.getRoot().setVisibility(View.GONE);
            }

            if(mainActivity.getNetworkChecker().isFeedbackEnabled())
                mainActivity.getBinding().feedbackButton.setText(androidx.appcompat.c_2.p(mainActivity, "mainmenu_feedbacktitle"));
            else
                mainActivity.getBinding().feedbackButton.setVisibility(View.GONE);

            if(mainActivity.getAppConfig().getSupportEmail() == null || mainActivity.getAppConfig().getSupportEmail().isEmpty()) {
                mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.nav_mail).setVisibility(View.GONE);
            } else {
                mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.nav_mail).setVisibility(View.VISIBLE);
            }

            // The contact number is read from the separate norsazo_configurations file, not from
            // norsazo_preferences.
            SharedPreferenceManager preferenceManager = new SharedPreferenceManager(mainActivity.getApplicationContext(), "norsazo_configurations", Context.MODE_PRIVATE);
            String contactPhoneNumber = preferenceManager.getString("brandPhone", null);
            // trim() makes a number made only of spaces count as missing, so "  " hides the
            // contact entry just as null does.
            if(contactPhoneNumber == null || contactPhoneNumber.trim().equals("")) {
                mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.navigation_item_contactnumber).setVisibility(View.GONE);
            } else {
                mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.navigation_item_contactnumber).setVisibility(View.VISIBLE);
            }

            mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.nav_mail).setOnClickListener(new MainActivityClickListener(mainActivity, 2));
            mainActivity.getBinding().drawerMainBinding.bottomInclude.getRoot().findViewById(R.id.navigation_item_contactnumber).setOnClickListener(new CookieSettingsClickListener(mainActivity, 1));
            mainActivity.getBinding().hamburgerImage.setOnClickListener(new ClickHandler(mainActivity, 8));
            final DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
            ColourPickerBus.getInstance().colourPickerSubject
                    .doOnNext(new ResultDispatcher(2, mainActivity, drawerLayout))
                    .subscribe();
            drawerLayout.addDrawerListener(new MenuDrawerListener());
            mainActivity.navigate(1, null);

            // The first screen is chosen in priority order: the opening animation while
            // is_first_time is still true, then the tooltips when login is enabled and not yet
            // seen. Otherwise, any fragment left in frameContainer is removed and the consent flow
            // is checked. If none of these applies, nothing more happens here.
            if (mainActivity.getPreferences().getBoolean("is_first_time", true)) {
                final OpeningAnimationFragment onboardingFragment = new OpeningAnimationFragment();
                final FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                final FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                // replace swaps whatever frameContainer currently holds for the onboarding
                // fragment, tagged with its class name so it can be found later.
                transaction.replace(mainActivity.binding.frameContainer.getId(), onboardingFragment, OpeningAnimationFragment.class.getName());
                transaction.commit();
            } else if (mainActivity.getPreferences().getBoolean("is_login_first_time", true)
                    && mainActivity.loginManager.isLoginEnabled()) {
                com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
                TooltipFragment tooltipFragment = new TooltipFragment();
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    final FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    final FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                    transaction.replace(mainActivity.binding.frameContainer.getId(), tooltipFragment, TooltipFragment.class.getName());
                    transaction.commit();
                }
            } else if (mainActivity.getSupportFragmentManager().findFragmentById(mainActivity.binding.frameContainer.getId()) != null) {
                final FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                final FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
                final Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentById(mainActivity.binding.frameContainer.getId());
                Objects.requireNonNull(fragment);
                transaction.remove(fragment);
                transaction.commit();
                // The consent flow is checked only in this branch; the onboarding and tooltip
                // branches do not call it from here.
                mainActivity.checkConsentFlow();
            }
        } else
            pendingLoad = true;
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lastEventTime = System.currentTimeMillis();
        // On a rooted device only the error dialog is set up; none of the loading below starts, so
        // onDataLoadComplete is never reached from this path.
        if (isDeviceRooted()) {
            final String errorMessage = getResources().getString(R.string.rooted_device_error_message);
            final String errorButton = getResources().getString(R.string.rooted_device_button_text);
            final CustomAlertDialog alertDialog = new CustomAlertDialog();
            alertDialog.showMessageWithAction(requireContext(), false, errorMessage, null);
            alertDialog.yesButton.setText(errorButton);
            alertDialog.yesButton.setOnClickListener(new CookieSettingsListener(9, this, alertDialog));
        } else {
            // Refresh-token housekeeping runs only when a network is available and the view model
            // exists; onCreateView creates it, so it is normally set by now.
            if (ErrorDialogUtils.isNetworkAvailable(requireContext()) && viewModel != null) {
                viewModel.manageExpiredRefreshTokens();
            }

            final Context context = view.getContext();
            final int buildVersionCode = 0;
            final SharedPreferenceManager sharedPreference = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
            // The old value is read and copied before the new name is written. When nothing is
            // stored yet, "40.5.1" is recorded as the previous name.
            final String previousUpdateCode = sharedPreference.getString("buildVersionName", "40.5.1");
            sharedPreference.setString("prevBuildVersionName", previousUpdateCode);
            sharedPreference.setString("buildVersionName", "40.8.16");

            final Context context2 = view.getContext();
            final MarketDataProcessor marketDataProcessor = MarketDataProcessor.getInstance(context2);
            final Date currentDate = new Date();
            final int dateFlag = TimeUtils.NONE;
            // The GMT timestamp string is made once here and passed to the TaskDispatcher stage,
            // so that stage sees the time the load was started rather than the time it runs.
            final DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            final String currentDateString = simpleDateFormat.format(currentDate);

            final DataLoadObserver marketDataObserver = new DataLoadObserver(this);
            // The observer joins disposables before subscribing, so onDestroyView also cancels the
            // market-data chain.
            disposables.add(marketDataObserver);

            // The update check and its two flatMap stages run on the io scheduler. Their
            // completion reaches DataLoadObserver on the main thread, and DataLoadObserver calls
            // onDataLoadComplete.
            marketDataProcessor.checkForUpdateOnCurrentDate(this)
                            .flatMap(new com.adyen.checkout.googlepay.h_2(1,
                                    this, context2, marketDataProcessor))
                            .flatMap(new TaskDispatcher(2, this,
                                    marketDataProcessor, currentDateString))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(marketDataObserver);

            // The text stays empty if the asset is missing or cannot be parsed; the observer below
            // then keeps the text the layout already shows.
            String sharedPreferences = "";
            //Set the text for the progress text field according to the localisation.
            try {
                String lang = AppUtils.getSupportedLanguage();

                // For example, the language "nl" opens default/localisation.enlflx-nl.json from
                // the app's assets.
                String localePath = "default/localisation.enlflx-" + lang + ".json";
                InputStream is = getActivity().getAssets().open(localePath);

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                String json = new String(buffer, StandardCharsets.UTF_8);
                JSONObject jObject = new JSONObject(json);
                sharedPreferences = jObject.getString("mainmenu_prepare_application_text");

            } catch (IOException | JSONException ex) {
                ex.getMessage();
            }

            // Routing the string through an observable makes the TextView update happen on the
            // main thread, with the subscription tracked in disposables.
            Observable.just(sharedPreferences)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onNext(Object textString) {
                            if (!TextUtils.isEmpty((String) textString)) {
                                binding.textView.setText((String) textString);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Reports root when the build tags contain test-keys, when any listed su or Superuser path
     * exists, or when running "which su" prints at least one line. Any exception during that last
     * probe counts as not rooted, and the process is destroyed in finally either way.
     */
    private boolean isDeviceRooted() {
        String buildTags = Build.TAGS;

        // Check suspicious build tags
        if (buildTags != null && buildTags.contains("test-keys"))
            return true;

        // Check for root by searching for SU binary
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        boolean isFoundSuBinary = false;
        boolean isRoot;

        for (String path : paths) {
            if (new File(path).exists()) {
                isFoundSuBinary = true;
                break;
            }
        }

        if (!isFoundSuBinary) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // A non-null first line means which found an su binary on the search path.
                isRoot = in.readLine() != null;
            } catch (Throwable t) {
                isRoot = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        } else {
            isRoot = true;
        }

        return isRoot;
    }

    @Override
    public final void onNoDataOrUpdateFound() {
        // The Runnable is posted to the UI thread, so getActivity() must be non-null when this
        // callback fires.
        getActivity().runOnUiThread(new ActionRunnable(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // resumed is already true at this point, so the replayed onDataLoadComplete reaches
        // setupMainActivity instead of setting pendingLoad again.
        if (pendingLoad) {
            pendingLoad = false;
            onDataLoadComplete();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // From here until the next onResume, a call to setupMainActivity only sets pendingLoad.
        resumed = false;
    }

    @Override
    public final void onDestroy() {
        if (viewModel != null) {
            // The view model's subscriptions are released at fragment destruction, while this
            // fragment's own composite is released earlier, in onDestroyView.
            viewModel.disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After dispose, the composite stays disposed. Progress subscriptions from a later
        // onCreateView would be added to it and disposed at once.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
    }
}
