/*
 * Wraps the module in a Factory for FirebaseInstanceId, which serves where FirebaseNetworkManager
 * takes a Provider. Each get() asks the module again, which returns
 * FirebaseInstanceId.getInstance(), and a null result becomes a NullPointerException.
 */
package za.co.immedia.alchemy.di;

import com.google.firebase.iid.FirebaseInstanceId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Handed out as a Provider, so the module is asked only when get() is called.
 */
public final class AlchemyModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final AlchemyModule module;

  public AlchemyModule_ProvideFirebaseInstanceIdFactory(AlchemyModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return Preconditions.checkNotNull(module.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlchemyModule_ProvideFirebaseInstanceIdFactory create(AlchemyModule module) {
    return new AlchemyModule_ProvideFirebaseInstanceIdFactory(module);
  }
}
