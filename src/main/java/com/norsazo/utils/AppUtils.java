package com.norsazo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helper methods used across the app.
 */
public final class AppUtils
{

    public static final int NONE = 0;

    /**
     * Returns the device language only if it is in the list, else the first entry. With only "nl"
     * listed the result is always "nl", e.g. a device set to "en" also gets "nl".
     */
    public static String getSupportedLanguage( )
    {
        String currentLanguage = Locale.getDefault().getLanguage();
        String[] languagesSupported = "nl".split(",");
        String localeCode = languagesSupported[0];

        for(String language :languagesSupported)
        {
            if(currentLanguage.equalsIgnoreCase(language))
            {
                // Takes the listed spelling, not the device's, so case differences in the device
                // value never reach the result.
                localeCode=language;
            }
        }
        return localeCode;
    }

    // Time stamp ("yyyy-MM-dd HH:mm:ss") of the market data bundled in the app, kept beside it in assets/default.
    public static String getStoredTimeStamp(Context context) throws java.io.IOException {
        java.io.InputStream inputStream = context.getAssets().open("default/timestamp.txt");
        try {
            java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.InputStreamReader(inputStream, java.nio.charset.StandardCharsets.UTF_8));
            String line = reader.readLine();
            return line != null ? line.trim() : null;
        } finally {
            inputStream.close();
        }
    }

    // Language sent to the spaces API as Accept-Language: the market language supported by the app.
    public static String getLocale() {
        return getSupportedLanguage();
    }

    /**
     * A null view is ignored.
     */
    public static void hideKeyboard(View view)
    {
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static boolean isNullOrEmpty(String str){
        return (str == null || str.isEmpty());
     }

    public static boolean isCollectionNullOrEmpty(Collection<?> collection){
        return (null == collection || collection.isEmpty());
    }

    //method to make a part of a string bold and clickable in a text view
    public static SpannableString makeBoldClickable(FragmentActivity activity, String textLabel, String itemLabel, String uri) {
        SpannableString s = new SpannableString(textLabel);
        int sPos= textLabel.indexOf(itemLabel);
        int ePos= sPos+itemLabel.length();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        s.setSpan(new ClickableLinkSpan(activity, uri), sPos, ePos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(boldSpan, sPos, ePos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Common method to subscribe to the video guide data of the given fragment
     * through the VideoGuideViewModel.
     */
    public static io.reactivex.disposables.Disposable subscribeWithObserver(VideoGuideViewModel videoGuideViewModel,
                                                   FragmentManager supportFragmentManager,
                                                   String fragmentName,
                                                   FragmentActivity activity,
                                                   SharedPreferenceManager sharedPreferenceManager,
                                                   boolean isTutorialVideoList) {

        // The observer acts as a side effect of doOnNext. The returned Disposable is the only
        // handle on this subscription, so the caller keeps it and disposes it.
        io.reactivex.Observable videoGuideSource = videoGuideViewModel
                .loadVideoGuide(fragmentName);
        FragmentCollectionObserver onNext = new FragmentCollectionObserver(
                        activity,
                        sharedPreferenceManager,
                        fragmentName,
                        isTutorialVideoList,
                        supportFragmentManager);
        return videoGuideSource.doOnNext(onNext).subscribe();

    }

    /**
     * The method sends the outbound link to the tracker and opens given url
     *
     * @Param Context : Context of the activity or fragment
     * @Param link : the given url to be opened
     */
    public static void openLink(Context context, String link) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", link);
            bundle.putString("content_type", "Outbound");
            AnalyticsHelper.getInstance().logEvent
                    (bundle, "select_content");

            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Needed because the context may be a non-activity context, such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e){}
    }

    /**
     * The method adds the UTM Parameters to given link
     *
     * @Param Context : Context of the activity or fragment
     * @Param link : the given url to be opened
     */
    public static void openLinkWithUtm(Context context, String link) {
        Uri uri = Uri.parse(link);
        // LinkedHashMap keeps insertion order, so a link without a query becomes
        // "...?utm_source=app_android&utm_medium=enlflx&utm_environment=live". An existing query
        // is kept, and a link that already carries utm_source gets a second one.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("utm_source", "app_android");
        params.put("utm_medium", "enlflx");
        params.put("utm_environment", "live");
        if (!params.isEmpty()) {
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            uri = builder.build();
        }
        openLink(context, uri.toString());
    }

    /**
     * Shows toast with the custom layout
     *
     * @param context     Application Context
     * @param textMessage Message to be displayed in toast
     */
    public static void showCustomToast(Context context, String textMessage) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the toast supplies the window, so the root's layout
        // parameters from the XML are not applied.
        View toastLayout = inflater.inflate(R.layout.custom_toast_layout, null);
        TextView customToastMsg = toastLayout.findViewById(R.id.custom_toast_message);
        customToastMsg.setText(textMessage);
        Toast customToast = new Toast(context);
        customToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(toastLayout);
        customToast.show();
    }

}
