/*
 * Forwards search text to the owner's searchPresenter: both submitting and typing set its query
 * and call applyQuery. Returning false leaves the SearchView's default handling in place.
 */
package app.listeners2

import androidx.appcompat.widget.SearchView

class SearchQueryListener(val            owner: SearchHost) : SearchView.OnQueryTextListener {
  override fun onQueryTextSubmit(query: String): Boolean {
    owner.searchPresenter.apply {
      this.query = query
      applyQuery()
    }
    return false
  }
  override fun onQueryTextChange(newText: String): Boolean {
    if (newText.length == 0) {
      owner.searchPresenter.apply {
        this.query = ""
        applyQuery()
      }
    } else {
      owner.searchPresenter.apply {
        this.query = newText
        applyQuery()
      }
    }
    return false
  }
}
