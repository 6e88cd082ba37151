/*
 * Dagger factory that produces a PodcastAdapter by calling
 * SearchModule.providesPodcastRecyclerViewAdapter with a Context and an AnalyticsTracker. Each
 * get() pulls both dependencies from their providers, context first, and throws
 * NullPointerException if the module returns null. The static create method builds the factory
 * from providers, and the static proxy method calls the module with values the caller already
 * holds.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.android.analytics.AnalyticsTracker;

public final class SearchModule_ProvidesPodcastRecyclerViewAdapterFactory
    implements Factory<PodcastAdapter> {
  private final SearchModule module;

  /**
   * Resolved on every get(), so the context handed to each adapter follows this provider's
   * scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchModule_ProvidesPodcastRecyclerViewAdapterFactory(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PodcastAdapter get() {
    // Both providers are queried once per call in parameter order, and a null adapter is turned
    // into an immediate failure.
    return Preconditions.checkNotNull(
        module.providesPodcastRecyclerViewAdapter(
            contextProvider.get(), analyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvidesPodcastRecyclerViewAdapterFactory create(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchModule_ProvidesPodcastRecyclerViewAdapterFactory(
        module, contextProvider, analyticsTrackerProvider);
  }

  /** Proxies {@link SearchModule#providesPodcastRecyclerViewAdapter}. */
  public static PodcastAdapter providesPodcastRecyclerViewAdapter(
      SearchModule instance, Context context, AnalyticsTracker analyticsTracker) {
    // Same construction and null check as get(), but the context and tracker come straight from
    // the caller.
    return Preconditions.checkNotNull(
        instance.providesPodcastRecyclerViewAdapter(context, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
