/*
 * Dagger component that injects a SearchFragment from SearchModule and AlchemyModule bindings,
 * with AlchemyComponent as a required dependency.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.SearchModule;
import za.co.immedia.alchemy.ui.search.SearchFragment;

@Component(dependencies = AlchemyComponent.class, modules = {SearchModule.class, AlchemyModule.class})
public interface SearchComponent {
    void inject(SearchFragment searchFragment);
}
