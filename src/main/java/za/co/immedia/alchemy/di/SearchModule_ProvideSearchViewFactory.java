/*
 * Static proxy for the SearchModule's view. A module built with a null view still constructs, but
 * fails here with NullPointerException when injection asks for the view.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Preconditions;

import za.co.immedia.alchemy.ui.search.interfaces.SearchView;

public final class SearchModule_ProvideSearchViewFactory {
  /** Proxies {@link SearchModule#provideSearchView}. */
  public static SearchView provideSearchView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
