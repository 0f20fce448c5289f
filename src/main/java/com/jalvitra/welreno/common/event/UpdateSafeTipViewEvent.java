package com.jalvitra.welreno.common.event;

/**
 * Marker event with no fields, asking subscribers to refresh the safety tip view.
 */
public class UpdateSafeTipViewEvent {
}
