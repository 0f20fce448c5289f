// Part of the backend stand-in (see Backend.java).
package backend;

/** The endpoints of the start part. */
final class StartEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
    }
}
