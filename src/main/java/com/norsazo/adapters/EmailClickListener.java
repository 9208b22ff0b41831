/*
 * Handles a row click on one of two adapters, chosen by kind. For kind 1 it reads the inspiration
 * adapter's item at the saved position and either opens a video link or pushes a details fragment
 * onto MainActivity. Any other kind treats the adapter as the store list, records a find-location
 * event and opens an e-mail app addressed to the store.
 */
package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailsFragment;
import com.norsazo.views.fragments.newsarticle.ArticleDetailsFragment;
import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;

// Click on a list row, chosen by kind: 1 an inspiration tile, 2 a store's e-mail address.
public final class EmailClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public EmailClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Kind 1 needs an InspirationAdapter whose listener is a Fragment attached to a
                // MainActivity, or the casts fail.
                InspirationAdapter inspirationAdapter = (InspirationAdapter) adapter;
                Object item = inspirationAdapter.items.get(position);
                MainActivity activity = (MainActivity) ((Fragment) inspirationAdapter.listener).getActivity();
                // A video opens its URL through AppUtils and pushes no fragment.
                if (item instanceof Video) {
                    AppUtils.openLink(activity, ((Video) item).getVideoURL());
                    return;
                }
                Bundle bundle = new Bundle();
                Fragment fragment;
                // Only a sequence of type "articles" opens the article page, under the key
                // "article_model". Any other sequence item is swapped for its colour collection,
                // looked up by id, and any non-sequence item is passed as it is; either way it
                // must be Parcelable.
                if (item instanceof IdeasArticlesBySequenceModel && "articles".equals(((IdeasArticlesBySequenceModel) item).getSequenceType())) {
                    bundle.putParcelable("article_model", (IdeasArticlesBySequenceModel) item);
                    fragment = new ArticleDetailsFragment();
                } else {
                    bundle.putParcelable("inspiration_model", (Parcelable) (item instanceof IdeasArticlesBySequenceModel
                            ? inspirationAdapter.colorCollections.get(((IdeasArticlesBySequenceModel) item).getColorCollectionId()) : item));
                    fragment = new InspirationDetailsFragment();
                }
                fragment.setArguments(bundle);
                activity.showChildFragment(fragment);
                return;
            }
            // Every kind other than 1 lands here, so the adapter must be a StoreLocationAdapter.
            default: {
                StoreLocationAdapter storeLocationAdapter = (StoreLocationAdapter) adapter;
                Store store = storeLocationAdapter.stores.get(position);
                storeLocationAdapter.trackFindLocation(store);
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that send e-mail.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + store.getEmailAddress()));
                storeLocationAdapter.context.startActivity(emailIntent);
            }
        }
    }
}
