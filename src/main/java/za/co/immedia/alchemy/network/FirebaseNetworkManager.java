/*
 * Holds providers for FirebaseInstanceId and SmsRetrieverClient rather than the instances. The
 * constructor calls get on neither, so building this class touches neither service.
 */
package za.co.immedia.alchemy.network;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Provider;

/**
 * Reaches Firebase (the push token) and the SMS retriever; each is obtained only when first used.
 */
public class FirebaseNetworkManager {

    private final Provider<FirebaseInstanceId> mFirebaseInstanceIdProvider;
    private final Provider<SmsRetrieverClient> mSmsRetrieverClientProvider;

    public FirebaseNetworkManager(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
                                  Provider<SmsRetrieverClient> smsRetrieverClientProvider) {
        this.mFirebaseInstanceIdProvider = firebaseInstanceIdProvider;
        this.mSmsRetrieverClientProvider = smsRetrieverClientProvider;
    }
}
