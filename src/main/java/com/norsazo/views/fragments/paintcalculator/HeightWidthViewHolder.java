/*
 * Drives the height-and-width input row of the paint calculator from keypad events. The
 * constructor subscribes to the shared event subject: events for the "Height & Width" section
 * either append a key to the active field or, on "calculate", validate both fields, alert on the
 * first bad one and publish height times width on the result subject. mode decides which field is
 * active; HeightClickListener and WidthClickListener switch it and recolor the fields, and the
 * backspace key follows it too.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.support.BottomSheetManager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.SizeInputBaseBinding;
import com.norsazo.nl.flexa.R;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public final class HeightWidthViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds "height" or "width", set by the two click listeners; it is compared case-insensitively,
   * and any value other than "height" makes width the active field.
   */
  public String mode = "height";

  public final SizeInputBaseBinding binding;

  public static final int DEFAULT_STATE = 0;

  public HeightWidthViewHolder(
      final View view,
      String productName,
      final PublishSubject<CalculatorEvent> subject,
      final PublishSubject<String> returnResult) {

    super(view);
    binding = (SizeInputBaseBinding) androidx.databinding.DataBindingUtil.bind(view);

    binding.productName.setText(productName);
    int blackColor = ContextCompat.getColor(view.getContext(), R.color.black_color);
    int disableTextColor = ContextCompat.getColor(view.getContext(), R.color.grey_color_opacity_20);
    // The initial colors match the initial mode: height drawn in black, width greyed.
    applyColors(blackColor, disableTextColor);
    Context context = view.getContext();

    binding.heightUnit.setText(androidx.appcompat.c_2.p(context, "paintcalculator_result_paint_unit2"));
    binding.widthUnit.setText(androidx.appcompat.c_2.p(context, "paintcalculator_result_paint_unit2"));

    // Each holder subscribes once at construction; onError and onComplete do nothing, so only
    // onNext has an effect.
    subject.subscribe(
        new DisposableObserver() {
          @Override
          public void onNext(Object event) {
            CalculatorEvent calculatorEvent = (CalculatorEvent) event;
            if (calculatorEvent.section.equalsIgnoreCase("Height & Width")) {
              if (calculatorEvent.action.equalsIgnoreCase("calculate")) {
                Context context = view.getContext();
                // Read the input values on submit
                CharSequence height = binding.heightTextView.getText();
                CharSequence width = binding.widthTextView.getText();
                String widthTooltip = androidx.appcompat.c_2.p(context, "paintcalculator_tooltip_widthdescription");
                String heightTooltip = androidx.appcompat.c_2.p(context, "paintcalculator_tooltip_heightdescription");
                // Only one alert shows per calculate, with the active field checked first, e.g. in
                // width mode with both fields empty only the width tip appears.
                if (mode.equalsIgnoreCase("height")) {
                  if (!isPositiveNumber(height)) showAlert(context, heightTooltip);
                  else if (!isPositiveNumber(width)) showAlert(context, widthTooltip);
                } else {
                  if (!isPositiveNumber(width)) showAlert(context, widthTooltip);
                  else if (!isPositiveNumber(height)) showAlert(context, heightTooltip);
                }
                String calculatedAreaString = "";
                // The area is computed only when both fields are positive, e.g. height 2 and width
                // 3 give 6.0, which goes to a_2.K; a result that is empty after trimming publishes
                // nothing.
                if (isPositiveNumber(height) && isPositiveNumber(width)) {
                  double widthDouble = androidx.appcompat.a_2.B(context, width.toString().trim());
                  double heightDouble = androidx.appcompat.a_2.B(context, height.toString().trim());
                  double totalArea = heightDouble * widthDouble;
                  if (totalArea > 0d) {
                    calculatedAreaString = androidx.appcompat.a_2.K(totalArea);
                  }
                }
                // Publish the result
                if (!calculatedAreaString.trim().isEmpty()) {
                  // Reset the fields
                  binding.heightTextView.setText("");
                  binding.widthTextView.setText("");
                  // The fields are cleared only on a published result, so after an alert the
                  // entered text stays for correction.
                  returnResult.onNext(calculatedAreaString);
                }
              } else {
                // Any other action is key text, appended to whichever field mode selects.
                if (mode.equalsIgnoreCase("height"))
                  appendInput(HeightWidthViewHolder.this, binding.heightTextView,
                      calculatorEvent.action);
                else
                  appendInput(HeightWidthViewHolder.this, binding.widthTextView,
                      calculatorEvent.action);
              }
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        }
    );

    binding.keypadBackSpace.setOnClickListener(ignored -> deleteLastChar(
        mode.equalsIgnoreCase("height") ? binding.heightTextView : binding.widthTextView));

    // Click listener for HEIGHT
    binding.heightLayout.setOnClickListener(new HeightClickListener(HeightWidthViewHolder.this, blackColor, disableTextColor));

    // Click listener for WIDTH
    binding.widthLayout.setOnClickListener(new WidthClickListener(HeightWidthViewHolder.this, disableTextColor, blackColor));
  }

  //Applying different color for height and width based on selection
  public void applyColors(int selectedColor, int disableColor) {
    // Height widgets always take the first color and width widgets the second, so callers swap the
    // arguments to highlight width.
    binding.heightText.setTextColor(selectedColor);
    binding.heightTextView.setTextColor(selectedColor);
    binding.heightUnit.setTextColor(selectedColor);

    binding.widthText.setTextColor(disableColor);
    binding.widthTextView.setTextColor(disableColor);
    binding.widthUnit.setTextColor(disableColor);
  }

  // Append the selected input to the text view
  public static void appendInput(HeightWidthViewHolder holder, TextView textView, String keypadInput) {
    // Blank or "0" content is replaced by the key text rather than extended. Otherwise, with
    // separator S, a key is appended only while the integer part has under two digits or the key
    // is S, and after S only one digit: "12" then "3" is refused, "12" then S gives "12S", "5"
    // gives "12S5", and "6" is refused. The decimal part starts one character after the last S, so
    // S is treated as a single character.
    CharSequence input = keypadInput;
    CharSequence content = textView.getText();
    if (null != content && !content.toString().trim().isEmpty()) {
      if (!content.toString().equalsIgnoreCase("0")) {
        final String currentString = content.toString();
        final String separator = androidx.appcompat.c_2.p(holder.itemView.getContext(), "paintcalculator_measurementseparator");
        final boolean canAppendInput;
        if (currentString.contains(separator)) {
          final String currentDecimalPart = currentString.substring(currentString.lastIndexOf(separator) + 1);
          canAppendInput = !keypadInput.equalsIgnoreCase(separator) && currentDecimalPart.length() < 1;
        } else {
          canAppendInput = keypadInput.equalsIgnoreCase(separator) || currentString.length() < 2;
        }
        if (canAppendInput) {
          input = new StringBuilder(content).append(keypadInput);
        } else {
          input = content;
        }
      }
    }
    textView.setText(input);
  }

  // Delete the last char of the input field
  public static void deleteLastChar(TextView target) {
    // Whitespace-only or empty content becomes "", otherwise the last character is dropped, e.g.
    // "12S5" becomes "12S".
    final CharSequence content = target.getText();
    final CharSequence newContent;
    if (null != content && !content.toString().trim().isEmpty()) {
      final StringBuilder builder = new StringBuilder(content);
      newContent = builder.subSequence(0, content.length() - 1);
    } else {
      newContent = "";
    }
    target.setText(newContent);
  }

  // Show alerts if values are missing
  public void showAlert(Context context, String tip) {
    // The alert can't be dismissed by back or outside touches; only the close icon and the OK
    // button close it, and the negative button is hidden.
    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_custom_alert_dialog);
    ImageView closeButton = dialog.findViewById(R.id.close);
    TextView message = dialog.findViewById(R.id.txt_dia);
    Button positiveButton = dialog.findViewById(R.id.btn_yes);
    Button negativeButton = dialog.findViewById(R.id.btn_no);
    negativeButton.setVisibility(View.GONE);
    positiveButton.setText(androidx.appcompat.c_2.p(context, "paintcalculator_okbutton"));
    message.setText(tip);
    closeButton.setOnClickListener(ignored -> dialog.dismiss());
    positiveButton.setOnClickListener(ignored -> dialog.dismiss());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // These margins are raw pixels, not density-scaled units.
    layoutParams.setMargins(10, 20, 10, 0);
    message.setLayoutParams(layoutParams);
    // The cast needs the OK button's parent in the dialog layout to be a RelativeLayout; removing
    // ALIGN_PARENT_END frees the button from the end edge.
    RelativeLayout.LayoutParams positiveParams =
        (RelativeLayout.LayoutParams) positiveButton.getLayoutParams();
    positiveParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
    positiveButton.setLayoutParams(positiveParams);
    dialog.show();
    BottomSheetManager.getInstance().addDialog(dialog);
  }

  // Validate for positive number
  public boolean isPositiveNumber(CharSequence value) {
    // Null or blank text fails; otherwise the trimmed text goes through a_2.B with the item's
    // context and the result must be above zero.
    if (null == value || value.toString().trim().isEmpty()) {
      return false;
    } else {
      final String number = value.toString().trim();
      double result = androidx.appcompat.a_2.B(itemView.getContext(), number);
      return result > 0d;
    }
  }
}
