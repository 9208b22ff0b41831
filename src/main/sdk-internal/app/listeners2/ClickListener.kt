// SDK-internal code that R8 merged into app.listeners2.ClickListener (an app dispatcher): the OneTrust UI
// consent screen's Show More click. The SDK runs this itself; it is kept here, out of the build, because its
// UI types aren't public (the app uses OneTrust headless).

// onClick(), case 0 (OneTrust consent screen Show More)
      0  -> (target as ConsentScreen).onShowMoreClicked()
