/*
 * Declares a public class with no members of its own, only the implicit default constructor.
 */
package com.welreno.im.session;

public class NimDemoLocationProvider {
}
