/*
 * Consumer whose two constructors fix its type. The CameraFragment one sets 0 and forwards the
 * list, the name and the emitted Integer to a CameraFragment lambda. The NewIdeaFragment one sets
 * 1 and acts on an existence check for a new idea name. A true result reopens the dialog with the
 * name prefilled, while false builds a MyIdeaName stamped with the current time and saves it
 * through the view model.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import app.consent.support.TimeUtils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class IdeaNameConsumer implements Consumer {
    public final int type;
    public final BaseFragment fragment;
    /**
     * Holds a List for type 0 and a description String for type 1.
     */
    public final Object argument;
    public final String name;

    @Override
    public final void accept(Object obj) {
        // The constructors only ever set 0 or 1, so the default branch is the NewIdeaFragment
        // path.
        switch (this.type) {
            case 0:
                CameraFragment.invokeGetColorsLambda26((CameraFragment) this.fragment, (List) this.argument, this.name, (Integer) obj);
                return;
            default:
                NewIdeaFragment newIdeaFragment = (NewIdeaFragment) this.fragment;
                String str = this.name;
                String str2 = (String) this.argument;
                Boolean exists = (Boolean) obj;
                int i2 = NewIdeaFragment.UNSET_VALUE;
                // The emission is unboxed, so a null Boolean throws NullPointerException.
                if (exists.booleanValue()) {
                    newIdeaFragment.showNewIdeaDialog();
                    NewIdeaFragment.clearChipStrokes(newIdeaFragment.chips);
                    newIdeaFragment.titleText.setVisibility(View.VISIBLE);
                    // Joins the result for workspace_idea_exists, the name in single quotes
                    // followed by a period and a space, and the result for
                    // workspace_idea_editName; a name Kitchen appears in the middle as 'Kitchen'.
                    // followed by the second text.
                    newIdeaFragment.titleText.setText(androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_exists") + "'" + str + "'. " + androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_idea_editName"));
                    // The rejected name is put back into the edit field so the user can change it
                    // rather than retype it.
                    newIdeaFragment.ideaNameEdit.setText(str);
                    newIdeaFragment.doneButton.setText(androidx.appcompat.c_2.p(newIdeaFragment.getActivity(), "workspace_projects_new_continue"));
                    return;
                }
                MyIdeaName myIdeaName = new MyIdeaName();
                myIdeaName.setIdeaName(str);
                myIdeaName.setTimeStamp(TimeUtils.now());
                // A null description is skipped, so MyIdeaName keeps whatever description it
                // starts with.
                if (str2 != null) {
                    myIdeaName.setIdeaDesc(str2);
                }
                // The save is subscribed at once, and its disposable joins the fragment's
                // disposables.
                newIdeaFragment.disposables.add(newIdeaFragment.viewModel.saveMyIdea(myIdeaName).doOnNext(new ResultConsumer3(newIdeaFragment, 5)).subscribe());
                return;
        }
    }

    public IdeaNameConsumer(CameraFragment cameraFragment, List list, String str) {
        this.type = 0;
        this.fragment = cameraFragment;
        this.argument = list;
        this.name = str;
    }

    /**
     * Parameter order differs from the other constructor: here str is the name and str2 the
     * description stored in argument.
     */
    public IdeaNameConsumer(NewIdeaFragment newIdeaFragment, String str, String str2) {
        this.type = 1;
        this.fragment = newIdeaFragment;
        this.name = str;
        this.argument = str2;
    }
}
