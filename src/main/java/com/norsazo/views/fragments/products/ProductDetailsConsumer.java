/*
 * Builds and updates a product details page by acting as an RxJava Consumer whose branch is fixed
 * by the case number given at construction; every branch works on the one ProductDetailsFragment
 * it was built with. Case 0 takes a loaded ProductDetails and fills the fragment's containers in
 * order: analytics, image strip, price, colour header, size grid, quantity row, buy-online
 * section, actions, description and datasheets, application info rows, other descriptions, tester
 * lookup, recently-viewed saving and newsletter. Case 1 takes a HatchResponse and shows either a
 * retailers or a buy-online button. Case 1 uses ideaSpaceFlag, contentBinding and storeBinding,
 * which case 0 sets here, so it expects case 0 to have run on the same fragment first. Any other
 * case only shows the progress bar.
 */
package com.norsazo.views.fragments.products;

import app.bundles.BundleFactory;
import a.a.a.a.b.f.j0;
import a.a.a.a.b.f.w;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.DocumentAdapter;
import com.norsazo.adapters.FilterClickListener;
import com.norsazo.adapters.ProductPictogramAdapter;
import com.norsazo.adapters.ProductSizeAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.AbstractRecyclerListBinding;
import com.norsazo.databinding.BuyOnlineContentBaseBinding;
import com.norsazo.databinding.EmptyBinding;
import com.norsazo.databinding.ImageStripBaseBinding;
import com.norsazo.databinding.InfoRowBaseBinding;
import com.norsazo.databinding.ContainerBaseBinding;
import com.norsazo.databinding.ProductActionsBaseBinding;
import com.norsazo.databinding.ProductDetailsBindingBase;
import com.norsazo.databinding.ProductSpecialSectionBinding;
import com.norsazo.databinding.RecyclerBinding;
import com.norsazo.databinding.SectionPairBaseBinding;
import com.norsazo.databinding.TextBaseBinding;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.TestersRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.RecentlyViewedItems;
import com.norsazo.viewmodels.fragmentviewmodel.MapperFunction;
import com.norsazo.views.fragments.myideas.MyIdeasResultConsumer;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One instance serves one role; accept casts its argument to the type its case expects, so passing
 * a ProductDetails to case 1 or a HatchResponse to case 0 throws ClassCastException.
 */
public final class ProductDetailsConsumer implements Consumer {
    /**
     * 0 builds the page from ProductDetails, 1 handles a HatchResponse, any other value shows the
     * progress bar.
     */
    public final int caseId;
    /**
     * Target of every write; the consumer keeps a strong reference to it for as long as a
     * subscription holds the consumer.
     */
    public final ProductDetailsFragment fragment;

