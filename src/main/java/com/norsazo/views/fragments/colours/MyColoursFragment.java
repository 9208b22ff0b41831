/*
 * Lists the user's saved idea colours as one colour grid per idea, and sends a tapped colour to
 * one of three places. onActivityCreated creates the view models, reads the product arguments and
 * calls loadIdeaColours, whose emissions reach MultiCallbackHandler on the main thread.
 * showMyIdeas fills myColorLayout or shows the empty state. A tap with a product id returns the
 * colour to the parent's target and pops the grandparent's back stack. A tap with a
 * ColorCollectionListener target returns the idea's colours and a position; otherwise
 * ColorDetailFragment opens.
 */
package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bundles.BundleFactory;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.databinding.MyColoursBaseBinding;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaColorsViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class MyColoursFragment extends Fragment {

  /**
   * Searched in the collection-listener branch to find where the tapped colour sits in its idea;
   * when null or empty, only the tapped colour is sent, at position 0.
   */
  public List<MyIdeaColorsCustomClass> myIdeaColorsList;
  public MyColoursBaseBinding binding;
  public MyIdeaColorsViewModel viewModel;
  public int ideaId;
  public String ideaName;
  public String ideaSpace;
  public String productId;
  public ArrayList productColours;
  public ArrayList allColours;
  public boolean fromProductDetails;
  /**
   * The product flow in ColourHomeFragment sets this key to true.
   */
  public String argFromProductDetailsKey = "args_from_product_details";
  public CompositeDisposable disposables = new CompositeDisposable();

  public void loadIdeaColours() {
    // Queried on an IO thread and delivered on the main thread, where the view updates happen.
    io.reactivex.Observable ideacolorAllColors =
        viewModel.myIdeaColorsRepository.getAllIdeaColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    // MultiCallbackHandler with code 5 gets each emission through doOnNext. The subscription joins
    // disposables so onStop ends it.
    MultiCallbackHandler callbackHandeler = new MultiCallbackHandler(this, 5);
    io.reactivex.Observable pMapObserver =
        ideacolorAllColors.doOnNext(callbackHandeler);

    Disposable pMapColorSubscription = pMapObserver.subscribe();
    disposables.add(pMapColorSubscription);
  }

  public void showMyIdeas(List<MyIdeaColorsCustomClass> completeIdeaColors) {
    // Null or empty input goes straight to the empty state.
    if (!AppUtils.isCollectionNullOrEmpty(completeIdeaColors)) {
      binding.myColoursProgressBar.setVisibility(View.GONE);
      binding.colourNoDataView.setVisibility(View.GONE);
      binding.myColoursScrollView.setVisibility(View.VISIBLE);
      binding.myColorLayout.setVisibility(View.VISIBLE);
      ArrayList<MyIdeaColorsCustomClass> ideaCompletedItems = new ArrayList<>();
      //clean up the list for those entries which does not have any colours associated with it.
      for(MyIdeaColorsCustomClass ideaItems : completeIdeaColors){
        if(!ideaItems.getMyIdeaColors().isEmpty()){
          ideaCompletedItems.add(ideaItems);
        }

      }

      // Old grids are removed first, so a repeated emission does not stack grids twice.
      binding.myColorLayout.removeAllViews();

      // If every idea was dropped for having no colours, the empty state is shown instead.
      if (ideaCompletedItems.size() > 0) {
        for (MyIdeaColorsCustomClass ideaItems : ideaCompletedItems) {
          MyIdeaName myIdeaName = ideaItems.getMyIdeaName();
          List<Color> colorList = ideaItems.getMyIdeaColors();
          ColorHolderView colorholder = new ColorHolderView(getContext());
          // Each idea gets its own five-column ColorHolderView, titled with the idea name and
          // sharing colourClickListener.
          colorholder.setColumnSpanCount(5);
          colorholder.setupColourGrid(colourClickListener, myIdeaName.getIdeaName(), colorList);
          binding.myColorLayout.addView(colorholder);
        }

      } else {
        showEmptyState();
      }
    } else {
      showEmptyState();
    }
  }

  public void showEmptyState() {
    // Hides the progress bar, the scroll view and the grid container, so only the no-data view
    // shows.
    binding.myColoursProgressBar.setVisibility(View.GONE);
    binding.myColoursScrollView.setVisibility(View.GONE);
    binding.myColorLayout.setVisibility(View.GONE);
    binding.colourNoDataView.setVisibility(View.VISIBLE);

  }

  public ColorHolderAdapter.ColorSelectionListener colourClickListener =
      new ColorHolderAdapter.ColorSelectionListener() {
        @Override
        public void onColorSelected(Color color, String ideaName) {
          // productId is set only from arguments in onActivityCreated. When it is set, nothing
          // happens unless the parent fragment has a target fragment.
          if (productId != null) {
            if (getParentFragment().getTargetFragment() != null) {
              Bundle args = new Bundle();
              String selectedColor = color.getPrimaryLabel();
              int selectedColorId =
                  androidx.appcompat.b_2.l(color.getRgb());

              // The int from b_2.l goes under "color_rgb_hex_code", alongside the label, uid,
              // collection and product id.
              args.putString("selected_color", selectedColor);
              args.putInt("color_rgb_hex_code", selectedColorId);
              args.putString("selected_color_uid", color.getUid());
              args.putString("collectionId", color.getCollectionId());
              args.putString("product_id", productId);

              ProductDetailsFragment.newInstance(args);
              Intent myIntent = new Intent();
              myIntent.putExtras(args);

              // Delivered with result code -1 (Activity.RESULT_OK) and this fragment's target
              // request code; the grandparent's child back stack is popped afterwards.
              getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(),
                                                                       -1,
                                                                       myIntent);
              getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();
            }
          } else if (getParentFragment() != null &&
                     getParentFragment().getTargetFragment() != null &&
                     getParentFragment().getTargetFragment() instanceof ColorCollectionSheet.ColorCollectionListener) {


            String colorName = color.getPrimaryLabel();
            String colorId = color.getColorId();
            Bundle eventParams = BundleFactory.createBundle("colour_name", colorName,
                                                            "colour_id", colorId);

            AnalyticsHelper.getInstance().logEvent(eventParams, "more_colours_selected_my_colour");
            // Example: for idea "Kitchen" holding colours A, B and C, tapping B gives
            // colorSelectedList [A, B, C] and position 1. The break ends only the inner loop, so a
            // later idea with the same name and a matching colour would overwrite both values.
            int position = 0;
            List<Color> colorSelectedList = null;
            if (myIdeaColorsList != null && !myIdeaColorsList.isEmpty()) {
              for(MyIdeaColorsCustomClass indexingColorItems : myIdeaColorsList){
                if(TextUtils.equals(ideaName, indexingColorItems.getMyIdeaName().getIdeaName())){
                  for (int colorListIndex = 0;colorListIndex<indexingColorItems.getMyIdeaColors().size();colorListIndex++){
                    if(TextUtils.equals(indexingColorItems.getMyIdeaColors().get(colorListIndex).getColorId(), color.getColorId())){
                      colorSelectedList = indexingColorItems.getMyIdeaColors();
                      position = colorListIndex;
                      break;
                    }
                  }
                }
              }
            }
            Intent intent = new Intent();
            ArrayList colorList = new ArrayList();
            // With no match, a one-item list holding the tapped colour is sent with position 0.
            if (colorSelectedList != null) {
              colorList.addAll(colorSelectedList);
            } else {
              colorList.add(color);
            }
            intent.putParcelableArrayListExtra("colorList",colorList);
            intent.putExtra("selectedPosition",position);
            // Returned straight to the target with request code 2 and result code 5000.
            getParentFragment().getTargetFragment().onActivityResult(2, 5000, intent);
          } else {
            String colorName = color.getPrimaryLabel();
            String colorId = color.getColorId();
            Bundle eventParams = BundleFactory.createBundle("colour_name", colorName,
                                                            "colour_id", colorId);

            AnalyticsHelper.getInstance().logEvent(eventParams, "more_colours_selected_my_colour");

            String colourUid = color.getUid();
            String collectionId = color.getCollectionId();
            // Default path: opens ColorDetailFragment for the tapped colour's uid and collection,
            // passing this fragment's idea fields. The host must be MainActivity.
            ColorDetailFragment colourDetailFragment =
                new ColorDetailFragment(ideaId, colourUid, collectionId,
                                        MyColoursFragment.this.ideaName, ideaSpace);
            ((MainActivity) getActivity()).showChildFragment(colourDetailFragment,
                                                      "tag_color_detail_page_fragment");
          }
        }

        @Override
        public void onSubCollectionSelected(String title) {
          // A sub-collection tap reuses ColorDetailFragment, with the title in the uid position
          // and a null collection id.
          ColorDetailFragment colourDetailFragment =
              new ColorDetailFragment(ideaId, title, null, ideaName, ideaSpace);
          ((MainActivity) getActivity()).showChildFragment(colourDetailFragment,
                                                    "tag_color_detail_page_fragment");
        }

      };

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view models are created here, so loadIdeaColours must not run before onActivityCreated.
    viewModel = new ViewModelProvider(this).get(MyIdeaColorsViewModel.class);
    ColorDetailViewModel colorviewModel =
        new ViewModelProvider(this).get(ColorDetailViewModel.class);
    if (getArguments() != null) {
      productId = getArguments().getString("product_id");
      fromProductDetails = getArguments().getBoolean(argFromProductDetailsKey);
      // Flattens each family's colours into productColours, skipping null families and null colour
      // lists. Without arguments, productColours stays null.
      List<ProductsToColorFamily> allColoursForProduct =
          getArguments().getParcelableArrayList("all_colours_for_product");
      productColours = new ArrayList<Color>();
      if (allColoursForProduct != null) {
        for (ProductsToColorFamily item : allColoursForProduct) {
          if (item != null && item.getColours() != null) {
            productColours.addAll(item.getColours());
          }
        }
      }
      // Idea colours load in both branches; the arguments only decide the product fields.
      loadIdeaColours();

    } else {
      loadIdeaColours();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Read in onCreate, before the product fields; these values are passed on to
      // ColorDetailFragment.
      ideaId = getArguments().getInt("idea_id");
      ideaName = getArguments().getString("idea_name");
      ideaSpace = getArguments().getString("idea_space");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, container, false);

    return binding.getRoot();
  }

  @Override
  public void onStop() {
    super.onStop();
    if (disposables != null) {
      // clear() disposes the load subscription but leaves the container usable for later
      // additions.
      disposables.clear();
    }
  }
}
