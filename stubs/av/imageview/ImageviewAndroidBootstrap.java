// Stand-in for the av.imageview Titanium module.
package av.imageview;

public class ImageviewAndroidBootstrap {
}
