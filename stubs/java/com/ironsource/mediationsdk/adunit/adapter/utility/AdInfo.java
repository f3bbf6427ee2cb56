// Stand-in for ironSource LevelPlay's ad info (ironSource mediation SDK): handed to listener callbacks; the app reads nothing from it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
