/*
 * Reacts to close events from a form that LorroviaUtils tracks, with the behaviour picked by kind
 * and by the event's a_5 value. A PASSIVE_FEEDBACK close removes the form fragment, may request an
 * in-app review, updates the cart button and then clears form. A CAMPAIGN close hides the form,
 * updates the campaign counters in preferences and may request a review. Both review paths create
 * a Play Core ReviewManager and pass the result of requestReviewFlow to ReviewCompleteListener.
 */
package app.listeners2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import app.common.shared.lib.support.helpers.FragmentTransactionHelper
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.ReviewCompleteListener
import com.norsazo.views.activities.MainActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.Collections

class StateObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // OneTrust UI (SDK-internal), kept in src/main/sdk-internal/app/listeners2/StateObserver.kt
            }

            else -> {
                // Every kind other than 0 expects a LorroviaUtils target and an a_2 value.
                // Anything else throws ClassCastException.
                val lorroviaUtils = target as LorroviaUtils
                val closedForm: com.lorrovia.sdk.ubform.utils.a_2 =
                    value as com.lorrovia.sdk.ubform.utils.a_2
                if (closedForm.a_5.equals(com.lorrovia.sdk.ubform.sdk.form.f_2.PASSIVE_FEEDBACK)) {
                    // With no form recorded nothing happens. Because form is cleared at the end of
                    // this block, a repeated close event is ignored.
                    if (lorroviaUtils.form != null) {
                        val fragment: MainActivity =
                            lorroviaUtils.context as MainActivity
                        val supportFragmentManager =
                            fragment.supportFragmentManager
                        val beginTransaction: androidx.fragment.app.FragmentTransaction =
                            FragmentTransactionHelper.beginTransaction(
                                supportFragmentManager,
                                supportFragmentManager
                            )
                        // commit() schedules the removal rather than running it immediately.
                        beginTransaction.remove(lorroviaUtils.form!!.p())
                        beginTransaction.commit()
                        val feedback = closedForm.b
                        // A review is requested only when feedback exists and its a is at least 4.
                        // For example, an a of 4 or 5 triggers a review and an a of 3 does not.
                        if (feedback != null && feedback.a >= 4) {
                            var context: Context = lorroviaUtils.context
                            val applicationContext: Context? =
                                lorroviaUtils.context.applicationContext
                            if (applicationContext != null) {
                                context = applicationContext
                            }
                            val reviewHelper: com.google.android.play.core.review.ReviewManager =
                                com.google.android.play.core.review.ReviewManagerFactory.create(context)
                            reviewHelper.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(lorroviaUtils, reviewHelper))
                        }
                        (lorroviaUtils.context as MainActivity).updateCartButtonVisibility()
                        // Clearing form last makes the null check above skip later
                        // PASSIVE_FEEDBACK events until a new form is set.
                        lorroviaUtils.form = null
                    }
                } else if (closedForm.a_5.equals(com.lorrovia.sdk.ubform.sdk.form.f_2.CAMPAIGN)) {
                    val feedback = closedForm.b
                    // formVisible is reset on every CAMPAIGN close, even when there is no
                    // feedback.
                    lorroviaUtils.formVisible = false
                    if (feedback != null) {
                        // When feedback.c is true the value counts as -1, so the reset branch runs
                        // whatever b is. For example, c=false with b=2 increments cancelCampaigns,
                        // while c=true or b=-1 resets it.
                        if ((if (feedback.c) -1 else feedback.b) != -1) {
                            val i = lorroviaUtils.preferences.getInt("cancelCampaigns", 0)
                            // The counter stops at 2: from 0 it goes to 1, then 2, then stays at
                            // 2.
                            if (i < 2) {
                                lorroviaUtils.preferences.setInt("cancelCampaigns", i + 1)
                            }
                        } else {
                            lorroviaUtils.preferences.setInt("cancelCampaigns", 0)
                            // submitCampaign is written to settings.preferences, not to the
                            // preferences that hold cancelCampaigns.
                            lorroviaUtils.settings.preferences.setBoolean("submitCampaign", true)
                        }
                        // This check runs after either branch above. So an a of 4 or more also
                        // sets submitCampaign and requests a review, even on the increment path.
                        if (feedback.a >= 4) {
                            lorroviaUtils.settings.preferences.setBoolean("submitCampaign", true)
                            var fragment2: Context = lorroviaUtils.context
                            val applicationContext: Context? =
                                lorroviaUtils.context.applicationContext
                            if (applicationContext != null) {
                                fragment2 = applicationContext
                            }
                            val reviewHelper: com.google.android.play.core.review.ReviewManager =
                                com.google.android.play.core.review.ReviewManagerFactory.create(fragment2)
                            reviewHelper.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(lorroviaUtils, reviewHelper))
                        }
                    }
                }
            }
        }
    }
}
