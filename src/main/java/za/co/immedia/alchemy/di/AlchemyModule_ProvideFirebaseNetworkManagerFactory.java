/*
 * Builds FirebaseNetworkManager through the module and passes the two Providers on unresolved, so
 * the manager fetches the instance id and SMS client later; a null result throws a
 * NullPointerException with Dagger's message.
 */
package za.co.immedia.alchemy.di;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import za.co.immedia.alchemy.network.FirebaseNetworkManager;

public final class AlchemyModule_ProvideFirebaseNetworkManagerFactory {
  /** Proxies {@link AlchemyModule#provideFirebaseNetworkManager}. */
  public static FirebaseNetworkManager provideFirebaseNetworkManager(AlchemyModule instance, Provider<FirebaseInstanceId> firebaseInstanceIdProvider, Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
    return Preconditions.checkNotNull(instance.provideFirebaseNetworkManager(firebaseInstanceIdProvider, smsRetrieverClientProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
