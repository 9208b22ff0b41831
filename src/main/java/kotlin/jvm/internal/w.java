package kotlin.jvm.internal;

import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;
import com.dorderia.errors.MktoException;
import com.norsazo.utils.LoginManager;

// The app's marketing-cloud lead holder (R8 placed it in this package): a = SDK instance, b = current user's lead.
public final class w {
    public static Dorderia a;
    public static DorderiaLead b;

    // Creates the lead of the user who just logged in or signed up and associates it with the SDK.
    public static void c(LoginManager loginManager, String email) {
        if (!Dorderia.isSDKInitalized()) {
            return;
        }
        a = Dorderia.getInstance(loginManager.context);
        b = new DorderiaLead();
        e(b, loginManager, email);
        a.associateLead(b);
    }

    // Sets a custom lead field; list values are built with a trailing ',' which is dropped.
    public static void d(String key, String value) {
        if (b == null) {
            return;
        }
        if (value != null && value.endsWith(",")) {
            value = value.substring(0, value.length() - 1);
        }
        b.setCustomField(key, value);
    }

    // Fills the lead with the user's e-mail and first name.
    public static void e(DorderiaLead lead, LoginManager loginManager, String email) {
        try {
            lead.setEmail(email);
        } catch (MktoException ex) {
            Log.e("MKTO", "Invalid email address for lead");
        }
        lead.setFirstName(loginManager.encryptedPrefs.getString("firstNames", ""));
    }
}
