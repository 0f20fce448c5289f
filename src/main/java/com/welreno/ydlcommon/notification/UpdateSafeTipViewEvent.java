package com.welreno.ydlcommon.notification;

/**
 * Marker event with no fields, asking subscribers to refresh the safety tip view.
 */
public class UpdateSafeTipViewEvent {
}
