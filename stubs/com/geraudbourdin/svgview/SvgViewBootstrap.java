// Stand-in for the com.geraudbourdin.svgview Titanium module.
package com.geraudbourdin.svgview;

public class SvgViewBootstrap {
}
