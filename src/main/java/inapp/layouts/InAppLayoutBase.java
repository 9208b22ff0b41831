/*
 * Shared base for the in-app message builders: it holds the message model, the context and the
 * dialog that receives clicks, and offers bind methods that each style one part of an inflated
 * layout from that model. Subclasses inflate their own layout and call the bind methods only for
 * the parts the message defines. Images are looked up in a per-package file cache by URI and
 * message id inside Runnables posted to the target view. Those Runnables decode the file on the
 * view's thread after the current pass, and any failure is only logged. Taps go through
 * InAppClickListener, which gets the action, the message and the dialog.
 */
package inapp.layouts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppBackground;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppCloseButton;
import com.dorderia.inapp.models.InAppImage;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;
import com.dorderia.inapp.views.CloseButton;
import com.dorderia.inapp.views.ScalableImageView;

import java.io.File;

import drawables.ScaledBitmapDrawable;
import inapp.ui.InAppClickListener;
import inapp.ui.InAppDialog;
import utils.DisplayUtils;
import utils.ImageFileCache;

/**
 * Common operations for InApp message layouts.
 */
public abstract class InAppLayoutBase {
	// Message specification
	public final InAppMessage message;

	// Context the message is shown in
	public Context context;

	// Listener handed to the click handlers
	public final InAppDialog listener;

	/**
	 * Creates builder class initialized with a context, listener, and message.
	 *
	 * @param context Current context
	 * @param listener Current click listener for message
	 * @param message Current message
	 */
	public InAppLayoutBase(final Activity context, final InAppDialog listener, final InAppMessage message) {
		// The posted image loaders read this context later to get the package name for the file
		// cache.
		this.context = context;
		this.message = message;
		this.listener = listener;
	}

	/**
	 * Rounds the corners of the shape according to the button style.
	 */
	public static void applyCornerRadius(GradientDrawable shape, InAppButton inAppButton) {
		// Button styles are counted from 1
		switch (inAppButton.style) {
			// Style 1 gives square corners, 2 gives 8dp and 3 gives 28dp; any other style matches
			// no case and leaves the drawable's radius as it was.
			case 1:
				shape.setCornerRadius(DisplayUtils.dpToPx(0));
				break;
			case 2:
				shape.setCornerRadius(DisplayUtils.dpToPx(8));
				break;
			case 3:
				shape.setCornerRadius(DisplayUtils.dpToPx(28));
				break;
		}
	}

	/**
	 * Sets up background specifications for the current root layout.
	 *
	 * @param root Root layout
     */
	public final void bindBackground(final View root) {
		// The inflated layout must contain this id, since every later step in this method uses the
		// view.
		final View background = root.findViewById(R.id.layout_background);
		// Builders call this only when message.background is non-null, so the fields below can be
		// read directly.
		final InAppBackground background1 = message.background;

		// A null or empty color skips the shape, and the layout's own background stays unless the
		// image step below replaces it.
		if(!TextUtils.isEmpty(background1.color)) {
			final GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			drawable.setColor(Color.parseColor(background1.color));
			drawable.setCornerRadius(DisplayUtils.dpToPx(background1.radius));
			// Here borderWidth goes in as raw pixels while the radius is converted from dp;
			// borderColor must also parse, or Color.parseColor throws IllegalArgumentException.
			drawable.setStroke(background1.borderWidth, Color.parseColor(background1.borderColor));
			background.setBackground(drawable);

			// Add border width margins to background
			final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) background.getLayoutParams();
			// Insets the view by the stroke width on every side, so a borderWidth of 3 gives
			// 3-pixel margins all round.
			params.setMargins(background1.borderWidth, background1.borderWidth, background1.borderWidth, background1.borderWidth);
		}

