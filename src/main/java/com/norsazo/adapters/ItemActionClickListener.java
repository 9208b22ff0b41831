/*
 * Click listener shared by two adapters and chosen by mode. Mode 0 passes the MyIdeaName at its
 * position to the MyIdeaNameAdapter's bottom-sheet listener. Every other mode treats the adapter
 * as a StoreLocationAdapter and opens the phone dialer for that store. The target's type must
 * match the mode, or the cast in onClick throws.
 */
package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.fragments.stores.adapters.StoreLocationAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int position;
    public final RecyclerView.Adapter target;
    public final int mode;

        public ItemActionClickListener(RecyclerView.Adapter target,int position,int mode) {
            this.mode = mode;
            this.target = target;
            this.position = position ;

        }

        @Override
        public void onClick(View v) {
            switch (mode) {
                case 0:
                    MyIdeaNameAdapter adapter = (MyIdeaNameAdapter) target;
                    int position = this.position;
                    adapter.listener.onBottomSheetClicked(((MyIdeaNameAdapter) adapter).ideas.get(position));
                    break;
                default:
                    StoreLocationAdapter adapter2 = (StoreLocationAdapter) target;
                    int position2 = this.position;
                    String url = "tel:";
                    // The phone number wins unless it is null or empty; then the mobile number is
                    // used. For example, phone "" and mobile " 0612 " give tel:0612, and with
                    // neither number the URI is just tel:.
                    if (adapter2.stores.get(position2).getPhone() == null || adapter2.stores.get(position2).getPhone().isEmpty()) {
                        String mobile = adapter2.stores.get(position2).getMobile();
                        url = url + (mobile != null ? mobile.trim() : "");
                    } else {
                        url = url + adapter2.stores.get(position2).getPhone().trim();
                    }
                    adapter2.trackFindLocation(adapter2.stores.get(position2));
                    // ACTION_DIAL only fills in the dialer, and the user still has to start the
                    // call, so no call permission is needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse(url));
                    adapter2.context.startActivity(callIntent);
                    break;
            }
        }
    }
