package app.consent.support;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

// Registry of the dialogs and bottom sheets on screen, so that they can be dismissed together (deep link, exit).
public final class BottomSheetManager {
    private static BottomSheetManager instance;

    public final ArrayList<Object> registeredSheets = new ArrayList<>();
    public final ArrayList<Object> sheetListeners = new ArrayList<>();

    public static synchronized BottomSheetManager getInstance() {
        if (instance == null) {
            instance = new BottomSheetManager();
        }
        return instance;
    }

    public void addDialog(Object sheet) {
        if (sheet != null && !registeredSheets.contains(sheet)) {
            registeredSheets.add(sheet);
        }
    }

    public void removeDialog(Object sheet) {
        registeredSheets.remove(sheet);
    }

    /**
     * Registers the dialog while it is showing, unregisters it once dismissed.
     */
    public void onDialogStateChanged(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            addDialog(dialog);
        } else {
            removeDialog(dialog);
        }
    }

    public void dismissDialog(Object sheet) {
        dismissSheet(sheet);
        removeDialog(sheet);
    }

    /**
     * Dismisses every registered dialog and bottom sheet.
     */
    public void dismiss() {
        ArrayList<Object> sheets = new ArrayList<>(registeredSheets);
        registeredSheets.clear();
        for (Object sheet : sheets) {
            dismissSheet(sheet);
        }
    }

    private static void dismissSheet(Object sheet) {
        if (sheet instanceof Dialog) {
            if (((Dialog) sheet).isShowing()) {
                ((Dialog) sheet).dismiss();
            }
        } else if (sheet instanceof DialogFragment) {
            if (((DialogFragment) sheet).isAdded()) {
                ((DialogFragment) sheet).dismissAllowingStateLoss();
            }
        }
    }
}