		// The image is loaded in a posted Runnable, so it runs after this method returns and
		// replaces any color shape set above.
		if (!TextUtils.isEmpty(background1.uri)) {
			background.post(new Runnable() {
				@Override
				public void run() {
					try {
						final ImageFileCache cache = ImageFileCache.forPackage(context.getPackageName());
						// A null result or a file that does not exist yet skips the image, and the
						// color background stays in place.
						final File file = cache.getFile(background1.uri, message.messageId);

						if (file != null && file.exists()) {
							// decodeFile returns null for a file it cannot decode, and then the
							// background is left unchanged.
							final Bitmap imageBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

							if (imageBitmap != null) {
								final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(imageBitmap);
								// Background images are always center-cropped.
								ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
								if (scaleType == null) {
									scaleType = ImageView.ScaleType.FIT_CENTER;
								}
								// applyScaleType runs only when the drawable's scale type actually
								// changes.
								if (drawable.scaleType != scaleType) {
									drawable.scaleType = scaleType;
									drawable.applyScaleType();
								}
								drawable.setBorderColor(Color.parseColor(background1.borderColor));
								// In this path the border width is converted from dp, while the
								// color-shape path above uses it as pixels.
								drawable.borderWidth = DisplayUtils.dpToPx(background1.borderWidth);
								// The paint's stroke width is set to match the new borderWidth, so
								// the drawn border uses it.
								drawable.borderPaint.setStrokeWidth(drawable.borderWidth);
								drawable.setCornerRadius(DisplayUtils.dpToPx(background1.radius));
								background.setBackground(drawable);
							}
						}
					} catch (final Exception ex) {
						// Any failure is only logged, and the view keeps whatever background it
						// already had.
						Log.e("MKTO", ex.getLocalizedMessage());
					} catch (MktoException ex) {
						Log.e("MKTO", ex.getMessage());
					}
				}
			});
		}

