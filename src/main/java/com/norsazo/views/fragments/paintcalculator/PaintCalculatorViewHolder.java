/*
 * Binds one calculator card and reacts to keypad events from a shared PublishSubject, building up
 * a measurement text in the card's title field. Only events whose section is "Total Area" are
 * handled. A "calculate" action either emits the entered text on binNotifier and clears the field,
 * or shows a one-button alert. Any other action is treated as input and merged into the field
 * under the rules in addSeparator. The subscription is made in the constructor, so each holder
 * starts listening as soon as it is created.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.support.BottomSheetManager;
import app.consent.support.EnumNames;
import app.lib.core.ui.views.listeners.DialogClickListener;
import app.listeners2.DiscountApplyClickListener;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.TextCardBinding;
import com.norsazo.nl.flexa.R;

public final class PaintCalculatorViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public TextCardBinding binding;

    /**
     * The viewType string is displayed as the card's subtitle, and the caption is set from c_2.p
     * with a fixed key.
     */
    public PaintCalculatorViewHolder(View itemView, String viewType, io.reactivex.subjects.PublishSubject<CalculatorEvent> calcBtnNotifier, io.reactivex.subjects.PublishSubject<String> binNotifier) {
        super(itemView);
        binding = (TextCardBinding) DataBindingUtil.bind(itemView);
        binding.subtitleText.setText(viewType);
        binding.captionText.setText(androidx.appcompat.c_2.p(itemView.getContext(), "paintcalculator_result_paint_unit3"));

        calcBtnNotifier.subscribe(new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object object) {
                CalculatorEvent value = (CalculatorEvent) object;
                // Events for any other section are ignored entirely, calculate included; both
                // string checks ignore case.
                if (value.section.equalsIgnoreCase("Total Area") ) {
                    if (value.action.equalsIgnoreCase("calculate")) {
                        final CharSequence text = binding.titleText.getText();

                        // Emitting needs non-blank text for which a_2.B returns more than zero;
                        // blank text, or a result of zero or below, falls through to the alert
                        // instead.
                        if( text != null && !text.toString().trim().isEmpty() && (androidx.appcompat.a_2.B(itemView.getContext(), text.toString().trim()) > 0.0)){
                            String area = binding.titleText.getText().toString().trim();
                            binNotifier.onNext(area);
                            binding.titleText.setText("");
                        } else {
                            String versionName = androidx.appcompat.c_2.p(itemView.getContext(), "paintcalculator_tooltip_areadescription");
                            final Dialog dialog = new Dialog(itemView.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Back presses and outside taps cannot dismiss this dialog; the close
                            // icon cancels it explicitly.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.layout_custom_alert_dialog);
                            ImageView cancel = dialog.findViewById(R.id.close);
                            TextView txt_msg = dialog.findViewById(R.id.txt_dia);
                            Button btn_yes = dialog.findViewById(R.id.btn_yes);
                            View btn_no = dialog.findViewById(R.id.btn_no);

                            // The second button is hidden, leaving a single acknowledge button.
                            btn_no.setVisibility(View.GONE);

                            btn_yes.setText(androidx.appcompat.c_2.p(itemView.getContext(), "paintcalculator_okbutton"));
                            txt_msg.setText(versionName);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                }
                            });
                            btn_yes.setOnClickListener(new DialogClickListener(dialog, 8));

                            LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            // setMargins takes raw pixels, so these spacings are not scaled for
                            // screen density.
                            linearParam.setMargins(10, 20, 10,0);

                            txt_msg.setLayoutParams(linearParam);


                            // The cast requires the button's parent to be a RelativeLayout; any
                            // other layout type throws ClassCastException here.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btn_yes.getLayoutParams();
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                            btn_yes.setLayoutParams(layoutParams);

                            dialog.show();
                            BottomSheetManager.getInstance().addDialog(dialog);
                        }

                    } else {
                        String newValue = binding.titleText.getText().toString().trim();
                        // An empty field or a lone "0" is replaced by the pressed value rather
                        // than appended to, e.g. "0" then "5" gives "5", not "05".
                        if ( newValue.isEmpty() || newValue.equalsIgnoreCase("0")) {
                            newValue = value.action;
                        } else if (addSeparator(newValue, value.action, itemView.getContext())) {
                            newValue = ((EnumNames) null).startBuilder(newValue).append(value.action).toString();
                        }
                        binding.titleText.setText(newValue);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });

        binding.iconView.setOnClickListener( new DiscountApplyClickListener(this, 11));
    }

    /**
     * Decides whether predictValue may be appended. Once the text holds the separator, only a
     * non-separator is accepted, and only while nothing follows the last separator: with a
     * one-character separator S, "12S" accepts "3" to give "12S3", which then accepts nothing
     * more. Without a separator, the separator is always accepted and other values only while the
     * text is under 4 characters, so "123" takes one more digit and "1234" takes only the
     * separator.
     */
    private boolean addSeparator(String currentValue, String predictValue, Context context){
        String separator = androidx.appcompat.c_2.p(context,"paintcalculator_measurementseparator");
        if(currentValue.contains(separator)){
            String lastVal = currentValue.substring(currentValue.lastIndexOf(separator)+1);
            return !predictValue.equalsIgnoreCase(separator) && lastVal.length() < 1;
        } else{
            return predictValue.equalsIgnoreCase(separator) || currentValue.length() < 4;
        }
    }
}
