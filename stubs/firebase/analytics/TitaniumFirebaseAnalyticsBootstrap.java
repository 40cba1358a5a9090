// Stand-in for the firebase.analytics Titanium module.
package firebase.analytics;

public class TitaniumFirebaseAnalyticsBootstrap {
}
