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

    public static BottomSheetManager getManager() {
        return getInstance();
    }

    public void register(Object sheet) {
        if (sheet != null && !registeredSheets.contains(sheet)) {
            registeredSheets.add(sheet);
        }
    }

    public void unregister(Object sheet) {
        registeredSheets.remove(sheet);
    }

    public void add(Object sheet) {
        register(sheet);
    }

    public void addDialog(Object dialog) {
        register(dialog);
    }

    public void addDialogFragment(Object fragment) {
        register(fragment);
    }

    public void addSheet(Object sheet) {
        register(sheet);
    }

    public void registerDialog(Object dialog) {
        register(dialog);
    }

    public void registerSheet(Object sheet) {
        register(sheet);
    }

    public void track(Object sheet) {
        register(sheet);
    }

    public void onDialogShown(Object dialog) {
        register(dialog);
    }

    public void removeDialog(Object dialog) {
        unregister(dialog);
    }

    public void removeDialogFragment(Object fragment) {
        unregister(fragment);
    }

    public void removeBottomSheet(Object sheet) {
        unregister(sheet);
    }

    public void removeSheet(Object sheet) {
        unregister(sheet);
    }

    public void unregisterDialog(Object dialog) {
        unregister(dialog);
    }

    public void untrack(Object sheet) {
        unregister(sheet);
    }

    public void onDialogDismissed(Object dialog) {
        unregister(dialog);
    }

    /**
     * Registers the dialog while it is showing, unregisters it once dismissed.
     */
    public void onDialogStateChanged(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            register(dialog);
        } else {
            unregister(dialog);
        }
    }

    public void dismissDialog(Object sheet) {
        dismissSheet(sheet);
        unregister(sheet);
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
