// Stand-in for the com.gbaldera.titouchgallery Titanium module.
package com.gbaldera.titouchgallery;

public class TitouchgalleryBootstrap {
}
