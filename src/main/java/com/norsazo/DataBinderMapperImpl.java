/*
 * Connects this app's data binding layouts to their binding classes in both directions.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into an internal number from 1 to 141.
 * getDataBinder then picks a block of 50 numbers, compares the root view's tag with the expected
 * "layout/<name>_0" or "layout-sw600dp/<name>_0" string and constructs the matching binding.
 * Numbers from 101 on are left to getDataBinderForTaggedLayout. getLayoutId maps a tag string back
 * to a resource id through LayoutTags.layoutTags. The constants, both tables and the switch cases
 * must change together, because each relies on the others' numbers and tag strings.
 */
package com.norsazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.view.f_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent.support.internal.common.util.LayoutTagHelper;

import com.norsazo.databinding.AccountDeletedBinding;
import com.norsazo.databinding.AdapterColourHueBarForProductToColorBinding;
import com.norsazo.databinding.AdapterDeliveryOptionsBinding;
import com.norsazo.databinding.AddIdeaBinding;
import com.norsazo.databinding.AddIdeaDialogBinding;
import com.norsazo.databinding.AlertDialogAltBinding;
import com.norsazo.databinding.AlertDialogBinding;
import com.norsazo.databinding.AlertDialogBinding2;
import com.norsazo.databinding.AlertDialogBinding3;
import com.norsazo.databinding.AreaInputBinding;
import com.norsazo.databinding.ArticleDetailsBinding;
import com.norsazo.databinding.BottomSheetBinding2;
import com.norsazo.databinding.BuyOnlineBinding;
import com.norsazo.databinding.CartItemBinding;
import com.norsazo.databinding.CartSummaryBinding;
import com.norsazo.databinding.ChooseImageBinding;
import com.norsazo.databinding.CloseDialogBinding;
import com.norsazo.databinding.ColorBinding;
import com.norsazo.databinding.ColorCodeBinding;
import com.norsazo.databinding.ColorCodeBinding2;
import com.norsazo.databinding.ColorCodeBinding3;
import com.norsazo.databinding.ColorCombinationBinding;
import com.norsazo.databinding.ColorDetailBinding;
import com.norsazo.databinding.ColorDetailBinding2;
import com.norsazo.databinding.ColorHolderBinding;
import com.norsazo.databinding.ColorHolderTitleBinding;
import com.norsazo.databinding.ColourAccuracyBinding;
import com.norsazo.databinding.ColourPickerBinding;
import com.norsazo.databinding.ColourSearchBinding;
import com.norsazo.databinding.ColourSearchResultsBinding;
import com.norsazo.databinding.ColourWallBinding;
import com.norsazo.databinding.CompareBarBinding;
import com.norsazo.databinding.ComparedProductCardBinding;
import com.norsazo.databinding.ContainerBinding;
import com.norsazo.databinding.CouponSummaryBinding;
import com.norsazo.databinding.CyclicProgressBinding;
import com.norsazo.databinding.DeleteAccountBinding;
import com.norsazo.databinding.DeliveryAddressBinding;
import com.norsazo.databinding.DevelopedByBinding;
import com.norsazo.databinding.DialogMessageBinding;
import com.norsazo.databinding.DialogSignInBinding;
import com.norsazo.databinding.EmptyCartContinueShoppingBinding;
import com.norsazo.databinding.FilterRowBinding;
import com.norsazo.databinding.FilterSheetBinding;
import com.norsazo.databinding.ForgotPasswordBinding;
import com.norsazo.databinding.FragmentAddressBinding;
import com.norsazo.databinding.FragmentAllColorForProductsBinding;
import com.norsazo.databinding.FragmentDeleteAccountWarningSw600dpBinding;
import com.norsazo.databinding.FragmentDisplaySearchResultBinding;
import com.norsazo.databinding.FragmentHomeBinding;
import com.norsazo.databinding.FragmentMyIdeasBinding2;
import com.norsazo.databinding.FragmentMyProductBinding;
import com.norsazo.databinding.FragmentNixColorScanResultBinding;
import com.norsazo.databinding.FragmentParentBinding2;
import com.norsazo.databinding.FragmentPaymentBinding;
import com.norsazo.databinding.FragmentProductFilterBinding;
import com.norsazo.databinding.FragmentShoppingCartBinding;
import com.norsazo.databinding.FragmentSignUpTermsConsentBinding;
import com.norsazo.databinding.FragmentStoreFinderBinding;
import com.norsazo.databinding.FragmentVideoGuideBinding;
import com.norsazo.databinding.FragmentViewColorAnimateBinding;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.databinding.GoldenQuestionsBinding;
import com.norsazo.databinding.HazardIconsBinding;
import com.norsazo.databinding.HelpNavigationBinding;
import com.norsazo.databinding.IdeaBinding;
import com.norsazo.databinding.IdeaDetailBinding;
import com.norsazo.databinding.IdeaShareBinding;
import com.norsazo.databinding.IdeasBottomSheetBinding;
import com.norsazo.databinding.ImageGalleryBinding;
import com.norsazo.databinding.ImageOnlyBinding;
import com.norsazo.databinding.InfoMessageBinding;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.databinding.InspirationDetailsBinding;
import com.norsazo.databinding.ItemColorPillarSw600dpBinding;
import com.norsazo.databinding.ItemProductListBinding;
import com.norsazo.databinding.ItemVideoBinding;
import com.norsazo.databinding.LayoutColorHomeBinding;
import com.norsazo.databinding.LayoutItemBottomSheetBinding;
import com.norsazo.databinding.LayoutPageVisualizerBinding;
import com.norsazo.databinding.LicenseBinding;
import com.norsazo.databinding.LoginBinding;
import com.norsazo.databinding.MainActivityBinding;
import com.norsazo.databinding.MakeNoteBinding;
import com.norsazo.databinding.MakeNoteFormBinding;
import com.norsazo.databinding.MyAccountBinding;
import com.norsazo.databinding.MyColoursBinding;
import com.norsazo.databinding.NavigationConnectBinding;
import com.norsazo.databinding.NavigationDrawerBinding;
import com.norsazo.databinding.NewIdeaBinding;
import com.norsazo.databinding.NewProjectBinding;
import com.norsazo.databinding.NewsLetterFormBinding;
import com.norsazo.databinding.NewsLetterItemBinding;
import com.norsazo.databinding.NixDeviceListBinding;
import com.norsazo.databinding.NixScanBinding;
import com.norsazo.databinding.NixScanBinding2;
import com.norsazo.databinding.NoDataFoundBinding;
import com.norsazo.databinding.OpeningPageBinding;
import com.norsazo.databinding.OrderDetailsBinding;
import com.norsazo.databinding.OrderGroupLayoutBinding;
import com.norsazo.databinding.OrderSummaryBinding;
import com.norsazo.databinding.OrderSummaryBinding3;
import com.norsazo.databinding.PaintBinding;
import com.norsazo.databinding.PaintInnerChildBinding;
import com.norsazo.databinding.PaintInnerGridBinding;
import com.norsazo.databinding.PaintMainBinding;
import com.norsazo.databinding.PasswordBinding;
import com.norsazo.databinding.PhotoSourceBinding;
import com.norsazo.databinding.ProductActionsBinding;
import com.norsazo.databinding.ProductColorSelectBinding;
import com.norsazo.databinding.ProductColorsBinding;
import com.norsazo.databinding.ProductCompareBinding;
import com.norsazo.databinding.ProductDetailsBinding;
import com.norsazo.databinding.ProductDetailsBinding2;
import com.norsazo.databinding.ProductDetailsBinding3;
import com.norsazo.databinding.ProductDetailsPageHazardDetailsBinding;
import com.norsazo.databinding.ProductDetailsPageOtherDescBinding;
import com.norsazo.databinding.ProductDetailsPageSpecialSectionParentBinding;
import com.norsazo.databinding.ProductDetailsQuantityBinding;
import com.norsazo.databinding.ProductImageDetailsBinding;
import com.norsazo.databinding.ProductInfoSectionBinding;
import com.norsazo.databinding.ProductListBinding;
import com.norsazo.databinding.ProductPriceBinding;
import com.norsazo.databinding.ProductSizeBinding;
import com.norsazo.databinding.ProductSummaryItemBinding;
import com.norsazo.databinding.ProductTabsBinding;
import com.norsazo.databinding.ProfileDetailsBinding;
import com.norsazo.databinding.QuantityPriceBinding;
import com.norsazo.databinding.RadioItemBinding;
import com.norsazo.databinding.RecentlyViewedBinding;
import com.norsazo.databinding.RecentlyViewedColorItemBinding;
import com.norsazo.databinding.RelativeLayoutBinding;
import com.norsazo.databinding.SearchFilterBinding;
import com.norsazo.databinding.SearchFragmentBinding;
import com.norsazo.databinding.ShoppingCartBinding;
import com.norsazo.databinding.ShoppingCartBinding2;
import com.norsazo.databinding.SignupFormBinding;
import com.norsazo.databinding.PasswordRequirementsBinding;
import com.norsazo.databinding.SizeInputBinding;
import com.norsazo.databinding.SpecialSectionBinding;
import com.norsazo.databinding.StoreSearchBinding;
import com.norsazo.databinding.TooltipsBinding;
import com.norsazo.databinding.TooltipsBinding2;
import com.norsazo.databinding.TrendsColourBinding;
import com.norsazo.databinding.TryAnotherCollectionBinding;
import com.norsazo.databinding.VideoGuideBinding;
import com.norsazo.databinding.WidgetRecyclerBinding;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper with lookups for this app's layouts. A layout id that
 * INTERNAL_LAYOUT_ID_LOOKUP does not hold is not an error: both getDataBinder overloads return
 * null for it, and getLayoutId returns 0 for an unknown tag. Exceptions arise for a known layout
 * whose root view has a null tag. The single-view overload also throws for a tag that matches none
 * of that layout's expected strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers begin at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads any result not above 0 as an unknown layout. A constant of 0 would
   * make its layout look like a missing one. The numbers follow the alphabetical order of the
   * layout resource names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE = 2;

  private static final int LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION = 3;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR = 4;

  private static final int LAYOUT_ADAPTERDELIVERYOPTIONS = 5;

  private static final int LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER = 6;

  private static final int LAYOUT_ADAPTERSHOPPINGCART = 7;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 8;

  private static final int LAYOUT_CUSTOMLISTDIALOGLAYOUT = 9;

  private static final int LAYOUT_DRAWERMAIN = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE = 11;

  private static final int LAYOUT_FRAGMENTADDRESS = 12;

  private static final int LAYOUT_FRAGMENTALLCOLORFORPRODUCTS = 13;

  private static final int LAYOUT_FRAGMENTALLCOLOURSVISUALIZERBASE = 14;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 15;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGE = 16;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB = 17;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB = 18;

  private static final int LAYOUT_FRAGMENTCOLORPICKERTAB = 19;

  private static final int LAYOUT_FRAGMENTCOLORPILLAR = 20;

  private static final int LAYOUT_FRAGMENTCOLOURACCURACY = 21;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE = 22;

  private static final int LAYOUT_FRAGMENTCOLOURSEARCH = 23;

  /**
   * fragment_delete_account_warning is one of six layouts here with two files, one in the default
   * layout folder and one in layout-sw600dp. Both files share one R.layout id, so a single
   * internal number serves them, and getDataBinder tells them apart later by the folder prefix in
   * the root view's tag. The other five are fragment_tooltip, item_color_pillar,
   * layout_alert_add_to_cart, layout_alert_dialog_delete_ideas and layout_make_a_note.
   */
  private static final int LAYOUT_FRAGMENTDELETEACCOUNTWARNING = 24;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 25;

  private static final int LAYOUT_FRAGMENTDISPLAYSEARCHRESULT = 26;

  private static final int LAYOUT_FRAGMENTEMPTYSEARCHRESULT = 27;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTGOLDENQUESTIONS = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTIDEADETAILS = 31;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 32;

  private static final int LAYOUT_FRAGMENTINSPIRATIONCOLORS = 33;

  private static final int LAYOUT_FRAGMENTINSPIRATIONDETAILS = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTLOGINSUCCESSFUL = 36;

  private static final int LAYOUT_FRAGMENTMYIDEAS = 37;

  private static final int LAYOUT_FRAGMENTMYORDERS = 38;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 39;

  private static final int LAYOUT_FRAGMENTNEWIDEA = 40;

  private static final int LAYOUT_FRAGMENTNEWPROJECT = 41;

  private static final int LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET = 42;

  private static final int LAYOUT_FRAGMENTNIXCOLORSCANRESULT = 43;

  private static final int LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT = 44;

  private static final int LAYOUT_FRAGMENTOPENINGANIMATION = 45;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 46;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 47;

  private static final int LAYOUT_FRAGMENTPAINTCALCULATOR = 48;

  private static final int LAYOUT_FRAGMENTPAINTESTIMATE = 49;

  /**
   * Last number of the first block. Integer division gives (50 - 1) / 50 = 0, so fragment_parent
   * is resolved in case 0 of getDataBinder, while 51 gives 50 / 50 = 1 and falls into case 1. The
   * block is computed from the number, so renumbering these constants can move a layout to another
   * block, and its switch case must move with it.
   */
  private static final int LAYOUT_FRAGMENTPARENT = 50;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 51;

  private static final int LAYOUT_FRAGMENTPAYMENT = 52;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMPARE = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 55;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 56;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 57;

  private static final int LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION = 58;

  private static final int LAYOUT_FRAGMENTPRODUCTSMAIN = 59;

  private static final int LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET = 60;

  private static final int LAYOUT_FRAGMENTSEARCHPAGE = 61;

  private static final int LAYOUT_FRAGMENTSEARCHSTORE = 62;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 63;

  private static final int LAYOUT_FRAGMENTSIGNUP = 64;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSCONSENT = 65;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 66;

  private static final int LAYOUT_FRAGMENTSTARTNIXCOLORSCAN = 67;

  private static final int LAYOUT_FRAGMENTSTOREFILTER = 68;

  private static final int LAYOUT_FRAGMENTSTOREFINDER = 69;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYDETAIL = 70;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLIST = 71;

  /**
   * Another two-folder layout. Its tag decides between the default and the sw600dp binding class,
   * while lookups by resource id see only this single number.
   */
  private static final int LAYOUT_FRAGMENTTOOLTIP = 72;

  private static final int LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR = 73;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 74;

  private static final int LAYOUT_FRAGMENTVIDEOGUIDE = 75;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 76;

  private static final int LAYOUT_FRAGMENTVIEWCOLORANIMATE = 77;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 78;

  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 79;

  private static final int LAYOUT_FULLSCREENPROGRESSBAR = 80;

  private static final int LAYOUT_ITEMCOLORPILLAR = 81;

  private static final int LAYOUT_ITEMCOLOURHOLDERCOLORS = 82;

  private static final int LAYOUT_ITEMINNERCHILDCOLORPILLAR = 83;

  private static final int LAYOUT_ITEMINNERCHILDCOLORWALL = 84;

  private static final int LAYOUT_ITEMORDERSUMMARY = 85;

  private static final int LAYOUT_ITEMORDERSUMMARYSUBTOTAL = 86;

  private static final int LAYOUT_ITEMPRODUCTFILTERROWITEM = 87;

  private static final int LAYOUT_ITEMPRODUCTLIST = 88;

  private static final int LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE = 89;

  private static final int LAYOUT_ITEMVIDEO = 90;

  private static final int LAYOUT_ITEMVIDEOGUIDE = 91;

  private static final int LAYOUT_ITEMVIEWIMAGE = 92;

  private static final int LAYOUT_LAYOUTADDIDEAITEM = 93;

  private static final int LAYOUT_LAYOUTADDTOCARTRADIOBTNS = 94;

  private static final int LAYOUT_LAYOUTALERTADDTOCART = 95;

  private static final int LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS = 96;

  private static final int LAYOUT_LAYOUTALLCOLORS = 97;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 98;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION = 99;

  /**
   * Closes the second block: (100 - 1) / 50 = 1. layout_checkout_content_add_to_cart is therefore
   * the last layout whose case sits inside getDataBinder itself.
   */
  private static final int LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2. getDataBinder hands this number, together with the
   * view, component and tag, to getDataBinderForTaggedLayout. The block runs up to 141 today.
   */
  private static final int LAYOUT_LAYOUTCOLORHOME = 101;

  private static final int LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT = 102;

  private static final int LAYOUT_LAYOUTEMPTYORDERS = 103;

  private static final int LAYOUT_LAYOUTEMPTYRESULTNIX = 104;

  private static final int LAYOUT_LAYOUTENTERIDEA = 105;

  private static final int LAYOUT_LAYOUTHEIGHTWIDTH = 106;

  private static final int LAYOUT_LAYOUTIDEAITEM = 107;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEET = 108;

  /**
   * layout_make_a_note also has a default and an sw600dp file. getDataBinderForTaggedLayout tests
   * the sw600dp tag first, which changes nothing, since the two strings can never both equal one
   * tag.
   */
  private static final int LAYOUT_LAYOUTMAKEANOTE = 109;

  private static final int LAYOUT_LAYOUTMYCOLORS = 110;

  private static final int LAYOUT_LAYOUTNAVDRAWERBOTTOM = 111;

  private static final int LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE = 112;

  private static final int LAYOUT_LAYOUTPACKSIZE = 113;

  private static final int LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT = 114;

  private static final int LAYOUT_LAYOUTPAGEVISUALIZER = 115;

  private static final int LAYOUT_LAYOUTPAINTESTIMATEINFO = 116;

  private static final int LAYOUT_LAYOUTRADIOBUTTONOPTIONS = 117;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP = 118;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM = 119;

  private static final int LAYOUT_LAYOUTTOTALAREA = 120;

  private static final int LAYOUT_NEWSLETTERLAYOUT = 121;

  private static final int LAYOUT_ORDERGROUPLAYOUT = 122;

  private static final int LAYOUT_PERSONALDETAILSCARD = 123;

  private static final int LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE = 124;

  private static final int LAYOUT_PRODUCTCOMPAREBUTTON = 125;

  private static final int LAYOUT_PRODUCTCOMPARECARD = 126;

  private static final int LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION = 127;

  private static final int LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION = 128;

  private static final int LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS = 129;

  private static final int LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT = 130;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESC = 131;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION = 132;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT = 133;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION = 134;

  private static final int LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT = 135;

  private static final int LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT = 136;

  private static final int LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION = 137;

  private static final int LAYOUT_PRODUCTIMAGENAMELAYOUT = 138;

  private static final int LAYOUT_PRODUCTTYPEHEADER = 139;

  private static final int LAYOUT_SIGNUPPASSWORDHINT = 140;

  /**
   * Highest number in use. The third block reaches up to 150, since (150 - 1) / 50 = 2. A layout
   * numbered 151 would give (151 - 1) / 50 = 3, which no case of getDataBinder's outer switch
   * handles. It would receive null instead of a binding until another block is added.
   */
  private static final int LAYOUT_SPECIALSECTIONROWLAYOUT = 141;

  /**
   * Maps R.layout resource ids to the internal numbers above. The capacity of 141 equals the
   * number of put calls in the static block, one per layout, so the backing arrays hold every
   * entry from the start. Two-folder layouts need only one entry, because their files share the
   * resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Keys are the build-assigned R.layout values, and values are the constants chosen in this
    // class. SparseIntArray.put replaces the value of a key that is already present. If two lines
    // named the same layout, only the later number would count, and the case for the earlier
    // constant could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_colors_fragment_pallete, LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_pallete_for_inspiration, LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_colour_hue_bar_for_product_to_color, LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_options, LAYOUT_ADAPTERDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_products_to_color_visualizer, LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_cart, LAYOUT_ADAPTERSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_list_dialog_layout, LAYOUT_CUSTOMLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_main, LAYOUT_DRAWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete_message, LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_color_for_products, LAYOUT_FRAGMENTALLCOLORFORPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_colours_visualizer_base, LAYOUT_FRAGMENTALLCOLOURSVISUALIZERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page, LAYOUT_FRAGMENTCOLORDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_combination_tab, LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_product_tab, LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker_tab, LAYOUT_FRAGMENTCOLORPICKERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_pillar, LAYOUT_FRAGMENTCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_accuracy, LAYOUT_FRAGMENTCOLOURACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_scanner_choose_image, LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_search, LAYOUT_FRAGMENTCOLOURSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_warning, LAYOUT_FRAGMENTDELETEACCOUNTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_search_result, LAYOUT_FRAGMENTDISPLAYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_search_result, LAYOUT_FRAGMENTEMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golden_questions, LAYOUT_FRAGMENTGOLDENQUESTIONS);
    // Worked example: fragment_home receives 30. In getDataBinder, (30 - 1) / 50 = 0 selects the
    // first block, and the inner switch finds case 30 and compares the tag with
    // "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_details, LAYOUT_FRAGMENTIDEADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_colors, LAYOUT_FRAGMENTINSPIRATIONCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_details, LAYOUT_FRAGMENTINSPIRATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_successful, LAYOUT_FRAGMENTLOGINSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ideas, LAYOUT_FRAGMENTMYIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_idea, LAYOUT_FRAGMENTNEWIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_project, LAYOUT_FRAGMENTNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_letter_bottom_sheet, LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nix_color_scan_result, LAYOUT_FRAGMENTNIXCOLORSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nix_devices_list_fragment, LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opening_animation, LAYOUT_FRAGMENTOPENINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_calculator, LAYOUT_FRAGMENTPAINTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_estimate, LAYOUT_FRAGMENTPAINTESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent, LAYOUT_FRAGMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_compare, LAYOUT_FRAGMENTPRODUCTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_page, LAYOUT_FRAGMENTPRODUCTDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_quantity_paintcalc_section, LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_main, LAYOUT_FRAGMENTPRODUCTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_colours_bottom_sheet, LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_page, LAYOUT_FRAGMENTSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_store, LAYOUT_FRAGMENTSEARCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_terms_consent, LAYOUT_FRAGMENTSIGNUPTERMSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_nix_color_scan, LAYOUT_FRAGMENTSTARTNIXCOLORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_filter, LAYOUT_FRAGMENTSTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_finder, LAYOUT_FRAGMENTSTOREFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_detail, LAYOUT_FRAGMENTTHIRDPARTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_list, LAYOUT_FRAGMENTTHIRDPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tooltip, LAYOUT_FRAGMENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_color_of_the_year, LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_guide, LAYOUT_FRAGMENTVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_color_animate, LAYOUT_FRAGMENTVIEWCOLORANIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_images, LAYOUT_FRAGMENTVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress_bar, LAYOUT_FULLSCREENPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_pillar, LAYOUT_ITEMCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colour_holder_colors, LAYOUT_ITEMCOLOURHOLDERCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_pillar, LAYOUT_ITEMINNERCHILDCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_wall, LAYOUT_ITEMINNERCHILDCOLORWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_subtotal, LAYOUT_ITEMORDERSUMMARYSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filter_row_item, LAYOUT_ITEMPRODUCTFILTERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_discount_code, LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_guide, LAYOUT_ITEMVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_image, LAYOUT_ITEMVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_idea_item, LAYOUT_LAYOUTADDIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_cart_radio_btns, LAYOUT_LAYOUTADDTOCARTRADIOBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_add_to_cart, LAYOUT_LAYOUTALERTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog_delete_ideas, LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_colors, LAYOUT_LAYOUTALLCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_colourcollection, LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_content_add_to_cart, LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_home, LAYOUT_LAYOUTCOLORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colour_holder_component, LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_orders, LAYOUT_LAYOUTEMPTYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_result_nix, LAYOUT_LAYOUTEMPTYRESULTNIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_idea, LAYOUT_LAYOUTENTERIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_height_width, LAYOUT_LAYOUTHEIGHTWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idea_item, LAYOUT_LAYOUTIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_sheet, LAYOUT_LAYOUTITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_a_note, LAYOUT_LAYOUTMAKEANOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_colors, LAYOUT_LAYOUTMYCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_bottom, LAYOUT_LAYOUTNAVDRAWERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_video_guide, LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pack_size, LAYOUT_LAYOUTPACKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_under_development, LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_visualizer, LAYOUT_LAYOUTPAGEVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paint_estimate_info, LAYOUT_LAYOUTPAINTESTIMATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radiobutton_options, LAYOUT_LAYOUTRADIOBUTTONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_item_individual_temp, LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_mutliple_element_item, LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_area, LAYOUT_LAYOUTTOTALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_letter_layout, LAYOUT_NEWSLETTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_group_layout, LAYOUT_ORDERGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_card, LAYOUT_PERSONALDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_color_section_product_detail_page, LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_compare_button, LAYOUT_PRODUCTCOMPAREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_compare_card, LAYOUT_PRODUCTCOMPARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_descripton_product_details_page_section, LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_page_ideas_share_section, LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_hazard_details, LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_market_section_layout, LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_desc, LAYOUT_PRODUCTDETAILSPAGEOTHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_description_section, LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_price_layout, LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_product_info_section, LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_size_section_layout, LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_special_section_parent, LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_hazard_details_product_details_page_section, LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_image_name_layout, LAYOUT_PRODUCTIMAGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_type_header, LAYOUT_PRODUCTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_password_hint, LAYOUT_SIGNUPPASSWORDHINT);
    // special_section_row_layout receives 141, the final entry. A new layout appended after it
    // needs its own put here, a constant, a case in getDataBinderForTaggedLayout (for numbers up
    // to 150) and LayoutTags entries for each of its tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_section_row_layout, LAYOUT_SPECIALSECTIONROWLAYOUT);
  }

  /**
   * Resolves internal numbers 101 to 141, the third block of getDataBinder. It compares the root
   * view's tag with the expected string and constructs the matching binding over that view and
   * component. A mismatched tag throws IllegalArgumentException. An internalId outside 101 to 141,
   * for example 5, matches no case and returns null. The method does not check the tag for null
   * itself: getDataBinder has already rejected null, and a direct caller passing null reaches the
   * throw, because equals(null) is false.
   */
  public static ViewDataBinding getDataBinderForTaggedLayout(
      final DataBindingComponent bindingComponent, final View view,
      final int internalId,
      final Object tag) {
    // The switch is flat because this method serves a single block. It does not recompute the
    // block number and relies on the caller to pass a number between 101 and 141.
    switch(internalId) {
      // In every case the string literal is the receiver of equals. A tag that is null or not a
      // String therefore just fails the comparison and reaches the throw, with no
      // NullPointerException or ClassCastException. The literal must match the root tag character
      // for character, including the _0 suffix.
      case LAYOUT_LAYOUTCOLORHOME:
          if ("layout/layout_color_home_0".equals(tag)) {
            return new LayoutColorHomeBinding(view, bindingComponent);
          }
          // The throw ends the case, so control never falls through into the next case's check.
          // The literal passed for the message names the layout, and the received tag is passed
          // along with it.
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_color_home is invalid. Received: ", tag));
      // Binding class names here do not follow the layout names. layout_colour_holder_component
      // builds ColorHolderBinding, while ColorHolderTitleBinding further down belongs to
      // product_type_header, not to this layout. Find a layout's class through its case here
      // rather than by guessing from names.
      case LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT:
          if ("layout/layout_colour_holder_component_0".equals(tag)) {
            return new ColorHolderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_colour_holder_component is invalid. Received: ", tag));
      case LAYOUT_LAYOUTEMPTYORDERS:
          if ("layout/layout_empty_orders_0".equals(tag)) {
            return new EmptyCartContinueShoppingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_empty_orders is invalid. Received: ", tag));
      case LAYOUT_LAYOUTEMPTYRESULTNIX:
          if ("layout/layout_empty_result_nix_0".equals(tag)) {
            return new TryAnotherCollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_empty_result_nix is invalid. Received: ", tag));
      case LAYOUT_LAYOUTENTERIDEA:
          if ("layout/layout_enter_idea_0".equals(tag)) {
            return new AddIdeaDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_enter_idea is invalid. Received: ", tag));
      case LAYOUT_LAYOUTHEIGHTWIDTH:
          if ("layout/layout_height_width_0".equals(tag)) {
            return new SizeInputBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_height_width is invalid. Received: ", tag));
      case LAYOUT_LAYOUTIDEAITEM:
          if ("layout/layout_idea_item_0".equals(tag)) {
            return new IdeaBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_idea_item is invalid. Received: ", tag));
      case LAYOUT_LAYOUTITEMBOTTOMSHEET:
          if ("layout/layout_item_bottom_sheet_0".equals(tag)) {
            return new LayoutItemBottomSheetBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_item_bottom_sheet is invalid. Received: ", tag));
      // Two folder variants of one layout yield two different classes, so code receiving this
      // binding must not assume one of them. A tag from any other folder, for example
      // "layout-land/layout_make_a_note_0", matches neither test and throws.
      case LAYOUT_LAYOUTMAKEANOTE:
          if ("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
            return new MakeNoteFormBinding(view, bindingComponent);
          }
          if ("layout/layout_make_a_note_0".equals(tag)) {
            return new MakeNoteBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_make_a_note is invalid. Received: ", tag));
      case LAYOUT_LAYOUTMYCOLORS:
          if ("layout/layout_my_colors_0".equals(tag)) {
            return new MyColoursBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_my_colors is invalid. Received: ", tag));
      case LAYOUT_LAYOUTNAVDRAWERBOTTOM:
          if ("layout/layout_nav_drawer_bottom_0".equals(tag)) {
            return new NavigationConnectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_nav_drawer_bottom is invalid. Received: ", tag));
      case LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE:
          if ("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
            return new HelpNavigationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_nav_drawer_video_guide is invalid. Received: ", tag));
      case LAYOUT_LAYOUTPACKSIZE:
          if ("layout/layout_pack_size_0".equals(tag)) {
            return new QuantityPriceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_pack_size is invalid. Received: ", tag));
      case LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT:
          if ("layout/layout_page_under_development_0".equals(tag)) {
            return new FrameTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_page_under_development is invalid. Received: ", tag));
      case LAYOUT_LAYOUTPAGEVISUALIZER:
          if ("layout/layout_page_visualizer_0".equals(tag)) {
            return new LayoutPageVisualizerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_page_visualizer is invalid. Received: ", tag));
      case LAYOUT_LAYOUTPAINTESTIMATEINFO:
          if ("layout/layout_paint_estimate_info_0".equals(tag)) {
            return new CloseDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_paint_estimate_info is invalid. Received: ", tag));
      case LAYOUT_LAYOUTRADIOBUTTONOPTIONS:
          if ("layout/layout_radiobutton_options_0".equals(tag)) {
            return new RadioItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_radiobutton_options is invalid. Received: ", tag));
      case LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP:
          if ("layout/layout_recently_viewed_item_individual_temp_0".equals(tag)) {
            return new RecentlyViewedColorItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_recently_viewed_item_individual_temp is invalid. Received: ", tag));
      case LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM:
          if ("layout/layout_recently_viewed_mutliple_element_item_0".equals(tag)) {
            return new RecentlyViewedBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_recently_viewed_mutliple_element_item is invalid. Received: ", tag));
      case LAYOUT_LAYOUTTOTALAREA:
          if ("layout/layout_total_area_0".equals(tag)) {
            return new AreaInputBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for layout_total_area is invalid. Received: ", tag));
      case LAYOUT_NEWSLETTERLAYOUT:
          if ("layout/news_letter_layout_0".equals(tag)) {
            return new NewsLetterItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for news_letter_layout is invalid. Received: ", tag));
      case LAYOUT_ORDERGROUPLAYOUT:
          if ("layout/order_group_layout_0".equals(tag)) {
            return new OrderGroupLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for order_group_layout is invalid. Received: ", tag));
      case LAYOUT_PERSONALDETAILSCARD:
          if ("layout/personal_details_card_0".equals(tag)) {
            return new ProfileDetailsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for personal_details_card is invalid. Received: ", tag));
      // Renaming a layout means changing its R.layout reference in the static block, the literal
      // here, the literal in the error message and its LayoutTags entry together. If only the
      // resource is renamed, the old R.layout reference no longer compiles. If only the literal
      // changes, every lookup of the layout through this method ends in IllegalArgumentException.
      case LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE:
          if ("layout/product_color_section_product_detail_page_0".equals(tag)) {
            return new ProductColorSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_color_section_product_detail_page is invalid. Received: ", tag));
      case LAYOUT_PRODUCTCOMPAREBUTTON:
          if ("layout/product_compare_button_0".equals(tag)) {
            return new CompareBarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_compare_button is invalid. Received: ", tag));
      case LAYOUT_PRODUCTCOMPARECARD:
          if ("layout/product_compare_card_0".equals(tag)) {
            return new ComparedProductCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_compare_card is invalid. Received: ", tag));
      // ProductDetailsBinding2 here, ProductDetailsBinding for fragment_product_details_page and
      // ProductDetailsBinding3 for fragment_paint_estimate are separate classes for three
      // different layouts. The numeric suffix does not mark variants of one layout.
      case LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION:
          if ("layout/product_descripton_product_details_page_section_0".equals(tag)) {
            return new ProductDetailsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_descripton_product_details_page_section is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION:
          if ("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
            return new ProductActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_detail_page_ideas_share_section is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS:
          if ("layout/product_details_page_hazard_details_0".equals(tag)) {
            return new ProductDetailsPageHazardDetailsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_hazard_details is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT:
          if ("layout/product_details_page_market_section_layout_0".equals(tag)) {
            return new BuyOnlineBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_market_section_layout is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEOTHERDESC:
          if ("layout/product_details_page_other_desc_0".equals(tag)) {
            return new ProductDetailsPageOtherDescBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_other_desc is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION:
          if ("layout/product_details_page_other_description_section_0".equals(tag)) {
            return new ContainerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_other_description_section is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT:
          if ("layout/product_details_page_price_layout_0".equals(tag)) {
            return new ProductPriceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_price_layout is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION:
          if ("layout/product_details_page_product_info_section_0".equals(tag)) {
            return new ProductInfoSectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_product_info_section is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT:
          if ("layout/product_details_page_size_section_layout_0".equals(tag)) {
            return new ProductSizeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_size_section_layout is invalid. Received: ", tag));
      case LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT:
          if ("layout/product_details_page_special_section_parent_0".equals(tag)) {
            return new ProductDetailsPageSpecialSectionParentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_details_page_special_section_parent is invalid. Received: ", tag));
      case LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION:
          if ("layout/product_hazard_details_product_details_page_section_0".equals(tag)) {
            return new HazardIconsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_hazard_details_product_details_page_section is invalid. Received: ", tag));
      case LAYOUT_PRODUCTIMAGENAMELAYOUT:
          if ("layout/product_image_name_layout_0".equals(tag)) {
            return new ProductImageDetailsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_image_name_layout is invalid. Received: ", tag));
      case LAYOUT_PRODUCTTYPEHEADER:
          if ("layout/product_type_header_0".equals(tag)) {
            return new ColorHolderTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for product_type_header is invalid. Received: ", tag));
      case LAYOUT_SIGNUPPASSWORDHINT:
          if ("layout/signup_password_hint_0".equals(tag)) {
            return new PasswordRequirementsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for signup_password_hint is invalid. Received: ", tag));
      // Last case of the third block. A layout numbered 142 to 150 would also arrive in this
      // switch and needs its own case; without one, the method returns null for it.
      case LAYOUT_SPECIALSECTIONROWLAYOUT:
          if ("layout/special_section_row_layout_0".equals(tag)) {
            return new SpecialSectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(
              f_2.e("The tag for special_section_row_layout is invalid. Received: ", tag));
    }
    // Reached only for an internalId that no case names, such as 5 or 150. getDataBinder returns
    // this null directly to its caller.
    return null;
  }

  /**
   * Names the mappers that the data binding runtime should consult besides this one. The list is
   * rebuilt on each call and holds a single new instance of the base adapters library's mapper, so
   * its initial size of 1 fits exactly.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed. Inside this class the simple name DataBinderMapperImpl
    // denotes this class itself, so an unqualified new would list this mapper as its own
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP first, and only a positive internal number proceeds. For a known
   * layout the tag is required, and then the block switch and an inner per-layout switch compare
   * it with the expected strings. Example: fragment_home maps to 30, and (30 - 1) / 50 = 0, so
   * case 0 compares the tag with "layout/fragment_home_0" and, on a match, returns a new
   * FragmentHomeBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the lookup gave 0. The tag is then never read and the method ends with
    // null, so layouts outside the table never fail on the tag check.
    if(localizedLayoutId > 0) {
      // The root tag is read once and reused by every comparison below. The expected tags have the
      // form folder/name_0, where the folder is layout or layout-sw600dp.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a folder variant. The method therefore
      // stops with a RuntimeException rather than picking a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50; the third block is resolved by a separate method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0 under integer
        // division.
        case 0:
          // The inner switch chooses by exact number. Each case returns a new binding or throws,
          // so the break after this switch is reached only if a number from 1 to 50 lacked a case.
          switch(localizedLayoutId) {
            // Bindings take the view first and the DataBindingComponent second. The component is
            // forwarded exactly as the caller supplied it.
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                  return new MainActivityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for activity_main is invalid. Received: ", tag));
            // ColorCodeBinding, ColorCodeBinding2 and ColorCodeBinding3 belong to three different
            // adapter layouts: the all-colours palette, the inspiration palette and the
            // products-to-colour visualizer. The suffix picks the layout, not a screen-size
            // variant.
            case LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE:
                if ("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
                  return new ColorCodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_all_colors_fragment_pallete is invalid. Received: ", tag));
            case LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION:
                if ("layout/adapter_color_pallete_for_inspiration_0".equals(tag)) {
                  return new ColorCodeBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_color_pallete_for_inspiration is invalid. Received: ", tag));
            case LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR:
                if ("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
                  return new AdapterColourHueBarForProductToColorBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: ", tag));
            case LAYOUT_ADAPTERDELIVERYOPTIONS:
                if ("layout/adapter_delivery_options_0".equals(tag)) {
                  return new AdapterDeliveryOptionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_delivery_options is invalid. Received: ", tag));
            case LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER:
                if ("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
                  return new ColorCodeBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_products_to_color_visualizer is invalid. Received: ", tag));
            case LAYOUT_ADAPTERSHOPPINGCART:
                if ("layout/adapter_shopping_cart_0".equals(tag)) {
                  return new CartItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for adapter_shopping_cart is invalid. Received: ", tag));
            case LAYOUT_CHANGEPASSWORDLAYOUT:
                if ("layout/change_password_layout_0".equals(tag)) {
                  return new PasswordBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for change_password_layout is invalid. Received: ", tag));
            case LAYOUT_CUSTOMLISTDIALOGLAYOUT:
                if ("layout/custom_list_dialog_layout_0".equals(tag)) {
                  return new PhotoSourceBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for custom_list_dialog_layout is invalid. Received: ", tag));
            case LAYOUT_DRAWERMAIN:
                if ("layout/drawer_main_0".equals(tag)) {
                  return new NavigationDrawerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for drawer_main is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE:
                if ("layout/fragment_account_delete_message_0".equals(tag)) {
                  return new AccountDeletedBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_account_delete_message is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTADDRESS:
                if ("layout/fragment_address_0".equals(tag)) {
                  return new FragmentAddressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_address is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTALLCOLORFORPRODUCTS:
                if ("layout/fragment_all_color_for_products_0".equals(tag)) {
                  return new FragmentAllColorForProductsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_all_color_for_products is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTALLCOLOURSVISUALIZERBASE:
                if ("layout/fragment_all_colours_visualizer_base_0".equals(tag)) {
                  return new SearchFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_all_colours_visualizer_base is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTARTICLEDETAILS:
                if ("layout/fragment_article_details_0".equals(tag)) {
                  return new ArticleDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_article_details is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLORDETAILPAGE:
                if ("layout/fragment_color_detail_page_0".equals(tag)) {
                  return new ColorDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_color_detail_page is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB:
                if ("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
                  return new ColorCombinationBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_color_detail_page_combination_tab is invalid. Received: ", tag));
            // ColorDetailBinding serves the colour detail page, and ColorDetailBinding2 serves its
            // product tab. These are two layouts, not two variants of one.
            case LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB:
                if ("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
                  return new ColorDetailBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_color_detail_page_product_tab is invalid. Received: ", tag));
            // NixScanBinding2 serves fragment_color_picker_tab, while NixScanBinding serves
            // fragment_start_nix_color_scan in the second block. The shared name does not tie them
            // to one layout.
            case LAYOUT_FRAGMENTCOLORPICKERTAB:
                if ("layout/fragment_color_picker_tab_0".equals(tag)) {
                  return new NixScanBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_color_picker_tab is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLORPILLAR:
                if ("layout/fragment_color_pillar_0".equals(tag)) {
                  return new PaintMainBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_color_pillar is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLOURACCURACY:
                if ("layout/fragment_colour_accuracy_0".equals(tag)) {
                  return new ColourAccuracyBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_colour_accuracy is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE:
                if ("layout/fragment_colour_scanner_choose_image_0".equals(tag)) {
                  return new ChooseImageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_colour_scanner_choose_image is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTCOLOURSEARCH:
                if ("layout/fragment_colour_search_0".equals(tag)) {
                  return new ColourSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_colour_search is invalid. Received: ", tag));
            // The default tag is tested before the sw600dp one here, the reverse of
            // layout_make_a_note. The strings are distinct, so at most one test can succeed and
            // the order has no effect.
            case LAYOUT_FRAGMENTDELETEACCOUNTWARNING:
                if ("layout/fragment_delete_account_warning_0".equals(tag)) {
                  return new DeleteAccountBinding(view, bindingComponent);
                }
                // layout-sw600dp is Android's resource qualifier for a smallest screen width of at
                // least 600dp. The framework inflates that folder's file on such devices, and the
                // expected root tag carries the folder name, which is what this test reads.
                if ("layout-sw600dp/fragment_delete_account_warning_0".equals(tag)) {
                  return new FragmentDeleteAccountWarningSw600dpBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_delete_account_warning is invalid. Received: ", tag));
            // fragment_delivery_options yields ShoppingCartBinding2, fragment_order_summary yields
            // ShoppingCartBinding and fragment_shopping_cart yields FragmentShoppingCartBinding.
            // These are three layouts with three classes, so match them by layout rather than by
            // class name.
            case LAYOUT_FRAGMENTDELIVERYOPTIONS:
                if ("layout/fragment_delivery_options_0".equals(tag)) {
                  return new ShoppingCartBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_delivery_options is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTDISPLAYSEARCHRESULT:
                if ("layout/fragment_display_search_result_0".equals(tag)) {
                  return new FragmentDisplaySearchResultBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_display_search_result is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTEMPTYSEARCHRESULT:
                if ("layout/fragment_empty_search_result_0".equals(tag)) {
                  return new NoDataFoundBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_empty_search_result is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTFORGOTPASSWORD:
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                  return new ForgotPasswordBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_forgot_password is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTGOLDENQUESTIONS:
                if ("layout/fragment_golden_questions_0".equals(tag)) {
                  return new GoldenQuestionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_golden_questions is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                  return new FragmentHomeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_home is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTIDEADETAILS:
                if ("layout/fragment_idea_details_0".equals(tag)) {
                  return new IdeaDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_idea_details is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTINSPIRATION:
                if ("layout/fragment_inspiration_0".equals(tag)) {
                  return new InspirationBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_inspiration is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTINSPIRATIONCOLORS:
                if ("layout/fragment_inspiration_colors_0".equals(tag)) {
                  return new ProductColorsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_inspiration_colors is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTINSPIRATIONDETAILS:
                if ("layout/fragment_inspiration_details_0".equals(tag)) {
                  return new InspirationDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_inspiration_details is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTLOGIN:
                if ("layout/fragment_login_0".equals(tag)) {
                  return new LoginBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_login is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTLOGINSUCCESSFUL:
                if ("layout/fragment_login_successful_0".equals(tag)) {
                  return new DialogMessageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_login_successful is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTMYIDEAS:
                if ("layout/fragment_my_ideas_0".equals(tag)) {
                  return new FragmentMyIdeasBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_my_ideas is invalid. Received: ", tag));
            // OrderSummaryBinding3 belongs to fragment_my_orders, and OrderSummaryBinding to
            // fragment_payment_confirmation in the second block. They are different layouts
            // despite the shared base name.
            case LAYOUT_FRAGMENTMYORDERS:
                if ("layout/fragment_my_orders_0".equals(tag)) {
                  return new OrderSummaryBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_my_orders is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTMYPRODUCT:
                if ("layout/fragment_my_product_0".equals(tag)) {
                  return new FragmentMyProductBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_my_product is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTNEWIDEA:
                if ("layout/fragment_new_idea_0".equals(tag)) {
                  return new NewIdeaBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_new_idea is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTNEWPROJECT:
                if ("layout/fragment_new_project_0".equals(tag)) {
                  return new NewProjectBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_new_project is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET:
                if ("layout/fragment_news_letter_bottom_sheet_0".equals(tag)) {
                  return new NewsLetterFormBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_news_letter_bottom_sheet is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTNIXCOLORSCANRESULT:
                if ("layout/fragment_nix_color_scan_result_0".equals(tag)) {
                  return new FragmentNixColorScanResultBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_nix_color_scan_result is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT:
                if ("layout/fragment_nix_devices_list_fragment_0".equals(tag)) {
                  return new NixDeviceListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_nix_devices_list_fragment is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTOPENINGANIMATION:
                if ("layout/fragment_opening_animation_0".equals(tag)) {
                  return new OpeningPageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_opening_animation is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTORDERDETAILS:
                if ("layout/fragment_order_details_0".equals(tag)) {
                  return new OrderDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_order_details is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTORDERSUMMARY:
                if ("layout/fragment_order_summary_0".equals(tag)) {
                  return new ShoppingCartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_order_summary is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPAINTCALCULATOR:
                if ("layout/fragment_paint_calculator_0".equals(tag)) {
                  return new ColourPickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_paint_calculator is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPAINTESTIMATE:
                if ("layout/fragment_paint_estimate_0".equals(tag)) {
                  return new ProductDetailsBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_paint_estimate is invalid. Received: ", tag));
            // Last case of the first block. If a new layout were numbered before this one,
            // fragment_parent would move to 51, and its case would then have to move into the
            // second block's switch.
            case LAYOUT_FRAGMENTPARENT:
                if ("layout/fragment_parent_0".equals(tag)) {
                  return new FragmentParentBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_parent is invalid. Received: ", tag));
          }
          // Reached only if a number from 1 to 50 had no case above. Control then leaves the outer
          // switch, and the method returns null.
          break;
        // Numbers 51 to 100 land here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          // Same shape as the first block: one case per number from 51 to 100, each returning a
          // binding or throwing.
          switch(localizedLayoutId) {
            case LAYOUT_FRAGMENTPASSWORDRESET:
                if ("layout/fragment_password_reset_0".equals(tag)) {
                  return new DialogSignInBinding(view, bindingComponent);
                }
                // The literal passed for the message names fragment_password_reset. The internal
                // number 51 is not part of it.
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_password_reset is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPAYMENT:
                if ("layout/fragment_payment_0".equals(tag)) {
                  return new FragmentPaymentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_payment is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPAYMENTCONFIRMATION:
                if ("layout/fragment_payment_confirmation_0".equals(tag)) {
                  return new OrderSummaryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_payment_confirmation is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTCOMPARE:
                if ("layout/fragment_product_compare_0".equals(tag)) {
                  return new ProductCompareBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_product_compare is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTDETAILSPAGE:
                if ("layout/fragment_product_details_page_0".equals(tag)) {
                  return new ProductDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_product_details_page is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTFILTER:
                if ("layout/fragment_product_filter_0".equals(tag)) {
                  return new FragmentProductFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_product_filter is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTLIST:
                if ("layout/fragment_product_list_0".equals(tag)) {
                  return new ProductListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_product_list is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION:
                if ("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
                  return new ProductDetailsQuantityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPRODUCTSMAIN:
                if ("layout/fragment_products_main_0".equals(tag)) {
                  return new ProductTabsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_products_main is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET:
                if ("layout/fragment_recent_colours_bottom_sheet_0".equals(tag)) {
                  return new ColourSearchResultsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_recent_colours_bottom_sheet is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSEARCHPAGE:
                if ("layout/fragment_search_page_0".equals(tag)) {
                  return new SearchFragmentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_search_page is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSEARCHSTORE:
                if ("layout/fragment_search_store_0".equals(tag)) {
                  return new StoreSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_search_store is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSHOPPINGCART:
                if ("layout/fragment_shopping_cart_0".equals(tag)) {
                  return new FragmentShoppingCartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_shopping_cart is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSIGNUP:
                if ("layout/fragment_sign_up_0".equals(tag)) {
                  return new SignupFormBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_sign_up is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSIGNUPTERMSCONSENT:
                if ("layout/fragment_sign_up_terms_consent_0".equals(tag)) {
                  return new FragmentSignUpTermsConsentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_sign_up_terms_consent is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSPLASHSCREEN:
                if ("layout/fragment_splash_screen_0".equals(tag)) {
                  return new InfoMessageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_splash_screen is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSTARTNIXCOLORSCAN:
                if ("layout/fragment_start_nix_color_scan_0".equals(tag)) {
                  return new NixScanBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_start_nix_color_scan is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSTOREFILTER:
                if ("layout/fragment_store_filter_0".equals(tag)) {
                  return new FilterSheetBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_store_filter is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSTOREFINDER:
                if ("layout/fragment_store_finder_0".equals(tag)) {
                  return new FragmentStoreFinderBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_store_finder is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTHIRDPARTYDETAIL:
                if ("layout/fragment_third_party_detail_0".equals(tag)) {
                  return new LicenseBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_third_party_detail is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTHIRDPARTYLIST:
                if ("layout/fragment_third_party_list_0".equals(tag)) {
                  return new DevelopedByBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_third_party_list is invalid. Received: ", tag));
            // fragment_tooltip yields TooltipsBinding from the default file and TooltipsBinding2
            // from the sw600dp file. Both are created from the same view and component, so the
            // device's screen width decides which class the caller gets.
            case LAYOUT_FRAGMENTTOOLTIP:
                if ("layout/fragment_tooltip_0".equals(tag)) {
                  return new TooltipsBinding(view, bindingComponent);
                }
                if ("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
                  return new TooltipsBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_tooltip is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR:
                if ("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
                  return new TrendsColourBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_trends_color_of_the_year is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTUSERPROFILE:
                if ("layout/fragment_user_profile_0".equals(tag)) {
                  return new MyAccountBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_user_profile is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTVIDEOGUIDE:
                if ("layout/fragment_video_guide_0".equals(tag)) {
                  return new FragmentVideoGuideBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_video_guide is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTVIDEOLIST:
                if ("layout/fragment_video_list_0".equals(tag)) {
                  return new WidgetRecyclerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_video_list is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTVIEWCOLORANIMATE:
                if ("layout/fragment_view_color_animate_0".equals(tag)) {
                  return new FragmentViewColorAnimateBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_view_color_animate is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTVIEWIMAGE:
                if ("layout/fragment_view_image_0".equals(tag)) {
                  return new IdeaShareBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_view_image is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTVIEWIMAGES:
                if ("layout/fragment_view_images_0".equals(tag)) {
                  return new ImageGalleryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for fragment_view_images is invalid. Received: ", tag));
            case LAYOUT_FULLSCREENPROGRESSBAR:
                if ("layout/full_screen_progress_bar_0".equals(tag)) {
                  return new CyclicProgressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for full_screen_progress_bar is invalid. Received: ", tag));
            // A list item with two files: the same layout id gives a PaintBinding from the default
            // folder and another class on sw600dp devices. An adapter holding the result cannot
            // rely on one concrete type across devices.
            case LAYOUT_ITEMCOLORPILLAR:
                if ("layout/item_color_pillar_0".equals(tag)) {
                  return new PaintBinding(view, bindingComponent);
                }
                if ("layout-sw600dp/item_color_pillar_0".equals(tag)) {
                  return new ItemColorPillarSw600dpBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_color_pillar is invalid. Received: ", tag));
            case LAYOUT_ITEMCOLOURHOLDERCOLORS:
                if ("layout/item_colour_holder_colors_0".equals(tag)) {
                  return new ColorBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_colour_holder_colors is invalid. Received: ", tag));
            case LAYOUT_ITEMINNERCHILDCOLORPILLAR:
                if ("layout/item_inner_child_color_pillar_0".equals(tag)) {
                  return new PaintInnerChildBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_inner_child_color_pillar is invalid. Received: ", tag));
            case LAYOUT_ITEMINNERCHILDCOLORWALL:
                if ("layout/item_inner_child_color_wall_0".equals(tag)) {
                  return new PaintInnerGridBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_inner_child_color_wall is invalid. Received: ", tag));
            case LAYOUT_ITEMORDERSUMMARY:
                if ("layout/item_order_summary_0".equals(tag)) {
                  return new ProductSummaryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_order_summary is invalid. Received: ", tag));
            case LAYOUT_ITEMORDERSUMMARYSUBTOTAL:
                if ("layout/item_order_summary_subtotal_0".equals(tag)) {
                  return new CartSummaryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_order_summary_subtotal is invalid. Received: ", tag));
            case LAYOUT_ITEMPRODUCTFILTERROWITEM:
                if ("layout/item_product_filter_row_item_0".equals(tag)) {
                  return new FilterRowBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_product_filter_row_item is invalid. Received: ", tag));
            case LAYOUT_ITEMPRODUCTLIST:
                if ("layout/item_product_list_0".equals(tag)) {
                  return new ItemProductListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_product_list is invalid. Received: ", tag));
            case LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE:
                if ("layout/item_shopping_cart_discount_code_0".equals(tag)) {
                  return new CouponSummaryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_shopping_cart_discount_code is invalid. Received: ", tag));
            case LAYOUT_ITEMVIDEO:
                if ("layout/item_video_0".equals(tag)) {
                  return new ItemVideoBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_video is invalid. Received: ", tag));
            case LAYOUT_ITEMVIDEOGUIDE:
                if ("layout/item_video_guide_0".equals(tag)) {
                  return new VideoGuideBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_video_guide is invalid. Received: ", tag));
            case LAYOUT_ITEMVIEWIMAGE:
                if ("layout/item_view_image_0".equals(tag)) {
                  return new ImageOnlyBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for item_view_image is invalid. Received: ", tag));
            case LAYOUT_LAYOUTADDIDEAITEM:
                if ("layout/layout_add_idea_item_0".equals(tag)) {
                  return new AddIdeaBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_add_idea_item is invalid. Received: ", tag));
            case LAYOUT_LAYOUTADDTOCARTRADIOBTNS:
                if ("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
                  return new RelativeLayoutBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_add_to_cart_radio_btns is invalid. Received: ", tag));
            // AlertDialogBinding and AlertDialogBinding2 are the default and sw600dp classes of
            // this one layout. AlertDialogBinding3 belongs to the delete-ideas dialog, not here.
            case LAYOUT_LAYOUTALERTADDTOCART:
                if ("layout/layout_alert_add_to_cart_0".equals(tag)) {
                  return new AlertDialogBinding(view, bindingComponent);
                }
                if ("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
                  return new AlertDialogBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_alert_add_to_cart is invalid. Received: ", tag));
            // For the delete-ideas dialog, the sw600dp class carries the Alt name and the default
            // class a number suffix. Suffixes therefore do not mark the folder the same way across
            // these dialogs.
            case LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS:
                if ("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
                  return new AlertDialogAltBinding(view, bindingComponent);
                }
                if ("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
                  return new AlertDialogBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_alert_dialog_delete_ideas is invalid. Received: ", tag));
            case LAYOUT_LAYOUTALLCOLORS:
                if ("layout/layout_all_colors_0".equals(tag)) {
                  return new ColourWallBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_all_colors is invalid. Received: ", tag));
            case LAYOUT_LAYOUTBOTTOMSHEET:
                if ("layout/layout_bottom_sheet_0".equals(tag)) {
                  return new IdeasBottomSheetBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_bottom_sheet is invalid. Received: ", tag));
            case LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION:
                if ("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
                  return new BottomSheetBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_bottom_sheet_colourcollection is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART:
                if ("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
                  return new DeliveryAddressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(
                    f_2.e("The tag for layout_checkout_content_add_to_cart is invalid. Received: ", tag));
          }
          // As in the first block, reached only when a number from 51 to 100 has no case; the
          // method then returns null.
          break;
        // Numbers 101 to 150 land here. The tag, already checked for null, is passed along, and
        // whatever getDataBinderForTaggedLayout produces reaches the caller unchanged: a binding,
        // null or an exception.
        case 2:
          return getDataBinderForTaggedLayout(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout, for a block above 2 (such as 3 from a number of 151), or
    // after either inner break.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. An empty array returns null at once.
   * For a known layout, the first view must carry a tag, or a RuntimeException is thrown. No case
   * builds a binding from several views, so every call that passes the tag check returns null. For
   * example, fragment_home with a tagged views[0] still yields null here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The empty check must come first, because views[0] below would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
        return null;
    }
    // Same resource-to-internal lookup as the single-view overload. Here the number only decides
    // whether the tag must be checked; it never selects a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every call that gets this far, whether the layout is known or not.
    return null;
  }

  /**
   * Turns a BR id into its variable name using InnerBrLookup.sKeys. SparseArray.get returns null
   * for a key it does not hold, and that null is returned as is. With the table as filled, 0 gives
   * "_all", and any other id, such as 1 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The id is used directly as the key, with no range check, so any id outside the table simply
    // misses.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class means it is initialized only when convertBrIdToString
   * first touches it, under Java's class initialization rules, rather than when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    // The app's layouts declare no variables: BR holds only _all.
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // The SparseArray was created with capacity 1 for exactly this entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, the inverse of the tag checks
   * in getDataBinder. A null tag and a tag missing from LayoutTags.layoutTags both return 0, so
   * callers get one sentinel for both cases. Both folder variants of a two-folder layout return
   * the same id: "layout/fragment_tooltip_0" and "layout-sw600dp/fragment_tooltip_0" both give
   * R.layout.fragment_tooltip.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would simply find nothing for a null key here. The early return, however, also
    // keeps a null tag from triggering initialization of LayoutTags.
    if (tag == null) {
      return 0;
    }
    // Matching uses exact string equality on the whole tag. A tag without the _0 suffix, such as
    // "layout/fragment_tooltip", finds nothing and yields 0.
    final Integer tmpVal = LayoutTags.layoutTags.get(tag);
    // The conditional unboxes the Integer only when it is non-null; unboxing a null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder of the tag-to-layout map. It is initialized on first access to layoutTags, which
   * getLayoutId triggers. Keys are full tag strings, folder prefix included, and values are
   * R.layout ids. A layout with two folder variants therefore appears under two keys with one
   * value.
   */
  public static final class LayoutTags {
    /**
     * Values are resource ids, not the internal numbers from 1 to 141 that getDataBinder switches
     * on.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      // Capacity 147 equals the 141 layouts plus the second tag of each of the six two-folder
      // layouts. HashMap rounds this capacity up to 256 buckets with a resize threshold of 192 at
      // the default 0.75 load factor, so 147 entries fit without rehashing.
      layoutTags = new HashMap<String, Integer>(147);
      // Each helper call passes four layout ids, each followed by its tag, with the map as the
      // second argument between the first id and its tag. The argument order is set by the
      // helper's signature and differs from layoutTags.put, which takes the tag first.
      LayoutTagHelper.putLayoutTags(R.layout.activity_main, layoutTags, "layout/activity_main_0", R.layout.adapter_all_colors_fragment_pallete, "layout/adapter_all_colors_fragment_pallete_0", R.layout.adapter_color_pallete_for_inspiration, "layout/adapter_color_pallete_for_inspiration_0", R.layout.adapter_colour_hue_bar_for_product_to_color, "layout/adapter_colour_hue_bar_for_product_to_color_0");
      LayoutTagHelper.putLayoutTags(R.layout.adapter_delivery_options, layoutTags, "layout/adapter_delivery_options_0", R.layout.adapter_products_to_color_visualizer, "layout/adapter_products_to_color_visualizer_0", R.layout.adapter_shopping_cart, "layout/adapter_shopping_cart_0", R.layout.change_password_layout, "layout/change_password_layout_0");
      LayoutTagHelper.putLayoutTags(R.layout.custom_list_dialog_layout, layoutTags, "layout/custom_list_dialog_layout_0", R.layout.drawer_main, "layout/drawer_main_0", R.layout.fragment_account_delete_message, "layout/fragment_account_delete_message_0", R.layout.fragment_address, "layout/fragment_address_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_all_color_for_products, layoutTags, "layout/fragment_all_color_for_products_0", R.layout.fragment_all_colours_visualizer_base, "layout/fragment_all_colours_visualizer_base_0", R.layout.fragment_article_details, "layout/fragment_article_details_0", R.layout.fragment_color_detail_page, "layout/fragment_color_detail_page_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_color_detail_page_combination_tab, layoutTags, "layout/fragment_color_detail_page_combination_tab_0", R.layout.fragment_color_detail_page_product_tab, "layout/fragment_color_detail_page_product_tab_0", R.layout.fragment_color_picker_tab, "layout/fragment_color_picker_tab_0", R.layout.fragment_color_pillar, "layout/fragment_color_pillar_0");
      // A direct put takes the tag as key and the resource id as value, with autoboxing wrapping
      // the int id into an Integer.
      layoutTags.put("layout/fragment_colour_accuracy_0", R.layout.fragment_colour_accuracy);
      layoutTags.put("layout/fragment_colour_scanner_choose_image_0", R.layout.fragment_colour_scanner_choose_image);
      layoutTags.put("layout/fragment_colour_search_0", R.layout.fragment_colour_search);
      // The id is boxed once into tmpVal24, and the same Integer is stored under both folder tags.
      // Either tag passed to getLayoutId then gives R.layout.fragment_delete_account_warning.
      final Integer tmpVal24 = R.layout.fragment_delete_account_warning;
      layoutTags.put("layout/fragment_delete_account_warning_0", tmpVal24);
      layoutTags.put("layout-sw600dp/fragment_delete_account_warning_0", tmpVal24);
      layoutTags.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      layoutTags.put("layout/fragment_display_search_result_0", R.layout.fragment_display_search_result);
      LayoutTagHelper.putLayoutTags(R.layout.fragment_empty_search_result, layoutTags, "layout/fragment_empty_search_result_0", R.layout.fragment_forgot_password, "layout/fragment_forgot_password_0", R.layout.fragment_golden_questions, "layout/fragment_golden_questions_0", R.layout.fragment_home, "layout/fragment_home_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_idea_details, layoutTags, "layout/fragment_idea_details_0", R.layout.fragment_inspiration, "layout/fragment_inspiration_0", R.layout.fragment_inspiration_colors, "layout/fragment_inspiration_colors_0", R.layout.fragment_inspiration_details, "layout/fragment_inspiration_details_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_login, layoutTags, "layout/fragment_login_0", R.layout.fragment_login_successful, "layout/fragment_login_successful_0", R.layout.fragment_my_ideas, "layout/fragment_my_ideas_0", R.layout.fragment_my_orders, "layout/fragment_my_orders_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_my_product, layoutTags, "layout/fragment_my_product_0", R.layout.fragment_new_idea, "layout/fragment_new_idea_0", R.layout.fragment_new_project, "layout/fragment_new_project_0", R.layout.fragment_news_letter_bottom_sheet, "layout/fragment_news_letter_bottom_sheet_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_nix_color_scan_result, layoutTags, "layout/fragment_nix_color_scan_result_0", R.layout.fragment_nix_devices_list_fragment, "layout/fragment_nix_devices_list_fragment_0", R.layout.fragment_opening_animation, "layout/fragment_opening_animation_0", R.layout.fragment_order_details, "layout/fragment_order_details_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_order_summary, layoutTags, "layout/fragment_order_summary_0", R.layout.fragment_paint_calculator, "layout/fragment_paint_calculator_0", R.layout.fragment_paint_estimate, "layout/fragment_paint_estimate_0", R.layout.fragment_parent, "layout/fragment_parent_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_password_reset, layoutTags, "layout/fragment_password_reset_0", R.layout.fragment_payment, "layout/fragment_payment_0", R.layout.fragment_payment_confirmation, "layout/fragment_payment_confirmation_0", R.layout.fragment_product_compare, "layout/fragment_product_compare_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_product_details_page, layoutTags, "layout/fragment_product_details_page_0", R.layout.fragment_product_filter, "layout/fragment_product_filter_0", R.layout.fragment_product_list, "layout/fragment_product_list_0", R.layout.fragment_product_quantity_paintcalc_section, "layout/fragment_product_quantity_paintcalc_section_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_products_main, layoutTags, "layout/fragment_products_main_0", R.layout.fragment_recent_colours_bottom_sheet, "layout/fragment_recent_colours_bottom_sheet_0", R.layout.fragment_search_page, "layout/fragment_search_page_0", R.layout.fragment_search_store, "layout/fragment_search_store_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_shopping_cart, layoutTags, "layout/fragment_shopping_cart_0", R.layout.fragment_sign_up, "layout/fragment_sign_up_0", R.layout.fragment_sign_up_terms_consent, "layout/fragment_sign_up_terms_consent_0", R.layout.fragment_splash_screen, "layout/fragment_splash_screen_0");
      LayoutTagHelper.putLayoutTags(R.layout.fragment_start_nix_color_scan, layoutTags, "layout/fragment_start_nix_color_scan_0", R.layout.fragment_store_filter, "layout/fragment_store_filter_0", R.layout.fragment_store_finder, "layout/fragment_store_finder_0", R.layout.fragment_third_party_detail, "layout/fragment_third_party_detail_0");
      // Direct puts and helper calls are mixed. HashMap ignores insertion order for lookups, and a
      // direct put of a tag already present replaces its value, so each tag should appear once.
      layoutTags.put("layout/fragment_third_party_list_0", R.layout.fragment_third_party_list);
      // fragment_tooltip's default and sw600dp tags share one boxed id, matching the two tag tests
      // in getDataBinder's second block.
      final Integer tmpVal123 = R.layout.fragment_tooltip;
      layoutTags.put("layout/fragment_tooltip_0", tmpVal123);
      layoutTags.put("layout-sw600dp/fragment_tooltip_0", tmpVal123);
      layoutTags.put("layout/fragment_trends_color_of_the_year_0", R.layout.fragment_trends_color_of_the_year);
      LayoutTagHelper.putLayoutTags(R.layout.fragment_user_profile, layoutTags, "layout/fragment_user_profile_0", R.layout.fragment_video_guide, "layout/fragment_video_guide_0", R.layout.fragment_video_list, "layout/fragment_video_list_0", R.layout.fragment_view_color_animate, "layout/fragment_view_color_animate_0");
      layoutTags.put("layout/fragment_view_image_0", R.layout.fragment_view_image);
      layoutTags.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      layoutTags.put("layout/full_screen_progress_bar_0", R.layout.full_screen_progress_bar);
      // item_color_pillar's two tags both resolve to its single resource id, although
      // getDataBinder builds a different class for each.
      final Integer tmpVal149 = R.layout.item_color_pillar;
      layoutTags.put("layout/item_color_pillar_0", tmpVal149);
      layoutTags.put("layout-sw600dp/item_color_pillar_0", tmpVal149);
      layoutTags.put("layout/item_colour_holder_colors_0", R.layout.item_colour_holder_colors);
      layoutTags.put("layout/item_inner_child_color_pillar_0", R.layout.item_inner_child_color_pillar);
      LayoutTagHelper.putLayoutTags(R.layout.item_inner_child_color_wall, layoutTags, "layout/item_inner_child_color_wall_0", R.layout.item_order_summary, "layout/item_order_summary_0", R.layout.item_order_summary_subtotal, "layout/item_order_summary_subtotal_0", R.layout.item_product_filter_row_item, "layout/item_product_filter_row_item_0");
      LayoutTagHelper.putLayoutTags(R.layout.item_product_list, layoutTags, "layout/item_product_list_0", R.layout.item_shopping_cart_discount_code, "layout/item_shopping_cart_discount_code_0", R.layout.item_video, "layout/item_video_0", R.layout.item_video_guide, "layout/item_video_guide_0");
      layoutTags.put("layout/item_view_image_0", R.layout.item_view_image);
      layoutTags.put("layout/layout_add_idea_item_0", R.layout.layout_add_idea_item);
      layoutTags.put("layout/layout_add_to_cart_radio_btns_0", R.layout.layout_add_to_cart_radio_btns);
      // layout_alert_add_to_cart gets the same two-key treatment: one boxed id stored under the
      // default and the sw600dp tag.
      final Integer tmpVal168 = R.layout.layout_alert_add_to_cart;
      layoutTags.put("layout/layout_alert_add_to_cart_0", tmpVal168);
      layoutTags.put("layout-sw600dp/layout_alert_add_to_cart_0", tmpVal168);
      // Here the sw600dp tag is inserted first, mirroring the order of the checks in
      // getDataBinder. For HashMap lookups this order has no effect.
      final Integer tmpVal169 = R.layout.layout_alert_dialog_delete_ideas;
      layoutTags.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", tmpVal169);
      layoutTags.put("layout/layout_alert_dialog_delete_ideas_0", tmpVal169);
      LayoutTagHelper.putLayoutTags(R.layout.layout_all_colors, layoutTags, "layout/layout_all_colors_0", R.layout.layout_bottom_sheet, "layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet_colourcollection, "layout/layout_bottom_sheet_colourcollection_0", R.layout.layout_checkout_content_add_to_cart, "layout/layout_checkout_content_add_to_cart_0");
      LayoutTagHelper.putLayoutTags(R.layout.layout_color_home, layoutTags, "layout/layout_color_home_0", R.layout.layout_colour_holder_component, "layout/layout_colour_holder_component_0", R.layout.layout_empty_orders, "layout/layout_empty_orders_0", R.layout.layout_empty_result_nix, "layout/layout_empty_result_nix_0");
      LayoutTagHelper.putLayoutTags(R.layout.layout_enter_idea, layoutTags, "layout/layout_enter_idea_0", R.layout.layout_height_width, "layout/layout_height_width_0", R.layout.layout_idea_item, "layout/layout_idea_item_0", R.layout.layout_item_bottom_sheet, "layout/layout_item_bottom_sheet_0");
      // layout_make_a_note's two tags map to one id. The sw600dp key is again put first, as in
      // getDataBinderForTaggedLayout, and here too the order changes nothing.
      final Integer tmpVal184 = R.layout.layout_make_a_note;
      layoutTags.put("layout-sw600dp/layout_make_a_note_0", tmpVal184);
      layoutTags.put("layout/layout_make_a_note_0", tmpVal184);
      layoutTags.put("layout/layout_my_colors_0", R.layout.layout_my_colors);
      layoutTags.put("layout/layout_nav_drawer_bottom_0", R.layout.layout_nav_drawer_bottom);
      LayoutTagHelper.putLayoutTags(R.layout.layout_nav_drawer_video_guide, layoutTags, "layout/layout_nav_drawer_video_guide_0", R.layout.layout_pack_size, "layout/layout_pack_size_0", R.layout.layout_page_under_development, "layout/layout_page_under_development_0", R.layout.layout_page_visualizer, "layout/layout_page_visualizer_0");
      LayoutTagHelper.putLayoutTags(R.layout.layout_paint_estimate_info, layoutTags, "layout/layout_paint_estimate_info_0", R.layout.layout_radiobutton_options, "layout/layout_radiobutton_options_0", R.layout.layout_recently_viewed_item_individual_temp, "layout/layout_recently_viewed_item_individual_temp_0", R.layout.layout_recently_viewed_mutliple_element_item, "layout/layout_recently_viewed_mutliple_element_item_0");
      LayoutTagHelper.putLayoutTags(R.layout.layout_total_area, layoutTags, "layout/layout_total_area_0", R.layout.news_letter_layout, "layout/news_letter_layout_0", R.layout.order_group_layout, "layout/order_group_layout_0", R.layout.personal_details_card, "layout/personal_details_card_0");
      LayoutTagHelper.putLayoutTags(R.layout.product_color_section_product_detail_page, layoutTags, "layout/product_color_section_product_detail_page_0", R.layout.product_compare_button, "layout/product_compare_button_0", R.layout.product_compare_card, "layout/product_compare_card_0", R.layout.product_descripton_product_details_page_section, "layout/product_descripton_product_details_page_section_0");
      LayoutTagHelper.putLayoutTags(R.layout.product_detail_page_ideas_share_section, layoutTags, "layout/product_detail_page_ideas_share_section_0", R.layout.product_details_page_hazard_details, "layout/product_details_page_hazard_details_0", R.layout.product_details_page_market_section_layout, "layout/product_details_page_market_section_layout_0", R.layout.product_details_page_other_desc, "layout/product_details_page_other_desc_0");
      LayoutTagHelper.putLayoutTags(R.layout.product_details_page_other_description_section, layoutTags, "layout/product_details_page_other_description_section_0", R.layout.product_details_page_price_layout, "layout/product_details_page_price_layout_0", R.layout.product_details_page_product_info_section, "layout/product_details_page_product_info_section_0", R.layout.product_details_page_size_section_layout, "layout/product_details_page_size_section_layout_0");
      LayoutTagHelper.putLayoutTags(R.layout.product_details_page_special_section_parent, layoutTags, "layout/product_details_page_special_section_parent_0", R.layout.product_hazard_details_product_details_page_section, "layout/product_hazard_details_product_details_page_section_0", R.layout.product_image_name_layout, "layout/product_image_name_layout_0", R.layout.product_type_header, "layout/product_type_header_0");
      // Every tag string accepted by a tag check in getDataBinder or getDataBinderForTaggedLayout
      // needs a key in this map as well if getLayoutId is to resolve it. Adding a layout therefore
      // means extending this block, INTERNAL_LAYOUT_ID_LOOKUP, the constants and a switch case
      // together.
      layoutTags.put("layout/signup_password_hint_0", R.layout.signup_password_hint);
      layoutTags.put("layout/special_section_row_layout_0", R.layout.special_section_row_layout);
    }
  }
}
