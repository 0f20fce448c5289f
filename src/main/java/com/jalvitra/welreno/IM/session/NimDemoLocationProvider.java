/*
 * Declares a class with no members of its own.
 */
package com.jalvitra.welreno.IM.session;

public class NimDemoLocationProvider {
}
