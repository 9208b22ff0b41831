/*
 * Serves as one RxJava Consumer for many callbacks: kind picks the branch, first and second hold
 * the captured context, and the emitted value arrives as obj. Kind 0 groups scanned colours by
 * collection into the fragment's scanParameters, loads a language-specific palette from the app
 * assets filtered to the captured collection list, then finishes the status view. Kind 1 counts
 * down a shared counter. Kind 2 attaches a drawer listener. Kinds 3 to 5 handle saving a colour to
 * an idea. Kind 6 adds an idea item to a space. Any other kind reports a deleted project and
 * reloads the ideas.
 */
package com.norsazo.nixcolorscanner;

import android.content.Context;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.AppContextHolder;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaCustomClassListenerDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.activities.DrawerCloseListener;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ActionDispatcher;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourActionRunnable;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class ResultDispatcher implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The kind fixes how first, second and obj are cast; kinds 1, 3, 4, 5 and the default
        // branch ignore obj entirely.
        switch (this.kind) {
            case 0:
                NixColorScanFragment nixColorScanFragment = (NixColorScanFragment) this.first;
                List list = (List) this.second;
                List list2 = (List) obj;
                int defaultState = NixColorScanFragment.DEFAULT_STATE;
                nixColorScanFragment.getClass();
                // Grouping runs only when both the emitted colours and the captured collection
                // list are non-empty, but the palette load below runs either way.
                if (!list2.isEmpty() && !list.isEmpty()) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Color color = (Color) it.next();
                        String collectionId = color.getCollectionId();
                        // Creates an empty bucket the first time a collection id appears, so the
                        // lookup below finds a list; colours in collections A, A, B end up as two
                        // buckets holding 2 and 1 colours.
                        if (!nixColorScanFragment.scanParameters.containsKey(collectionId)) {
                            nixColorScanFragment.scanParameters.put(collectionId, new ArrayList());
                        }
                        List list3 = (List) nixColorScanFragment.scanParameters.get(collectionId);
                        if (list3 != null) {
                            list3.add(color);
                            nixColorScanFragment.scanParameters.put(collectionId, list3);
                        }
                    }
                }
                try {
                    Gson gson = new Gson();
                    // The file name is the fixed base, a hyphen, the supported language code and
                    // ".json", so a language code of "en" reads the base name followed by
                    // "-en.json", and each language needs its own asset file.
                    String str = "NIXOptimisedCollection/d50_2_allColoursV2.enlflx" + '-' + AppUtils.getSupportedLanguage() + ".json";
                    Context requireContext = nixColorScanFragment.requireContext();
                    // Creates the shared AppContextHolder from this fragment's context on first
                    // use; later calls reuse the existing instance.
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(requireContext);
                    }
                    AppContextHolder appContextHolder = AppContextHolder.instance;
                    // Read the asset file; on failure the JSON stays null
                    String json = null;
                    try {
                        InputStream stream = appContextHolder.context.getAssets().open(str);
                        byte[] buffer = new byte[stream.available()];
                        stream.read(buffer);
                        stream.close();
                        json = new String(buffer, "UTF-8");
                    } catch (IOException e) {
                    }
                    // Parses the JSON with the closure's type token, then keeps only colours whose
                    // collection id is in the captured list through FilterPredicate index 0. Any
                    // exception here is printed and paletteColors keeps its previous value.
                    nixColorScanFragment.paletteColors = (List) ((List) gson.fromJson(json, new StartNixColorScanFragmentClosure().getType())).stream().filter(new FilterPredicate(list, 0)).collect(Collectors.toList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the status view is finished whether the palette loaded
                // or not.
                nixColorScanFragment.statusView.finishAfterDelay(null);
                return;
            case 1:
                int[] counter = (int[]) this.first;
                AssetService.ColorsView colorsView = (AssetService.ColorsView) this.second;
                // The counter is a one-element array so callbacks can share and change it.
                // Completion fires when the count reads zero on entry and the count is decremented
                // afterwards: starting at 2, the third call sees 0 and completes.
                if (counter[0] == 0) {
                    colorsView.onComplete();
                }
                counter[0] = counter[0] + -1;
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.first;
                DrawerLayout drawerLayout = (DrawerLayout) this.second;
                Bundle bundle = (Bundle) obj;
                boolean hasDeepLink = MainActivity.hasDeepLinkIntent;
                mainActivity.getClass();
                // Only registers a listener here; the emitted bundle is handed to
                // DrawerCloseListener together with the drawer and the activity.
                drawerLayout.addDrawerListener(new DrawerCloseListener(bundle, drawerLayout, mainActivity));
                return;
            case 3:
                ColorDetailFragment colorDetailFragment = (ColorDetailFragment) this.first;
                colorDetailFragment.showColourExistsDialog((String) this.second);
                return;
            case 4:
                ColorDetailFragment colorDetailFragment2 = (ColorDetailFragment) this.first;
                MyIdeaName myIdeaName = (MyIdeaName) this.second;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog = colorDetailFragment2.bottomSheet;
                // Closes the bottom sheet, if one is set, before the save starts.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", colorDetailFragment2.colorUid);
                bundle2.putString("content_type", "colour_save");
                AnalyticsHelper.getInstance().logEvent(bundle2, "saved_color");
                // The save is tracked in the fragment's disposables, and ActionDispatcher kind 0
                // runs with the chosen idea only after setFavoriteColour completes.
                colorDetailFragment2.disposables.add(colorDetailFragment2.colorViewModel.setFavoriteColour(colorDetailFragment2.color.getUid(), colorDetailFragment2.color.getCollectionId()).doOnComplete(new ActionDispatcher(0, colorDetailFragment2, myIdeaName)).subscribe());
                return;
            case 5:
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.first;
                MyIdeaName myIdeaName2 = (MyIdeaName) this.second;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog2 = colourOfTheYearFragment.bottomSheet;
                if (bottomSheetDialog2 != null) {
                    bottomSheetDialog2.dismiss();
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("item_id", colourOfTheYearFragment.colourUid);
                bundle3.putString("content_type", "colour_save");
                AnalyticsHelper.getInstance().logEvent(bundle3, "saved_color");
                // Like kind 4, but the colour uid and collection id are read from fields on the
                // fragment instead of a colour object, and the ColourActionRunnable follow-up runs
                // only on completion.
                colourOfTheYearFragment.disposables.add(colourOfTheYearFragment.myIdeasViewModel.setFavoriteColour(colourOfTheYearFragment.colourUid, colourOfTheYearFragment.collectionId).doOnComplete(new ColourActionRunnable(colourOfTheYearFragment, myIdeaName2, 0)).subscribe());
                // Shown immediately after subscribing, without waiting for the save; the text is
                // the localized save label followed by the idea name in single quotes.
                new CustomToastDialog(colourOfTheYearFragment.getActivity(), androidx.appcompat.c_2.p(colourOfTheYearFragment.getContext(), "workspace_projects_colour_Save") + " '" + myIdeaName2.getIdeaName() + "'").show();
                return;
            case 6:
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) this.first;
                IdeaItem ideaItem = (IdeaItem) this.second;
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                Float zeroDuration = IdeaDetailFragment.ZERO;
                ideaDetailFragment.getClass();
                androidx.appcompat.b_2.Y("delete_idea_name_triggered_from", "idea_detail");
                // Uses the emitted colour's space id and asset id with the captured idea item; the
                // final argument is always true on this path.
                ideaDetailFragment.addItemToSpace(myIdeaColors.getSpaceId(), myIdeaColors.getAssetId(), ideaItem, true);
                return;
            default:
                MyIdeasFragment myIdeasFragment = (MyIdeasFragment) this.first;
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.second;
                int defaultFlag = MyIdeasFragment.INVALID_IDEA;
                myIdeasFragment.getClass();
                // Reports the deletion with a toast and tracking first, then syncs favourite
                // colours, then reloads the idea list.
                new CustomToastDialog(myIdeasFragment.getActivity(), androidx.appcompat.c_2.p(myIdeasFragment.getContext(), "workspace_projects_deleted")).show();
                MyIdeasFragment.trackProjectDelete(myIdeaCustomClass);
                myIdeasFragment.syncFavouriteColors();
                MyIdeasViewModel myIdeasViewModel = myIdeasFragment.ideasViewModel;
                FragmentActivity requireActivity = myIdeasFragment.requireActivity();
                io.reactivex.disposables.CompositeDisposable disposables = myIdeasFragment.disposables;
                myIdeasViewModel.getClass();
                AssetService.CollectionListener ideasListener = new MyIdeaCustomClassListenerDelegate(myIdeasFragment);
                // Success is passed to the listener's onSuccess; any error calls onFailure and the
                // throwable itself is dropped.
                disposables.add(AssetService.loadMyIdeas(requireActivity)
                        .subscribe(ideasListener::onSuccess, error -> ideasListener.onFailure()));
                return;
        }
    }
}