    public ProductDetailsConsumer(ProductDetailsFragment productDetailsFragment, int i) {
        this.caseId = i;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                ProductDetailsFragment productDetailsFragment = this.fragment;
                ProductDetails productDetails = (ProductDetails) obj;
                // Runs before any fragment state is touched; productDetails.product must be
                // non-null here and everywhere below.
                com.google.firebase.b_2.k("Product View", "View", productDetails.product.getName());
                // Stored on the fragment so later handlers can read them; fragment.articles is the
                // same list object that is sorted in place below.
                productDetailsFragment.product = productDetails.product;
                productDetailsFragment.articles = productDetails.articles;
                productDetailsFragment.productColorFamilies = productDetails.colorFamilies;
                // Inflated without attaching to its parent, and before the showHazardDetails calls
                // further down.
                productDetailsFragment.hazardSectionBinding = (AbstractRecyclerListBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_hazard_details_product_details_page_section, productDetailsFragment.fragmentBinding.rightContainer, false);
                productDetailsFragment.containerBinding = (ContainerBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_other_description_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                Products viewedProduct = productDetails.product;
                String productLabel = ProductDetailsFragment.buildProductLabel(viewedProduct);
                Color color = productDetails.color;
                // With no colour both the label and uid stay "", so the item id is built with the
                // has-colour flag false; with a colour whose uid is "abc" the flag is true.
                String uid = "";
                String primaryLabel;
                if (color != null) {
                    primaryLabel = color.getPrimaryLabel();
                    uid = productDetails.color.getUid();
                } else {
                    primaryLabel = uid;
                }
                androidx.appcompat.b_2.i0(productLabel, viewedProduct.getProductId(), viewedProduct.getName(), primaryLabel);
                // Guard so the list-view event is logged once per fragment, even if this consumer
                // receives details again.
                if (!productDetailsFragment.viewItemTracked) {
                    String itemId = AnalyticsManager.buildItemId(viewedProduct.getProductId(), uid, !uid.isEmpty());
                    List<AnalyticsManager.AnalyticsEvent> events = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(itemId, 1));
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(productDetailsFragment.getContext());
                    Context context = productDetailsFragment.getContext();
                    viewedProduct.getCategoryName();
                    analyticsManager.logItemListView(context, events, viewedProduct.getName(), primaryLabel);
                    productDetailsFragment.viewItemTracked = true;
                }
                Products imageProduct = productDetails.product;
                // Each section is inflated with attachToParent false and then added explicitly, so
                // the order of addView calls sets the order of the sections on screen.
                ImageStripBaseBinding imageStripBaseBinding = (ImageStripBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_image_name_layout, productDetailsFragment.fragmentBinding.centerContainer, false);
                RequestManager requestManager = Glide.with(productDetailsFragment);
                String packshotFilepath = imageProduct.getPackshotFilepath();
                // The packshot path is resolved by ImageUtils and loaded through Glide bound to
                // the fragment's lifecycle.
                requestManager.load(ImageUtils.loadAssetDrawable(productDetailsFragment.getContext(), packshotFilepath)).into(imageStripBaseBinding.thirdImage);
                imageStripBaseBinding.textView.setText(imageProduct.getName());
                productDetailsFragment.fragmentBinding.centerContainer.addView(imageStripBaseBinding.getRoot());
                // secondImage is made visible only when this check returns true; its click
                // listener below is attached either way.
                if (_COROUTINE.a_2.a(productDetailsFragment.getContext(), 1)) {
                    imageStripBaseBinding.secondImage.setVisibility(View.VISIBLE);
                }
                imageStripBaseBinding.secondImage.setOnClickListener(new j0(12, productDetailsFragment, imageProduct));
                imageStripBaseBinding.firstImage.setImageResource(R.drawable.ic_blue_heart_icon);
                imageStripBaseBinding.firstImage.setOnClickListener(new a.a.a.a.b.f.g(7, productDetailsFragment, imageProduct));
                Products priceProduct = productDetails.product;
                // The price binding is always inflated because the size step below writes the
                // article price into it, but it is only added to the page when the product is
                // e-commerce enabled.
                productDetailsFragment.extraBinding = (TextBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_price_layout, productDetailsFragment.fragmentBinding.centerContainer, false);
                if (priceProduct.getEcommEnabled()) {
                    productDetailsFragment.extraBinding.textView.setVisibility(View.VISIBLE);
                    // Starts empty; the real price comes from the preselected article in the size
                    // section.
                    productDetailsFragment.extraBinding.textView.setText("");
                    productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.extraBinding.getRoot());
                }
                Products colourProduct = productDetails.product;
                List<ProductsToColorFamily> colorFamilies = productDetails.colorFamilies;
                Color selectedColor = productDetails.color;
                ProductToColourModel productToColourModel = productDetails.colourModel;
                // The colour section is skipped for products whose tinted-or-ready-mix value is
                // "Not Applicable" (case-insensitive); shouldShowHeader then becomes false, which
                // the buy-online decision further down reads.
                if (!"Not Applicable".equalsIgnoreCase(colourProduct.getTintedOrReadyMix())) {
                    productDetailsFragment.headerBinding = (SectionPairBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_color_section_product_detail_page, productDetailsFragment.fragmentBinding.centerContainer, false);
                    // With no colour families the header's second layout is hidden and
                    // shouldShowHeader is cleared, but the header root is still added to the page.
                    if (!AppUtils.isCollectionNullOrEmpty(colorFamilies)) {
                        boolean singleColour = false;
                        // True only for exactly one family holding exactly one colour, e.g.
                        // [family{colours:[X]}]; two families, or one family with two colours, go
                        // to the other branches.
                        if (colorFamilies.size() == 1 && colorFamilies.get(0).getColours().size() == 1) {
                            singleColour = true;
                        }
                        if (singleColour) {
                            ProductsToColorFamily productsToColorFamily = colorFamilies.get(0);
                            String colourId = (String) productsToColorFamily.getColours().get(0);
                            Integer collectionId = productsToColorFamily.getCollectionId();
                            // The collection is looked up on the io scheduler and delivered on the
                            // main thread; the disposable goes into fragment.disposables so it can
                            // be cleared with the fragment.
                            Observable observable = ProductsToColorCollectionRepository.getInstance(productDetailsFragment.mainViewModel.getApplication()).getCollectionId(collectionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            Disposable disposable = observable.doOnNext(new MyIdeasResultConsumer(productDetailsFragment, colourId, 2)).subscribe();
                            productDetailsFragment.disposables.add(disposable);
                        } else if (productDetailsFragment.hasSelectedColor()) {
                            String currentColorName = productDetailsFragment.selectedColorName;
                            if (currentColorName == null || currentColorName.isEmpty()) {
                                // Kept as the int value that setBackgroundColor needs further
                                // down.
                                productDetailsFragment.selectedColorRgb = androidx.appcompat.b_2.l(selectedColor.getRgb());
                                productDetailsFragment.selectedColorName = selectedColor.getPrimaryLabel();
                            }
                            // Logs a colour_detail_page event carrying the current colour name and
                            // id.
                            Bundle bundle = BundleFactory.createBundle("colour_name", productDetailsFragment.selectedColorName, "colour_id", productDetailsFragment.selectedColorId);
                            AnalyticsHelper.getInstance().logEvent(bundle, "colour_detail_page");
                            productDetailsFragment.headerBinding.firstLayout.setVisibility(View.VISIBLE);
                            productDetailsFragment.headerBinding.firstLayout.setBackgroundColor(productDetailsFragment.selectedColorRgb);
                            productDetailsFragment.headerBinding.secondText.setText(productDetailsFragment.selectedColorName);
                            // The localized change-colour text is underlined across its whole
                            // length.
                            SpannableString spannableString = new SpannableString(androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "products_productdetails_changeColour"));
                            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                            productDetailsFragment.headerBinding.firstText.setVisibility(View.VISIBLE);
                            productDetailsFragment.headerBinding.firstText.setText(spannableString);
                            // Called after the background is set, with the same rgb value.
                            productDetailsFragment.applyTextColorForBackground(productDetailsFragment.selectedColorRgb);
                            // The change-colour listener receives the families and the colour
                            // model from this ProductDetails.
                            productDetailsFragment.headerBinding.firstText.setOnClickListener(new ColourConfirmClickListener(productDetailsFragment, colorFamilies, productToColourModel));
                        } else {
                            // No colour chosen yet, so the second layout is shown; its listener is
                            // given the fragment, the families and the colour model.
                            productDetailsFragment.headerBinding.secondLayout.setVisibility(View.VISIBLE);
                            productDetailsFragment.headerBinding.secondLayout.setOnClickListener(new com.adyen.checkout.dropin.ui.paymentmethods.c_2(2, productDetailsFragment, colorFamilies, productToColourModel));
                        }
                    } else {
                        productDetailsFragment.shouldShowHeader = false;
                        productDetailsFragment.headerBinding.secondLayout.setVisibility(View.GONE);
                    }
                    productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.headerBinding.getRoot());
                } else {
                    productDetailsFragment.shouldShowHeader = false;
                }
                List<Article> sortedArticles = productDetails.articles;
                // Sorts in place by the key from MapperFunction(1); because this is the same list
                // as fragment.articles, the index used by showHazardDetails further down refers to
                // the sorted order.
                Collections.sort(sortedArticles, Comparator.comparing(new MapperFunction(1)));
                if (sortedArticles.size() > 0) {
                    productDetailsFragment.colorBinding = (RecyclerBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_size_section_layout, productDetailsFragment.fragmentBinding.centerContainer, false);
                    productDetailsFragment.getContext();
                    // The size options are laid out in a grid of 3 columns.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(productDetailsFragment.getContext(), 3);
                    productDetailsFragment.colorBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    // Preselect the article matching the chosen pack size, falling back to the first one
                    int i = 0;
                    // With pack sizes ["1L","2.5L","5L"] and selectedSize "2.5l" the loop stops at
                    // i=1; with no match, or a null selectedSize (equalsIgnoreCase then returns
                    // false), i runs to the end and is reset to 0.
                    while (true) {
                        if (i >= sortedArticles.size()) {
                            i = 0;
                            break;
                        } else if (sortedArticles.get(i).getFriendlyPackSize().equalsIgnoreCase(productDetailsFragment.selectedSize)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // Hazard details follow the preselected article.
                    productDetailsFragment.showHazardDetails(sortedArticles.get(i));
                    // A null price leaves the empty text set earlier.
                    if (sortedArticles.get(i).getFriendlyPrice() != null) {
                        productDetailsFragment.extraBinding.textView.setVisibility(View.VISIBLE);
                        productDetailsFragment.extraBinding.textView.setText(sortedArticles.get(i).getFriendlyPrice());
                    }
                    // The adapter starts with index i highlighted, and its listener holds the
                    // sorted list so it can act on the article that gets picked.
                    productDetailsFragment.colorBinding.recyclerView.setAdapter(new ProductSizeAdapter(productDetailsFragment.getContext(), sortedArticles, i, new com.adyen.checkout.mbway.f_2(4, productDetailsFragment, sortedArticles)));
                    productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.colorBinding.getRoot());
                }
                // The quantity and paint-calculator section is always added; its listeners and
                // value are set near the end of this case.
                productDetailsFragment.sectionBinding = (InfoRowBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.fragment_product_quantity_paintcalc_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.sectionBinding.getRoot());
                Products marketProduct = productDetails.product;
                List<Article> marketArticles = productDetails.articles;
                List<ProductsToColorFamily> marketColorFamilies = productDetails.colorFamilies;
                ProductToColourModel marketColourModel = productDetails.colourModel;
                productDetailsFragment.contentBinding = (BuyOnlineContentBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_market_section_layout, productDetailsFragment.fragmentBinding.leftContainer, false);
                // A hatch request is sent only when buy-online is enabled and either the product
                // needs no colour, a colour is chosen, or it is "ReadyMix"/"Ready Mixed" with
                // shouldShowHeader false. For example, a tinted product with no colour sends none.
                // shouldShowHeader is set in the colour section above, so that section must run
                // first.
                if (productDetailsFragment.buyOnlineEnabled) {
                    if ("Not Applicable".equalsIgnoreCase(marketProduct.getTintedOrReadyMix()) || productDetailsFragment.hasSelectedColor()) {
                        productDetailsFragment.sendHatchRequest(marketArticles);
                    } else if ((marketProduct.getTintedOrReadyMix().equalsIgnoreCase("ReadyMix") || marketProduct.getTintedOrReadyMix().equalsIgnoreCase("Ready Mixed")) && !productDetailsFragment.shouldShowHeader) {
                        productDetailsFragment.sendHatchRequest(marketArticles);
                    }
                }
                // ideaSpaceFlag is set here and read by case 1 to choose between the retailers and
                // buy-online buttons.
                if (productDetailsFragment.ecommerceSupported && marketProduct.getEcommEnabled()) {
                    productDetailsFragment.ideaSpaceFlag = true;
                    productDetailsFragment.contentBinding.addToCartButton.setVisibility(View.VISIBLE);
                    productDetailsFragment.contentBinding.addToCartButton.setOnClickListener(new AddToCartClickListener(productDetailsFragment, marketProduct, marketArticles, marketColorFamilies, marketColourModel));
                } else {
                    productDetailsFragment.ideaSpaceFlag = false;
                }
                // The market section goes into leftContainer, whereas most sections go into
                // centerContainer.
                productDetailsFragment.fragmentBinding.leftContainer.addView(productDetailsFragment.contentBinding.getRoot());
                productDetailsFragment.storeBinding = (ProductActionsBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_detail_page_ideas_share_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                Context storeContext = productDetailsFragment.getContext();
                // The locate option appears only when the storeLocatorEnabled preference is true;
                // it defaults to false when the key is absent.
                if (new ConfigFlags(storeContext).preferences.getBoolean("storeLocatorEnabled", false)) {
                    productDetailsFragment.storeBinding.ly_locate_product_details.setVisibility(View.VISIBLE);
                    productDetailsFragment.storeBinding.ly_locate_product_details.setOnClickListener(new a.a.a.a.b.h.o(productDetailsFragment, 9));
                } else {
                    productDetailsFragment.storeBinding.ly_locate_product_details.setVisibility(View.GONE);
                }
                productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.storeBinding.getRoot());
                Products descriptionProduct = productDetails.product;
                List<Document> pictogramDocuments = productDetails.marketingDocuments;
                List<Document> datasheetDocuments = productDetails.documents;
                ProductDetailsBindingBase productDetailsBindingBase = (ProductDetailsBindingBase) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_descripton_product_details_page_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                // getShortDescription must be non-null; an empty description leaves its heading
                // and text hidden.
                if (descriptionProduct.getShortDescription().length() > 0) {
                    productDetailsBindingBase.descriptionHeading.setVisibility(View.VISIBLE);
                    productDetailsBindingBase.description.setVisibility(View.VISIBLE);
                    productDetailsBindingBase.description.setText(descriptionProduct.getShortDescription());
                }
                Context descriptionContext = productDetailsFragment.getContext();
                // Pictograms need both the productDescriptionIconsEnabled preference and a
                // non-empty marketing-document list, and are shown in 4 columns.
                if (new ConfigFlags(descriptionContext).preferences.getBoolean("productDescriptionIconsEnabled", false) && pictogramDocuments != null && pictogramDocuments.size() > 0) {
                    productDetailsFragment.getContext();
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(productDetailsFragment.getContext(), 4);
                    productDetailsBindingBase.pictogramsList.setVisibility(View.VISIBLE);
                    productDetailsBindingBase.pictogramsList.setLayoutManager(gridLayoutManager2);
                    productDetailsFragment.getContext();
                    productDetailsBindingBase.pictogramsList.setAdapter(new ProductPictogramAdapter(pictogramDocuments));
                }
                // Datasheets are kept on the fragment, and the adapter starts in the fragment's
                // current showingLess state.
                if (datasheetDocuments != null && datasheetDocuments.size() > 0) {
                    productDetailsBindingBase.datasheetsHeading.setVisibility(View.VISIBLE);
                    productDetailsBindingBase.documentSection.setVisibility(View.VISIBLE);
                    // Inflated with a null parent and added to documentSection at the end of this
                    // block.
                    View inflate = productDetailsFragment.layoutInflater.inflate(R.layout.layout_product_datasheets_recyclerview, null, true);
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.document_datasheet_rv);
                    productDetailsFragment.documents = datasheetDocuments;
                    productDetailsFragment.colorAdapter = new DocumentAdapter(productDetailsFragment, datasheetDocuments, productDetailsFragment.showingLess);
                    productDetailsFragment.getContext();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(productDetailsFragment.getContext(), 1, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setAdapter(productDetailsFragment.colorAdapter);
                    SimpleTextView simpleTextView = (SimpleTextView) inflate.findViewById(R.id.show_more_tv_);
                    // The show-more control is visible only above 5 documents: 6 shows it, 5 hides
                    // it. The listener is attached either way.
                    if (datasheetDocuments.size() > 5) {
                        simpleTextView.setVisibility(View.VISIBLE);
                        productDetailsFragment.updateShowMoreButton(simpleTextView);
                    } else {
                        simpleTextView.setVisibility(View.GONE);
                    }
                    simpleTextView.setOnClickListener(new ToggleViewClickListener(productDetailsFragment, simpleTextView));
                    productDetailsBindingBase.documentSection.addView(inflate);
                }
                productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsBindingBase.getRoot());
                Products infoProduct = productDetails.product;
                ProductSpecialSectionBinding productSpecialSectionBinding = (ProductSpecialSectionBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_special_section_parent, productDetailsFragment.fragmentBinding.centerContainer, false);
                EmptyBinding emptyBinding = (EmptyBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_product_info_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                String coverage = infoProduct.getCoverage();
                String sheen = infoProduct.getSheen();
                String dryingTime = infoProduct.getAttributes().getDryingTime();
                String coats = infoProduct.getAttributes().getCoats();
                infoProduct.getDryingTimeTouchDry();
                infoProduct.getUsageDescription();
                infoProduct.getComposition();
                // A non-null value is enough to show the heading and container, but each row
                // further down also needs a non-empty value, so four empty strings show the
                // heading with no rows.
                if (!(coverage == null && sheen == null && dryingTime == null && coats == null)) {
                    productSpecialSectionBinding.titleText.setVisibility(View.VISIBLE);
                    productSpecialSectionBinding.titleText.setText(androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_applicationtitle"));
                    productSpecialSectionBinding.rowsContainer.setVisibility(View.VISIBLE);
                }
                // Rows are added in a fixed order: coverage, finish, drying time, coats.
                if (coverage != null && !coverage.isEmpty()) {
                    productSpecialSectionBinding.rowsContainer.addView(ProductDetailsFragment.inflateSpecialSectionRow(productDetailsFragment.layoutInflater, R.drawable.ic_coverage_icon, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_coverage"), coverage));
                }
                if (sheen != null && !sheen.isEmpty()) {
                    productSpecialSectionBinding.rowsContainer.addView(ProductDetailsFragment.inflateSpecialSectionRow(productDetailsFragment.layoutInflater, R.drawable.ic_finish, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_finish"), sheen));
                }
                if (dryingTime != null && !dryingTime.isEmpty()) {
                    productSpecialSectionBinding.rowsContainer.addView(ProductDetailsFragment.inflateSpecialSectionRow(productDetailsFragment.layoutInflater, R.drawable.ic_drying_time, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_drying"), dryingTime));
                }
                if (coats != null && !coats.isEmpty()) {
                    productSpecialSectionBinding.rowsContainer.addView(ProductDetailsFragment.inflateSpecialSectionRow(productDetailsFragment.layoutInflater, R.drawable.ic_coats_icon, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "productDetail_noOfCoats"), coats));
                }
                productDetailsFragment.fragmentBinding.centerContainer.addView(productSpecialSectionBinding.getRoot());
                Products otherProduct = productDetails.product;
                // Descriptions are added in a fixed order: preparing, painting, storing, cleaning,
                // disposing. All except the painting text come from getAttributes(), which must be
                // non-null.
                productDetailsFragment.containerBinding = (ContainerBaseBinding) DataBindingUtil.inflate(productDetailsFragment.layoutInflater, R.layout.product_details_page_other_description_section, productDetailsFragment.fragmentBinding.centerContainer, false);
                String surfaceDescription = otherProduct.getAttributes().getSurfaceDescription();
                String storage = otherProduct.getAttributes().getStorage();
                String applicationDescription = otherProduct.getApplicationDescription();
                String cleaning = otherProduct.getAttributes().getCleaning();
                String disposal = otherProduct.getAttributes().getDisposal();
                if (surfaceDescription != null && !surfaceDescription.isEmpty()) {
                    productDetailsFragment.containerBinding.container.addView(ProductDetailsFragment.inflateDescriptionView(productDetailsFragment.layoutInflater, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_preparing"), surfaceDescription));
                }
                if (applicationDescription != null && !applicationDescription.isEmpty()) {
                    productDetailsFragment.containerBinding.container.addView(ProductDetailsFragment.inflateDescriptionView(productDetailsFragment.layoutInflater, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_painting"), applicationDescription));
                }
                if (storage != null && !storage.isEmpty()) {
                    productDetailsFragment.containerBinding.container.addView(ProductDetailsFragment.inflateDescriptionView(productDetailsFragment.layoutInflater, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_storing"), storage));
                }
                if (cleaning != null && !cleaning.isEmpty()) {
                    productDetailsFragment.containerBinding.container.addView(ProductDetailsFragment.inflateDescriptionView(productDetailsFragment.layoutInflater, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_cleaning"), cleaning));
                }
                if (disposal != null && !disposal.isEmpty()) {
                    productDetailsFragment.containerBinding.container.addView(ProductDetailsFragment.inflateDescriptionView(productDetailsFragment.layoutInflater, androidx.appcompat.c_2.p(productDetailsFragment.getContext(), "akzo_products_productdetails_disposing"), disposal));
                }
                // Uses selectedArticleIndex on the sorted list, so the index must be below its
                // size; this call comes after the earlier one, so its article is what the hazard
                // section ends with.
                if (productDetailsFragment.articles.size() > 0) {
                    productDetailsFragment.showHazardDetails(productDetailsFragment.articles.get(productDetailsFragment.selectedArticleIndex));
                }
                productDetailsFragment.fragmentBinding.centerContainer.addView(productDetailsFragment.containerBinding.getRoot());
                // The quantity section's value text shows the current selectedQuantity, and its
                // first layout is hidden.
                productDetailsFragment.sectionBinding.firstImage.setOnClickListener(new app.listeners2.ClickListener(productDetailsFragment, 13));
                productDetailsFragment.sectionBinding.secondImage.setOnClickListener(new app.listeners2.ClickListener2(productDetailsFragment, 21));
                productDetailsFragment.sectionBinding.valueText.setText(app.consent.support.EnumNames.startBuilder("").append(productDetailsFragment.selectedQuantity).toString());
                productDetailsFragment.sectionBinding.firstLayout.setVisibility(View.GONE);
                // The observer is both the subscriber and the disposable, so adding it to
                // disposables lets the fragment cancel the tester lookup.
                ProductTesterCheckObserver productTesterCheckObserver = new ProductTesterCheckObserver(productDetailsFragment, productDetails);
                TestersRepository.getInstance(productDetailsFragment.mainViewModel.getApplication()).getAllTesters().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(productTesterCheckObserver);
                productDetailsFragment.disposables.add(productTesterCheckObserver);
                // isRequestInFlight makes the recently-viewed save run once per fragment, and the
                // save is skipped while the fragment has no context.
                if (!productDetailsFragment.isRequestInFlight && productDetailsFragment.getContext() != null) {
                    productDetailsFragment.isRequestInFlight = true;
                    androidx.appcompat.b_2.f0("product", productDetails.product.getProductId());
                    RecentlyViewedItemModel recentlyViewedItemModel;
                    if (productDetailsFragment.isFromColorDetail) {
                        // When coming from colour details the entry is keyed as
                        // productId|colourUid, e.g. "123|abc", and stored with type 2; plain
                        // product entries use type 1.
                        RecentlyViewedItemProdColor recentlyViewedItemProdColor = new RecentlyViewedItemProdColor(productDetails.product.getProductId() + "|" + productDetails.color.getUid(), productDetails.product.getPackshotFilepath(), productDetails.color.getUid(), productDetails.color.getPrimaryLabel(), productDetails.color.getSecondaryLabel(), productDetails.color.getRgb(), productDetails.color.getCollectionId());
                        recentlyViewedItemModel = new RecentlyViewedItemModel(2, productDetailsFragment.isFromColorDetail, recentlyViewedItemProdColor);
                    } else {
                        recentlyViewedItemModel = new RecentlyViewedItemModel(1, productDetailsFragment.isFromColorDetail, new RecentlyViewedItemProduct(productDetails.product.getProductId(), productDetails.product.getName(), productDetails.product.getPackshotFilepath()));
                    }
                    RecentlyViewedItems.saveRecentlyViewed(productDetailsFragment.getContext(), productDetailsFragment.launchedFromRecentlyViewed, recentlyViewedItemModel);
                }
                View view = productDetailsFragment.getView();
                ConfigFlags configFlags = productDetailsFragment.configHelper;
                // The newsletter block is shown only when configHelper exists, the newsletter is
                // enabled and contentInclude is bound; every path then returns.
                if (configFlags != null && configFlags.isNewsletterEnabled()) {
                    ViewDataBinding viewDataBinding = productDetailsFragment.fragmentBinding.contentInclude;
                    if (viewDataBinding != null) {
                        viewDataBinding.getRoot().setVisibility(View.VISIBLE);
                        NewsLetterItemBinder.bindListItem(view, "ProductDetails");
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ProductDetailsFragment productDetailsFragment = this.fragment;
                HatchResponse hatchResponse = (HatchResponse) obj;
                // Requires status 200 and a non-empty retailer list. For example, status 200 with
                // an empty list, or status 500, falls through to the branch that may show the
                // store locator.
                if (hatchResponse.getIceleadsInterface().getStatus().intValue() == 200 && !hatchResponse.getIceleadsInterface().getRetailers().getRetailer().isEmpty()) {
                    int intValue = hatchResponse.getIceleadsInterface().getStatus().intValue();
                    List<Retailer> retailer = hatchResponse.getIceleadsInterface().getRetailers().getRetailer();
                    Tags tags = hatchResponse.getIceleadsInterface().getTags();
                    if (intValue == 200 && retailer != null && retailer.size() > 0) {
                        // ideaSpaceFlag true shows the retailers button and false shows the
                        // buy-online button; either way the locate section becomes visible,
                        // whatever the storeLocatorEnabled preference said in case 0.
                        if (productDetailsFragment.ideaSpaceFlag) {
                            productDetailsFragment.contentBinding.retailersButton.setVisibility(View.VISIBLE);
                            productDetailsFragment.contentBinding.retailersButton.setOnClickListener(new w(2, productDetailsFragment, retailer, tags));
                        } else {
                            productDetailsFragment.contentBinding.buyOnlineButton.setVisibility(View.VISIBLE);
                            productDetailsFragment.contentBinding.buyOnlineButton.setOnClickListener(new FilterClickListener(1, productDetailsFragment, retailer, tags));
                        }
                        productDetailsFragment.storeBinding.ly_locate_product_details.setVisibility(View.VISIBLE);
                    }
                } else if (!productDetailsFragment.ideaSpaceFlag) {
                    productDetailsFragment.showStoreLocator();
                }
                return;
            }
            default:
                // Ignores its argument and only makes the progress bar visible.
                this.fragment.fragmentBinding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
