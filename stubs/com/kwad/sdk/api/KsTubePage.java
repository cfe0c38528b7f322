// Stand-in for an ad service's content-page SDK that is not rebuilt: the short-video page.
package com.kwad.sdk.api;

public class KsTubePage extends KsContentPage {
}
