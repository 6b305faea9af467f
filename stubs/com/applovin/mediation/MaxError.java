/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation;

/** Why a load failed. */
public interface MaxError {
}
