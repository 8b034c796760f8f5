// Stand-in for the Audience Network ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.facebook.ads;

public class AdError {
}
