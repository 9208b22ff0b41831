package app.listeners2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import app.common.DialogRegistry
import app.common.StringBuilders
import app.events.EventBus
import app.helpers.CaseChecks
import app.models.ResultMapper

import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.analytics.AnalyticsHelper
import com.norsazo.analytics.AnalyticsLogger
import com.norsazo.ar.views.fragments.ArFragmentConsumer
import com.norsazo.ar.views.fragments.ArFragmentListener
import com.norsazo.ar.views.fragments.ArFragmentObserver
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.datamigrators.MigrationCallback
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.feedback.Feedback
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.persistance.repository.RoomTypeRepository
import com.norsazo.persistance.repository.SurfaceUsageRepository
import com.norsazo.persistance.repository.dao.ColorDao
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCallback
import com.norsazo.utils.ImageUtils
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.UtilsCallback
import com.norsazo.utils.UtilsConsumer
import com.norsazo.utils.UtilsObserver
import com.norsazo.viewmodels.ColorWallViewModel
import com.norsazo.views.TrendsDialog
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TrendsFragment
import com.norsazo.views.fragments.colours.ColoursFragment
import com.norsazo.views.fragments.colours.TrendDetailFragment
import com.norsazo.views.fragments.myideas.CreateIdeaFragment
import com.norsazo.views.fragments.myideas.IdeaDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.products.ProductsCallback
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreLocatorFragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.lorrovia.sdk.ubform.Lorrovia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

