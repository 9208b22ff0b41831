/*
 * Builds the my-ideas binding from an inflated layout: mapBindings fills a 9-slot array, and the
 * constructor passes slots 1 to 8 to the superclass and registers the newsletter include as
 * contained. Two dirty bits are used, 0x1 for a change reported by the include and 0x2 for a full
 * invalidation. A rebind clears both and runs the include's pending bindings; no view of its own
 * is updated.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.nl.flexa.R;

// Binding of layout/fragment_my_ideas (MyIdeasFragment): search box, idea list, empty/progress states and the newsletter include.
public class FragmentMyIdeasBinding2 extends FragmentMyIdeasBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The newsletter layout sits directly under the root (slot 0) and is placed in slot 8,
        // after the seven views found by id.
        sIncludes.setIncludes(0,
                new String[] {"news_letter_layout"},
                new int[] {8},
                new int[] {R.layout.news_letter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.progress_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.ideas_layout, 5);
        sViewsWithIds.put(R.id.ideas_recycler_view, 6);
        sViewsWithIds.put(R.id.no_idea_layout, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentMyIdeasBinding2(View root, DataBindingComponent bindingComponent) {
        // 9 covers the root at 0, the seven views at 1 to 7 and the include at 8.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyIdeasBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments map one to one onto slots 1 to 8 in order.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (SimpleEditText) bindings[2],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[6],
                (LinearLayout) bindings[7],
                (RootBaseBinding) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the include as contained, so its rebind requests go through this binding.
        setContainedBinding(newsLetterLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from 0x1, so a full invalidation never looks like an include
            // change.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own views are refreshed on the next pass and
        // not just this binding's flag.
        newsLetterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (newsLetterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the newsletter include, is handled; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeNewsLetterLayout((RootBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsLetterLayout(RootBaseBinding newsLetterLayout, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1 and returns true, so a rebind is scheduled.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, so a change raised while it binds marks this
        // binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now rather than leaving them for a separate pass.
        executeBindingsOn(newsLetterLayout);
    }
}
