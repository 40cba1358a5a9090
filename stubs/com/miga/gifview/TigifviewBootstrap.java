// Stand-in for the com.miga.gifview Titanium module.
package com.miga.gifview;

public class TigifviewBootstrap {
}
