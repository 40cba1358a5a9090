// Stand-in for the facebook Titanium module.
package facebook;

public class FacebookBootstrap {
}
