// Stand-in for the ti.android.kenburns Titanium module.
package ti.android.kenburns;

public class KenburnsBootstrap {
}
