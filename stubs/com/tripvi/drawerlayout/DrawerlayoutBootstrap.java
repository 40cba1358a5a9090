// Stand-in for the com.tripvi.drawerlayout Titanium module.
package com.tripvi.drawerlayout;

public class DrawerlayoutBootstrap {
}
