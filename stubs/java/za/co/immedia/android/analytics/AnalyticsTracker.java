// Stand-in for the maker's analytics library (not public): it would report screens and events to
// Google Analytics and Matomo; here it keeps the two trackers and sends nothing.
package za.co.immedia.android.analytics;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker {

    private final Tracker mTracker;
    private final org.matomo.sdk.Tracker mMatomoTracker;

    public AnalyticsTracker(Tracker tracker, org.matomo.sdk.Tracker matomoTracker, Context context) {
        this.mTracker = tracker;
        this.mMatomoTracker = matomoTracker;
    }

    public void sendScreen(String screenName) {
    }

    public void sendScreenSearch() {
    }

    public void sendEventShare(String url) {
    }

    public void sendEventShareAudioRewindOut() {
    }

    public void sendEventAudioRewindStart(String url) {
    }

    public void sendEventAudioRewindEnd(String url) {
    }

    public void sendEventVideoClicked(String url) {
    }
}
