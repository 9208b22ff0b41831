/*
 * Gathers nine RxJava result handlers for different screens into one Consumer, chosen by the mode
 * given with the target object. Modes 0 to 7 each have a case, and any other mode falls through to
 * the store-search filter handler. Every case casts the target, and usually the emitted value, to
 * the type that case expects, so pairing a mode with the wrong target throws a ClassCastException.
 * The handlers update views, start navigation or delegate to the target's own methods.
 */
package com.norsazo.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.bundles.BundleFactory;
import com.norsazo.adapters.InspirationListAdapter;
import com.norsazo.adapters.VideosAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nixcolorscanner.VideoFragmentContext;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.stores.StoreSearchFragment;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.viewmodels.fragmentviewmodel.LoginListenerAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class UiResultConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public UiResultConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Reaches the forgot-password fragment through the adapter's login listener and
                // shows its progress frame; the emitted value is ignored.
                ForgotPasswordCallback forgotPasswordCallback = (ForgotPasswordCallback) ((LoginListenerAdapter) this.target).loginListener;
                forgotPasswordCallback.fragment.binding.progressBarFrame.setVisibility(View.VISIBLE);
                return;
            case 1:
                InspirationListFragment inspirationListFragment = (InspirationListFragment) this.target;
                List list = (List) obj;
                // A non-empty list replaces the fragment's items in place, by clearing and then
                // refilling them, and a new InspirationListAdapter is set over that same list. A
                // null or empty list hides both the progress bar and the list and shows the
                // empty-state text instead.
                if (list != null) {
                    int unused = InspirationListFragment.ZERO;
                    if (list.size() > 0) {
                        ArrayList items = inspirationListFragment.items;
                        if (items != null && items.size() > 0) {
                            inspirationListFragment.items.clear();
                        }
                        // addAll needs items to be non-null; the check above only decides whether
                        // clear() has to run first.
                        inspirationListFragment.items.addAll(list);
                        inspirationListFragment.binding.recyclerView.setAdapter(new InspirationListAdapter(inspirationListFragment.items, inspirationListFragment));
                        inspirationListFragment.binding.progressBar.setVisibility(View.GONE);
                        inspirationListFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                inspirationListFragment.binding.progressBar.setVisibility(View.GONE);
                inspirationListFragment.binding.recyclerView.setVisibility(View.GONE);
                inspirationListFragment.binding.noInspirationTextView.setVisibility(View.VISIBLE);
                return;
            case 2:
                VideoListFragment videoListFragment = (VideoListFragment) this.target;
                List list2 = (List) obj;
                int unused2 = VideoListFragment.DEFAULT_INDEX;
                // A null or empty video list leaves the current adapter in place. Otherwise a new
                // VideosAdapter is set, with a VideoFragmentContext built from mode 3, the
                // fragment and the same list.
                if (!AppUtils.isCollectionNullOrEmpty(list2)) {
                    videoListFragment.binding.videoList.setAdapter(new VideosAdapter(list2, new VideoFragmentContext(3, videoListFragment, list2)));
                    return;
                }
                return;
            case 3:
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) obj;
                Float unused3 = IdeaDetailFragment.ZERO;
                // When the emitted idea's id differs from this fragment's ideaId, the name is
                // treated as taken by another idea. The name field is refocused with the cursor at
                // its end, and a toast shows the localized "workspace_idea_exists" text followed
                // by that idea's name and a closing quote.
                if (myIdeaName.getIdeaId() != ideaDetailFragment.ideaId) {
                    // getContext() is null once the fragment is detached; in that case nothing is
                    // focused or shown.
                    if (ideaDetailFragment.getContext() != null) {
                        ideaDetailFragment.binding.ideaDetailName.requestFocus();
                        SimpleEditText ideaNameEditText = ideaDetailFragment.binding.ideaDetailName;
                        ideaNameEditText.setSelection(ideaNameEditText.getEditableText().toString().length());
                        StringBuilder sb = new StringBuilder(ideaDetailFragment.getLocalizedString("workspace_idea_exists"));
                        sb.append(myIdeaName.getIdeaName());
                        sb.append("'");
                        Toast.makeText(ideaDetailFragment.getContext(), sb.toString(), Toast.LENGTH_SHORT).show();
                    }
                } else if (AssetService.getInstance(ideaDetailFragment.requireContext()).isUserLoggedIn()) {
                    MyIdeaName myIdeaName2 = new MyIdeaName();
                    myIdeaName2.setIdeaName(ideaDetailFragment.binding.ideaDetailName.getEditableText().toString().trim());
                    myIdeaName2.setIdeaDesc(ideaDetailFragment.binding.ideaDetailDescription.getEditableText().toString().trim());
                    ideaDetailFragment.renameIdeaRemote(ideaDetailFragment.ideaSpace, myIdeaName2);
                } else {
                    ideaDetailFragment.updateIdeaName();
                    AppUtils.hideKeyboard(ideaDetailFragment.binding.ideaDetailName);
                }
                return;
            case 4:
                PaintCalculatorFragment paintCalculatorFragment = (PaintCalculatorFragment) this.target;
                String str = (String) obj;
                int unused4 = PaintCalculatorFragment.DEFAULT_TAB_INDEX;
                // Only a non-blank area string moves on. It is stored under "Total Area" in this
                // fragment's own arguments Bundle, and that same Bundle object is then handed to
                // the second calculator fragment.
                if (str != null && !str.trim().isEmpty()) {
                    PaintCalculatorFragment2 paintCalculatorFragment2 = new PaintCalculatorFragment2();
                    Bundle arguments = paintCalculatorFragment.getArguments();
                    arguments.putString("Total Area", str);
                    // The analytics item id appends the square-metre unit; for example, an area of
                    // "12.5" is logged as "12.5m²".
                    Bundle eventBundle = BundleFactory.createBundle("item_id", str + "m\u00b2", "content_type", "Calculator|Calculate");
                    AnalyticsHelper.getInstance().logEvent(eventBundle, "calculating_data_from_paint_calculator");
                    paintCalculatorFragment2.setArguments(arguments);
                    // Setting this fragment as the target with request code 100 lets the second
                    // calculator screen deliver a result back to it.
                    paintCalculatorFragment2.setTargetFragment(paintCalculatorFragment, 100);
                    ((MainActivity) paintCalculatorFragment.getActivity()).showChildFragment(paintCalculatorFragment2, PaintCalculatorFragment2.class.getName());
                    return;
                }
                return;
            case 5:
                PaintCalculatorFragment2 paintCalculatorFragment22 = (PaintCalculatorFragment2) this.target;
                Throwable th = (Throwable) obj;
                int unused5 = PaintCalculatorFragment2.requestCode;
                // Mode 5 expects the emitted value to be a Throwable and passes it to the
                // fragment's add-to-cart error display.
                paintCalculatorFragment22.showAddToCartError(th);
                return;
            case 6:
                ProductFilterFragment productFilterFragment = (ProductFilterFragment) this.target;
                List list3 = (List) obj;
                int unused6 = ProductFilterFragment.NO_FLAG;
                // The emitted list becomes the "subcategory" filter parameter.
                productFilterFragment.updateFilterParams("subcategory", list3);
                return;
            case 7:
                // Binding of the emitted product list is delegated to ProductListFragment's static
                // bindProducts.
                ProductListFragment.bindProducts((ProductListFragment) this.target, (List) obj);
                return;
            default:
                StoreSearchFragment storeSearchFragment = (StoreSearchFragment) this.target;
                // The list is stored on the fragment before its size is read. For example, zero
                // filters hide tvFilterCount, while one or more show it.
                storeSearchFragment.filters = (List) obj;
                if (storeSearchFragment.filters.size() > 0) {
                    storeSearchFragment.binding.tvFilterCount.setVisibility(View.VISIBLE);
                    return;
                } else {
                    storeSearchFragment.binding.tvFilterCount.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