/**
 * Shared callback object: [kind] selects which callback body runs, [target] is the object it works on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : SearchView.OnCloseListener, AdyenTextInputEditText.Listener, Consumer<Any?>, Function<Any?, Any?>, com.google.android.gms.maps.a_2.b_2, SynchronizationGuard.CriticalSection<Any?>, Predicate<Any?>, Response.ErrorListener, BiFunction<Any?, Any?, Any?> {

    override fun onClose(): Boolean {
        val fragment = target as FilterListFragment
        val viewModel = fragment.getViewModel()
        viewModel.searchQuery = ""
        viewModel.refreshList()
        return false
    }

    override fun accept(parameter: Any?) {
        when (kind) {
            0 -> CameraFragment.dispatchShowOrHideHTVideoIconInToolbar(target as CameraFragment, parameter as List<Nothing>?)
            1 -> ColorPickerARFragment.onColorListLoaded(target as ColorPickerARFragment, parameter as List<Nothing>?)
            2 -> {
                val utils = target as LorroviaUtils
                val list = parameter as List<Feedback>?
                if (list != null && list.size > 0) {
                    val formIds = ArrayList(list.map(Feedback::getPassiveFormId))
                    val lorrovia: Lorrovia? = utils.lorrovia
                    lorrovia?.preloadFeedbackForms(formIds)
                }
            }
            3 -> {
                (target as TrendsFragment).let {
                    it.items = parameter as List<Nothing>?
                    val disposables = it.disposables
                    val viewModel = it.viewModel
                    val trends = viewModel.repository.getAllTrends().flatMap(ResultMapper(viewModel, 6))
                    val onNext = ArFragmentListener(it, 2)
                    val withNext = trends.doOnNext(onNext)
                    val onError = androidx.room.e(10)
                    disposables.add(
                        withNext.doOnError(onError).subscribe()
                    )
                }
            }
            4 -> {
                (target as ColoursFragment).let {
                    val trends = parameter as List<Nothing>?
                    val dialog = TrendsDialog()
                    it.trendsDialog = dialog
                    dialog.showTrends(it.fragmentManager, it, trends)
                    DialogRegistry.getInstance().register(it.trendsDialog)
                }
            }
            5 -> {
                (target as TrendDetailFragment).let {
                    val trendsCollection = parameter as TrendsCollection?
                    if (trendsCollection != null) {
                        val imageDetailFilePath = trendsCollection.getImageDetailFilepath()
                        if (imageDetailFilePath != null) {
                            val replace = imageDetailFilePath.replace("/", "-")
                            val bitmapDrawable: BitmapDrawable? = ImageUtils.loadDrawable(
                                it.context,
                                replace
                            )
                            if (bitmapDrawable != null) {
                                it.binding.bannerImage.setImageDrawable(bitmapDrawable)
                            }
                        }
                        val items = Collections.singletonList(
                            AnalyticsHelper.Item(
                                trendsCollection.getColorCollectionId(), 1
                            )
                        )
                        AnalyticsHelper.getInstance(it.context)
                        val context: Context? = it.context
                        AnalyticsHelper.logViewItemList(
                            context,
                            items,
                            trendsCollection.getDisplayName(),
                            ""
                        )
                        it.binding.titleText.setText(trendsCollection.getDisplayName())
                        it.binding.descriptionText.setText(trendsCollection.getDisplayDescription())
                        it.updateViews()
                        val bannerColour = SharedPreferenceManager(
                            it.context,
                            "norsazo_configurations",
                            0
                        ).getString("bannerColour", null)
                        it.bannerColour = bannerColour
                        if (bannerColour != null && !bannerColour.isEmpty()) {
                            it.viewModel.colorRepository.getColorDetails(
                                it.bannerColour
                            ).observe(
                                it.viewLifecycleOwner,
                                DispatchObserver(it, 2)
                            )
                        }
                        it.disposables.add(
                            it.viewModel.getTrendItems(
                                trendsCollection.getTrendCollectionId()
                            ).doOnNext(
                                ArFragmentObserver(
                                    it, 4
                                )
                            )
                                .onErrorReturnItem(ArrayList())
                                .subscribe()
                        )
                    }
                }
            }
            6 -> {
                (target as CreateIdeaFragment).let {
                    val myIdeaName = parameter as MyIdeaName

                    val bundle = Bundle()
                    bundle.putString("item_id", myIdeaName.getIdeaId().toString())
                    bundle.putString("content_type", "project_create")
                    AnalyticsLogger.getInstance().logEvent(bundle, "select_content")

                    if (it.targetRequestCode == 101) {
                        val extras = Bundle()
                        extras.putParcelable("idea_key", myIdeaName)

                        val intent = Intent().putExtras(extras)
                        it.targetFragment!!.onActivityResult(
                            it.targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )

                        if (it.fragmentManager != null) {
                            it.fragmentManager!!.popBackStack()
                        }
                    } else if (it.submitListener != null) {
                        (EventBus.getInstance().ideaSubject as io.reactivex.subjects.PublishSubject<MyIdeaName>).onNext(myIdeaName)
                        it.submitListener!!.onSubmitButtonClicked()
                    } else {
                        val arguments = Bundle()
                        arguments.putInt("idea_key", myIdeaName.getIdeaId())
                        arguments.putString("idea_name_key", myIdeaName.getIdeaName())
                        arguments.putString("idea_desc_key", myIdeaName.getIdeaDesc())
                        arguments.putString("idea_space_key", myIdeaName.getSpaceId())
                        arguments.putLong("idea_date_key", myIdeaName.getTimeStamp())

                        if ((it.activity as MainActivity?) != null) {
                            val mainActivity = it.activity as MainActivity
                            val ideaFragment: Fragment = IdeaDetailFragment()
                            ideaFragment.arguments = arguments
                            mainActivity.showFragment(ideaFragment, "WITHOUT_NEW_IDEA_CREATION")
                        }
                    }
                }
            }
            7 -> (target as PaintCalculatorFragment).let {
                it.binding.progressLayout.progressBar.visibility = View.VISIBLE
            }
            8 -> (target as ProductListFragment).let {
                it.binding.progressLayout.progressBar.visibility = View.VISIBLE
            }
            9 -> (target as ProductFilterFragment).let {
                it.showProducts(parameter as List<Nothing>?)
                val scheduler = io.reactivex.schedulers.Schedulers.io()
                it.disposables.addAll(
                    RoomTypeRepository.getInstance(it.viewModel.application)
                            .getAllRoomTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ArFragmentConsumer(it, 10))
                            .subscribe(),
                    SurfaceUsageRepository.getInstance(it.viewModel.application)
                            .getAllSurfaceTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(MigrationCallback(it, 9))
                            .subscribe(),
                    it.viewModel.productRepository.getAllSheenTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(ProductsCallback(it, 1))
                            .subscribe(),
                    it.viewModel.productRepository.getAllSubCatagoriesProducts()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(UtilsConsumer(it, 6))
                            .subscribe(),
                    it.viewModel.productRepository.getAllLocationsProducts()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(UtilsObserver(it, 7))
                            .subscribe(),
                    it.viewModel.productRepository.getAllProductTypes()
                            .subscribeOn(scheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(UtilsCallback(it, 9))
                            .subscribe()
                )
            }
            10 -> (target as ShoppingCartFragment).let {
                it.binding.progressLayout.progressBar.setVisibility(View.VISIBLE)
            }
            11 -> (target as StoreLocatorFragment).let {
                it.stores = parameter as List<Nothing>?
                it.showStores()
            }
            12 -> {
                (target as com.google.firebase.inappmessaging.internal.g).let {
                    it.d = parameter as com.google.internal.firebase.inappmessaging.v1.sdkserving.e?
                }
            }
            else -> {
                (target as com.google.firebase.inappmessaging.internal.a0).let {
                    val response = parameter as com.google.internal.firebase.inappmessaging.v1.sdkserving.e
                    val impressionStore = it.g
                    val impressions = HashSet<Any?>()
                    for (content in response.D()) {
                        impressions.add(if (CaseChecks.isCase(content.E(), 1)) content.H().B() else content.C().B())
                    }
                    androidx.constraintlayout.core.widgets.b_2.p(
                        StringBuilders.create("Potential impressions to clear: ")
                            .append(impressions.toString()).toString()
                    )
                    val storedImpressions = impressionStore.a()
                        .c(com.google.firebase.inappmessaging.internal.w.c)
                    val clearCallback = ProductsToColorCallback(5, impressionStore, impressions)
                    io.reactivex.internal.operators.maybe.i_2(storedImpressions, clearCallback).c()
                }
            }
        }
    }

    override fun apply(parameter: Any?): Any? {
        when (kind) {
            4 -> {
                val colorWallCount = parameter as ColorDao.ColorWallCount
                with (target as ColorWallViewModel) {
                    val columnCount = colorWallCount.getColumnCount()
                    val singlesList = ArrayList<io.reactivex.Observable<*>>()
                    var i = 0
                    while (i * 3 < columnCount) {
                        singlesList.add(colorRepository.getColourWall(i))
                        ++i
                    }
                    return io.reactivex.Observable.zip(
                        singlesList, ResultMapper(this, 5)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                }
            }
            8 -> {
                val taskSource = target as com.google.android.gms.tasks.k<*>
                val error = parameter as Throwable
                if (error is Exception) {
                    taskSource.a(error)
                } else {
                    taskSource.a(RuntimeException(error))
                }
                return io.reactivex.internal.operators.maybe.f_2.a
            }
            else -> return target as com.google.internal.firebase.inappmessaging.v1.b_2
        }
    }

    override fun onTextChanged(editable: Editable) {
        with (target as CardView) {
            val date = binding.editTextExpiryDate.date
            val inputData = (component as com.adyen.checkout.card.h_2).k_3
            inputData.b = date
            k()
            binding.m.error = null
        }
    }

    override fun onErrorResponse(volleyError: VolleyError?) {
        (target as com.lorrovia.sdk.ubform.net.http.l).let {
            it.a(com.lorrovia.sdk.ubform.net.http.j(volleyError))
        }
    }

    override fun test(t: Any?): Boolean {
        val eventName = target as String
        val content = t as com.google.internal.firebase.inappmessaging.v1.b_2
        val isForeground = eventName == "ON_FOREGROUND"
        var matches = true
        if (!isForeground || !content.D()) {
            for (condition in content.G()) {
                if (!condition.B().toString().equals(eventName) && !condition.A().B().equals(eventName)) {
                    continue
                }
                androidx.constraintlayout.core.widgets.b_2.p(
                    String.format("The event %s is contained in the list of triggers", eventName)
                )
                return matches
            }
            matches = false
        }
        return matches
    }

    override fun apply(parameter1: Any?, parameter2: Any?): Any? {
        return ProductRepository.mergeProductLists(
            target as ProductRepository,
            parameter1 as List<Nothing>?,
            parameter2 as List<Nothing>?
        )
    }

    override fun execute(): Any? {
        return (target as com.google.android.datatransport.runtime.scheduling.persistence.c_2).l()
    }
}
