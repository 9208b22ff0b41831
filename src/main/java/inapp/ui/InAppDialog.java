/*
 * Dialog fragment that shows one in-app message. It reads the message from its arguments and
 * builds the view with one of six layout builders picked by the value of message.h. When
 * dismissed, it clears EventReporter's inAppDisplayed flag so another triggered message can
 * appear. EventReporter.showInApp creates it and stores the message under "inapp" before showing
 * it.
 */
package inapp.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import inapp.layouts.Layout1Builder;
import inapp.layouts.Layout2Builder;
import inapp.layouts.Layout3Builder;
import inapp.layouts.Layout4Builder;
import inapp.layouts.Layout5Builder;
import inapp.layouts.Layout6Builder;
import inapp.layouts.InAppLayoutBase;
import tracking.EventReporter;

public final class InAppDialog extends DialogFragment {

    public InAppMessage message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one EventReporter.showInApp puts into the arguments Bundle.
        message = getArguments().getParcelable("inapp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Activity activity = getActivity();
        InAppMessage message = this.message;
        View rootView = null;
        try {
            // With no attached activity no builder runs, and null is returned as the view.
            if (activity != null) {
                // Values 1 to 6 pick a builder; any other value leaves rootView null, so the
                // dialog gets no content view.
                switch (message.h) {
                    case 1:
                        rootView = new Layout1Builder(activity, this, message).createView(inflater);
                        break;
                    case 2:
                        rootView = new Layout2Builder(activity, this, message).createView(inflater);
                        break;
                    case 3:
                        rootView = new Layout3Builder(activity, this, message).createView(inflater);
                        break;
                    case 4:
                        // Layout 4 is assembled here rather than through createView: the view is
                        // inflated without a parent, and each bind step runs only when its message
                        // field is non-null.
                        InAppLayoutBase layout = new Layout4Builder(activity, this, message);
                        rootView = inflater.inflate(R.layout.layout4, null);
                        if (message.l != null) {
                            layout.bindPrimaryContent(rootView);
                        }
                        if (message.m != null) {
                            layout.bindSecondaryContent(rootView);
                        }
                        break;
                    case 5:
                        rootView = new Layout5Builder(activity, this, message).createView(inflater);
                        break;
                    case 6:
                        rootView = new Layout6Builder(activity, this, message).createView(inflater);
                        break;
                }
            }
        } catch (Exception e) {
            // Builder failures are only logged; the method returns whatever rootView held, which
            // stays null if the failure came before the assignment.
            Log.w("MKTO", e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getInstance(null) returns the existing reporter without creating one; clearing the flag
        // lets showTriggeredInApp show the next message.
        EventReporter.getInstance(null).inAppDisplayed = false;
    }

}
