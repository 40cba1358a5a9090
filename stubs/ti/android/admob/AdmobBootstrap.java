// Stand-in for the ti.android.admob Titanium module.
package ti.android.admob;

public class AdmobBootstrap {
}
