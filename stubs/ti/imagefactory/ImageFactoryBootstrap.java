// Stand-in for the ti.imagefactory Titanium module.
package ti.imagefactory;

public class ImageFactoryBootstrap {
}
