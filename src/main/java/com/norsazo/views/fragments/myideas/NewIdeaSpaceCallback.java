/*
 * Handles the space lookup for a newly named idea. Each returned space whose name matches the
 * idea, ignoring case, is saved as a MyIdeaName through the fragment's view model, and the save
 * result goes to ResultConsumer3. Of the failures, only HTTP errors are reported.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.TimeUtils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.ResultConsumer3;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import retrofit2.HttpException;

public final class NewIdeaSpaceCallback implements AssetService.SpaceCallback {

    public final NewIdeaFragment fragment;
    public final String ideaName;

    public NewIdeaSpaceCallback(NewIdeaFragment fragment, String ideaName, String desc) {
        this.fragment = fragment;
        this.ideaName = ideaName;
    }

    @Override
    public void onSuccess(SpaceResponse spaceResponse) {
        androidx.appcompat.b_2.R("new_idea_name_space_api_success");
        if (spaceResponse != null) {
            // store every returned space whose name matches the new idea
            for (Spaces spaces : spaceResponse.getSpacesList()) {
                // Matching ignores case, so a space named "Kitchen" matches the idea "kitchen".
                // The record keeps the idea's own spelling, and several matching spaces produce
                // several saved records.
                if (spaces.getName().equalsIgnoreCase(ideaName)) {
                    MyIdeaName name = new MyIdeaName();
                    name.setIdeaName(ideaName);
                    name.setIdeaDesc(spaces.getDescription());
                    name.setCreatedSpaceDate(spaces.getCreatedSpaceDate());
                    name.setModifiedSpaceDate(spaces.getModifiedSpaceDate());
                    name.setTimeStamp(TimeUtils.now());
                    name.setType(spaces.getType());
                    name.setSpaceId(spaces.getSpace_id());
                    Observable observable = fragment.viewModel.saveMyIdea(name);
                    ResultConsumer3 consumer = new ResultConsumer3(fragment, 5);
                    // Save errors go to an empty consumer, so a failed save produces no callback.
                    // The subscription joins the fragment's disposables and is cancelled by its
                    // onStop.
                    Disposable disposable = observable.doOnNext(consumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    fragment.disposables.add(disposable);
                }
            }
            // The first space in the list is reported even when its name did not match the idea.
            if (!spaceResponse.getSpacesList().isEmpty()) {
                androidx.appcompat.b_2.O("new_idea_name_space_api", spaceResponse.getSpacesList().get(0).getSpace_id(), ideaName);
            }

        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only an HttpException carries a status code to report, and any other throwable is
        // ignored.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            androidx.appcompat.b_2.Q(
                    error.code(),
                    "new_idea_name_space_api_failure",
                    error.getMessage());
        }
    }
}
