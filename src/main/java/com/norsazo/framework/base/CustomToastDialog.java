package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;
import app.listeners2.ViewClickHandler;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.u0;

import com.norsazo.nl.flexa.R;

/**
 * A Dialog used as a toast. The constructor fills a transparent window with the message, hides the
 * link text, puts a ViewClickHandler on the whole layout and, through a Handler, schedules a u0
 * runnable for 5000 ms later. show then switches to fullscreen and registers the dialog with
 * BottomSheetManager.
 */
public final class CustomToastDialog extends Dialog {

    public static final int DEFAULT_INDEX = 0;

    public CustomToastDialog(Context context, String errorMessage) {
        super(context);
        this.setContentView(R.layout.dialog_custom_toast);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SimpleTextView titleTextView = findViewById(R.id.dialog_custom_toast_title_text_view);
        titleTextView.setText(errorMessage);
        SimpleTextView linkTextView = findViewById(R.id.dialog_custom_toast_link_text_view);
        linkTextView.setVisibility(View.GONE);
        LinearLayout toastLayout = findViewById(R.id.custom_toast_main_layout);
        toastLayout.setOnClickListener(new ViewClickHandler(this, 3));
        // new Handler() binds to the current thread's Looper, so the dialog must be built on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new u0(this, 5), 5000L);
    }

    @Override
    public final void show() {
        super.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        BottomSheetManager.getInstance().addDialog(this);
    }
}
