// Stand-in for the Matomo Android SDK's Tracker (not served by any registry here). It records and
// sends nothing.
package org.matomo.sdk;

/**
 * Lacks the SDK Tracker's methods, such as track and dispatch.
 */
public class Tracker {
}
