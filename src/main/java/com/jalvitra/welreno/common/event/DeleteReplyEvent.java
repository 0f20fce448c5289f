/*
 * Carries an integer position, given at construction, in a public field.
 */
package com.jalvitra.welreno.common.event;

public class DeleteReplyEvent {

    public int position;

    public DeleteReplyEvent(int position) {
        this.position = position;
    }
}
