/*
 * Runs one of several callback bodies picked by the `kind` fixed at construction, and casts the
 * `target` it holds to the fragment, view model, repository or holder type that body expects. The
 * Consumer entry point handles loaded results: it hands lists to screens, shows progress bars,
 * preloads feedback forms, logs analytics and routes a newly created idea. The one-argument apply
 * builds a zipped colour-wall stream, the two-argument apply combines two product lists through
 * the repository, and the seven-argument apply fills a product-details holder. The caller must
 * pair each kind with a matching target and parameter type, because a mismatch fails with
 * ClassCastException at the cast.
 */
package app.listeners2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import app.consent.support.BottomSheetManager
import app.bus.ColourPickerBus as EventBus
import app.models.ResultMapper

import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.ar.views.fragments.ActionConsumer
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.datamigrators.MultiCallbackHandler
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.feedback.Feedback
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.persistance.repository.RoomTypeRepository
import com.norsazo.persistance.repository.SurfaceUsageRepository
import com.norsazo.persistance.repository.dao.ColorDao
import com.norsazo.utils.ImageUtils
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.ResultConsumer3
import com.norsazo.utils.UiResultConsumer
import com.norsazo.utils.ViewUpdateConsumer
import com.norsazo.viewmodels.ColorRepositoryViewModel
import com.norsazo.views.MyIdeaBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.colours.ColorDetailFragment
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment
import com.norsazo.views.fragments.myideas.NewIdeaFragment
import com.norsazo.views.fragments.myideas.IdeaDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductListConsumer
import com.norsazo.views.fragments.products.ProductDetails
import com.norsazo.entity.brands.Document
import com.norsazo.entity.brands.KeySellingPoint
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.sku.Article
import com.norsazo.model.ProductToColourModel
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.lorrovia.sdk.ubform.Lorrovia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.Collections

