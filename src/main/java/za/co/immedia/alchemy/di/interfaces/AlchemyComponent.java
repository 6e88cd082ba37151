package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;

/**
 * The app-wide component. The screen components take it as a dependency.
 */
@Component(modules = AlchemyModule.class)
public interface AlchemyComponent {
}
