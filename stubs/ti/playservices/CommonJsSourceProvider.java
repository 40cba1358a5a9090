// Stand-in for the ti.playservices Titanium module.
package ti.playservices;

public class CommonJsSourceProvider {
}
