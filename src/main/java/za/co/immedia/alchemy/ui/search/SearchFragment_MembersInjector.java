/*
 * Static setters that assign the presenter and adapter straight into SearchFragment's fields,
 * unchecked, so null lands in the field too; the fields must stay visible to this package for
 * these writes to compile.
 */
package za.co.immedia.alchemy.ui.search;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;

/**
 * Writes SearchFragment's own injected fields; BaseFragment_MembersInjector writes the shared ones.
 */
public final class SearchFragment_MembersInjector {

  public static void injectMSearchPresenter(SearchFragment instance, SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }

  public static void injectMPodcastAdapter(SearchFragment instance, PodcastAdapter mPodcastAdapter) {
    instance.mPodcastAdapter = mPodcastAdapter;
  }
}
