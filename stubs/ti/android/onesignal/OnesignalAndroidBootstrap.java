// Stand-in for the ti.android.onesignal Titanium module.
package ti.android.onesignal;

public class OnesignalAndroidBootstrap {
}
