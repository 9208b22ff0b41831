package inapp.layouts;

import android.app.Activity;

import com.dorderia.inapp.models.InAppMessage;

import inapp.ui.InAppDialog;

/**
 * InApp message layout without a view of its own.
 */
public final class Layout4Builder extends InAppLayoutBase {

	/**
	 * Has no createView; it only inherits the bind methods.
	 */
	public Layout4Builder(final Activity context, final InAppDialog listener, final InAppMessage message) {
		super(context, listener, message);
	}
}
