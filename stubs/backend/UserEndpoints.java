// Part of the backend stand-in (see Backend.java).
package backend;

/** The endpoints of the user part. */
final class UserEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
    }
}
