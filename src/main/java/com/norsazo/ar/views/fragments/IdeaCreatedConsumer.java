/*
 * Takes the result of an RxJava step and, by type code, either hands a saved-colour result to
 * CameraFragment or runs the new-idea flow in NewIdeaFragment. In the new-idea branch the emitted
 * Boolean tells whether the name is already taken. If it is, the dialog is reopened with a title
 * naming the clash. If not, logged-in users get a space created through the space API, and other
 * users go through the view model's checkIdeaExists stream, whose emissions IdeaNameConsumer
 * handles. The two extra constructor values are captured context that travels with the callback.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.MyIdeaRepository;
import com.norsazo.utils.SpaceObserver;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceResponseListenerDelegate;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.myideas.NewIdeaSpaceCallback;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class IdeaCreatedConsumer implements Consumer {
    public final int type;
    public final BaseFragment target;
    /**
     * Its meaning depends on type: a MyIdeaVisualizationColour for 0, and the idea name String for
     * any other code.
     */
    public final Object primary;
    /**
     * For type 0 this is the MyIdeaName; for any other code it is the idea description String.
     */
    public final Object secondary;

    public IdeaCreatedConsumer(BaseFragment baseFragment, Object primary, Object secondary, int i) {
        this.type = i;
        this.target = baseFragment;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The emitted Long is passed as the last argument, after both captured values.
                CameraFragment.invokeDecidedToSaveVisualizedColorsLambda35((CameraFragment) this.target, (MyIdeaVisualizationColour) this.primary, (MyIdeaName) this.secondary, (Long) obj);
                return;
            default:
                NewIdeaFragment newIdeaFragment = (NewIdeaFragment) this.target;
                String name = (String) this.primary;
                String description = (String) this.secondary;
                Boolean exists = (Boolean) obj;
                int defaultFlag = NewIdeaFragment.UNSET_VALUE;
                newIdeaFragment.getClass();
                // True means the name already exists, so the user is sent back to edit it instead
                // of creating a duplicate.
                if (exists.booleanValue()) {
                    newIdeaFragment.showNewIdeaDialog();
                    // Chip strokes are cleared and the rejected name is put back in the edit field
                    // so the user can adjust it.
                    NewIdeaFragment.clearChipStrokes(newIdeaFragment.chips);
                    newIdeaFragment.ideaNameEdit.setText(name);
                    newIdeaFragment.titleText.setVisibility(View.VISIBLE);
                    String existsMessage = androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_exists");
                    String editNameMessage = androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_editName");
                    // Builds the title from the first message, then the name in single quotes
                    // followed by a period and space, then the second message; for the name
                    // Kitchen the middle reads 'Kitchen'. between the two messages.
                    newIdeaFragment.titleText.setText(existsMessage + "'" + name + "'. " + editNameMessage);
                    // The done button label is replaced by the text fetched for
                    // workspace_projects_new_continue.
                    newIdeaFragment.doneButton.setText(androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_projects_new_continue"));
                } else if (AssetService.getInstance(newIdeaFragment.requireContext()).isUserLoggedIn()) {
                    // Logged-in users get the idea created as a remote space
                    MyIdeasViewModel viewModel = newIdeaFragment.viewModel;
                    FragmentActivity activity = newIdeaFragment.requireActivity();
                    NewIdeaSpaceCallback newIdeaSpaceCallback = new NewIdeaSpaceCallback(newIdeaFragment, name, description);
                    AssetService assetService = viewModel.spaceService;
                    // The listener wraps a callback that holds the name and description, so the
                    // create result comes back to this fragment.
                    SpaceResponseListenerDelegate responseListener = new SpaceResponseListenerDelegate(newIdeaSpaceCallback);
                    // When isNetworkAvailable returns false, no request is made and spaceObserver
                    // stays null, so nothing is added to disposables.
                    boolean sessionValid = assetService.isNetworkAvailable(activity, false);
                    SpaceObserver spaceObserver = null;
                    if (sessionValid) {
                        MyIdeaRepository apiClient = assetService.repository;
                        apiClient.getClass();
                        CreateSpaceModel model = new CreateSpaceModel();
                        new AddAssetsModel();
                        ArrayList<Assets> assetsList = new ArrayList<>();
                        ArrayList<Association> associations = new ArrayList<>();
                        // The space is built from the typed name and description with type job,
                        // and becomes the single entry of the model's spaces list.
                        Spaces spaces = new Spaces();
                        spaces.setName(name);
                        spaces.setDescription(description);
                        spaces.setType("job");
                        if (!AppUtils.isNullOrEmpty(null) && !AppUtils.isNullOrEmpty(null)) {
                            Association association = new Association();
                            association.setType(null);
                            association.setRef(null);
                            if (!AppUtils.isNullOrEmpty(null)) {
                                association.setName(null);
                            }
                            associations.add(association);
                        }
                        if (!AppUtils.isNullOrEmpty(null) && !AppUtils.isNullOrEmpty(null)) {
                            Assets assets = new Assets();
                            assets.setType(null);
                            if (!AppUtils.isNullOrEmpty(null)) {
                                assets.setName(null);
                            }
                            assets.setRef(null);
                            assetsList.add(assets);
                            if (!associations.isEmpty()) {
                                assets.setAssociations(associations);
                            }
                            spaces.setAssetsList(assetsList);
                        }
                        ArrayList<Spaces> spacesList = new ArrayList<>();
                        spacesList.add(spaces);
                        model.setSpaces(spacesList);
                        // The create call runs on the io scheduler and its result is observed on
                        // Android's main thread, so the listener can update views.
                        io.reactivex.Single request = apiClient.spaceApi().createSpace(apiClient.getChannel(), apiClient.getSessionId(), "enlflx",
                                AppUtils.getLocale(), true, model).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.Single observedRequest = request.observeOn(mainScheduler);
                        // The observer is subscribed here and then kept in the fragment's
                        // disposables along with its other subscriptions.
                        spaceObserver = new SpaceObserver(responseListener);
                        observedRequest.subscribe(spaceObserver);
                    }
                    if (spaceObserver != null) {
                        newIdeaFragment.disposables.add(spaceObserver);
                    }
                } else {
                    // For users who are not logged in, the name goes through the view model's
                    // checkIdeaExists stream and each emission is handed to IdeaNameConsumer via
                    // doOnNext. The call to subscribe() with no arguments starts the stream.
                    io.reactivex.Observable ideaObservable = newIdeaFragment.viewModel.checkIdeaExists(name);
                    IdeaNameConsumer ideaSavedConsumer = new IdeaNameConsumer(newIdeaFragment, name, description);
                    io.reactivex.disposables.Disposable disposable = ideaObservable.doOnNext(ideaSavedConsumer).subscribe();
                    // Keeping the subscription lets the fragment dispose of it together with its
                    // other subscriptions.
                    newIdeaFragment.disposables.add(disposable);
                }
                // Reached after all three branches, including the name-exists one, with Idea
                // Created, Click and the name as arguments.
                com.google.firebase.b_2.k("Idea Created", "Click", name);
                return;
        }
    }
}
