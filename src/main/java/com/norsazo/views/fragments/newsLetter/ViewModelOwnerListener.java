/*
 * Holds the newsletter bottom sheet as its owner while acting as a
 * NewsletterViewModel.NewsletterListener.
 */
package com.norsazo.views.fragments.newsLetter;

import com.norsazo.viewmodels.fragmentviewmodel.NewsletterViewModel;

public final class ViewModelOwnerListener implements NewsletterViewModel.NewsletterListener {
    public final NewsLetterBottomSheet owner;
    public ViewModelOwnerListener(NewsLetterBottomSheet owner) {
        this.owner = owner;
    }
}
