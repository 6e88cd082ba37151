/*
 * Dagger component for VideosFragment; its generated builder needs a VideosModule, an
 * AlchemyModule and an AlchemyComponent.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.VideosModule;
import za.co.immedia.alchemy.ui.video.VideosFragment;

@Component(dependencies = AlchemyComponent.class, modules = {VideosModule.class, AlchemyModule.class})
public interface VideosComponent {
    void inject(VideosFragment videosFragment);
}
