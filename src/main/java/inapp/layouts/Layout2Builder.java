/*
 * Builds the second layout variant: it inflates R.layout.layout2 and binds only the background,
 * image, close button and primary button, so no text in this layout is set from the message.
 */
package inapp.layouts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import inapp.ui.InAppDialog;

/**
 * Builds the InApp message view of {@code R.layout.layout2}.
 */
public final class Layout2Builder extends InAppLayoutBase {

	public Layout2Builder(final Activity context, final InAppDialog listener, final InAppMessage message) {
		super(context, listener, message);
	}

	/**
	 * Inflates the layout and binds the parts the message defines.
	 */
	public final View createView(final LayoutInflater inflater) {
		// The view is inflated without a parent and returned without one.
		final View view = inflater.inflate(R.layout.layout2, null);

		if(message.background != null) {
			this.bindBackground(view);
		}

		if(message.image != null) {
			this.bindImage(view);
		}

		if(message.closeButton != null) {
			this.bindCloseButton(view);
		}

		// A null primary button leaves the button as the XML defines it.
		if(message.primaryButton != null) {
			final Button primaryButton = (Button) view.findViewById(R.id.layout_primary_button);
			this.bindButton(message.primaryButton, primaryButton);
		}

		return view;
	}
}
