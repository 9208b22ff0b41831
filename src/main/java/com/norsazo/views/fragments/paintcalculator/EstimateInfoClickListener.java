/*
 * Shows or closes the paint estimate info dialog, depending on the kind it was built with. Kind 0
 * builds an AlertDialog about the coat count, keeps it on the fragment and registers it with the
 * BottomSheetManager. Other kinds dismiss the fragment's dialog.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.consent.support.BottomSheetManager;
import app.listeners2.ClickHandler;
import app.listeners2.DiscountApplyClickListener;

import com.norsazo.databinding.CloseDialogBaseBinding;
import com.norsazo.nl.flexa.R;

public final class EstimateInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final PaintCalculatorFragment2 fragment;

    public EstimateInfoClickListener(PaintCalculatorFragment2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaintCalculatorFragment2 paintCalculatorFragment2 = fragment;
                // The first text is used as a format string and filled with the product's number
                // of coats. The second text is appended unchanged.
                String string = String.format(androidx.appcompat.c_2
                .p(paintCalculatorFragment2.getContext(), "paintcalculator_estimate_coat_hint_msg2"), paintCalculatorFragment2.product
                .getNumberOfCoats()) + androidx.appcompat.c_2.p(paintCalculatorFragment2.getContext(), "paintcalculator_estimate_coat_hint_msg3");

                AlertDialog.Builder builder = new AlertDialog.Builder(paintCalculatorFragment2.getActivity());
                // The layout is inflated with no parent and attach set to false, so the builder's
                // setView supplies the container.
                CloseDialogBaseBinding dialogBinding = (CloseDialogBaseBinding) androidx.databinding.DataBindingUtil
                .inflate(paintCalculatorFragment2.getActivity().getLayoutInflater(), R.layout.layout_paint_estimate_info, null, false);
                builder.setView(dialogBinding.getRoot());
                TextView bodyMessageTv = dialogBinding.bodyMessageText;
                bodyMessageTv.setText(string);
                bodyMessageTv.setGravity(Gravity.CENTER);
                dialogBinding.okButton.setOnClickListener(new ClickHandler(paintCalculatorFragment2, 14));
                dialogBinding.closeButton.setOnClickListener(new DiscountApplyClickListener(paintCalculatorFragment2, 10));
                (paintCalculatorFragment2.alertDialog = builder.create()).show();
                // The dialog was stored in the fragment's alertDialog field before being shown,
                // and that same instance is registered here, so both the fragment and the
                // BottomSheetManager can reach it.
                BottomSheetManager.getInstance().addDialog(paintCalculatorFragment2.alertDialog);

                return;
            }

            default:
                fragment.dialog.dismissDialog();

                return;
        }
    }
}
