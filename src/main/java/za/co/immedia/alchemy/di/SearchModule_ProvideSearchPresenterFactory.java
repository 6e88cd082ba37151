/*
 * Dagger factory that builds a SearchPresenter from a SearchView and a PodcastInteractor by
 * calling SearchModule.provideSearchPresenter. get() resolves both providers, view first, on every
 * call and rejects a null result with a NullPointerException. The static create and proxy methods
 * offer the same construction without, or with, already-resolved arguments.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.interactors.interfaces.PodcastInteractor;
import za.co.immedia.alchemy.ui.search.interfaces.SearchPresenter;
import za.co.immedia.alchemy.ui.search.interfaces.SearchView;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  /**
   * Supplies the view the presenter is bound to; it is read fresh on each get().
   */
  private final Provider<SearchView> searchViewProvider;

  private final Provider<PodcastInteractor> podcastInteractorProvider;

  public SearchModule_ProvideSearchPresenterFactory(SearchModule module,
      Provider<SearchView> searchViewProvider,
      Provider<PodcastInteractor> podcastInteractorProvider) {
    this.module = module;
    this.searchViewProvider = searchViewProvider;
    this.podcastInteractorProvider = podcastInteractorProvider;
  }

  @Override
  public SearchPresenter get() {
    // A null from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(searchViewProvider.get(), podcastInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchPresenterFactory create(SearchModule module,
      Provider<SearchView> searchViewProvider, Provider<PodcastInteractor> podcastInteractorProvider) {
    return new SearchModule_ProvideSearchPresenterFactory(module, searchViewProvider, podcastInteractorProvider);
  }

  /** Proxies {@link SearchModule#provideSearchPresenter}. */
  public static SearchPresenter provideSearchPresenter(SearchModule instance,
      SearchView searchView, PodcastInteractor podcastInteractor) {
    // The caller passes resolved values directly, bypassing the providers, under the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(searchView, podcastInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
