/*
 * Static setters that assign the presenter, adapter and subscription container straight into
 * PodcastFragment's fields. Nothing is checked, so whatever is passed, null included, lands in the
 * field; those fields must stay visible to this package for the writes to compile.
 */
package za.co.immedia.alchemy.ui.podcast;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.adapters.PodcastAdapter;
import za.co.immedia.alchemy.ui.podcast.interfaces.PodcastPresenter;

/**
 * Writes PodcastFragment's own injected fields; BaseFragment_MembersInjector writes the shared ones.
 */
public final class PodcastFragment_MembersInjector {

  public static void injectMPodcastPresenter(PodcastFragment instance, PodcastPresenter mPodcastPresenter) {
    instance.mPodcastPresenter = mPodcastPresenter;
  }

  public static void injectMPodcastAdapter(PodcastFragment instance, PodcastAdapter mPodcastAdapter) {
    instance.mPodcastAdapter = mPodcastAdapter;
  }

  public static void injectMCompositeSubscription(PodcastFragment instance, CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }
}
