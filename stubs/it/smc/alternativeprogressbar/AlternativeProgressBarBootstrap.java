// Stand-in for the it.smc.alternativeprogressbar Titanium module.
package it.smc.alternativeprogressbar;

public class AlternativeProgressBarBootstrap {
}
