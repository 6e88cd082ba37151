/*
 * Lets Dagger hand out CompositeSubscription through a Factory: create wraps the module, and each
 * get() calls the module again, so every call yields a new subscription and a null result is
 * rejected with a NullPointerException.
 */
package za.co.immedia.alchemy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.subscriptions.CompositeSubscription;

/**
 * Handed out as a Provider, so the module is asked only when get() is called.
 */
public final class AlchemyModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  /**
   * Kept so that each get() can ask the module afresh.
   */
  private final AlchemyModule module;

  public AlchemyModule_ProvideCompositeSubscriptionFactory(AlchemyModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return Preconditions.checkNotNull(module.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlchemyModule_ProvideCompositeSubscriptionFactory create(AlchemyModule module) {
    return new AlchemyModule_ProvideCompositeSubscriptionFactory(module);
  }
}
