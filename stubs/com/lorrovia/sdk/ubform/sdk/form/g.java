// Stand-in (Lorrovia feedback SDK): the form screen. Without the form server it has no questions: it shows the
// requested form (its id) over the app with a close button; closing dismisses it through Lorrovia, which reports
// the closed form through getClosingData() to the app's own closing path.
package com.lorrovia.sdk.ubform.sdk.form;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrovia.sdk.ubform.Lorrovia;

public class g extends Fragment implements d_2 {
    public final String formId;
    public final f_2 formType;

    public g() {
        this(null, f_2.PASSIVE_FEEDBACK);
    }

    public g(String formId, f_2 formType) {
        this.formId = formId;
        this.formType = formType;
    }

    @Override
    public Fragment p() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = inflater.getContext().getResources().getDisplayMetrics().density;
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.WHITE);
        screen.setClickable(true);
        screen.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageButton close = new ImageButton(inflater.getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("close");
        close.setOnClickListener(v -> Lorrovia.INSTANCE.dismiss(v.getContext()));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density));
        closeParams.gravity = Gravity.END;
        screen.addView(close, closeParams);

        TextView title = new TextView(inflater.getContext());
        title.setText(formId);
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        screen.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return screen;
    }
}
