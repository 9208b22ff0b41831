/*
 * Holds an activity and a link string and, when tapped, hands both to AppUtils.openLink, doing
 * nothing if either is null.
 */
package com.norsazo.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

// Clickable part of a text (AppUtils.makeBoldClickable) that opens its link in the browser.
public final class ClickableLinkSpan extends ClickableSpan {
    public final FragmentActivity activity;
    public final String uri;

    public ClickableLinkSpan(FragmentActivity activity, String uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View widget) {
        if (activity != null && uri != null) {
            AppUtils.openLink(activity, uri);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base call applies the default link colour and underline; the next line then removes
        // only the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