		// Without an action no listener is set, so taps on the background are not handled here.
		if(background1.androidAction != null) {
			background.setOnClickListener(new InAppClickListener(
					background1.androidAction,
					message,
					listener));
		}
	}

	/**
	 * Applies text, style, click action and background of a button.
	 */
	public final void bindButton(final InAppButton button, final Button buttonView) {
		// Each enabled style spans the whole text, so bold and italic can both apply to the same
		// string.
		final SpannableString spanString = new SpannableString(button.text);

		if(button.underline) {
			spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		}

		if(button.bold) {
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
		}

		if(button.italic) {
			spanString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spanString.length(), 0);
		}

		// The spans are attached before setText, so the button shows the styled text.
		buttonView.setText(spanString);
		// TextView.setTextSize(float) takes scaled pixels, so the model's size is read as sp.
		buttonView.setTextSize(button.textSize);
		buttonView.setTextColor(Color.parseColor(button.textColor));
		buttonView.setOnClickListener(new InAppClickListener(
				button.androidAction,
				message,
				listener));

		// With an image URI the posted image becomes the whole background, and the color, border,
		// corner and gradient steps in the else branch are not applied.
		if (button.uri != null) {
			buttonView.post(new Runnable() {
				@Override
				public void run() {
					try {
						final ImageFileCache cache = ImageFileCache.forPackage(context.getPackageName());
						// The lookup follows the same rules as the other loaders: a missing file
						// or an undecodable bitmap leaves the button background as it is.
						final File file = cache.getFile(button.uri, message.messageId);
						if (file != null && file.exists()) {
							final Bitmap imageBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
							if (imageBitmap != null) {
								final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(imageBitmap);
								// Unlike the background and image loaders, no scale type, border
								// or corner radius is applied to the button image.
								buttonView.setBackground(drawable);
							}
						}
					} catch (final Exception ex) {
						Log.e("MKTO", ex.getMessage());
					} catch (MktoException ex) {
						Log.e("MKTO", ex.getMessage());
					}
				}
			});
		} else {
			final GradientDrawable backgroundDrawable = new GradientDrawable();
			// button.color must be a color string that Color.parseColor accepts.
			backgroundDrawable.setColor(Color.parseColor(button.color));

			// The border is always a 2-pixel white stroke, whatever the button's colors are.
			if (button.border)
				backgroundDrawable.setStroke(2, Color.WHITE);

			applyCornerRadius(backgroundDrawable, button);

			final LayerDrawable layerDrawable;

			// The gradient layer gets the same corner radius as the color shape, so it covers the
			// same rounded outline.
			if (button.gradient) {
				int[] colors = {context.getResources().getColor(R.color.gradient_start),
						context.getResources().getColor(R.color.gradient_end)};
				GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
				gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
				applyCornerRadius(gradientDrawable, button);
				// Later layers draw on top, so the top-to-bottom gradient is painted over the flat
				// button color.
				layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, gradientDrawable});
			} else {
				layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable});
			}
			buttonView.setBackground(layerDrawable);
		}
	}

	/**
	 * Applies alignment, text, style, size, color and click action of a text.
	 */
	public final void bindText(final InAppText text, final TextView textView) {
		// Handle alignment
		if(text.alignment.equalsIgnoreCase("start")) {
			// "start" and "end" map to the absolute LEFT and RIGHT, so they do not mirror in
			// right-to-left locales; any other value centers the text, and alignment must not be
			// null.
			textView.setGravity(Gravity.LEFT);
		} else if(text.alignment.equalsIgnoreCase("center")) {
			textView.setGravity(Gravity.CENTER);
		} else if(text.alignment.equalsIgnoreCase("end")) {
			textView.setGravity(Gravity.RIGHT);
		} else {
			textView.setGravity(Gravity.CENTER);
		}

		final SpannableString spanString = new SpannableString(text.text);

		if(text.underline) {
			spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		}

		if(text.bold) {
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
		}

		if(text.italic) {
			spanString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spanString.length(), 0);
		}

		textView.setText(spanString);
		textView.setTextSize(text.textSize);
		int maxLine;

		// The line limit shrinks as the text grows: size 36 gives 1 line, 24 gives 2, and 20 or 12
		// give 3, since 20 is not above 20.
		if (text.textSize > 30)
			maxLine = 1;
		else
			maxLine = text.textSize > 20 ? 2 : 3;

		textView.setMaxLines(maxLine);
		textView.setTextColor(Color.parseColor(text.textColor));

		// The text is clickable only when it carries an action URL.
		if (text.actionUrl != null) {
			textView.setOnClickListener(new InAppClickListener(
					text.actionUrl,
					message,
					listener));
		}
	}

	/**
	 * Positions, styles and wires up the close button.
	 */
	public final void bindCloseButton(final View root) {
		final CloseButton closeButton = (CloseButton) root.findViewById(R.id.layout_close_button);

		final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
		final int layout = message.layout;
		final InAppCloseButton btnStyle = message.closeButton;
		final String closeButtonAlignment = btnStyle.layoutAlignment;

		// && binds tighter than ||, so content-relative placement is used only for layouts 1 to 3
		// with STYLE5; layout 2 with STYLE1, or layout 5 with STYLE5, goes to the parent's top
		// corner.
		if (layout != 1 && layout != 2 && layout != 3 || btnStyle.style != InAppCloseButton.Style.STYLE5) {
			if (closeButtonAlignment.equalsIgnoreCase("start")) {
				// Left and right rules are turned into start and end, so the button's corner flips
				// in right-to-left layouts.
				params.addRule(toRelativeRule(RelativeLayout.ALIGN_PARENT_LEFT));
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			} else {
				params.addRule(toRelativeRule(RelativeLayout.ALIGN_PARENT_RIGHT));
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
		} else {
			if (closeButtonAlignment.equalsIgnoreCase("start")) {
				// The button is pinned to the content view's top corner instead of the parent's.
				params.addRule(toRelativeRule(RelativeLayout.ALIGN_LEFT), R.id.layout_content);
				params.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
			} else {
				params.addRule(toRelativeRule(RelativeLayout.ALIGN_RIGHT), R.id.layout_content);
				params.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
			}
			// All margins are cleared so the button sits exactly on the content corner.
			params.setMargins(0, 0, 0, 0);
			params.setMarginEnd(0);
			params.setMarginStart(0);
		}
		// The params are set back on the button so the new rules take effect.
		closeButton.setLayoutParams(params);

		// Set style
		closeButton.setStyle(message.closeButton.style);
		// The tint is parsed from the close button color, which must be a valid color string.
		closeButton.setTint(Color.parseColor(message.closeButton.color));
		// Handle click
		closeButton.setOnClickListener(new InAppClickListener(
				message.closeButton.androidAction,
				message,
				listener));
	}

	/**
	 * Applies margins, scale, image and click action of the message image.
	 */
	public final void bindImage(final View root) {
		// The layout must contain an ImageView with this id, or the cast fails.
		final ImageView imageView = ((ImageView) root.findViewById(R.id.layout_image));
		final InAppImage image = message.image;
		final InAppBackground background = message.background;

		// The background's border width, converted from dp, is added to the image margin so the
		// image sits inside the border.
		int borderWidth = 0;
		if (background != null) {
			borderWidth = (int) DisplayUtils.dpToPx(background.borderWidth);
		}
		// Apply margins to image
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
		// For example, a margin of 8dp and a border of 2dp at density 2 give 16 + 4 = 20 pixels on
		// the left, top and right, and 0 at the bottom.
		final int margin = (int) DisplayUtils.dpToPx(image.margin) + borderWidth;
		params.setMargins(margin, margin, margin, 0);
		imageView.setLayoutParams(params);

		imageView.setBackgroundColor(Color.TRANSPARENT);

		// Apply scale type to image
		if(image.scaleType != null) {
			// Only a ScalableImageView takes the message's scale type; a plain ImageView, or a
			// null scale type, falls back to CENTER_CROP.
			if(imageView instanceof ScalableImageView) {
				((ScalableImageView) imageView).setScale(image.scaleType);
			} else {
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
		} else {
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}

		// Post image load job
		imageView.post(new Runnable() {
			@Override
			public void run() {
				try {
					final ImageFileCache cache = ImageFileCache.forPackage(context.getPackageName());
					final File file = cache.getFile(image.uri, message.messageId);

					// If the file is missing, the image view is left untouched; if it exists but
					// cannot be decoded, the image is cleared.
					if(file != null && file.exists()) {
						final Bitmap imageBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

						if(imageBitmap != null) {
							final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(imageBitmap);
							ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
							if (scaleType == null) {
								scaleType = ImageView.ScaleType.FIT_CENTER;
							}
							if (drawable.scaleType != scaleType) {
								drawable.scaleType = scaleType;
								drawable.applyScaleType();
							}
							// Image border width and radius are used as given, with no dp
							// conversion, unlike the background's radius.
							drawable.setBorderColor(Color.parseColor(image.borderColor));
							drawable.borderWidth = image.borderWidth;
							drawable.borderPaint.setStrokeWidth(drawable.borderWidth);
							drawable.setCornerRadius(image.radius);
							imageView.setImageDrawable(drawable);
						} else {
							imageView.setImageDrawable(null);
						}
					}
				} catch(final Exception ex) {
					Log.e("MKTO", ex.getMessage());
				} catch(MktoException ex) {
					Log.e("MKTO", ex.getMessage());
				}
			}
		});

		// The image is clickable only when it defines an Android action.
		if(image.androidAction != null) {
			imageView.setOnClickListener(new InAppClickListener(
					image.androidAction,
					message,
					listener));
		}
	}

	/**
	 * Converts a left or right {@code RelativeLayout} rule into its start or end
	 * counterpart. Other rules are returned unchanged.
	 *
	 * @param ruleAlias Rule to convert
	 * @return Converted rule
     */
	public static int toRelativeRule(final int ruleAlias) {
		// Other rules, such as ALIGN_PARENT_TOP, fall through and are returned unchanged.
		switch (ruleAlias) {
			case RelativeLayout.ALIGN_LEFT:
				return RelativeLayout.ALIGN_START;
			case RelativeLayout.ALIGN_RIGHT:
				return RelativeLayout.ALIGN_END;
			case RelativeLayout.ALIGN_PARENT_LEFT:
				return RelativeLayout.ALIGN_PARENT_START;
			case RelativeLayout.ALIGN_PARENT_RIGHT:
				return RelativeLayout.ALIGN_PARENT_END;
		}

		return ruleAlias;
	}

}
