// Stand-in for the firebase.core Titanium module.
package firebase.core;

public class TitaniumFirebaseCoreBootstrap {
}
