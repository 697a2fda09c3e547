/*
 * Part of the stand-in backend (stubs/server). Endpoints are added here as their jobs are joined.
 */
package stubserver;

public class CollectApi {

    static void register(final StubServer s) {
    }
}
