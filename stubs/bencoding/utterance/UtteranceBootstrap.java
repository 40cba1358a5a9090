// Stand-in for the bencoding.utterance Titanium module.
package bencoding.utterance;

public class UtteranceBootstrap {
}
