/*
 * Fills one newsletter list row: it finds the title, subtitle and email views, sets their texts
 * and the email hint through c_2.p with the row's context, and attaches to the email field a
 * DiscountApplyClickListener built from newsletterIn and code 8. It keeps no state between calls.
 */
package com.norsazo.views.fragments.newsLetter;

import app.listeners2.DiscountApplyClickListener;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NewsLetterItemBinder {

    public static void bindListItem(View itemView, String newsletterIn) {
        SimpleTextView title = itemView.findViewById(R.id.news_letter_item_title);
        SimpleTextView subTitle = itemView.findViewById(R.id.news_letter_item_sub_title);
        SimpleTextView enterEmail = itemView.findViewById(R.id.news_letter_item_email);

        title.setText(androidx.appcompat.c_2.p(itemView.getContext(), "newsletter_join"));
        subTitle.setText(androidx.appcompat.c_2.p(itemView.getContext(), "newsletter_join_home"));
        enterEmail.setHint(androidx.appcompat.c_2.p(itemView.getContext(), "newsletter_type_email"));

        enterEmail.setOnClickListener(new DiscountApplyClickListener(newsletterIn, 8));
    }

}
