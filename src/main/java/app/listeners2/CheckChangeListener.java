/*
 * Checkbox listener for the store filter. For kind 1, the box's tag is matched against each
 * sub-filter code, and the fragment's selectedFilters list is updated to match the checked state.
 * Other kinds do nothing.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.views.fragments.stores.StoreFilterFragment;

// Checkbox lambda of the store filter list: keeps the fragment's selected sub-filters in step with the boxes.
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                StoreFilterFragment fragment = (StoreFilterFragment) target;
                Object code = button.getTag();
                for (StoreSubFilter subFilter : fragment.subFilterList) {
                    // A null tag matches no code, so the change is ignored. Only the first
                    // matching sub-filter is handled, because the loop returns after it.
                    if (code != null && code.equals(subFilter.getCode())) {
                        StoreSubFilter selected = fragment.findSelectedFilter(subFilter);
                        if (isChecked && selected == null) {
                            fragment.selectedFilters.add(subFilter);
                        } else if (!isChecked && selected != null) {
                            // The entry that findSelectedFilter returned is the one removed.
                            // Adding only when no entry exists keeps duplicates out of the list.
                            fragment.selectedFilters.remove(selected);
                        }
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
