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
) : SearchView.OnCloseListener, Consumer<Any?>, Function<Any?, Any?>, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, BiFunction<Any?, Any?, Any?> {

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
                    val trends = viewModel.trendsCollectionRepository.getAllTrends().flatMap(ResultMapper(viewModel, 6))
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
                    BottomSheetManager.getInstance().register(it.trendsDialog)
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
                    AnalyticsHelper.getInstance().logEvent(bundle, "select_content")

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
                            mainActivity.showChildFragment(ideaFragment, "WITHOUT_NEW_IDEA_CREATION")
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
        }
    }

    override fun onCameraIdle() {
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
            else -> return null
        }
    }

    override fun apply(parameter1: Any?, parameter2: Any?): Any? {
        return ProductRepository.mergeProductLists(
            target as ProductRepository,
            parameter1 as List<Nothing>?,
            parameter2 as List<Nothing>?
        )
    }
}
