/*
 * Dagger component for the podcast list. It combines PodcastModule and AlchemyModule bindings,
 * depends on AlchemyComponent, and injects fields into a PodcastFragment.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.PodcastModule;
import za.co.immedia.alchemy.ui.podcast.PodcastFragment;

@Component(dependencies = AlchemyComponent.class, modules = {PodcastModule.class, AlchemyModule.class})
public interface PodcastComponent {
    void inject(PodcastFragment podcastFragment);
}
