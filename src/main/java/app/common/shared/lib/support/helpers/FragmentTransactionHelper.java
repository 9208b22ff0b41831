package app.common.shared.lib.support.helpers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// Starts a fragment transaction on the given manager (callers pass the same manager twice).
public final class FragmentTransactionHelper {

    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager manager) {
        return fragmentManager.beginTransaction();
    }
}
