package app.listeners2

import androidx.appcompat.widget.SearchView

class SearchQueryListener(val            owner: SearchHost) : SearchView.m {
  override fun b(query: String) {
    owner.searchPresenter.apply {
      this.query = query
      applyQuery()
    }
  }
  override fun a(newText: String) {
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
  }
}
