/*
 * Carries a ResponseStruct.Worry reference, stored as given, in a public field.
 */
package com.jalvitra.welreno.common.event;

import com.jalvitra.welreno.data.ResponseStruct;

public class DeleteWorryEvent {

    public ResponseStruct.Worry worry;

    public DeleteWorryEvent(ResponseStruct.Worry worry) {
        this.worry = worry;
    }
}
