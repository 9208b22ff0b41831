/*
 * Abstract binding base for a bottom sheet that exposes four views as public final fields,
 * assigned once in the constructor from views a subclass has already located in the inflated
 * layout.
 */
package com.norsazo.databinding;

import android.view.View;

public abstract class BottomSheetBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeArrowImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.norsazo.framework.base.SimpleTextView titleText;
    public final com.norsazo.framework.base.SimpleButton navigateButton;

    public BottomSheetBinding(Object _bindingComponent, View _root, android.widget.ImageView closeArrowImage, androidx.recyclerview.widget.RecyclerView recyclerView, com.norsazo.framework.base.SimpleTextView titleText, com.norsazo.framework.base.SimpleButton navigateButton) {
        // The third argument is the observable local field count; zero means no field change
        // listeners are registered at this level.
        super(_bindingComponent, _root, 0);
        this.closeArrowImage = closeArrowImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.navigateButton = navigateButton;
    }
}
