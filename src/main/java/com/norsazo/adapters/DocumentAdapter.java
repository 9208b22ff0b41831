/*
 * Lists a product's downloadable documents on the product details screen. Each row shows a title
 * and an icon in the same colour, and its click listener is built with the adapter, that title and
 * the document. At most five rows are shown unless `showAll` is set.
 */
package com.norsazo.adapters;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.entity.brands.Document;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class DocumentAdapter extends RecyclerView.Adapter {

    /**
     * The `ProductDetailsFragment` passed to the constructor.
     */
    public OnDocumentClickListener listener;
    public List<Document> documents;
    /**
     * When false, the list is cut to its first five documents.
     */
    public boolean showAll;

    /**
     * Instantiates a new document adapter.
     *
     * @param productDetailsFragment the product detail fragment
     * @param documents the document list
     */
    public DocumentAdapter(ProductDetailsFragment productDetailsFragment,
                        List documents, boolean showAll) {
            new ArrayList<>();
            this.listener = productDetailsFragment;
            this.documents = documents;
            this.showAll = showAll;
    }


    @Override
    public final int getItemCount() {
        // With 8 documents, `showAll` false gives 5 rows and true gives 8; with 3 documents,
        // either setting gives 3.
        if (this.documents.size() > 5) {
            if (showAll) {
                return this.documents.size();
            }
            return 5;
        }
        return this.documents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
        Document document = this.documents.get(position);
        // Uses the description when it is non-empty, otherwise title plus type; a document with no
        // description, title "Sheet" and type "pdf" shows "Sheet (pdf)".
        String title = !AppUtils.isNullOrEmpty(document.getDescription()) ? document.getDescription() : document.getTitle() + " (" + document.getType() + ")";
        holder.title.setText(title);
        // The listener gets the same title that the row displays, along with the document.
        holder.container.setOnClickListener(new com.adyen.checkout.dropin.ui.paymentmethods.c_2(1, this,
                title, document));
        // The text colour and the icon tint are both set from the same colour resource on every
        // bind.
        holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.recently_viewed_item_header));
        holder.icon.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.recently_viewed_item_header), PorterDuff.Mode.SRC_IN);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeView) {
        View
                view = LayoutInflaterHelper.inflate(parent, R.layout.item_download_pdf_product_page_listadapter, parent, false);
        return new DocumentViewHolder(view);
    }

    public interface OnDocumentClickListener {
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public SimpleTextView title;
        public LinearLayout container;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.iv_download_pdf_icon);
            this.title = itemView.findViewById(R.id.tv_pdfname_product_page_listview);
            this.container = itemView.findViewById(R.id.document_linear_layout);
        }
    }
}