/**
 * Shared callback object: [kind] selects which callback body runs, [target] is the object it works on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, Function<Any?, Any?>, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, BiFunction<Any?, Any?, Any?>,
    io.reactivex.functions.Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Any kind outside 0 to 11 falls through the `when` and does nothing; list parameters are cast
     * as nullable, so a null emission reaches the screen as null.
     */
    override fun accept(parameter: Any?) {
        when (kind) {
            0 -> CameraFragment.invokeShowOrHideHTVideoIconInToolbarLambda40(target as CameraFragment, parameter as List<*>?)
            1 -> ColorPickerARFragment.onColorListLoaded(target as ColorPickerARFragment, parameter as List<Nothing>?)
            2 -> {
                val utils = target as LorroviaUtils
                val list = parameter as List<Feedback>?
                if (list != null && list.size > 0) {
                    // One passive form id is taken per feedback entry, keeping order and
                    // duplicates; three entries give a list of three ids.
                    val formIds = ArrayList(list.map(Feedback::getPassiveFormId))
                    val lorrovia: Lorrovia? = utils.lorrovia
                    // When the helper holds no SDK instance, the safe call skips preloading.
                    lorrovia?.preloadFeedbackForms(formIds)
                }
            }
            3 -> {
                (target as HomeFragment).let {
                    // The loaded list is stored on the fragment before the trends query starts, so
                    // the trends handling can already see it.
                    it.items = parameter as List<Any>?
                    val disposables = it.disposables
                    val viewModel = it.viewModel
                    // Each emitted trends list is mapped by AllColorsFragmentRef built with kind 5
                    // into a further observable, which is flattened into one stream.
                    val trends = viewModel.trendsRepository.getAllTrends().flatMap(AllColorsFragmentRef(viewModel, 5) as Function<List<TrendsCollection>, io.reactivex.ObservableSource<Any>>)
                    val onNext = ActionConsumer(it, 2)
                    // Switching to the main thread before doOnNext makes ActionConsumer(…, 2) run
                    // on the UI thread.
                    val withNext = trends.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(onNext)
                    val onError = androidx.room.e(10)
                    // The subscription is added to the fragment's composite so it is disposed with
                    // it; the empty error handler stops RxJava from raising
                    // OnErrorNotImplementedException after doOnError has run.
                    disposables.add(
                        withNext.doOnError(onError).subscribe({ }, { })
                    )
                }
            }
            4 -> {
                (target as ColorDetailFragment).let {
                    val trends = parameter as List<MyIdeaName>?
                    val dialog = MyIdeaBottomSheet()
                    // The sheet is stored in the fragment's field before it is shown, and the
                    // manager then registers it through that same field.
                    it.bottomSheet = dialog
                    dialog.showSheet(it.parentFragmentManager, it, trends)
                    BottomSheetManager.getInstance().addDialog(it.bottomSheet)
                }
            }
            5 -> {
                // the trends collection of the colour-of-the-year screen: list-view analytics, then TrendsConsumer(…, 5) fills the screen
                (target as ColourOfTheYearFragment).let {
                    val trendsCollection = parameter as TrendsCollection?
                    if (trendsCollection != null) {
                        // The analytics payload is a one-item list holding the collection id with
                        // the value 1.
                        val items = Collections.singletonList(
                            AnalyticsManager.AnalyticsEvent(
                                trendsCollection.getColorCollectionId(), 1
                            )
                        )
                        val context: Context? = it.context
                        AnalyticsManager.getInstance(context).logItemListView(
                            context,
                            items,
                            trendsCollection.getDisplayName(),
                            ""
                        )
                        // This runs only for a non-null collection; a null one skips both the
                        // analytics and the screen update.
                        TrendsConsumer(it, 5).accept(trendsCollection)
                    }
                }
            }
            6 -> {
                (target as NewIdeaFragment).let {
                    // The cast is non-null, so a null idea throws here before any analytics are
                    // logged.
                    val myIdeaName = parameter as MyIdeaName

                    val bundle = Bundle()
                    bundle.putString("item_id", myIdeaName.getIdeaId().toString())
                    bundle.putString("content_type", "project_create")
                    AnalyticsHelper.getInstance().logEvent(bundle, "select_content")

                    // The result takes one of three routes. Request code 101 returns the idea to
                    // the target fragment. Otherwise, a set listener gets a bus event followed by
                    // the submit callback. Failing both, the idea detail screen is opened.
                    if (it.targetRequestCode == 101) {
                        val extras = Bundle()
                        extras.putParcelable("idea_key", myIdeaName)

                        val intent = Intent().putExtras(extras)
                        // For request code 101, a target fragment must be set, or `!!` throws; the
                        // idea travels as a parcelable under "idea_key".
                        it.targetFragment!!.onActivityResult(
                            it.targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )

                        // The back stack is popped after the result is delivered, which closes
                        // this screen; without a fragment manager it stays open.
                        if (it.fragmentManager != null) {
                            it.fragmentManager!!.popBackStack()
                        }
                    } else if (it.listener != null) {
                        (EventBus.getInstance().ideaSubject as io.reactivex.subjects.PublishSubject<MyIdeaName>).onNext(myIdeaName)
                        it.listener!!.onSubmitButtonClicked()
                    } else {
                        val arguments = Bundle()
                        // Here the id goes in as an int under "idea_key", unlike the string id
                        // used for analytics.
                        arguments.putInt("idea_key", myIdeaName.getIdeaId())
                        arguments.putString("idea_name_key", myIdeaName.getIdeaName())
                        arguments.putString("idea_desc_key", myIdeaName.getIdeaDesc())
                        arguments.putString("idea_space_key", myIdeaName.getSpaceId())
                        arguments.putLong("idea_date_key", myIdeaName.getTimeStamp())

                        // When the fragment has no activity, nothing is opened.
                        if ((it.activity as MainActivity?) != null) {
                            val mainActivity = it.activity as MainActivity
                            val ideaFragment: Fragment = IdeaDetailFragment()
                            ideaFragment.arguments = arguments
                            mainActivity.showChildFragment(ideaFragment, "WITHOUT_NEW_IDEA_CREATION")
                        }
                    }
                }
            }
            // The parameter is ignored; this only makes the panel's progress bar visible.
            7 -> (target as PaintCalculatorFragment2).let {
                it.binding.includedPanel.progressBar.visibility = View.VISIBLE
            }
            // The parameter is ignored; this only makes the details progress bar visible.
            8 -> (target as ProductDetailsFragment).let {
                it.fragmentBinding.progressLayout.progressBar.visibility = View.VISIBLE
            }
            9 -> (target as ProductFilterFragment).let {
                // The filtered products are shown first, and then six lookup lists are loaded for
                // the filter options.
                it.showFilteredProducts(parameter as List<Products>?)
                // All six queries share one I/O scheduler. Each result is delivered on the main
                // thread to its own callback object and kind.
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                // Adding all six subscriptions at once ties their disposal to the fragment's
                // composite.
                it.disposables.addAll(
                    RoomTypeRepository.getInstance(it.viewModel.getApplication())
                            .getAllRoomTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(FragmentResultConsumer(it, 10))
                            .subscribe(),
                    SurfaceUsageRepository.getInstance(it.viewModel.getApplication())
                            .getAllSurfaceTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(MultiCallbackHandler(it, 9))
                            .subscribe(),
                    it.viewModel.productRepository.getAllSheenTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ProductListConsumer(it, 1))
                            .subscribe(),
                    it.viewModel.productRepository.getAllSubCatagoriesProducts()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(UiResultConsumer(it, 6))
                            .subscribe(),
                    it.viewModel.productRepository.getAllLocationsProducts()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ResultConsumer3(it, 7))
                            .subscribe(),
                    it.viewModel.productRepository.getAllProductTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ViewUpdateConsumer(it, 9))
                            .subscribe()
                )
            }
            // The parameter is ignored; this only makes the payment progress bar visible.
            10 -> (target as PaymentFragment).let {
                it.binding.progressLayout.progressBar.setVisibility(View.VISIBLE)
            }
            11 -> (target as StoreFilterFragment).let {
                // The sub-filters are stored before rendering, so the render step reads the new
                // list.
                it.subFilterList = parameter as List<Nothing>?
                it.renderFilters()
            }
        }
    }

    /**
     * Camera-idle events are accepted and ignored.
     */
    override fun onCameraIdle() {
    }

    /**
     * Only kind 4 builds a stream; every other kind returns null.
     */
    override fun apply(parameter: Any): Any? {
        when (kind) {
            4 -> {
                val colorWallCount = parameter as ColorDao.ColorWallCount
                with (target as ColorRepositoryViewModel) {
                    val columnCount = colorWallCount.getColumnCount()
                    val singlesList = ArrayList<io.reactivex.Observable<*>>()
                    var i = 0
                    // One wall page is requested for each started group of three columns. With 7
                    // columns, i takes 0, 1 and 2 (0, 3 and 6 are below 7), giving three requests;
                    // with 0 columns, none are made.
                    while (i * 3 < columnCount) {
                        singlesList.add(colorRepository.getColourWall(i))
                        ++i
                    }
                    // Zip waits for one item from every page and combines them through
                    // ResultMapper(this, 5); an empty page list gives a stream that completes
                    // without emitting.
                    return io.reactivex.Observable.zip(
                        singlesList, ResultMapper(this, 5)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                }
            }
            else -> return null
        }
    }

    /**
     * This ignores `kind`. Both arguments must be product lists, and the result is whatever the
     * repository's getCommonProducts returns.
     */
    override fun apply(parameter1: Any, parameter2: Any): Any {
        return (target as ProductRepository).getCommonProducts(
            parameter1 as List<Products>,
            parameter2 as List<Products>
        )
    }

    // kind 5: the seven product-detail queries zipped into the ProductDetails holder [target]
    override fun apply(
        documents: Any, pictograms: Any, articles: Any, colorFamilies: Any,
        keySellingPoints: Any, color: Any, shades: Any
    ): Any {
        // Each argument is cast to its list type by position, so the zip must supply the sources
        // in this exact order; the second one fills marketingDocuments.
        val details = target as ProductDetails
        details.documents = documents as List<Document>
        details.marketingDocuments = pictograms as List<Document>
        details.articles = articles as List<Article>
        details.colorFamilies = colorFamilies as List<ProductsToColorFamily>
        details.keySellingPoints = keySellingPoints as List<KeySellingPoint>
        // no selected colour comes as a Color without uid (ColorDetailViewModel.getColorDetails)
        details.color = (color as Color).takeIf { it.uid != null }
        val colourModels = shades as List<ProductToColourModel>
        // Only the first shade model is kept; an empty list leaves it null.
        details.colourModel = if (colourModels.isEmpty()) null else colourModels[0]
        // The same holder instance is returned, now filled, rather than a new object.
        return details
    }
}
