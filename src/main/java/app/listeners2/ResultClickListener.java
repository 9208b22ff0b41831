package app.listeners2;

import android.view.View;

// Click listener type SearchResultAdapter2 sets on every search result row.
public interface ResultClickListener extends View.OnClickListener {
}
