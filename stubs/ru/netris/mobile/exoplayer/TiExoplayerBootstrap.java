// Stand-in for the ru.netris.mobile.exoplayer Titanium module.
package ru.netris.mobile.exoplayer;

public class TiExoplayerBootstrap {
}
