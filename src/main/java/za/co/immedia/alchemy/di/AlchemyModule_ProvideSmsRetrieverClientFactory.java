/*
 * Gives Dagger a Factory for SmsRetrieverClient, so FirebaseNetworkManager can take it as a
 * Provider. Each get() asks the module again, which calls SmsRetriever.getClient with the module's
 * context, and a null result is rejected with a NullPointerException.
 */
package za.co.immedia.alchemy.di;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Handed out as a Provider, so the module is asked only when get() is called.
 */
public final class AlchemyModule_ProvideSmsRetrieverClientFactory implements Factory<SmsRetrieverClient> {
  private final AlchemyModule module;

  public AlchemyModule_ProvideSmsRetrieverClientFactory(AlchemyModule module) {
    this.module = module;
  }

  @Override
  public SmsRetrieverClient get() {
    return Preconditions.checkNotNull(module.provideSmsRetrieverClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlchemyModule_ProvideSmsRetrieverClientFactory create(AlchemyModule module) {
    return new AlchemyModule_ProvideSmsRetrieverClientFactory(module);
  }
}
