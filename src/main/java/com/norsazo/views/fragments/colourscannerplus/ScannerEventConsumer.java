package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Consumer shared by several idea subscriptions; {@code kind} selects how the emitted value is handled.
 */
public final class ScannerEventConsumer implements Consumer {
    public final int kind;
    public final Object payload;  // idea name or space id, depending on kind
    public final BaseFragment owner;

    /**
     * The argument order is owner, payload, kind. The owner and payload must match the types the
     * chosen kind casts them to, or accept throws ClassCastException.
     */
    public ScannerEventConsumer(BaseFragment fragment, Object obj, int operationType) {
        kind = operationType;
        owner = fragment;
        payload = obj;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            // Count a colour of the idea; at five colours show the dialog for the idea
            case 0:
                ChooseImageFragment chooseImageFragment = (ChooseImageFragment) owner;
                MyIdeaName name = (MyIdeaName) payload;
                MyIdeaColors selectedColor = (MyIdeaColors) data;
                // The pre-increment makes the dialog show only on the call that reaches exactly
                // five, not on later ones.
                if (++chooseImageFragment.pendingCount == 5) {
                    chooseImageFragment.showIdeaExistsDialog(name.getIdeaName());
                }
                return;

            // Pass the loaded colours to the idea screen
            case 1:
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) owner;
                String spaceId = (String) payload;
                List<Color> colors = (List<Color>) data;
                Float value = IdeaDetailFragment.ZERO;
                ideaDetailFragment.openProductInVisualizer(spaceId, colors);
                return;

            // Remember the idea name when the result is true
            default:
                // Every kind other than 0 and 1 ends up here.
                IdeaDetailFragment fragment = (IdeaDetailFragment) owner;
                MyIdeaName info = (MyIdeaName) payload;
                Boolean isAdded = (Boolean) data;
                ideaDetailFragment = fragment;
                value = IdeaDetailFragment.ZERO;
                // A null Boolean throws on unboxing. A false result leaves ideaName unchanged.
                if (isAdded) ideaDetailFragment.ideaName = info.getIdeaName();
        }
    }
}
